/*
 * Base exception for people query failures: a TaskException with message key Core.PeopleQuery and
 * id CWTKE0095E. The subclasses shown reuse it through the four-argument constructor.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class PeopleQueryException extends TaskException
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

    public PeopleQueryException(Object[] msgParams)
        { this(msgParams, null); }

    public PeopleQueryException(Object[] msgParams, Throwable inner)
    {
        super("Core.PeopleQuery", msgParams, "CWTKE0095E", inner);
        if (msgParams != null && msgParams.length > 0)
            if (_logger.isLogging(null))
            {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + msgParams.length);
            }
    }

    /**
     * Package-private, so same-package subclasses such as PeopleQueryEvaluationException can set
     * their own key and id without the parameter-count trace.
     */
    PeopleQueryException(String msgKey, Object[] msgParams, String msgId, Throwable inner)
        { super(msgKey, msgParams, msgId, inner); }


    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(PeopleQueryException.class);
    private static final long serialVersionUID = 1L;
}
