/*
 * Builds a ProcessDeploymentException tied to the key Deployment.DuplicateTerminal and id
 * CWWBD0041E. Unlike most of its siblings, its public constructors expect four message parameters.
 * The one-argument form forwards with a null cause, and the two-argument form checks the count
 * before returning.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class DeploymentDuplicateTerminalException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (four expected)
     */
    public DeploymentDuplicateTerminalException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (four expected)
     * @param nestedException - nested exception
     */
    public DeploymentDuplicateTerminalException(Object[] params, Throwable nestedException)
    {
        super("Deployment.DuplicateTerminal", params, "CWWBD0041E", nestedException);
        
        // Any length other than four is traced, not refused; an array of two logs expected: 4,
        // got: 2, and null logs got: 0.
        if ( (params == null || params.length != 4) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 4, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentDuplicateTerminalException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    /**
     * The trace string is only built after isLogging(null) returns true, so the logger adds no
     * cost when the count matches.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentDuplicateTerminalException.class);
    
    private static final long serialVersionUID = 1L; 
}
