/*
 * Deployment exception with message key Deployment.DuplicateProcessCenterTargetNamespace and id
 * CWWBD0067E, expecting three message inserts and an optional cause. The public constructors
 * funnel into the two-argument one, which fixes the key and id and traces any count mismatch. The
 * package-private constructor passes its own key and id directly through.
 */
package com.ibm.bpe.plugins;

/**
 * Exception that is thrown if two ressources
 * use the same process center target namespace.
 */
public class DeploymentDuplicateProcessCenterTargetNamespaceException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentDuplicateProcessCenterTargetNamespaceException(Object[] args)
	{
		// Passes a null cause to the two-argument constructor.
		this(args,null);
	}
	public DeploymentDuplicateProcessCenterTargetNamespaceException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.DuplicateProcessCenterTargetNamespace",
			args,
			"CWWBD0067E",
			exception);

		// Only exactly three inserts pass without a trace, and a mismatch never blocks
		// construction. For example, two args traces "expected: 3, got: 2", and null reports got
		// 0.
		if (args == null || args.length != 3) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Lets code in this package pick any key and id, bypassing the count check entirely.
	 */
	DeploymentDuplicateProcessCenterTargetNamespaceException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentDuplicateProcessCenterTargetNamespaceException.class);

}
