package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Builds a ProcessDeploymentException with the fixed key Deployment.ImplementationMissing and id
 * CWWBD0024E, taking one message parameter and an optional cause. The one-argument constructor
 * supplies a null cause to the two-argument one, which checks the count. The package-private
 * constructor forwards any key and id without checking.
 */
public class DeploymentImplementationMissingException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (one expected)
     */
    public DeploymentImplementationMissingException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (one expected)
     * @param nestedException - nested exception
     */
    public DeploymentImplementationMissingException(Object[] params, Throwable nestedException)
    {
        super("Deployment.ImplementationMissing", params, "CWWBD0024E", nestedException);
        
        // Anything but a single parameter is traced and then accepted; null and empty arrays both
        // report got: 0, and two entries report got: 2.
        if ( (params == null || params.length != 1) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentImplementationMissingException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentImplementationMissingException.class);
    
    private static final long serialVersionUID = 1L; 
}
