package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Builds a ProcessDeploymentException fixed to the key Deployment.GenericError and id CWWBD0100E,
 * filled with two caller-supplied parameters and an optional cause. Both public constructors pass
 * through the two-argument one, which traces any other count. The package-private constructor
 * forwards an arbitrary key and id with no check.
 */
public class DeploymentGenericErrorException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     */
    public DeploymentGenericErrorException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     * @param nestedException - nested exception
     */
    public DeploymentGenericErrorException(Object[] params, Throwable nestedException)
    {
        super("Deployment.GenericError", params, "CWWBD0100E", nestedException);
        
        // The logger is queried only when the count is wrong, so correct calls avoid the tracing
        // work entirely.
        if ( (params == null || params.length != 2) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentGenericErrorException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentGenericErrorException.class);
    
    private static final long serialVersionUID = 1L; 
}
