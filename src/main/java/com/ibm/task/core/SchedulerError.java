/*
 * Error built from the key "Core.Scheduler" and the message id "CWTKE0001E". Its public
 * constructors expect no insert values and only trace a debug note when some are given. The
 * package-private constructor passes a subclass's key and id through without that check.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskError;

/**
 * Scheduler error
 *
 */
public class SchedulerError extends TaskError
{
	private static final long serialVersionUID = 1L;

	public static final java.lang.String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger(SchedulerError.class);

    /**
	 * Constructor for a new no-parameter object
	 */  
    public SchedulerError(Object[] vars)
    {
        // Passes a null cause; the parameter check runs in the two-argument constructor.
        this(vars, null);            
    }
    /**
	 * Constructor for a new no-parameter object
	 */
    public SchedulerError(Object[] vars, Throwable cause)
    {
        super("Core.Scheduler",
              vars,
              "CWTKE0001E",
              cause);

        // For example, one value traces "expected: 0, got: 1". Construction continues either way,
        // and a null array is accepted.
        if ((vars != null) && vars.length > 0)
        {
            if (_logger.isLogging(null))
            {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + vars.length);
            }
        }
    }
    
    SchedulerError(String key,
                                 Object[] vars,
                                 String id,
                                 Throwable cause)
    {
        super(key, vars, id, cause);
    }


}
