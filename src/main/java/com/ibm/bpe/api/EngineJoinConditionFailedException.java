/*
 * Creates an UnhandledFaultException subtype whose public constructors fix the key
 * Engine.JoinConditionFailed and message id CWWBE0169E. Each instance carries one message
 * parameter and an optional cause.
 */
package com.ibm.bpe.api;

/**
 * Unhandled fault raised when a join condition failed.
 * The message expects one parameter.
 */
public class EngineJoinConditionFailedException extends com.ibm.bpe.api.UnhandledFaultException
{
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineJoinConditionFailedException(java.lang.Object[] params)
    {
        // Delegates with a null cause so the count is checked once, in the two-argument
        // constructor.
        this(params, null);
    }
    
    public EngineJoinConditionFailedException(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.JoinConditionFailed", params ,"CWWBE0169E", cause);
        
        // ensure proper usage of the exception
        if ((params == null) || (params.length != 1))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " +
                    ((params == null) ? 0 : params.length));
    }
    
    /**
     * This package-private path forwards everything to the superclass without checking the
     * parameter count.
     */
    EngineJoinConditionFailedException(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
        
    }
    
}
