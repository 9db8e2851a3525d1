package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * No terminal for source activity <code>2</code> of link <code>3</code> was found in activity
 * <code>1</code>. The error has the message id <code>CWWBD0012E</code>.
 * 
 */
public class DeploymentSourceTerminalNotFoundException extends ProcessDeploymentException
{

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [source node name, source activity name, name of
	 *            the link].
	 */
	public DeploymentSourceTerminalNotFoundException(final Object[] p)
	{
		// Delegates with a null cause so that both public constructors share the parameter check.
		this(p, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [source node name, source activity name, name of
	 *            the link].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentSourceTerminalNotFoundException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the three parameters in order are source node
		// name, source activity name and link name.
		super("Deployment.SourceTerminalNotFound", p, "CWWBD0012E", exception);
		// This is the only error here that expects three parameters. A mismatch is only traced and
		// the exception is still created, with a null array reported as 0.
		if (p == null || p.length != 3) {
			// Builds the trace text only when tracing is enabled.
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " 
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentSourceTerminalNotFoundException.class);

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
	DeploymentSourceTerminalNotFoundException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id come from the caller, and no count check is done.
		super(key, p, msgId, exception);
	}
}
