package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * A service <code>1</code> on the target side of an interaction was not found.
 * The error has the message id <code>CWWBD0343E</code>.
 * 
 */
public class DeploymentServiceNotFoundException extends ProcessDeploymentException
{
    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters [node name, intf name].
     */
    public DeploymentServiceNotFoundException(final Object[] p)
    {
        // Delegates with a null cause so that both public constructors run the parameter check.
        this(p, null);
    }

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [node name, intf name].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentServiceNotFoundException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the parameters are node name, then intf name.
		super("Deployment.ServiceNotFound", p, "CWWBD0343E", exception);
		// Two parameters are expected. A mismatch only produces a debug trace and the exception is
		// still built; a null array counts as 0.
		if (p == null || p.length != 2) {
			// Avoids building the trace text when tracing is off.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentServiceNotFoundException.class);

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
	DeploymentServiceNotFoundException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id are supplied by the caller, with no count check.
		super(key, p, msgId, exception);
	}
}
