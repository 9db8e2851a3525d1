/*
 * Deployment exception with message key Deployment.ComponentDoesNotExist and id CWWBD0342E,
 * carrying two message inserts and an optional cause. Both public constructors reach the
 * two-argument one, where the key and id are fixed and a wrong count is traced. The
 * package-private constructor passes its own key and id straight through.
 */
package com.ibm.bpe.plugins;

/**
 * Thrown if a component does not exist.
 */
public class DeploymentComponentDoesNotExistException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentComponentDoesNotExistException(Object[] args)
	{
		// Delegates with a null cause.
		this(args,null);
	}
	public DeploymentComponentDoesNotExistException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.ComponentDoesNotExist",
			args,
			"CWWBD0342E",
			exception);

		// Only a trace records a mismatch, and the exception is still built. For example, one
		// argument traces "expected: 2, got: 1", and null counts as 0.
		if (args == null || args.length != 2) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Hands caller-chosen key, id, arguments and cause to the superclass, skipping the count
	 * check.
	 */
	DeploymentComponentDoesNotExistException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentComponentDoesNotExistException.class);

}
