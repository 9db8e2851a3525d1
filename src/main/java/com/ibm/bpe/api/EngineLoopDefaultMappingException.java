/*
 * Creates a SystemFaultException subtype whose public constructors fix the key
 * Engine.LoopDefaultMapping and message id CWWBE0011E. Its message takes no parameters.
 */
package com.ibm.bpe.api;

/**
 * System fault raised when the default mapping of a loop failed.
 * The message expects no parameters.
 */
public class EngineLoopDefaultMappingException extends com.ibm.bpe.api.SystemFaultException {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineLoopDefaultMappingException(java.lang.Object[] params)
    {
        // Delegates with a null cause so the check in the two-argument constructor covers this
        // form.
        this(params, null);
    }
    
    public EngineLoopDefaultMappingException(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.LoopDefaultMapping", params, "CWWBE0011E", cause);
        
        // ensure proper usage of the exception
        if ((params != null) && (params.length > 0))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 0, got: " +
                    params.length);
    }
    
    /**
     * Package-private constructor that forwards a caller-chosen key and message id to the
     * superclass without the count check.
     */
    EngineLoopDefaultMappingException(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
    }
    
}
