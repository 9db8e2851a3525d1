/*
 * Deployment exception with message key Deployment.CycleFound and id CWWBD0009E, taking two
 * message inserts and an optional cause. The public constructors supply the fixed key and id and
 * trace a wrong insert count. The package-private constructor forwards arbitrary key and id values
 * unchanged.
 */
package com.ibm.bpe.plugins;

/**
 * This exception is thrown if a cycle is detected.
 *
 */
public class DeploymentCycleFoundException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentCycleFoundException(Object[] args)
	{
		// Passes a null cause to the two-argument constructor.
		this(args,null);
	}
	public DeploymentCycleFoundException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.CycleFound",
			args,
			"CWWBD0009E",
			exception);

		// A wrong count is traced, not rejected. For example, three args traces "expected: 2, got:
		// 3", and null reports got 0.
		if (args == null || args.length != 2) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Skips the fixed values and the count check for code in this package.
	 */
	DeploymentCycleFoundException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentCycleFoundException.class);

}
