/*
 * Creates a ProcessException subtype whose public constructors fix the key Engine.JmsApiContext
 * and message id CWWBE0081E. The message takes no parameters, so null or an empty array is the
 * expected input.
 */
package com.ibm.bpe.api;

/**
 * Engine exception for a failure with the JMS API context.
 * The message expects no parameters.
 */
public class EngineJmsApiContextException extends com.ibm.bpe.api.ProcessException {
    
    public static final java.lang.String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    public EngineJmsApiContextException(java.lang.Object[] params)
    {
        // Delegates with a null cause so the parameter check lives in one place.
        this(params, null);
    }
    
    public EngineJmsApiContextException(java.lang.Object[] params,
        Throwable cause)
    {
        super("Engine.JmsApiContext", params, "CWWBE0081E", cause);
        
        // ensure proper usage of the exception
        if ((params != null) && (params.length > 0))
            if (com.ibm.bpe.util.TraceLog.isTracing)
                com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 0, got: " +
                    params.length);
    }
    
    /**
     * Package-private constructor that forwards its arguments as given and skips the check.
     */
    EngineJmsApiContextException(java.lang.String key,
        java.lang.Object[] params, java.lang.String messageId, Throwable cause)
    {
        super(key, params, messageId, cause);
        
    }
    
}
