package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Parsing a business process failed due to invalid contents. The error has
 * the message id <code>CWWBD0002E</code>.
 * <p />
 * Replacement parameters are:
 * <pre>
 *     0 - the model file URI
 *     1 - the error description
 * </pre>
 */
public class DeploymentParserErrorException extends ProcessDeploymentException
{
    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters [file URI, error description].
     */
    public DeploymentParserErrorException(final Object[] p)
    {
        // Delegates with a null cause so that both public constructors run the parameter check.
        this(p, null);
    }
    
    
    /**
     * Constructor.
     * 
     * @param p
     *            an array of replacement parameters [file URI, error description].
     * @param exception
     *            the causing exception, or null if not applicable
     */
    public DeploymentParserErrorException(final Object[] p, Throwable exception)
    {
        // The message key and message id are fixed; the two parameters are the model file URI and
        // the error description, in that order.
        super("Deployment.ParserError", p, "CWWBD0002E", exception);
        // A wrong count is not rejected. The exception is still constructed and a debug trace
        // records the count, with a null array reported as 0.
        if (p == null || p.length != 2) {
        	// Prevents building the trace string when tracing is off.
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
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentParserErrorException.class);
    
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
	DeploymentParserErrorException(String key, Object[] p, String msgId, Throwable exception) {
		// Key and message id are passed through unchanged, and no parameter count check is done
		// here.
		super(key, p, msgId, exception);
	}
}
