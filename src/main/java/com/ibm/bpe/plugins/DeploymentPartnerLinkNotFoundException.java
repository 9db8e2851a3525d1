package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * An interaction link with source <code>1</code> and target <code>2</code>
 * was not found. The error has the message id <code>CWWBD0344E</code>.
 * 
 */
public class DeploymentPartnerLinkNotFoundException extends ProcessDeploymentException
{

    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters [source service name (org), target service name (dst)].
     */
    public DeploymentPartnerLinkNotFoundException(final Object[] p)
    {
        // Delegates with a null cause so both public constructors share one parameter check.
        this(p, null);
    }

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [source service name (org), target service name (dst)].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentPartnerLinkNotFoundException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the parameter order is source service name,
		// then target service name.
		super("Deployment.PartnerLinkNotFound", p, "CWWBD0344E", exception);
		// Two parameters are expected. A mismatch only yields a debug trace and the exception is
		// still created; a null array is reported as 0.
		if (p == null || p.length != 2) {
			// The trace text is built only while tracing is enabled.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentPartnerLinkNotFoundException.class);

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
	DeploymentPartnerLinkNotFoundException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id come from the caller, with no parameter count check.
		super(key, p, msgId, exception);
	}
}
