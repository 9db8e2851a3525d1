package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The source activity <code>1</code> for link <code>2</code> was not found. The
 * error has the message id <code>CWWBD0010E</code>.
 * 
 */
public class DeploymentSourceNotFoundException extends ProcessDeploymentException
{

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [source activity name, name of the link].
	 */
	public DeploymentSourceNotFoundException(final Object[] p)
	{
		// Delegates with a null cause so both public constructors share one check.
		this(p, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param p
	 *            an array of replacement parameters [source activity name, name of the link].
	 * @param exception
	 *            the causing exception, or null if not applicable
	 */
	public DeploymentSourceNotFoundException(final Object[] p, final Throwable exception)
	{
		// The message key and message id are fixed; the parameters are source activity name, then
		// link name.
		super("Deployment.SourceNotFound", p, "CWWBD0010E", exception);
		// Two parameters are expected. A wrong count is only traced at debug level and never stops
		// construction; a null array is reported as 0.
		if (p == null || p.length != 2) {
			// The trace string is built only while tracing is on.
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
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentSourceNotFoundException.class);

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
	DeploymentSourceNotFoundException(String key, Object[] p, String msgId, Throwable exception) {
		// Takes key and message id from the caller and skips the count check.
		super(key, p, msgId, exception);
	}
}
