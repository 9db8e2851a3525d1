package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Builds a ProcessDeploymentException with the fixed key Deployment.EventNotFound and id
 * CWWBD0046E, taking two message parameters and an optional cause. The one-argument constructor
 * supplies a null cause to the two-argument one, which validates the count by tracing only. The
 * package-private constructor hands its key and id to the superclass unchanged.
 */
public class DeploymentEventNotFoundException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     */
    public DeploymentEventNotFoundException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     * @param nestedException - nested exception
     */
    public DeploymentEventNotFoundException(Object[] params, Throwable nestedException)
    {
        super("Deployment.EventNotFound", params, "CWWBD0046E", nestedException);
        
        // A mismatch does not stop construction; four parameters would still be stored and simply
        // logged as got: 4.
        if ( (params == null || params.length != 2) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentEventNotFoundException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentEventNotFoundException.class);
    
    private static final long serialVersionUID = 1L; 
}
