/*
 * Deployment exception with message key Deployment.DataMapTargetTerminalMissing and id CWWBD0055E,
 * carrying two message inserts and an optional cause. The public constructors end in the
 * two-argument one, which pins the key and id and traces a wrong count. The package-private
 * constructor hands its own key and id directly to the superclass.
 */
package com.ibm.bpe.plugins;

/**
 * Thrown if a data map has a terminal as target
 * but no terminal is specified.
 */
public class DeploymentDataMapTargetTerminalMissingException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentDataMapTargetTerminalMissingException(Object[] args)
	{
		// Passes a null cause so that all fixed values are set in one constructor.
		this(args,null);
	}
	public DeploymentDataMapTargetTerminalMissingException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.DataMapTargetTerminalMissing",
			args,
			"CWWBD0055E",
			exception);

		// Only a trace marks a wrong count, and the exception is still created. For example, one
		// argument traces "expected: 2, got: 1", and null counts as 0.
		if (args == null || args.length != 2) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Bypasses the fixed key and id and the count check for callers in this package.
	 */
	DeploymentDataMapTargetTerminalMissingException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentDataMapTargetTerminalMissingException.class);

}
