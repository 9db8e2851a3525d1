package com.ibm.bpe.plugins;

/**
 * Thrown if an activity in a given context is connected
 * with another activity in the same context in a duplicate manner.
 */
public class DeploymentDuplicateLinkException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentDuplicateLinkException(Object[] args)
	{
		this(args,null);
	}
	public DeploymentDuplicateLinkException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.DuplicateLink",
			args,
			"CWWBD0039E",
			exception);

		// This message takes six inserts, the most of these exceptions; any other count is traced,
		// not rejected.
		if (args == null || args.length != 6) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 6, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Package-private variant for a custom key and id, with no argument check.
	 */
	DeploymentDuplicateLinkException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentDuplicateLinkException.class);

}
