package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Produces a ProcessDeploymentException tied to the key Deployment.MessageTypeNotFound and id
 * CWWBD0031E, with one message parameter expected. The public constructors share the two-argument
 * path, where the count is checked only for a debug trace. A package-private constructor accepts
 * any key, id and cause for same-package callers.
 */
public class DeploymentMessageTypeNotFoundException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (one expected)
     */
    public DeploymentMessageTypeNotFoundException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (one expected)
     * @param nestedException - nested exception
     */
    public DeploymentMessageTypeNotFoundException(Object[] params, Throwable nestedException)
    {
        super("Deployment.MessageTypeNotFound", params, "CWWBD0031E", nestedException);
        
        // The logger call is second in the condition, so it is reached only when the count differs
        // from one; no exception is thrown either way.
        if ( (params == null || params.length != 1) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentMessageTypeNotFoundException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentMessageTypeNotFoundException.class);
    
    private static final long serialVersionUID = 1L; 
}
