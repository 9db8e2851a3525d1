/*
 * Exception for an operation the archive does not support. Both public constructors end in the
 * two-argument one, which passes a fixed key and message number with the caller's parameters to
 * ProcessException. It then checks that exactly one parameter, naming the unsupported operation,
 * was supplied.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Operation not supported for this version of the archive.
 * 
 */
public class ArchiveUnsupportedOperationException extends ProcessException
{

	/**
	 * parameters:
	 * 0. the unsupported archive operation
	 */
	public ArchiveUnsupportedOperationException(Object[] params)
	{
		// Delegates with a null cause so that the parameter check is written only once.
		this(params, null);
	}

	/**
	 * parameters:
	 * 0. the unsupported archive operation
	 */
	public ArchiveUnsupportedOperationException(Object[] params, Throwable cause)
	{
		super(KEY, params, MESSAGE_NUMBER, cause);

		// Mismatched or null params never cause a failure here; they are only traced, e.g. three
		// params give "expected: 1, got: 3".
		if ((params == null) || (params.length != NUM_OF_PARAMS))
		{
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + NUM_OF_PARAMS + ", got: " + ((params == null) ? 0 : params.length));
		}
	}

	/**
	 * Package-private constructor taking its own key and message number; it skips the
	 * parameter-count check.
	 */
	ArchiveUnsupportedOperationException(String key, Object[] params, String msgnum, Throwable cause)
	{
		super(key, params, msgnum, cause);
	}

	public static final String COPYRIGHT =
	  "\n\n" + "(C) Copyright IBM Corporation 2010, 2012.\n\n";
    private final static String KEY = "Api.ArchiveUnsupportedOperation";
    private final static String MESSAGE_NUMBER = "CWWBA0162E";
    private final static int NUM_OF_PARAMS = 1;

	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ArchiveUnsupportedOperationException.class);

	/** Serial Version UID. */
	private static final long serialVersionUID = 1L;
}
