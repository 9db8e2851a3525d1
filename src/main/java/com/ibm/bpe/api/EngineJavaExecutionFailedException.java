/*
 * Creates an UnhandledFaultException subtype whose public constructors fix the key
 * Engine.JavaExecutionFailed and message id CWWBE0170E, with the caller giving one message
 * parameter and an optional cause.
 */
package com.ibm.bpe.api;

/**
 * Unhandled fault raised when a Java execution failed.
 * The message expects one parameter.
 */
public class EngineJavaExecutionFailedException extends com.ibm.bpe.api.UnhandledFaultException {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineJavaExecutionFailedException(java.lang.Object[] params)
    {
        // Passes a null cause so this form also goes through the count check in the two-argument
        // constructor.
        this(params, null);
    }
    
    public EngineJavaExecutionFailedException(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.JavaExecutionFailed", params, "CWWBE0170E", cause);
        
        // ensure proper usage of the exception
        if ((params == null) || (params.length != 1))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " +
                    ((params == null) ? 0 : params.length));
    }
    
    /**
     * Package-private, with no count check: the caller's own key and message id go straight to the
     * superclass.
     */
    EngineJavaExecutionFailedException(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
        
    }
    
}
