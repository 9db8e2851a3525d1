/*
 * Signals a failed people query evaluation as a PeopleQueryException with the fixed message key
 * Core.PeopleQueryEvaluation and id CWTKE0096E, optionally wrapping a cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;

public class PeopleQueryEvaluationException extends PeopleQueryException
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

    public PeopleQueryEvaluationException(Object[] msgParams)
        { this(msgParams, null); }

    public PeopleQueryEvaluationException(Object[] msgParams, Throwable inner)
    {
        super("Core.PeopleQueryEvaluation", msgParams, "CWTKE0096E", inner);
        // The message takes no parameters, so any supplied ones are reported in a debug trace, but
        // only when the logger is active; they are still passed to the superclass.
        if (msgParams != null && msgParams.length > 0)
            if (_logger.isLogging(null))
            {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + msgParams.length);
            }
    }

    PeopleQueryEvaluationException(String msgKey, Object[] msgParams, String msgId, Throwable inner)
        { super(msgKey, msgParams, msgId, inner); }


    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(PeopleQueryEvaluationException.class);
    private static final long serialVersionUID = 1L;
}
