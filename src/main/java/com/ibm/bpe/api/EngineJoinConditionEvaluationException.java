/*
 * Creates a SystemFaultException subtype whose public constructors always use the key
 * Engine.JoinConditionEvaluation and message id CWWBE0077E. Callers pass one message parameter and
 * may pass a cause.
 */
package com.ibm.bpe.api;

/**
 * System fault raised when a join condition cannot be evaluated.
 * The message expects one parameter.
 */
public class EngineJoinConditionEvaluationException extends com.ibm.bpe.api.SystemFaultException {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineJoinConditionEvaluationException(java.lang.Object[] params)
    {
        // A null cause is supplied here so the single-argument form shares the count check below.
        this(params, null);
    }
    
    public EngineJoinConditionEvaluationException(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.JoinConditionEvaluation", params, "CWWBE0077E", cause);
        
        // ensure proper usage of the exception
        if ((params == null) || (params.length != 1))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " +
                    ((params == null) ? 0 : params.length));
    }
    
    /**
     * Package-private, with no count check: the key and message id come from the caller instead of
     * being fixed.
     */
    EngineJoinConditionEvaluationException(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
        
    }
    
}
