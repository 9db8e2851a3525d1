/*
 * Exception for a failed deployment step that hands the superclass the message key
 * Deployment.CannotGenerateSVGRepresentation, message id CWWBD0340E, the caller's inserts and an
 * optional cause. The public constructors fix the key and id and check the argument count. The
 * package-private constructor lets any key and id through.
 */
package com.ibm.bpe.plugins;

/**
 * Thrown if the SVG representation cannot be generated.
 */
public class DeploymentCannotGenerateSVGRepresentationException extends ProcessDeploymentException {

	/** Internal version identifier for serialization. */
	private static final long serialVersionUID = 1L;

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	public DeploymentCannotGenerateSVGRepresentationException(Object[] args)
	{
		// Delegates with a null cause so that the key, the id and the count check stay in one
		// place.
		this(args,null);
	}
	public DeploymentCannotGenerateSVGRepresentationException(Object[] args, Throwable exception)
	{
		super(
			"Deployment.CannotGenerateSVGRepresentation",
			args,
			"CWWBD0340E",
			exception);

		// No inserts are expected, so only a non-empty array is reported, and null or empty passes
		// quietly. A mismatch is only traced and the exception is still built; for example, one
		// argument traces "expected: 0, got: 1".
		if (args != null && args.length > 0) {
			if (_logger.isLogging(null)) {
				_logger.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+args.length );
			}
		}
	}

	/**
	 * Passes the given key, id, arguments and cause straight to the superclass and skips the count
	 * check.
	 */
	DeploymentCannotGenerateSVGRepresentationException(String msgKey, Object[] args, String id, Throwable exception)
	{
		super(msgKey, args, id, exception);
	}
	private final static transient com.ibm.bpe.util.TraceLogger _logger
	= com.ibm.bpe.util.TraceLogger.newTraceLogger(DeploymentCannotGenerateSVGRepresentationException.class);

}
