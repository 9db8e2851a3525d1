/*
 * Exception for an activity name that is not unique. Both public constructors end in the
 * two-argument one, which passes a fixed key and message number with the caller's parameters to
 * ProcessException. It then checks that exactly one parameter, the activity name, was given.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class ActivityNameNotUniqueException extends ProcessException
{
    /**
     * parameters:
     * 0. activityName
     */
    public ActivityNameNotUniqueException(Object[] params)
    {
        // Delegates with a null cause, so the parameter-count check is written only once.
        this(params, null);
    }

    /**
     * parameters:
     * 0. activityName
     */
    public ActivityNameNotUniqueException(Object[] params, Throwable cause)
    {
        super(KEY, params, MESSAGE_NUMBER, cause);

        // A null or wrongly sized array is not rejected: the exception is still built, and the
        // mismatch is only traced, e.g. two params give "expected: 1, got: 2".
        if ((params == null) || (params.length != NUM_OF_PARAMS))
        {
            if (_logger.isLogging(null))
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + NUM_OF_PARAMS + ", got: " + ((params == null) ? 0 : params.length));
        }
    }

    /**
     * Package-private constructor that takes its own key and message number and skips the
     * parameter-count check.
     */
    ActivityNameNotUniqueException(String key, Object[] params, String msgnum, Throwable cause)
    {
        super(key, params, msgnum, cause);
    }

	public static final String COPYRIGHT =
	  "\n\n" + "(C) Copyright IBM Corporation 2010, 2012.\n\n";
    private final static String KEY = "Api.ActivityNameNotUnique";
    private final static String MESSAGE_NUMBER = "CWWBA0020E";
    private final static int NUM_OF_PARAMS = 1;

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityNameNotUniqueException.class);

	/** Serial Version UID. */
	private static final long serialVersionUID = 1L;
}
