package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

/**
 * This Exception should be thrown if the scheduler is configured with an invalid duration value.
 */
public class InvalidSchedulerDurationException extends TaskException {

	/**
	 * Raised with a single message parameter; a different count is only traced, not rejected.
	 */
	public static final String COPYRIGHT = "\n\n" +   //$NON-NLS-1$
		"(C) Copyright IBM Corporation 2010, 2012.\n\n"; //$NON-NLS-1$
	
	/**
	 * Constructor of the InvalidSchedulerDurationException.
	 * @param vars The parameters of the exception.
	 */
	public InvalidSchedulerDurationException(Object[] vars) {
	    this(vars, null);
	}

	public InvalidSchedulerDurationException(Object[] vars, Throwable cause) {
		super("Core.InvalidSchedulerDuration", vars, "CWTKE0038E", cause);
        
        
	    // A missing or wrongly sized parameter array does not stop construction; the mismatch is
	    // only written to the debug trace when logging is active.
	    if( ((vars == null) || vars.length != 1) && _logger.isLogging(null)) {
	        _logger.trace(TraceLogger.TYPE_DEBUG,
	                      "Wrong number of parameters - expected: 1, " + 
	                      "got: " + ((vars == null) ? 0 :vars.length));
	    }
	}

	/**
	 * Package-private so subclasses can supply their own message key and message ID instead of the
	 * fixed ones.
	 */
	InvalidSchedulerDurationException(String key, Object[] vars, String id, Throwable cause)
	{
		super(key, vars, id, cause);
	}

	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidSchedulerDurationException.class);
    
	private static final long serialVersionUID = 1L;
}
