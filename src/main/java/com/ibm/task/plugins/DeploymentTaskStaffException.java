package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Staff related error detected while deploying a task.
 *
 */
public class DeploymentTaskStaffException extends TaskDeploymentException
{
    public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Software 2010, 2012.\n\n";

    public DeploymentTaskStaffException (Object[] args)
    {
        // Delegates with no cause, so the same argument check runs.
        this(args, null);
    }

    /**
     * Constructor for DeploymentTaskStaffException object.
     *  
     * @param   args    message arguments
     * @param   cause   source exception
     */

    public DeploymentTaskStaffException (Object[] args, Throwable cause)
    {
        // The message key and ID are fixed here; exactly two message arguments are expected.
        super("Deployment.TaskStaff", args, "CWTKD0001E", cause);
        // A wrong argument count only writes a debug trace; a null array is reported as 0
        // arguments.
        if (args == null || args.length != 2)
        {
            if (_logger.isLogging(null))
                _logger.trace (TraceLogger.TYPE_DEBUG,
                               "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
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

    DeploymentTaskStaffException (String aMsgKey, Object[] aMsgParameters
                                , String aMsgId, Throwable cause)
    {
        super(aMsgKey, aMsgParameters, aMsgId, cause);
    }

    private final static transient TraceLogger _logger =
        TraceLogger.newTraceLogger(DeploymentTaskStaffException.class);

    private static final long serialVersionUID = 1L;
}
