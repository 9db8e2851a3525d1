package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Produces a ProcessDeploymentException fixed to the key Deployment.GenericWarning and id
 * CWWBD0102W, with two message parameters and an optional cause. The one-argument constructor
 * routes through the two-argument one, so both public paths share the same count check. The
 * package-private constructor skips that check and passes any key and id along.
 */
public class DeploymentGenericWarningException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     */
    public DeploymentGenericWarningException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     * @param nestedException - nested exception
     */
    public DeploymentGenericWarningException(Object[] params, Throwable nestedException)
    {
        super("Deployment.GenericWarning", params, "CWWBD0102W", nestedException);
        
        // A wrong count only produces a trace line, for example expected: 2, got: 1 for a
        // single-element array.
        if ( (params == null || params.length != 2) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentGenericWarningException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentGenericWarningException.class);
    
    private static final long serialVersionUID = 1L; 
}
