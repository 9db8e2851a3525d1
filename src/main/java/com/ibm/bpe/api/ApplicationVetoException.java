/*
 * Exception for an application that vetoes an activity. It takes no message parameters, so the
 * check only looks for extra ones.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Application vetoes execution of activity.
 * 
 */
public class ApplicationVetoException extends ProcessException {

	/**
	 * parameters:
	 * none 
	 */
	public ApplicationVetoException(Object[] params) {
		this(params, null);
	}

	/**
	 * parameters:
	 * none
	 */
	public ApplicationVetoException(Object[] params, Throwable cause) {
		super(KEY, params, MESSAGE_NUMBER, cause);

		// A null or empty array is accepted silently; any non-empty array, e.g. length 1, is
		// traced as "expected: 0, got: 1" and the exception is still built.
		if (params != null && params.length > 0) {
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + params.length);
		}
	}

	/**
	 * Package-private constructor with its own key and message number, and no parameter check.
	 */
	ApplicationVetoException(String key, Object[] params, String msgnum, Throwable cause) {
		super(key, params, msgnum, cause);
	}

	public static final String COPYRIGHT =
	  "\n\n" + "(C) Copyright IBM Corporation 2010, 2012.\n\n";
    private final static String KEY = "Api.ApplicationVeto";
    private final static String MESSAGE_NUMBER = "CWWBA0149E";

	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ApplicationVetoException.class);

	/** Serial Version UID. */
	private static final long serialVersionUID = 1L;
}
