package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The type is required to install the plugin, but was not found for the node
 * <code>1</code>. The error has the message id <code>CWWBD0022E</code>.
 * 
 */
public class DeploymentPluginTypeMissingException extends ProcessDeploymentException
{

    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters [node name].
     */
    public DeploymentPluginTypeMissingException(final Object[] p)
    {
        // Delegates with a null cause so that both public constructors share the parameter check.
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
	public DeploymentPluginTypeMissingException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the one parameter is the node name.
		super("Deployment.PluginTypeMissing", p, "CWWBD0022E", exception);
		// A count other than one is only traced at debug level, and construction still succeeds. A
		// null array is reported as 0.
		if (p == null || p.length != 1) {
			// Skips building the trace string when tracing is off.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentPluginTypeMissingException.class);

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
	DeploymentPluginTypeMissingException(String key, Object[] p, String msgId, Throwable exception) {
		// Passes the caller's key and message id through and skips the count check.
		super(key, p, msgId, exception);
	}
}
