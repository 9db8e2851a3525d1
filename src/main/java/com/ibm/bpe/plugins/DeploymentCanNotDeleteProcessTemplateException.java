/*
 * Builds a deployment exception with a fixed message key and identifier that takes no message
 * parameters; any parameters a caller does supply are still forwarded, and their presence is
 * traced.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class DeploymentCanNotDeleteProcessTemplateException extends ProcessDeploymentException
{

    public DeploymentCanNotDeleteProcessTemplateException(Object aParams[])
    {
        this(aParams, null);
    }

    public DeploymentCanNotDeleteProcessTemplateException(Object aParams[], Throwable cause)
    {
        super("Deployment.CanNotDeleteProcessTemplate", aParams, "CWWBD0339E", cause);
        // Null and empty arrays pass silently; one entry traces "expected: 0, got: 1", and the
        // null test guards the length read.
        if(aParams != null && aParams.length > 0 && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG, (new StringBuilder()).append("Wrong number of parameters - expected: 0, got: ").append(aParams.length).toString());
    }

    DeploymentCanNotDeleteProcessTemplateException(String key, Object aParams[], String id, Throwable cause)
    {
        super(key, aParams, id, cause);
    }

    private static final transient TraceLogger _logger;
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";
    private static final long serialVersionUID = 1L;

    static 
    {
        _logger = TraceLogger.newTraceLogger(com.ibm.bpe.plugins.DeploymentCanNotDeleteProcessTemplateException.class);
    }
}
