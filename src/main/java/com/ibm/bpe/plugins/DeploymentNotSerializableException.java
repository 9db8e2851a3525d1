package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Some data object members were not of an allowed type of data object.
 * <p />
 * Replacement parameters are:
 * <pre>
 *     0 - data object name
 * </pre>
 * 
 * The error has the message id <code>CWWBD0038E</code>.
 * 
 */
public class DeploymentNotSerializableException extends ProcessDeploymentException
{
    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters [data object name].
     */
    public DeploymentNotSerializableException(final Object[] p)
    {
        // Delegates with a null cause so that both public constructors share the parameter check.
        this(p, null);
    }

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [data object name].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentNotSerializableException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed for this error; the single parameter is the
		// data object name.
		super("Deployment.NotSerializable", p, "CWWBD0038E", exception);
		// Exactly one parameter is expected. A mismatch is only traced at debug level and the
		// exception is still created; a null array counts as 0.
		if (p == null || p.length != 1) {
			// The trace text is built only when tracing is on.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentNotSerializableException.class);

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
	DeploymentNotSerializableException(String key, Object[] p, String msgId, Throwable exception) {
		// Takes key and message id from the caller and skips the count check.
		super(key, p, msgId, exception);
	}
}
