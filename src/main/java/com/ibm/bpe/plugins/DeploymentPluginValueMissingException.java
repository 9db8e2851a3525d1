package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The value is required to install the plugin but was not found for the node
 * <code>1</code>. The error has the message id <code>CWWBD0023E</code>.
 * 
 */
public class DeploymentPluginValueMissingException extends ProcessDeploymentException
{

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [node name].
	 */
	public DeploymentPluginValueMissingException(final Object[] p)
	{
		// Delegates with a null cause so that both public constructors run the same check.
		this(p, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [node name].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentPluginValueMissingException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the one parameter is the node name.
		super("Deployment.PluginValueMissing", p, "CWWBD0023E", exception);
		// A count other than one does not block construction; it only produces a debug trace, with
		// a null array counted as 0.
		if (p == null || p.length != 1) {
			// The trace string is built only when tracing is on.
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " 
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentPluginValueMissingException.class);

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
	DeploymentPluginValueMissingException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id come from the caller, and there is no parameter count check.
		super(key, p, msgId, exception);
	}
}
