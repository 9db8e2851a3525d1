package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The process model for the sub process <code>1</code> could not be found.
 * The error has the message id <code>CWWBD0036E</code>.
 * 
 */
public class DeploymentSubProcessNotFoundException extends ProcessDeploymentException
{

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [sub process model name].
	 */
	public DeploymentSubProcessNotFoundException(final Object[] p)
	{
		// Delegates with a null cause so that both public constructors share the check.
		this(p, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [sub process model name].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentSubProcessNotFoundException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the one parameter is the sub process model
		// name.
		super("Deployment.SubProcessNotFound", p, "CWWBD0036E", exception);
		// A count other than one does not prevent construction; only a debug trace notes it, with
		// a null array counted as 0.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentSubProcessNotFoundException.class);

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
	DeploymentSubProcessNotFoundException(String key, Object[] p, String msgId, Throwable exception) {
		// Takes key and message id from the caller and does no count check.
		super(key, p, msgId, exception);
	}
}
