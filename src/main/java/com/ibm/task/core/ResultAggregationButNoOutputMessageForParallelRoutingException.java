/*
 * Exception built from the key "Core.ResultAggregationButNoOutputMessageForParallelRouting" and
 * the message id "CWTKE0079E". Unlike the no-parameter exceptions in this package, its public
 * constructors expect exactly one insert value. A null array or any other length is only traced at
 * debug level, so callers still get a usable exception. The package-private constructor forwards
 * another key and id unchecked.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

/**
 * This exeption identifies that the activity is useing parallel routing together with result
 * aggregation. In that case an output message is required. 
 */
public class ResultAggregationButNoOutputMessageForParallelRoutingException extends TaskException
{    
    private static final long serialVersionUID = 1L;
    
    public static final java.lang.String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

    /**
     * Used only for the parameter-count trace in the constructor.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger(ResultAggregationButNoOutputMessageForParallelRoutingException.class);

    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
    public ResultAggregationButNoOutputMessageForParallelRoutingException(Object[] vars)
    {
        // Passes a null cause so the one-value check runs once, in the two-argument constructor.
        this(vars, null);            
    }
    
    public ResultAggregationButNoOutputMessageForParallelRoutingException(Object[] vars, Throwable cause)
    {
        super("Core.ResultAggregationButNoOutputMessageForParallelRouting",
              vars,
              "CWTKE0079E",
              cause);

        // Null counts as a wrong count, like any length other than 1. For example, null traces
        // "got: 0" and an array of three traces "got: 3".
        if (vars == null || vars.length != 1)
        {
            if (_logger.isLogging(null))
            {
                // The ternary repeats the null guard so that building the message never
                // dereferences a null array.
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (vars == null ? 0:vars.length));
            }
        }
    }
    
    // -----------------------------------------------------------------------
    // Constructor for subclass to set different key of the translation file
    // -----------------------------------------------------------------------
    ResultAggregationButNoOutputMessageForParallelRoutingException(String key,
                                                 Object[] vars,
                                                 String id,
                                                 Throwable cause)
    {
        // Bypasses the one-value check and leaves the number of insert values to whoever chose the
        // key.
        super(key, vars, id, cause);
    }
}
