/*
 * Creates a ProcessError subtype whose public constructors fix the key
 * Engine.LookupBusinessFlowManagerHomeFailed and message id CWWBE0166E, optionally with a cause.
 * The message takes no parameters.
 */
package com.ibm.bpe.api;

/**
 * Engine error raised when the business flow manager home lookup failed.
 * The message expects no parameters.
 */
public class EngineLookupBusinessFlowManagerHomeFailedError extends com.ibm.bpe.api.ProcessError {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineLookupBusinessFlowManagerHomeFailedError(java.lang.Object[] params)
    {
        // Uses a null cause so both public constructors reach the same check.
        this(params, null);
    }
    
    public EngineLookupBusinessFlowManagerHomeFailedError(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.LookupBusinessFlowManagerHomeFailed", params, "CWWBE0166E", cause);
        
        // ensure proper usage of the exception
        if ((params != null) && (params.length > 0))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 0, got: " +
                    params.length);
    }
    
    /**
     * This package-private constructor forwards its arguments directly to ProcessError and
     * performs no count check.
     */
    EngineLookupBusinessFlowManagerHomeFailedError(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
        
    }
    
}
