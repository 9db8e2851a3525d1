package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The process cannot run as a microflow. The error has the message id
 * <code>CWWBD0061E</code>.
 * 
 */
public class DeploymentRunAsMicroflowNotPossibleException extends ProcessDeploymentException
{

    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters; none are expected.
     */
    public DeploymentRunAsMicroflowNotPossibleException(final Object[] p)
    {
        // Delegates with a null cause so both public constructors share the parameter check.
        this(p, null);
    }

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters; none are expected.
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentRunAsMicroflowNotPossibleException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; this message expects no replacement
		// parameters.
		super("Deployment.RunAsMicroflowNotPossible", p, "CWWBD0061E", exception);
		// Null and an empty array both count as the expected zero. Only a non-empty array is
		// traced, and the exception is still created.
		if (p != null && p.length > 0) {
			// The trace string is built only when tracing is active.
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " 
						+ p.length);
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentRunAsMicroflowNotPossibleException.class);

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
	DeploymentRunAsMicroflowNotPossibleException(String key, Object[] p, String msgId, Throwable exception) {
		// Passes the caller's key and message id through, with no parameter check.
		super(key, p, msgId, exception);
	}
}
