package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * The source activity could not find a terminal for the target activity.
 * The error has the message id <code>CWWBD0035E</code>.
 * 
 */
public class DeploymentNoTerminalFoundException extends ProcessDeploymentException
{
    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters [terminal name, source activity name].
     */
    public DeploymentNoTerminalFoundException(final Object[] p)
    {
        // Delegates with a null cause so both public constructors run the same parameter count
        // check.
        this(p, null);
    }
    

    /**
	 * Constructor.
	 *
     * @param p
     *            an array of replacement parameters [terminal name, source activity name].
     * @param exception
     *            the causing exception or <code>null</code> if not applicable
     */
    public DeploymentNoTerminalFoundException(final Object[] p, final Throwable exception)
    {
        // The message key and message id are fixed here; the parameters fill the message, for
        // example [terminal name, source activity name].
        super("Deployment.NoTerminalFound", p, "CWWBD0035E", exception);
        // A wrong count never stops construction; the exception is still built and only a debug
        // trace notes it. A null array is reported as 0.
        if (p == null || p.length != 2) {
        	// Avoids building the trace string unless tracing is active.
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
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentNoTerminalFoundException.class);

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
    DeploymentNoTerminalFoundException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id are supplied by the caller, and this path does no parameter count
		// check.
		super(key, p, msgId, exception);
	}
}
