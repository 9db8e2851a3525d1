package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Same module containing different task snapshots in different versions
 * 
 * {0} is the EJB Module deployed
 * {1} is the service reference name
 *
 */
public class DeploymentDuplicateTaskSnapshotException extends TaskDeploymentException
{
    public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Software 2010, 2012.\n\n";

    public DeploymentDuplicateTaskSnapshotException (Object[] args)
    {
        // Delegates with no cause, so the same argument check runs.
        this(args, null);
    }

    /**
     * Constructor for DeploymentDuplicateTaskSnapshotException object.
     *  
     * @param   args    message arguments
     * @param   cause   source exception
     */

    public DeploymentDuplicateTaskSnapshotException (Object[] args, Throwable cause)
    {
        // The message key and ID are fixed here, so callers only supply the two arguments listed
        // in the class comment.
        super("Deployment.DuplicateTaskSnapshot", args, "CWTKD0005E", cause);
        // A wrong argument count only writes a debug trace; the exception is still created and
        // nothing is thrown.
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

    DeploymentDuplicateTaskSnapshotException (String aMsgKey, Object[] aMsgParameters
                                , String aMsgId, Throwable cause)
    {
        super(aMsgKey, aMsgParameters, aMsgId, cause);
    }

    /**
     * Static and transient, so the logger is never part of the serialized exception.
     */
    private final static transient TraceLogger _logger =
        TraceLogger.newTraceLogger(DeploymentDuplicateTaskSnapshotException.class);

    private static final long serialVersionUID = 1L;
}
