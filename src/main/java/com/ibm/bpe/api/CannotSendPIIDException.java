package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p>A reply to a request with a process instance id could not be sent.
 * Check the exception chain to get hints for the error.
 */
public class CannotSendPIIDException
	extends SendReplyErrorException
{
	/** Copyright notice */
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Software 2010, 2012.\n\n";
	
	private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(CannotSendPIIDException.class); 

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the given message variables.
	 * 
	 * @param vars
	 *            Variables to enter in the message text
	 */
	public CannotSendPIIDException (Object[] vars)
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
	public CannotSendPIIDException(Object[] vars, Throwable cause)
	{
		super("Api.CannotSendPIID", vars, "CWWBA0126E", cause);
		// Zero variables are expected; extra ones are only noted in the trace, never rejected.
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
	CannotSendPIIDException(String messageKey, Object[] vars, String errorId, Throwable cause)
	{
		// Package-private so subclasses in this package can reuse this with their own key and
		// error id.
		super(messageKey, vars, errorId, cause);
	}
}
