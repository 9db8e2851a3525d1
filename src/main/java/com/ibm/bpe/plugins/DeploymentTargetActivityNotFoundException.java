package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Target activity <code>2</code> of link <code>1</code> was not found. The error
 * has the message id <code>CWWBD0047E</code>.
 * 
 */
public class DeploymentTargetActivityNotFoundException extends ProcessDeploymentException
{

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [target activity name, link name].
	 */
	public DeploymentTargetActivityNotFoundException(final Object[] p)
	{
		// Delegates with a null cause so both public constructors share the parameter check.
		this(p, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [target activity name, link name].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentTargetActivityNotFoundException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the parameters are target activity name, then
		// link name.
		super("Deployment.TargetActivityNotFound", p, "CWWBD0047E", exception);
		// Two parameters are expected. A mismatch only produces a debug trace and the exception is
		// still built; a null array is reported as 0.
		if (p == null || p.length != 2) {
			// The trace text is built only when tracing is active.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentTargetActivityNotFoundException.class);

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
	DeploymentTargetActivityNotFoundException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id come from the caller, with no parameter count check.
		super(key, p, msgId, exception);
	}
}
