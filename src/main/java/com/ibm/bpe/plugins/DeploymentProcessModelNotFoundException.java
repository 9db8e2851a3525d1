package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * A process model with name <code>1</code> was not found. The error has the
 * message id <code>CWWBD0026E</code>.
 * 
 */
public class DeploymentProcessModelNotFoundException extends ProcessDeploymentException
{

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [process model name].
	 */
	public DeploymentProcessModelNotFoundException(final Object[] p)
	{
		// Delegates with a null cause so both public constructors run the parameter check.
		this(p, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [process model name].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentProcessModelNotFoundException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the single parameter is the process model
		// name.
		super("Deployment.ProcessModelNotFound", p, "CWWBD0026E", exception);
		// A count other than one only yields a debug trace and never prevents construction. A null
		// array is reported as 0.
		if (p == null || p.length != 1) {
			// The trace text is built only while tracing is enabled.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentProcessModelNotFoundException.class);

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
	DeploymentProcessModelNotFoundException(String key, Object[] p, String msgId, Throwable exception) {
		// Takes key and message id from the caller and does no parameter count check.
		super(key, p, msgId, exception);
	}
}
