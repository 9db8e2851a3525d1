/*
 * Creates a ProcessError subtype whose public constructors fix the key Engine.LookupProcessBean
 * and message id CWWBE0084E. It is the only type here whose message expects three parameters.
 */
package com.ibm.bpe.api;

/**
 * Engine error raised when a process bean lookup failed.
 * The message expects three parameters.
 */
public class EngineLookupProcessBeanError extends com.ibm.bpe.api.ProcessError {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineLookupProcessBeanError(java.lang.Object[] params)
    {
        // Delegates with a null cause so the three-parameter check always runs.
        this(params, null);
    }
    
    public EngineLookupProcessBeanError(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.LookupProcessBean", params, "CWWBE0084E", cause);
        
        // ensure proper usage of the exception
        if ((params == null) || (params.length != 3))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 3, got: " +
                    ((params == null) ? 0 : params.length));
    }
    
    /**
     * Package-private constructor that passes any key and message id through and skips the check.
     */
    EngineLookupProcessBeanError(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
        
    }
    
}
