/*
 * Creates a SystemFaultException subtype whose public constructors fix the key Engine.LoopMapping
 * and message id CWWBE0010E. The message takes no parameters, and a cause is optional.
 */
package com.ibm.bpe.api;

/**
 * System fault raised when the mapping of a loop failed.
 * The message expects no parameters.
 */
public class EngineLoopMappingException extends com.ibm.bpe.api.SystemFaultException {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineLoopMappingException(java.lang.Object[] params)
    {
        // Uses a null cause so both public forms share one check.
        this(params, null);
    }
    
    public EngineLoopMappingException(java.lang.Object[] params, Throwable cause)
    {
        super("Engine.LoopMapping", params, "CWWBE0010E", cause);
        
        // ensure proper usage of the exception
        if ((params != null) && (params.length > 0))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 0, got: " +
                    params.length);
    }
    
    /**
     * Package-private constructor that forwards all four arguments unchanged, skipping the check.
     */
    EngineLoopMappingException(java.lang.String key, java.lang.Object[] params,
        java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
    }
    
}
