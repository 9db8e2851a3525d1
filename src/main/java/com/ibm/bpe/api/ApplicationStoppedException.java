/*
 * Exception for an application that is stopped. Unlike its neighbours it extends
 * UnexpectedFailureException, so callers that catch that type also receive it. Construction always
 * passes a fixed key and message number, and the two-argument constructor checks for exactly one
 * application-name parameter.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Application is stopped
 * 
 */
public class ApplicationStoppedException extends UnexpectedFailureException {

	/**
	 * parameters:
	 * 0. applicationName 
	 */
	public ApplicationStoppedException(Object[] params) {
		this(params, null);
	}

	/**
	 * parameters:
	 * 0. applicationName
	 */
	public ApplicationStoppedException(Object[] params, Throwable cause) {
		super(KEY, params, MESSAGE_NUMBER, cause);

		// A wrong parameter count only produces a trace entry, e.g. an empty array gives
		// "expected: 1, got: 0".
		if ((params == null) || (params.length != NUM_OF_PARAMS)) {
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + NUM_OF_PARAMS + ", got: " + ((params == null) ? 0 : params.length));
		}
	}

	/**
	 * Package-private constructor with its own key and message number; it has no parameter check.
	 */
	ApplicationStoppedException(String key, Object[] params, String msgnum, Throwable cause) {
		super(key, params, msgnum, cause);
	}

	public static final String COPYRIGHT =
	  "\n\n" + "(C) Copyright IBM Corporation 2010, 2012.\n\n";
    private final static String KEY = "Api.ApplicationStopped";
    private final static String MESSAGE_NUMBER = "CWWBA0164E";
    private final static int NUM_OF_PARAMS = 1;

	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ApplicationStoppedException.class);

	/** Serial Version UID. */
	private static final long serialVersionUID = 1L;
}
