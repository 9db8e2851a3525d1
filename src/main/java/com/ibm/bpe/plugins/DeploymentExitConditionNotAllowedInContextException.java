package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Creates a ProcessDeploymentException with the key Deployment.ExitConditionNotAllowedInContext
 * and id CWWBD0060E, whose message takes no parameters. The public constructors accept a parameter
 * array anyway and only trace it when it is non-empty. The package-private constructor lets
 * same-package code pick a different key and id.
 */
public class DeploymentExitConditionNotAllowedInContextException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (none expected)
     */
    public DeploymentExitConditionNotAllowedInContextException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (none expected)
     * @param nestedException - nested exception
     */
    public DeploymentExitConditionNotAllowedInContextException(Object[] params, Throwable nestedException)
    {
        super("Deployment.ExitConditionNotAllowedInContext", params, "CWWBD0060E", nestedException);
        
        // Both null and an empty array pass silently here; only a non-empty array is reported, so
        // a one-element array logs got: 1.
        if ( params != null && params.length > 0 && _logger.isLogging(null) )
        {
            // No null guard is needed in this message, since the condition has already ruled out a
            // null array.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + params.length);
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentExitConditionNotAllowedInContextException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentExitConditionNotAllowedInContextException.class);
    
    private static final long serialVersionUID = 1L; 
}
