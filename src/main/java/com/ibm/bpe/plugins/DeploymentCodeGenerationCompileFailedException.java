/*
 * Deployment exception with message key Deployment.CodeGenerationCompileFailed and id CWWBD0338E,
 * expecting two message inserts and an optional cause. Both public constructors end in the
 * two-argument one, which fixes the key and id and traces a wrong count. The package-private
 * constructor forwards any key and id untouched.
 */
package com.ibm.bpe.plugins;

/**
 * Thrown when the compilation of a intermediate class has failed.
 */
public class DeploymentCodeGenerationCompileFailedException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentCodeGenerationCompileFailedException(Object[] args)
	{
		// A null cause is passed on, so all the fixed values are set by the two-argument
		// constructor.
		this(args,null);
	}
	public DeploymentCodeGenerationCompileFailedException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.CodeGenerationCompileFailed",
			args,
			"CWWBD0338E",
			exception);

		// A wrong count does not stop construction and is only traced. Null is reported as zero,
		// so null args traces "expected: 2, got: 0".
		if (args == null || args.length != 2) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Lets code in this package supply its own key and id, without the count check.
	 */
	DeploymentCodeGenerationCompileFailedException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentCodeGenerationCompileFailedException.class);

}
