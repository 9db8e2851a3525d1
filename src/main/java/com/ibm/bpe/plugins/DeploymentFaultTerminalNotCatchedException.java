package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Produces a ProcessDeploymentException using the key Deployment.FaultTerminalNotCatched and id
 * CWWBD0037E, with two message parameters and an optional cause. The one-argument form delegates
 * with a null cause, so the two-parameter check in the longer constructor applies to both public
 * entry points.
 */
public class DeploymentFaultTerminalNotCatchedException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     */
    public DeploymentFaultTerminalNotCatchedException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (two expected)
     * @param nestedException - nested exception
     */
    public DeploymentFaultTerminalNotCatchedException(Object[] params, Throwable nestedException)
    {
        super("Deployment.FaultTerminalNotCatched", params, "CWWBD0037E", nestedException);
        
        // The count is checked against two, but any mismatch only yields a debug trace; null is
        // counted as zero in the message.
        if ( ( params == null || params.length != 2) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentFaultTerminalNotCatchedException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    /**
     * A single logger per class is created on class load and reused by every instance.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentFaultTerminalNotCatchedException.class);
    
    private static final long serialVersionUID = 1L; 
}
