/*
 * Deployment exception with message key Deployment.DuplicateElement and id CWWBD0040E, expecting
 * three message inserts and an optional cause. Both public constructors reach the two-argument
 * one, which fixes the key and id and traces a count mismatch. The package-private constructor
 * passes any key and id straight through.
 */
package com.ibm.bpe.plugins;

/**
 * Thrown if an element is specified twice.
 */
public class DeploymentDuplicateElementException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentDuplicateElementException(Object[] args)
	{
		// Uses a null cause and defers to the two-argument constructor.
		this(args,null);
	}
	public DeploymentDuplicateElementException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.DuplicateElement",
			args,
			"CWWBD0040E",
			exception);

		// Exactly three inserts avoid the trace, and anything else is only logged. For example,
		// one argument traces "expected: 3, got: 1".
		if (args == null || args.length != 3) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Lets package code supply its own key and id, without the count check.
	 */
	DeploymentDuplicateElementException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentDuplicateElementException.class);

}
