package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The specification of the sub process <code>1</code> is missing. The error has the message id
 * <code>CWWBD0025E</code>.
 * 
 */
public class DeploymentSubProcessMissingException extends ProcessDeploymentException
{

    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters [sub process model name].
     */
    public DeploymentSubProcessMissingException(final Object[] p)
    {
        // Delegates with a null cause so both public constructors run the same check.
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
	public DeploymentSubProcessMissingException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the one parameter is the sub process model
		// name.
		super("Deployment.SubProcessMissing", p, "CWWBD0025E", exception);
		// A count other than one is only traced at debug level, and construction still succeeds. A
		// null array is reported as 0.
		if (p == null || p.length != 1) {
			// The trace string is built only when tracing is on.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentSubProcessMissingException.class);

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
	DeploymentSubProcessMissingException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id are passed through unchanged, with no parameter count check.
		super(key, p, msgId, exception);
	}
}
