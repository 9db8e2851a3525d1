/*
 * Builds a ProcessDeploymentException fixed to the message key Deployment.DuplicateProcess and id
 * CWWBD0059E, so callers supply only the message parameters and an optional cause. The
 * one-argument constructor routes through the two-argument one, which checks for exactly two
 * parameters. The package-private constructor passes any key and id straight to the superclass.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class DeploymentDuplicateProcessException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     */
    public DeploymentDuplicateProcessException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     * @param nestedException - nested exception
     */
    public DeploymentDuplicateProcessException(Object[] params, Throwable nestedException)
    {
        super("Deployment.DuplicateProcess", params, "CWWBD0059E", nestedException);
        
        // A wrong count is only traced, never thrown, so the exception is built either way; null
        // is reported as zero, and a three-element array logs got: 3.
        if ( (params == null || params.length != 2) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentDuplicateProcessException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentDuplicateProcessException.class);
    
    private static final long serialVersionUID = 1L; 
}
