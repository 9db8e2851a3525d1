/*
 * Signals a people resolution failure as a TaskException with message key Core.PeopleResolution
 * and id CWTKE0099E, and serves as the base of PeopleResourceResolutionException.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class PeopleResolutionException extends TaskException
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

    public PeopleResolutionException(Object[] msgParams)
        { this(msgParams, null); }

    public PeopleResolutionException(Object[] msgParams, Throwable inner)
    {
        super("Core.PeopleResolution", msgParams, "CWTKE0099E", inner);
        // This message expects no parameters, so a non-empty array produces a debug trace when
        // logging is on; the array is still handed to the superclass.
        if (msgParams != null && msgParams.length > 0)
            if (_logger.isLogging(null))
            {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + msgParams.length);
            }
    }

    PeopleResolutionException(String msgKey, Object[] msgParams, String msgId, Throwable inner)
        { super(msgKey, msgParams, msgId, inner); }


    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(PeopleResolutionException.class);
    private static final long serialVersionUID = 1L;
}
