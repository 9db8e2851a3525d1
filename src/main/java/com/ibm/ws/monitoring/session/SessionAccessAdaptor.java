/*
 * Connects monitoring code to the ContextPropogation store. getValue and setValue pass keys
 * straight through, report failures to FFDC and swallow them. The SPI methods instead keep two
 * maps in the store, one under MONITORING_CONTEXT for user objects and one under
 * MONITORING_CORRELATORS for correlator strings; each call reads the whole map, changes it and
 * writes it back. Activity-not-active and reserved-key errors from the store become
 * UnsupportedOperationException, with the store's exception as the cause.
 */
package com.ibm.ws.monitoring.session;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.session.WBIActivityNotActiveException;
import com.ibm.ws.session.WBIReservedKeyException;
import com.ibm.wsspi.monitoring.session.BusinessEventContext;
import com.ibm.wsspi.monitoring.session.MonitoringContext;
import com.ibm.wsspi.monitoring.session.MonitoringSpec;
import com.ibm.wsspi.session.ContextPropogation;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SessionAccessAdaptor implements SessionAccess, MonitoringContext,
		BusinessEventContext {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	private static final String MONITORING_CORRELATORS = "MONITORING_CORRELATORS";
	private static final String MONITORING_CONTEXT = "MONITORING_CONTEXT";

	/**
	 * The class has no instance fields, so this instance and SessionAccess.INSTANCE behave the
	 * same.
	 */
	public static SessionAccessAdaptor INSTANCE = new SessionAccessAdaptor();

	private static Logger logger = Logger.getLogger(SessionAccessAdaptor.class
			.getName());
	/**
	 * Fallback for getValue failures, with all four levels OFF; MonitoringSpecImpl.Manager casts
	 * getValue results to MonitoringSpecImpl, so this value keeps that cast valid.
	 */
	private static final MonitoringSpec NULL_MonitoringSpec = new MonitoringSpecImpl(
			(String) null);

	/**
	 * Reads the value of the key. On failure the exception is reported
	 * and a spec with all levels OFF is returned.
	 * 
	 */
	public Serializable getValue(String key) {
		Serializable value;
		try {
			value = ContextPropogation.INSTANCE.get(key);
		} catch (Exception ex) {
			FFDCFilter.processException(ex, this.getClass() + ".getValue", "46",
					this);
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE, "SessionAccessAdaptor.getValue() -- failed ", ex);
			// The fallback spec is returned whatever the key was, not only for the monitoring spec
			// key.
			value = NULL_MonitoringSpec;
		}
		return value;
	}

	public void setValue(String key, Serializable value) {
		try {
			// A failure is reported and logged at FINE only, so the caller cannot tell that the
			// value was not stored.
			ContextPropogation.INSTANCE.set(key, value);
		} catch (Exception ex) {
			FFDCFilter.processException(ex, this.getClass() + ".setValue", "58",
					this);
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE, "SessionAccessAdaptor.setValue -- failed ", ex);
		}
	}

	/**
	 * These methods implement the SPI interfaces.
	 * 
	 */
	public Serializable put(String key, Serializable userObject)
			throws UnsupportedOperationException {
		// The private put takes its arguments as value, map key, then item key.
		return put(userObject, MONITORING_CONTEXT, key);
	}

	public Serializable get(String key) throws UnsupportedOperationException {
		return get(MONITORING_CONTEXT, key);
	}

	public Serializable remove(String key) throws UnsupportedOperationException {
		return remove(MONITORING_CONTEXT, key);
	}

	public void addCorellator(String correlatorName, String value)
			throws UnsupportedOperationException {
		put(value, MONITORING_CORRELATORS, correlatorName);
	}

	public String getCorellator(String correlatorName)
			throws UnsupportedOperationException {
		// Entries added through addCorellator are Strings, so the cast holds for them.
		return (String) get(MONITORING_CORRELATORS, correlatorName);
	}

	public String removeCorellator(String correlatorName)
			throws UnsupportedOperationException {
		return (String) remove(MONITORING_CORRELATORS, correlatorName);
	}

	private Serializable get(String monitoring_context, String itemName) {
		try {
			Map map = (Map) ContextPropogation.INSTANCE.get(monitoring_context);
			// No map stored yet means no entry, so this returns null rather than an error.
			if (map == null) {
				return null;
			}
			return (Serializable) map.get(itemName);
		} catch (WBIActivityNotActiveException e) {
			UnsupportedOperationException err = new UnsupportedOperationException();
			err.initCause(e);
			throw err;
		}
	}

	private Serializable put(Serializable value, String subKey,
			String key) {
		try {
            if (value == null) {
                // This exception is not caught below and reaches the caller unchanged.
                throw new IllegalArgumentException(
                        "Argument null for value is not allowed");
            }

            Map map = (Map) ContextPropogation.INSTANCE.get(subKey);
            if (map == null) {
                // The first put creates the map; a new TreeMap orders its keys and rejects a null
                // key.
                map = new TreeMap();
            }
            // Returns the previous value or null, e.g. putting x and then y under "a" returns x on
            // the second call.
            Serializable oldValue = (Serializable) map.put(key, value);
            // Writing the map back is what stores a newly created map at all; an existing map is
            // written back the same way.
            ContextPropogation.INSTANCE.set(subKey, (Serializable) map);
            return oldValue;
        } catch (WBIReservedKeyException e) {
            UnsupportedOperationException err = new UnsupportedOperationException();
            err.initCause(e);
            throw err;
        } catch (WBIActivityNotActiveException e2) {
            UnsupportedOperationException err = new UnsupportedOperationException();
            err.initCause(e2);
            throw err;
        }
	}

	private Serializable remove(String subKey, String key) {
		try {
            Map map = (Map) ContextPropogation.INSTANCE.get(subKey);
            if (map == null) {
                // With no map stored, nothing is written and null is returned.
                return null;
            }

            Serializable oldValue = (Serializable) map.remove(key);
            // The map is written back even when the key was absent and nothing was removed.
            ContextPropogation.INSTANCE.set(subKey, (Serializable) map);

            return oldValue;
        } catch (WBIReservedKeyException e) {
            UnsupportedOperationException err = new UnsupportedOperationException();
            err.initCause(e);
            throw err;
        } catch (WBIActivityNotActiveException e2) {
            UnsupportedOperationException err = new UnsupportedOperationException();
            err.initCause(e2);
            throw err;
        }
	}

}
