/*
 * Produces a ProcessDeploymentException that always uses the key
 * Deployment.DuplicateProcessTargetNamespace and id CWWBD0065E, filled with caller-supplied
 * message parameters and an optional cause. The shorter public constructor defers to the longer
 * one, so the two-parameter check covers both. Callers in the same package can supply their own
 * key and id through the package-private constructor.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class DeploymentDuplicateProcessTargetNamespaceException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     */
    public DeploymentDuplicateProcessTargetNamespaceException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     * @param nestedException - nested exception
     */
    public DeploymentDuplicateProcessTargetNamespaceException(Object[] params, Throwable nestedException)
    {
        super("Deployment.DuplicateProcessTargetNamespace", params, "CWWBD0065E", nestedException);
        
        // The exception is never rejected for a bad count: for example, a single-element array
        // just traces expected: 2, got: 1 when debug tracing is on.
        if ( (params == null || params.length != 2) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentDuplicateProcessTargetNamespaceException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    /**
     * Shared by every instance of this class, and consulted only when the parameter count is
     * wrong.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentDuplicateProcessTargetNamespaceException.class);
    
    private static final long serialVersionUID = 1L; 
}
