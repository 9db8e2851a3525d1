/*
 * Deployment exception with message key Deployment.DuplicateImplementation and id CWWBD0058E,
 * built from two message inserts and an optional cause. The public constructors supply the key and
 * id, and the two-argument one traces a wrong insert count without failing. The package-private
 * constructor hands arbitrary key and id values to the superclass.
 */
package com.ibm.bpe.plugins;

/**
 * Thrown if an implementation is defined twice.
 */
public class DeploymentDuplicateImplementationException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentDuplicateImplementationException(Object[] args)
	{
		// Delegates with a null cause so the fixed values are applied once.
		this(args,null);
	}
	public DeploymentDuplicateImplementationException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.DuplicateImplementation",
			args,
			"CWWBD0058E",
			exception);

		// A wrong count is traced only, so the exception is still constructed. For example, an
		// empty array traces "expected: 2, got: 0", exactly as null does.
		if (args == null || args.length != 2) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Forwards caller-chosen key, id, arguments and cause unchanged and skips the count check.
	 */
	DeploymentDuplicateImplementationException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentDuplicateImplementationException.class);

}
