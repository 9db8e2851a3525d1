/*
 * Holds the process-wide monitoring switches in one shared instance: whether PMI monitoring and
 * session monitoring are on, plus a default encoding string. put takes a key and value from
 * configuration, matches the key case-insensitively against three names, updates the matching
 * field and logs the new value at INFO; an unknown or null key changes nothing. The setters write
 * the same fields directly, without logging.
 */
package com.ibm.ws.monitoring.session;

import com.ibm.wsspi.monitoring.MessageConstants;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static "structure" to hold the state of current API flags.
 * 
 */
public class GlobalMonitoring {
	public final static GlobalMonitoring singleton = new GlobalMonitoring();
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	public static final String PMI_MONITORING = "PMIMonitoring";
	public static final String SESSION_MONITORING = "SessionMonitoring";
	public static final String DEFAULT_ENCODING = "DefaultCBEEncoding";

	static final String EXPECTED_STRING_BOOLEAN_FOUND_ELSE = "Expected: String, Boolean as string, found: name:{0}, value:{1}";

	private static final String KEY_VALUE_FORMAT = "{0} is {1}";

	private boolean isSessionMonitoringEnabled = false;
	/**
	 * PMI monitoring starts enabled and session monitoring starts disabled until put or a setter
	 * changes them.
	 */
	private boolean isPMIEnabled = true;
    private String defaultEncoding;

	private GlobalMonitoring() {
		super(); 
	}

	public boolean isSessionMonitoringEnabled() {
		return isSessionMonitoringEnabled;
	}

	public boolean isPMIEnabled() {
		return isPMIEnabled;
	}

	/**
	 * Sets/ resets the monitoring flags or the default encoding
	 * named by the key.
	 */
	public void put(String s, String value) {
		Logger logger = MessageConstants.LOGGER;

		try {
			System.out.println(s + "->" + value );
			if (PMI_MONITORING.equalsIgnoreCase(s)) {
				// Boolean.valueOf yields true only for "true" in any case, so "yes", "1" or null
				// all turn PMI monitoring off rather than failing.
				isPMIEnabled = Boolean.valueOf(value).booleanValue();
				if (logger.isLoggable( Level.INFO))
					logger.log( Level.INFO, KEY_VALUE_FORMAT, new Object [] {PMI_MONITORING, Boolean.valueOf( isPMIEnabled)});
			}
			else if (SESSION_MONITORING.equalsIgnoreCase(s)) {
				isSessionMonitoringEnabled = Boolean.valueOf(value).booleanValue();
				if (logger.isLoggable( Level.INFO))
					logger.log( Level.INFO, KEY_VALUE_FORMAT, new Object [] {SESSION_MONITORING, Boolean.valueOf( isSessionMonitoringEnabled)});
			}
			else if (DEFAULT_ENCODING.equalsIgnoreCase(s)) {
                defaultEncoding = value;
                if (logger.isLoggable( Level.INFO))
				    logger.log( Level.INFO, KEY_VALUE_FORMAT, new Object [] {DEFAULT_ENCODING, defaultEncoding});
			}
		}
		catch (Exception e) {
			// Any exception raised in the branches is rethrown as IllegalArgumentException whose
			// message names the key and value; the original exception is not attached as its
			// cause.
			throw (new IllegalArgumentException(MessageFormat.format(EXPECTED_STRING_BOOLEAN_FOUND_ELSE, new Object [] {s, value})));
		}
	}

	/**
	 * @param isSessionMonitoringEnabled to set
	 */
	public void setIsSessionMonitoringEnabled( boolean isSessionMonitoringEnabled) {
		this.isSessionMonitoringEnabled = isSessionMonitoringEnabled;
	}

	/**
	 * @param isPMIEnabled to set
	 */
	public void setIsPMIEnabled( boolean isPMIEnabled) {
		this.isPMIEnabled = isPMIEnabled;
	}

    /**
     * @return Returns the defaultEncoding
     */
    public String getDefaultEncoding() {
        return defaultEncoding;
    }
    /**
     * @param defaultEncoding The defaultEncoding to set.
     */
    public void setDefaultEncoding(String defaultEncoding) {
        this.defaultEncoding = defaultEncoding;
    }
}
