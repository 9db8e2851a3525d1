package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown, when BPE's runtime component was not able to reach the management bean in the application server
 * component.
 */
public class ConfigurationUnableToReachMBeanException extends ProcessException {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a <code>ConfigurationUnableToReachMBeanException</code> with no text parameters.
	 */
	public ConfigurationUnableToReachMBeanException(Object[] messageParameters) {
		// Delegates with no cause, so the count check below still runs.
		this(messageParameters, null);
	}

	/**
	 * Creates a <code>ConfigurationUnableToReachMBeanException</code> with a nested exception. This exception
	 * expects no text parameters; passing any is traced.
	 * 
	 * @param messageParameters
	 * @param nestedException
	 */
	public ConfigurationUnableToReachMBeanException(Object[] messageParameters, Throwable nestedException) {
		// The key and the id CWWBF0067E are fixed for every public construction of this exception.
		super("Configuration.UnableToReachMBean", messageParameters, "CWWBF0067E", nestedException);
		// Passing parameters is tolerated; it only produces a debug trace when tracing is active.
		if (messageParameters != null && messageParameters.length > 0 && TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, //
					"Wrong number of parameters - expected: " + 0 + ", got: " + messageParameters.length);
	}

	/**
	 * Creates an exception with the given message key, parameters and message id.
	 */
	ConfigurationUnableToReachMBeanException(String key, Object[] messageParameters, String id, Throwable nestedException) {
		// Package-private path with a caller-chosen key and id and no parameter-count trace.
		super(key, messageParameters, id, nestedException);
	}

}
