/*
 * Exception for an application that could not be started. Both public constructors pass a fixed
 * key and message number to ProcessException with the caller's parameters. The two-argument
 * constructor then checks that exactly one parameter, the application name, was given.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Unable to start an application.
 * 
 */
public class ApplicationNotStartedException extends ProcessException {

	/**
	 * parameters:
	 * 0. applicationName 
	 */
	public ApplicationNotStartedException(Object[] params) {
		this(params, null);
	}

	/**
	 * parameters:
	 * 0. applicationName
	 */
	public ApplicationNotStartedException(Object[] params, Throwable cause) {
		super(KEY, params, MESSAGE_NUMBER, cause);

		// A null or wrongly sized array does not stop construction; the mismatch is only traced,
		// e.g. null is reported as "got: 0".
		if ((params == null) || (params.length != NUM_OF_PARAMS)) {
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + NUM_OF_PARAMS + ", got: " + ((params == null) ? 0 : params.length));
		}
	}

	/**
	 * Package-private constructor that takes its own key and message number and skips the
	 * parameter check.
	 */
	ApplicationNotStartedException(String key, Object[] params, String msgnum, Throwable cause) {
		super(key, params, msgnum, cause);
	}

	public static final String COPYRIGHT =
	  "\n\n" + "(C) Copyright IBM Corporation 2010, 2012.\n\n";
    private final static String KEY = "Api.ApplicationNotStarted";
    private final static String MESSAGE_NUMBER = "CWWBA0160E";
    private final static int NUM_OF_PARAMS = 1;

	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ApplicationNotStartedException.class);

	/** Serial Version UID. */
	private static final long serialVersionUID = 1L;
}
