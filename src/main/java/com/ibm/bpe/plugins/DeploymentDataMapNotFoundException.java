/*
 * Deployment exception with message key Deployment.DataMapNotFound and id CWWBD0030E, expecting
 * one message insert and an optional cause. The public constructors supply the fixed key and id,
 * and the two-argument one traces a wrong insert count. The package-private constructor forwards
 * arbitrary values unchanged.
 */
package com.ibm.bpe.plugins;

/**
 * This exception is thrown if a data map is not found.
 *
 */
public class DeploymentDataMapNotFoundException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentDataMapNotFoundException(Object[] args)
	{
		// Delegates with a null cause.
		this(args,null);
	}
	public DeploymentDataMapNotFoundException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.DataMapNotFound",
			args,
			"CWWBD0030E",
			exception);

		// A mismatch is traced but does not prevent construction. For example, two args traces
		// "expected: 1, got: 2"; null and empty both report 0.
		if (args == null || args.length != 1) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Passes any key, id, arguments and cause straight through without the count check.
	 */
	DeploymentDataMapNotFoundException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentDataMapNotFoundException.class);

}
