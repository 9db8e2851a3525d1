/*
 * UnhandledFaultException subtype attaching a fixed message key and message ID to one expected
 * parameter and an optional cause. Both public constructors run the count check after the
 * superclass call. The package-private constructor needs UnhandledFaultException to offer a
 * matching four-argument constructor and forwards to it unchecked.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineExitConditionExpressionEvaluationFailedException extends
		com.ibm.bpe.api.UnhandledFaultException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineExitConditionExpressionEvaluationFailedException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.ExitConditionExpressionEvaluationFailed",  //$NON-NLS-1$
            params,
            "CWWBE0179E",  //$NON-NLS-1$
            cause);
        // Null or any length but one traces a mismatch, for example two entries give "expected: 1,
        // got: 2".
        if ((params == null) || 
        		(params.length != 1))   //Check for number of expected params
        {
            if (_logger.isLogging(null)) {
	            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
	            " - expected: 1, got: " + ((params == null)?0:params.length));  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    public EngineExitConditionExpressionEvaluationFailedException(
            Object[] params) {
      // A null cause is the only difference from the two-argument form.
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineExitConditionExpressionEvaluationFailedException(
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
    
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineExitConditionExpressionEvaluationFailedException.class);
    
    private static final long serialVersionUID = 1L;

}
