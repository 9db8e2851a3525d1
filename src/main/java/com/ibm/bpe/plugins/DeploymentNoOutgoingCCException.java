package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The node, denoted by <code>2</code>, has no outgoing control connectors.
 * Therefore, no control connector can be determined. The error has the
 * message id <code>CWWBD0005E</code>.
 * 
 */
public class DeploymentNoOutgoingCCException extends ProcessDeploymentException
{
	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [node name, node type].
	 */
	public DeploymentNoOutgoingCCException(final Object[] p)
	{
		// Delegates with a null cause so that both public constructors go through the same
		// parameter count check.
		this(p, null);
	}  

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [node name, node type].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentNoOutgoingCCException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed for this error; only the replacement parameters
		// and the cause vary between throws.
		super("Deployment.NoOutgoingCC", p, "CWWBD0005E", exception);
		// A wrong count does not stop construction; the exception is still created and only a
		// debug trace records it. A null array is reported as 0 parameters.
		if (p == null || p.length != 2) {
			// Checked first so the trace text is built only when tracing is on.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentNoOutgoingCCException.class);
    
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
	DeploymentNoOutgoingCCException(String key, Object[] p, String msgId, Throwable exception) {
		// Takes key and message id from the caller and skips the parameter count check.
		super(key, p, msgId, exception);
	}
}
