package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The activity, denoted by <code>2</code>, could not find output terminal
 * connected to the data connector, denoted by <code>1</code>. The error has
 * the message id <code>CWWBD0033E</code>.
 * 
 */
public class DeploymentNoOutputTerminalFoundException extends ProcessDeploymentException
{

    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters [data connector name, activity name].
     */
    public DeploymentNoOutputTerminalFoundException(final Object[] p)
    {
        // Delegates with a null cause so that both public constructors share the parameter count
        // check.
        this(p, null);
    }

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [data connector name, activity name].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentNoOutputTerminalFoundException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed for this error; only the replacement parameters
		// and the cause vary.
		super("Deployment.NoOutputTerminalFound", p, "CWWBD0033E", exception);
		// Two parameters are expected. A mismatch does not prevent construction; it only produces
		// a debug trace, and a null array is reported as 0.
		if (p == null || p.length != 2) {
			// Guards the trace so the message string is built only when tracing is enabled.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentNoOutputTerminalFoundException.class);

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
	DeploymentNoOutputTerminalFoundException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id come from the caller, and no parameter count check runs on this path.
		super(key, p, msgId, exception);
	}
}
