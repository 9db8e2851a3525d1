/*
 * Builds java.util.logging LogRecord objects for the monitoring messages without logging them, so
 * callers must pass the returned record to a Logger. The info, warning, severe and fine overloads
 * differ only in level, an optional Throwable and up to three parameters, and all of them delegate
 * to createLogRecord. Records above FINE keep the message key and parameters and are localized
 * later through the bundle that the static block loads once into RES_BUNDLE. FINE records are
 * formatted at once. getLogger falls back to an unbundled or anonymous logger instead of failing.
 */
package com.ibm.ws.monitoring.utils;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/*
 *  This class provides method to log message.
 * 
 */

public class LR implements MessageConstants {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Bundle attached to every record above FINE; it stays null if the static block fails.
	 */
	static ResourceBundle RES_BUNDLE;
	static {
	    /*
	     * Resolve the monitoring message bundle once, so that every record
	     * created here can carry it.
	     */
		try{
			// This runs while LR is still being initialized, so any failure record that getLogger
			// builds here finds RES_BUNDLE still null.
			RES_BUNDLE = LR.getLogger(LOGGER_NAME, "com.ibm.wsspi.monitoring.MonitoringPIIMessages").getResourceBundle();
		}
		catch (Exception e) {	
			// A failure is only reported, and class loading continues with RES_BUNDLE null.
			FFDCFilter.processException(e, "com.ibm.ws.monitoring.utils.LR", "45");
		}
	}

	/**
	 * Each overload returns a record that has not been logged yet; the pii arguments fill the
	 * parameter array in order, so pii1 becomes {0}, pii2 {1} and pii3 {2}.
	 */
	public static LogRecord info(Object o, String methodName, String msgKey) {
		LogRecord lr = null;
		lr = createLogRecord(Level.INFO, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, null, new Object[] {});
		return lr;
	}

	public static LogRecord info(Object o, String methodName, String msgKey, Object pii1, Object pii2) {
		LogRecord lr = null;
		lr = createLogRecord(Level.INFO, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, null, new Object[] { pii1, pii2 });
		return lr;
	} 
	
	public static LogRecord warning(Object o, String methodName, String msgKey, Object pii1, Object pii2, Object pii3) {
		LogRecord lr = null;
		lr = createLogRecord(Level.WARNING, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, null, new Object[] { pii1, pii2, pii3 });
		return lr;
	} 
	
	public static LogRecord warning(Object o, String methodName, String msgKey, Object pii1) {
		LogRecord lr = null;
		lr = createLogRecord(Level.WARNING, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, null, new Object[] { pii1 });
		return lr;
	} 
	
	/**
	 * The Throwable is attached with setThrown; a null thrown leaves the record without one.
	 */
	public static LogRecord warning(Object o, String methodName, String msgKey, Throwable thrown) {
		LogRecord lr = null;
		lr = createLogRecord(Level.WARNING, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, thrown, new Object[] {});
		return lr;
	}
	
	public static LogRecord warning(Object o, String methodName, String msgKey, Throwable thrown, Object pii1, Object pii2) {
		LogRecord lr = null;
		lr = createLogRecord(Level.WARNING, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, thrown, new Object[] { pii1, pii2 });
		return lr;
	}
	
	public static LogRecord severe(Object o, String methodName, String msgKey, Throwable thrown) {
		LogRecord lr = null;
		lr = createLogRecord(Level.SEVERE, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, thrown, new Object[] {});
		return lr;
	} 

	public static LogRecord severe(Object o, String methodName, String msgKey, Throwable thrown, Object pii1, Object pii2) {
		LogRecord lr = null;
		lr = createLogRecord(Level.SEVERE, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, thrown, new Object[] { pii1, pii2 });
		return lr;
	} 

	public static LogRecord severe(Object o, String methodName, String msgKey, Throwable thrown, Object pii1) {
		LogRecord lr = null;
		lr = createLogRecord(Level.SEVERE, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, thrown, new Object[] { pii1 });
		return lr;
	} 
	
	/**
	 * The fine overloads pass the bundle name too, but createLogRecord ignores it at FINE:
	 * fine(this, "m", k, a) yields a record whose message is Str.from(k, {a}), with no parameters
	 * or bundle.
	 */
	public static LogRecord fine(Object o, String methodName, String msgKey) {
		LogRecord lr = null;
		lr = createLogRecord(Level.FINE, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, null, new Object[] {});
		return lr;
	}

	public static LogRecord fine(Object o, String methodName, String msgKey, Throwable thrown) {
		LogRecord lr = null;
		lr = createLogRecord(Level.FINE, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, thrown, new Object[] {});
		return lr;
	}
	
	public static LogRecord fine(Object o, String methodName, String msgKey, Object pii1) {
		LogRecord lr = null;
		lr = createLogRecord(Level.FINE, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, null, new Object[] { pii1 });
		return lr;
	} 
	
	public static LogRecord fine(Object o, String methodName, String msgKey, Object pii1, Object pii2) {
		LogRecord lr = null;
		lr = createLogRecord(Level.FINE, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, null, new Object[] { pii1, pii2 });
		return lr;
	} 
	
