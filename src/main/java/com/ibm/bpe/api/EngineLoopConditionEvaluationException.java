/*
 * Creates a SystemFaultException subtype whose public constructors fix the key
 * Engine.LoopConditionEvaluation and message id CWWBE0008E. The message takes no parameters, and a
 * cause may be attached.
 */
package com.ibm.bpe.api;

/**
 * System fault raised when a loop condition cannot be evaluated.
 * The message expects no parameters.
 */
public class EngineLoopConditionEvaluationException extends com.ibm.bpe.api.SystemFaultException {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineLoopConditionEvaluationException(java.lang.Object[] params)
    {
        // Passes a null cause so the parameter check is shared.
        this(params, null);
    }
    
    public EngineLoopConditionEvaluationException(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.LoopConditionEvaluation", params, "CWWBE0008E", cause);
        
        // ensure proper usage of the exception
        if ((params != null) && (params.length > 0))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 0, got: " +
                    params.length);
    }
    
    /**
     * Package-private constructor that forwards its arguments as given, with no parameter check.
     */
    EngineLoopConditionEvaluationException(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
        
    }
    
}
