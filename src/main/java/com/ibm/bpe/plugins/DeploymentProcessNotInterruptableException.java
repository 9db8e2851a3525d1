package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The process does not contain only interruptable activities. The error has
 * the message id <code>CWWBD0053E</code>.
 * 
 */
public class DeploymentProcessNotInterruptableException extends ProcessDeploymentException
{

    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters; none are expected.
     */
    public DeploymentProcessNotInterruptableException(final Object[] p)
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
	public DeploymentProcessNotInterruptableException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; this message takes no replacement parameters.
		super("Deployment.ProcessNotInterruptable", p, "CWWBD0053E", exception);
		// Null and an empty array are both accepted as zero parameters. Only a non-empty array is
		// traced, and construction still goes ahead.
		if (p != null && p.length > 0) {
			// The trace text is built only when tracing is on.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentProcessNotInterruptableException.class);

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
	DeploymentProcessNotInterruptableException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id are passed through unchanged, with no parameter check.
		super(key, p, msgId, exception);
	}
}
