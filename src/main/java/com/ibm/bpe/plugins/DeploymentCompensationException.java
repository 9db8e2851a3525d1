/*
 * Deployment exception with message key Deployment.Compensation and id CWWBD0050E, built from one
 * message insert and an optional cause. The public constructors fix the key and id and trace a
 * wrong insert count. The package-private constructor forwards caller-chosen values unchanged.
 */
package com.ibm.bpe.plugins;

/**
 * Thrown if an invalid compensation context is specified
 */
public class DeploymentCompensationException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentCompensationException(Object[] args)
	{
		// Delegates with a null cause.
		this(args,null);
	}
	public DeploymentCompensationException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.Compensation",
			args,
			"CWWBD0050E",
			exception);

		// The count is only traced and the exception is created either way. For example, three
		// args traces "expected: 1, got: 3", and null reports got 0.
		if (args == null || args.length != 1) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Forwards any key, id, arguments and cause directly and skips the count check.
	 */
	DeploymentCompensationException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentCompensationException.class);

}
