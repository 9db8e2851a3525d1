package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p>A reply to an asynchronous request could not be sent with an exception.
 * Check the exception chain to get hints for the error.
 */
public class CannotSendExceptionException
	extends SendReplyErrorException
{
	/** Copyright notice */
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Software 2010, 2012.\n\n";
	
	private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(CannotSendExceptionException.class); 

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the given message variables.
	 * 
	 * @param vars
	 *            Variables to enter in the message text
	 */
	public CannotSendExceptionException (Object[] vars)
	{
		this(vars, null);
	}

	/**
	 * Creates the exception with the given message variables and cause.
	 * 
	 * @param vars
	 *            Variables to enter in the message text
	 * @param cause
	 *            Optional causing exception 
	 */
	public CannotSendExceptionException(Object[] vars, Throwable cause)
	{
		super("Api.CannotSendException", vars, "CWWBA0125E", cause);
		// The message has no variables, so any supplied ones are traced as a mismatch but not
		// rejected.
		if (vars != null && vars.length > 0) {
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, 
					      "Wrong number of parameters - expected: 0, got: "+vars.length);
			}
		}
	}

	/**
	 * Creates the exception with the given message key, variables, error id and cause.
	 * 
     * @param messageKey Message key to determine message text.
	 * @param vars Variables to enter in the message text
	 * @param errorId Unique id of error or <code>null</code>
	 * @param cause Optional causing exception 
	 */
	CannotSendExceptionException(String messageKey, Object[] vars, String errorId, Throwable cause)
	{
		// Lets package subclasses pass a different message key and error id through to the reply
		// error base.
		super(messageKey, vars, errorId, cause);
	}
}
