/*
 * Deployment exception with message key Deployment.DataMapMandatory and id CWWBD0008E, built from
 * three message inserts and an optional cause. The public constructors fix the key and id and
 * trace a wrong count without failing. The package-private constructor hands caller-chosen key and
 * id to the superclass.
 */
package com.ibm.bpe.plugins;

/**
 * Thrown if a mandatory data map is missing.
 */
public class DeploymentDataMapMandatoryException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentDataMapMandatoryException(Object[] args)
	{
		// Uses a null cause and relies on the two-argument constructor.
		this(args,null);
	}
	public DeploymentDataMapMandatoryException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.DataMapMandatory",
			args,
			"CWWBD0008E",
			exception);

		// Only an exact count of three passes untraced. For example, two args traces "expected: 3,
		// got: 2", and null reports 0.
		if (args == null || args.length != 3) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "+(args==null?0:args.length));
			}
		}
	}

	/**
	 * Lets package code pick its own key and id, skipping the count check.
	 */
	DeploymentDataMapMandatoryException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentDataMapMandatoryException.class);

}
