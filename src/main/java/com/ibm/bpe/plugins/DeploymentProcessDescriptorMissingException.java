package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The process descriptor for activity <code>1</code> belonging to
 * process <code>2</code> is missing. The error has the message id
 * <code>CWWBD0056I</code>.
 * 
 */
public class DeploymentProcessDescriptorMissingException extends ProcessDeploymentException
{

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [node name, process model name].
	 */
	public DeploymentProcessDescriptorMissingException(final Object[] p) 
	{
		// Delegates with a null cause so both public constructors share the parameter check.
		this(p, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [node name, process model name].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentProcessDescriptorMissingException(final Object[] p, final Throwable exception)
	{
		super("Deployment.ProcessDescriptorMissing", p, "CWWBD0056I", exception);
		// Two parameters are expected. A mismatch is only traced at debug level and the exception
		// is still built; a null array counts as 0.
		if (p == null || p.length != 2) {
			// Avoids building the trace string unless tracing is active.
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " 
						+ (p == null ? 0 : p.length));
			}
		}
	}

	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Logger for this class.
	 */
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentProcessDescriptorMissingException.class);

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructor.
	 * 
	 * @param key
	 *            a key that is used to look up a message in the message catalog
	 * @param p
	 *            the replacement parameters for the message
	 * @param msgId
	 *            the message ID
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	DeploymentProcessDescriptorMissingException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id are passed through unchanged, with no count check.
		super(key, p, msgId, exception);
	}
}
