/*
 * Creates a ProcessException subtype whose public constructors always pass the key
 * Engine.InvalidReplacementVariable and message id CWWBE0059I to the superclass, along with the
 * caller's parameters and optional cause. The message takes one parameter.
 */
package com.ibm.bpe.api;

/**
 * Engine exception for an invalid replacement variable.
 * The message expects one parameter.
 */
public class EngineInvalidReplacementVariableException extends com.ibm.bpe.api.ProcessException {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineInvalidReplacementVariableException(java.lang.Object[] params)
    {
        // Delegates with a null cause, so the parameter-count check below runs for both public
        // constructors.
        this(params, null);
    }
    
    public EngineInvalidReplacementVariableException(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.InvalidReplacementVariable", params, "CWWBE0059I", cause);
        
        // ensure proper usage of the exception
        if ((params == null) || (params.length != 1))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " +
                    ((params == null) ? 0 : params.length));
    }
    
    /**
     * This package-private constructor forwards any key, message id and parameters unchanged and
     * skips the count check, so classes in this package can reuse this type with another message.
     */
    EngineInvalidReplacementVariableException(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
        
    }
    
}
