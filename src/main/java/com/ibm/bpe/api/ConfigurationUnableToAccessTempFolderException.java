package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown, when BPE engine was not able to access its directory for temporary persistent data.
 */
public class ConfigurationUnableToAccessTempFolderException extends ProcessException {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a <code>ConfigurationUnableToAccessTempFolderException</code> with no text parameters.
	 */
	public ConfigurationUnableToAccessTempFolderException(Object[] messageParameters) {
		// Same as the two-argument form with a null cause.
		this(messageParameters, null);
	}

	/**
	 * Creates a <code>ConfigurationUnableToAccessTempFolderException</code> with a nested exception. This exception
	 * expects no text parameters; passing any is traced.
	 * 
	 * @param messageParameters
	 * @param nestedException
	 */
	public ConfigurationUnableToAccessTempFolderException(Object[] messageParameters, Throwable nestedException) {
		// The key and the id CWWBF0068E are fixed; a subclass or sibling that needs another id
		// must use the package-private constructor.
		super("Configuration.UnableToAccessTempFolder", messageParameters, "CWWBF0068E", nestedException);
		// A wrong parameter count is traced only, never thrown, and the parameters still reach the
		// message unchanged.
		if (messageParameters != null && messageParameters.length > 0 && TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, //
					"Wrong number of parameters - expected: " + 0 + ", got: " + messageParameters.length);
	}

	/**
	 * Creates an exception with the given message key, parameters and message id.
	 */
	ConfigurationUnableToAccessTempFolderException(String key, Object[] messageParameters, String id, Throwable nestedException) {
		// Package-private so same-package code can pick any key and id; no parameter-count check
		// happens on this path.
		super(key, messageParameters, id, nestedException);
	}

}
