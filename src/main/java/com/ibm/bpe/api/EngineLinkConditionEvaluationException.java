/*
 * Creates a SystemFaultException subtype whose public constructors fix the key
 * Engine.LinkConditionEvaluation and message id CWWBE0078E. The message takes exactly one
 * parameter.
 */
package com.ibm.bpe.api;

/**
 * System fault raised when a link condition cannot be evaluated.
 * The message expects one parameter.
 */
public class EngineLinkConditionEvaluationException extends com.ibm.bpe.api.SystemFaultException {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineLinkConditionEvaluationException(java.lang.Object[] params)
    {
        // Delegates with a null cause so this form is also checked.
        this(params, null);
    }
    
    public EngineLinkConditionEvaluationException(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.LinkConditionEvaluation", params, "CWWBE0078E", cause);
        
        // ensure proper usage of the exception
        if ((params == null) || (params.length != 1))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " +
                    ((params == null) ? 0 : params.length));
    }
    
    /**
     * Package-private constructor with caller-chosen key and message id and no count check, usable
     * from within this package.
     */
    EngineLinkConditionEvaluationException(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
        
    }
    
}
