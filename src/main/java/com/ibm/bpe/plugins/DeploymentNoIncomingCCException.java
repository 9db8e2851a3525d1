package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Builds a ProcessDeploymentException fixed to the key Deployment.NoIncomingCC and id CWWBD0004E,
 * with two message parameters and an optional cause. The one-argument constructor delegates with a
 * null cause, so the two-parameter check runs on every public path. The package-private
 * constructor hands its own key and id to the superclass.
 */
public class DeploymentNoIncomingCCException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     */
    public DeploymentNoIncomingCCException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     * @param nestedException - nested exception
     */
    public DeploymentNoIncomingCCException(Object[] params, Throwable nestedException)
    {
        super("Deployment.NoIncomingCC", params, "CWWBD0004E", nestedException);
        
        // A mismatch is traced only when logging is enabled; for example, a null array produces
        // got: 0, while construction continues.
        if ( ( params == null || params.length != 2) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentNoIncomingCCException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentNoIncomingCCException.class);
    
    private static final long serialVersionUID = 1L; 
}
