/*
 * Creates a ProcessDeploymentException bound to the key Deployment.DuplicateProcessModel and id
 * CWWBD0000E, with the caller giving just the message parameters and, optionally, a nested cause.
 * Both public constructors meet in the two-argument form, where the parameter count is checked
 * against two.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class DeploymentDuplicateProcessModelException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     */
    public DeploymentDuplicateProcessModelException(Object[] params)
    {
        // A null cause is passed on, so the count check in the two-argument constructor also runs
        // for this path.
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     * @param nestedException - nested exception
     */
    public DeploymentDuplicateProcessModelException(Object[] params, Throwable nestedException)
    {
        super("Deployment.DuplicateProcessModel", params, "CWWBD0000E", nestedException);
        
        // The logger is asked only after the count test fails, and a mismatch adds nothing but a
        // debug trace.
        if ( (params == null || params.length != 2) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentDuplicateProcessModelException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentDuplicateProcessModelException.class);
    
    private static final long serialVersionUID = 1L; 
}