	public static LogRecord fine(Object o, String methodName, String msgKey, Object pii1, Object pii2, Object pii3) {
		LogRecord lr = null;
		lr = createLogRecord(Level.FINE, "com.ibm.wsspi.monitoring.MonitoringPIIMessages", o, methodName, msgKey, null, new Object[] { pii1, pii2, pii3 });
		return lr;
	} 

	/**
	 * Class object of LR, loaded by classForName on first use and then reused as the source and
	 * FFDC name in getLogger and createLogRecord.
	 */
	static Class lrClass;
	/** 
	 * Create a new logger.  The returned logger is never null.
	 * 
	 *  @param loggerName  Name of logger
	 *  @param bundleName  Name of resource bundle
	 *  
	 *  @see java.util.logging.Logger#getLogger(String, String)
	 */
	public static Logger getLogger(String loggerName, String bundleName) {
	    try{
			// Logger.getLogger throws MissingResourceException for a bundle it can't find, and
			// IllegalArgumentException when the logger already has a different bundle; the second
			// case falls into the generic catch.
			return Logger.getLogger(loggerName, bundleName);
		}
		catch (MissingResourceException e) {	
			FFDCFilter.processException(e, new StringBuffer().append((lrClass == null ? lrClass = classForName("com.ibm.ws.monitoring.utils.LR") : lrClass).getName()).append(".getLogger").toString(), "133");
	        // The same named logger is returned without a bundle, and the SEVERE record uses its
	        // text as the key, with the logger name as {0} and the bundle as {1}.
	        Logger logger =  Logger.getLogger(loggerName);
	        logger.log(createLogRecord(Level.SEVERE, null, lrClass == null ? lrClass = classForName("com.ibm.ws.monitoring.utils.LR") : lrClass, "getLogger", "CWLBS0006E: Logger created <{0}>, bundle<{1}> not found", null, new Object[]{logger.getName(), bundleName}));
			return logger;
		}
		catch (Exception e) {
			FFDCFilter.processException(e, new StringBuffer().append((lrClass == null ? lrClass = classForName("com.ibm.ws.monitoring.utils.LR") : lrClass).getName()).append(".getLogger").toString(), "139");
	        // Any other failure yields an anonymous logger, so the caller still gets a non-null
	        // logger; the record reports the rejected name and carries the exception.
	        Logger anon =  Logger.getAnonymousLogger();
	        anon.log(createLogRecord(Level.SEVERE, null, lrClass == null ? lrClass = classForName("com.ibm.ws.monitoring.utils.LR") : lrClass, "getLogger", "CWLBS0007E: Illegal logger<{0}>, replaced by anonymous logger", e, new Object[]{loggerName}));
            return anon;
		}
	}

	/**
	 * Create a LogRecord.
	 * @param level level of the record
	 * @param bundleName resource bundle name, or null
	 * @param o source object or class
	 * @param method source method name
	 * @param msgKey message key or message text
	 * @param throwable thrown exception, or null
	 * @param parms message parameters
	 * @return the new record
	 */
	private static LogRecord createLogRecord(Level level, String bundleName, Object o, String method, String msgKey, Throwable throwable, Object[] parms) {
		LogRecord lr = null;
		String msg = "";

		// Records at FINE or below carry the already formatted text; the others are localized through the bundle.
		if (level.intValue() <= Level.FINE.intValue() ){
			// FINER and FINEST take this path too, since their level values are lower than FINE's
			// 500.
			msg = Str.from(msgKey, parms);
			lr = new LogRecord(level, msg);
		}
		else {
			lr = new LogRecord(level, msgKey);
		}
		try {						
			// A Class argument gives its own name, and any other object gives its runtime class; a
			// null o makes getClass throw, which is reported here and leaves the source class
			// unset.
			lr.setSourceClassName(o instanceof Class ? ((Class)o).getName() : o.getClass().getName());	        
		} catch (Exception e1) {
			FFDCFilter.processException(e1, new StringBuffer().append((lrClass == null ? lrClass = classForName("com.ibm.ws.monitoring.utils.LR") : lrClass).getName()).append(".createLogRecord").toString(), "164");
			// Nothing meaningful to do.
		}
		lr.setSourceMethodName(method);
		// Parameters and bundle go only to records whose message is still a key.
		if (!(level.intValue() <= Level.FINE.intValue() )){   
			lr.setParameters(parms);			
			if (LR.RES_BUNDLE != null) 
				lr.setResourceBundle(LR.RES_BUNDLE);
			if (bundleName != null) 
				lr.setResourceBundleName(bundleName);
		}
		lr.setThrown(throwable);
		return lr;
	}

	/**
	 * Loads a class by name, failing with NoClassDefFoundError when it is missing.
	 */
	static Class classForName(String param0) {
		try {
			return Class.forName(param0);
		}
		catch (ClassNotFoundException x) {
			// The checked ClassNotFoundException becomes an unchecked error, with the original
			// kept as its cause, so the lazy caching expressions can call this method inside
			// initializers and argument lists.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
		}
	}

}
