package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Produces a ProcessDeploymentException using the key Deployment.NoMessageTypeFound and id
 * CWWBD0034E, expecting a single message parameter and an optional cause. The shorter public
 * constructor defers to the longer one, which traces any count other than one. Same-package code
 * can substitute its own key and id through the package-private constructor, which performs no
 * check.
 */
public class DeploymentNoMessageTypeFoundException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (one expected)
     */
    public DeploymentNoMessageTypeFoundException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (one expected)
     * @param nestedException - nested exception
     */
    public DeploymentNoMessageTypeFoundException(Object[] params, Throwable nestedException)
    {
        super("Deployment.NoMessageTypeFound", params, "CWWBD0034E", nestedException);
        
        // The null test comes first, so a null array is logged as got: 0 instead of failing on
        // params.length.
        if ( ( params == null || params.length != 1) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentNoMessageTypeFoundException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    /**
     * One logger is shared by all instances and is used only when the parameter count is wrong.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentNoMessageTypeFoundException.class);
    
    private static final long serialVersionUID = 1L; 
}
