/*
 * Deployment exception with message key Deployment.DataLinkNotFound and id CWWBD0029E, expecting
 * two message inserts and an optional cause. The public constructors funnel into the two-argument
 * one, which sets the key and id and traces any count mismatch. The package-private constructor
 * passes through whatever key and id it receives.
 */
package com.ibm.bpe.plugins;

/**
 * Exception that is thrown if a data link could not be found
 */
public class DeploymentDataLinkNotFoundException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentDataLinkNotFoundException(Object[] args)
	{
		// Delegates with a null cause, so the fixed values come from one place.
		this(args,null);
	}
	public DeploymentDataLinkNotFoundException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.DataLinkNotFound",
			args,
			"CWWBD0029E",
			exception);

		// The mismatch is only traced, so construction succeeds regardless. For example, null
		// traces "expected: 2, got: 0".
		if (args == null || args.length != 2) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Forwards everything directly to the superclass without the count check.
	 */
	DeploymentDataLinkNotFoundException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentDataLinkNotFoundException.class);

}
