package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Builds a ProcessDeploymentException with the key Deployment.GenericValidationWarning and id
 * CWWBD0105W, expecting two message parameters and an optional cause. The public constructors
 * converge on the two-argument one, which traces, but never rejects, an unexpected count.
 * Same-package code can choose its own key and id through the package-private constructor.
 */
public class DeploymentGenericValidationWarningException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     */
    public DeploymentGenericValidationWarningException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     * @param nestedException - nested exception
     */
    public DeploymentGenericValidationWarningException(Object[] params, Throwable nestedException)
    {
        super("Deployment.GenericValidationWarning", params, "CWWBD0105W", nestedException);
        
        // Null is tested before length so a null array cannot cause a failure here; it is simply
        // logged as got: 0.
        if ( (params == null || params.length != 2) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentGenericValidationWarningException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentGenericValidationWarningException.class);
    
    private static final long serialVersionUID = 1L; 
}
