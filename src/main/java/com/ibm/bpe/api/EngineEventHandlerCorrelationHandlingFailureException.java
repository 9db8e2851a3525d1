/*
 * ProcessException subtype binding a fixed message key and message ID to two expected parameters
 * and an optional cause. A wrong count never stops construction; it is only reported through this
 * class's own trace logger, and only while that logger reports it is logging.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0153E The correlation handling of an event handler failed.
 */
public class EngineEventHandlerCorrelationHandlingFailureException extends
		com.ibm.bpe.api.ProcessException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$
	
	/**
     * Constructor
     */
    public EngineEventHandlerCorrelationHandlingFailureException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.EventHandlerCorrelationHandlingFailure",  //$NON-NLS-1$
            params,
            "CWWBE0153E",  //$NON-NLS-1$
            cause);
        // Example: a single-entry array traces "expected: 2, got: 1"; exactly two entries pass
        // silently.
        if ((params == null) || 
        		(params.length != 2))   //Check for number of expected params
        {
            if (_logger.isLogging(null)) {
	            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
	            " - expected: 2, got: " + ((params == null)?0:params.length));  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    public EngineEventHandlerCorrelationHandlingFailureException(
            Object[] params) {
      // Passing null as the cause routes through the checking constructor.
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineEventHandlerCorrelationHandlingFailureException(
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
     * Static initialization runs before any constructor, so the later declaration is no problem.
     */
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineEventHandlerCorrelationHandlingFailureException.class);
    
    private static final long serialVersionUID = 1L;

}
