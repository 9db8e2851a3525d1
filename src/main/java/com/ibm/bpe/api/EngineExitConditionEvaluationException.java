/*
 * SystemFaultException subtype with a fixed message key and message ID that expects no parameters
 * and may wrap a cause. The public constructors run a count check that can only write a debug
 * trace. The package-private constructor forwards caller-chosen values to SystemFaultException
 * without it.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0009E The exit condition of an activity was not evaluated.
 */
public class EngineExitConditionEvaluationException extends
		SystemFaultException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$
	
	/**
     * Constructor
     */
    public EngineExitConditionEvaluationException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.ExitConditionEvaluation",  //$NON-NLS-1$
            params,
            "CWWBE0009E",  //$NON-NLS-1$
            cause);
        // Null short-circuits before the length is read, so a null array neither throws nor
        // traces.
        if ((params != null) &&
        	(params.length > 0))  //Check for number of expected params
        {
            if (_logger.isLogging(null)) {
	            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
	            " - expected: 0, got: " + params.length);  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    public EngineExitConditionEvaluationException(
            Object[] params) {
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineExitConditionEvaluationException(
            String key,
            Object[] params,
            String catalogCWFID,
            Throwable cause)
    {
        super(
            key,
            params,
            catalogCWFID,
            cause);
    }
    
    /**
     * Shared by every instance of this class and created once at class initialization.
     */
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineExitConditionEvaluationException.class);
    
    private static final long serialVersionUID = 1L;

}
