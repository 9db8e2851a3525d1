package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * A process could not be found. The error has the message id
 * <code>CWWBD0057E</code>.
 * 
 */
public class DeploymentProcessNotFoundException extends ProcessDeploymentException
{

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [node name, process model name].
	 */
	public DeploymentProcessNotFoundException(final Object[] p)
	{
		// Delegates with a null cause so that both public constructors share the check.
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
	public DeploymentProcessNotFoundException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the parameters are node name, then process
		// model name.
		super("Deployment.ProcessNotFound", p, "CWWBD0057E", exception);
		// Two parameters are expected. A mismatch is only traced and the exception is still
		// created, with a null array reported as 0.
		if (p == null || p.length != 2) {
			// Guards the trace so its string is built only when tracing is on.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentProcessNotFoundException.class);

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
	DeploymentProcessNotFoundException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id come from the caller, with no parameter count check.
		super(key, p, msgId, exception);
	}
}
