/*
 * Builds a deployment exception whose public constructors hand a fixed message key and identifier,
 * the caller's parameters and an optional cause to ProcessDeploymentException, then check the
 * parameter count for tracing only.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class DeploymentBPELSyntacticalErrorFoundException extends ProcessDeploymentException
{

    public DeploymentBPELSyntacticalErrorFoundException(Object aParams[])
    {
        this(aParams, null);
    }

    public DeploymentBPELSyntacticalErrorFoundException(Object aParams[], Throwable cause)
    {
        super("Deployment.BPELSyntacticalErrorFound", aParams, "CWWBD0267E", cause);
        // A count other than four never stops construction; it only writes a debug trace, and null
        // counts as zero, so null gives "expected: 4, got: 0".
        if((aParams == null || aParams.length != 4) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG, (new StringBuilder()).append("Wrong number of parameters - expected: 4, got: ").append(aParams != null ? aParams.length : 0).toString());
    }

    DeploymentBPELSyntacticalErrorFoundException(String key, Object aParams[], String id, Throwable cause)
    {
        super(key, aParams, id, cause);
    }

    private static final transient TraceLogger _logger;
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";
    private static final long serialVersionUID = 1L;

    static 
    {
        _logger = TraceLogger.newTraceLogger(com.ibm.bpe.plugins.DeploymentBPELSyntacticalErrorFoundException.class);
    }
}
