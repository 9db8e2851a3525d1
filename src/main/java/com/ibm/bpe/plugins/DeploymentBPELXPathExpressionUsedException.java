/*
 * Builds a deployment exception whose public constructors pass a fixed message key and identifier,
 * the caller's parameters and an optional cause to ProcessDeploymentException and trace a
 * parameter count other than two.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class DeploymentBPELXPathExpressionUsedException extends ProcessDeploymentException
{

    public DeploymentBPELXPathExpressionUsedException(Object aParams[])
    {
        this(aParams, null);
    }

    public DeploymentBPELXPathExpressionUsedException(Object aParams[], Throwable cause)
    {
        super("Deployment.BPELXPathExpressionUsed", aParams, "CWWBD0318E", cause);
        // Null arrays are counted as zero before the trace text is built, so the check itself
        // cannot throw on null.
        if((aParams == null || aParams.length != 2) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG, (new StringBuilder()).append("Wrong number of parameters - expected: 2, got: ").append(aParams != null ? aParams.length : 0).toString());
    }

    DeploymentBPELXPathExpressionUsedException(String key, Object aParams[], String id, Throwable cause)
    {
        super(key, aParams, id, cause);
    }

    private static final transient TraceLogger _logger;
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";
    private static final long serialVersionUID = 1L;

    static 
    {
        _logger = TraceLogger.newTraceLogger(com.ibm.bpe.plugins.DeploymentBPELXPathExpressionUsedException.class);
    }
}
