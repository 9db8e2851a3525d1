/*
 * Deployment condition with message key Deployment.CompensationIgnored and id CWWBD0064W,
 * expecting one message insert and an optional cause. The public constructors pin the key and id
 * and trace, without failing, when the insert count is off. The package-private constructor hands
 * arbitrary key and id values to the superclass.
 */
package com.ibm.bpe.plugins;

/**
 * Warning raised if a compensation is ignored.
 */
public class DeploymentCompensationIgnoredException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentCompensationIgnoredException(Object[] args)
	{
		// Uses a null cause, so the two-argument constructor sets every fixed value.
		this(args,null);
	}
	public DeploymentCompensationIgnoredException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.CompensationIgnored",
			args,
			"CWWBD0064W",
			exception);

		// Construction continues after a mismatch, which is only traced. An empty array traces
		// "expected: 1, got: 0", the same as null.
		if (args == null || args.length != 1) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Bypasses the fixed key and id and the count check for callers in this package.
	 */
	DeploymentCompensationIgnoredException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentCompensationIgnoredException.class);

}
