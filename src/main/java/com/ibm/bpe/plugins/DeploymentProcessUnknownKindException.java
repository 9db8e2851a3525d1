package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * A process is of an unknown kind. The error has the message id
 * <code>CWWBD0063E</code>.
 * 
 */
public class DeploymentProcessUnknownKindException extends ProcessDeploymentException
{

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [process kind].
	 */
	public DeploymentProcessUnknownKindException(final Object[] p)
	{
		// Delegates with a null cause so that both public constructors run the same check.
		this(p, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [process kind].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentProcessUnknownKindException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the one parameter is the process kind.
		super("Deployment.ProcessUnknownKind", p, "CWWBD0063E", exception);
		// A count other than one is only traced at debug level and never blocks construction. A
		// null array is reported as 0.
		if (p == null || p.length != 1) {
			// Skips building the trace string unless tracing is enabled.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentProcessUnknownKindException.class);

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
	DeploymentProcessUnknownKindException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id come from the caller, and no count check runs on this path.
		super(key, p, msgId, exception);
	}
}
