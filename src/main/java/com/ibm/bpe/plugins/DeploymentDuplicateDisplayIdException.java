/*
 * Deployment exception with message key Deployment.DuplicateDisplayId and id CWWBD0206E, taking
 * two message inserts and an optional cause. The public constructors set the fixed key and id and
 * trace, without rejecting, a wrong insert count. The package-private constructor forwards
 * caller-supplied key and id untouched.
 */
package com.ibm.bpe.plugins;

/**
 * Thrown if a display id is used twice.
 */
public class DeploymentDuplicateDisplayIdException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentDuplicateDisplayIdException(Object[] args)
	{
		// Delegates with a null cause.
		this(args,null);
	}
	public DeploymentDuplicateDisplayIdException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.DuplicateDisplayId",
			args,
			"CWWBD0206E",
			exception);

		// Construction proceeds after a mismatch, which is only traced. For example, null args
		// traces "expected: 2, got: 0", and four args reports got 4.
		if (args == null || args.length != 2) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Forwards everything directly to the superclass and omits the count check.
	 */
	DeploymentDuplicateDisplayIdException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentDuplicateDisplayIdException.class);

}
