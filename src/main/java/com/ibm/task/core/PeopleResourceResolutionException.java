/*
 * Signals a failed resolution of people resources: a PeopleResolutionException that uses the
 * four-argument superclass constructor to set message key Core.PeopleResourceResolution and id
 * CWTKE0100E.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;

public class PeopleResourceResolutionException extends PeopleResolutionException
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

    public PeopleResourceResolutionException(Object[] msgParams)
        { this(msgParams, null); }

    public PeopleResourceResolutionException(Object[] msgParams, Throwable inner)
    {
        super("Core.PeopleResourceResolution", msgParams, "CWTKE0100E", inner);
        if (msgParams != null && msgParams.length > 0)
            if (_logger.isLogging(null))
            {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + msgParams.length);
            }
    }

    PeopleResourceResolutionException(String msgKey, Object[] msgParams, String msgId, Throwable inner)
        { super(msgKey, msgParams, msgId, inner); }


    /**
     * Static, so it is created when the class initializes, before any constructor runs, even
     * though it is declared below them.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(PeopleResourceResolutionException.class);
    private static final long serialVersionUID = 1L;
}
