package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Nobody is not supported with the parallel default routing policy. 
 *
 */
public class DeploymentNobodyNotSupportedForParallelRoutingException extends TaskDeploymentException
{
    public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Software 2010, 2012.\n\n";

    public DeploymentNobodyNotSupportedForParallelRoutingException (Object[] args)
    {
        // Delegates with no cause, so the same argument check runs.
        this(args, null);
    }

    /**
     * Constructor for DeploymentNobodyNotSupportedForParallelRoutingException object.
     *  
     * @param   args    message arguments
     * @param   cause   source exception
     */

    public DeploymentNobodyNotSupportedForParallelRoutingException (Object[] args, Throwable cause)
    {
        // The message key and ID are fixed here; exactly one message argument is expected.
        super("Deployment.NobodyNotSupportedForParallelRouting", args, "CWTKD0002E", cause);
        // A wrong argument count, including a null array, only writes a debug trace; construction
        // still succeeds.
        if (args == null || args.length != 1)
        {
            if (_logger.isLogging(null))
                _logger.trace (TraceLogger.TYPE_DEBUG,
                               "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
        }
    }

    /**
     * Common constructor
     *  
     * @param   aMsgKey         message key
     * @param   aMsgParameters  message parameters
     * @param   aMsgId          message ID
     * @param   cause           source exception         
     */

    DeploymentNobodyNotSupportedForParallelRoutingException (String aMsgKey, Object[] aMsgParameters
                                , String aMsgId, Throwable cause)
    {
        super(aMsgKey, aMsgParameters, aMsgId, cause);
    }

    /**
     * Static and transient, so the logger is never part of the serialized exception.
     */
    private final static transient TraceLogger _logger =
        TraceLogger.newTraceLogger(DeploymentNobodyNotSupportedForParallelRoutingException.class);

    private static final long serialVersionUID = 1L;
}
