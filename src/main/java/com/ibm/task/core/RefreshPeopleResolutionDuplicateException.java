/*
 * Signals a duplicate during a people resolution refresh as a PeopleQueryException with message
 * key Core.RefreshPeopleResolutionDuplicate and id CWTKE0098E, using the superclass's
 * package-private four-argument constructor.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;

public class RefreshPeopleResolutionDuplicateException extends PeopleQueryException
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

    public RefreshPeopleResolutionDuplicateException(Object[] msgParams)
        { this(msgParams, null); }

    public RefreshPeopleResolutionDuplicateException(Object[] msgParams, Throwable inner)
    {
        super("Core.RefreshPeopleResolutionDuplicate", msgParams, "CWTKE0098E", inner);
        // The message takes no parameters, so a non-empty array is noted in a debug trace when
        // logging is active; the array is passed on regardless.
        if (msgParams != null && msgParams.length > 0)
            if (_logger.isLogging(null))
            {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + msgParams.length);
            }
    }

    RefreshPeopleResolutionDuplicateException(String msgKey, Object[] msgParams, String msgId, Throwable inner)
        { super(msgKey, msgParams, msgId, inner); }


    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(RefreshPeopleResolutionDuplicateException.class);
    private static final long serialVersionUID = 1L;
}
