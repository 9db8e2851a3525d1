/*
 * Creates a ProcessException subtype whose public constructors fix the key
 * Engine.LastAdminWorkItem and message id CWWBE0093E. The message takes no parameters.
 */
package com.ibm.bpe.api;

/**
 * Engine exception concerning the last admin work item.
 * The message expects no parameters.
 */
public class EngineLastAdminWorkItemException extends com.ibm.bpe.api.ProcessException {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineLastAdminWorkItemException(java.lang.Object[] params)
    {
        // Passes a null cause so the parameter check runs in one constructor only.
        this(params, null);
    }
    
    public EngineLastAdminWorkItemException(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.LastAdminWorkItem", params, "CWWBE0093E", cause);
        
        // ensure proper usage of the exception
        if ((params != null) && (params.length > 0))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 0, got: " +
                    params.length);
    }
    
    /**
     * Package-private constructor that hands the key, message id, parameters and cause to the
     * superclass unchecked.
     */
    EngineLastAdminWorkItemException(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
        
    }
    
}
