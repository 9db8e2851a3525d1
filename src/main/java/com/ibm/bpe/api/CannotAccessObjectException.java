package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p>The executed API method could not apply on the specified object.
 */
public class CannotAccessObjectException
	extends ProcessException
{
	/** Copyright notice */
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Software 2010, 2012.\n\n";
	
	private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(CannotAccessObjectException.class); 

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the given message variables.
	 * 
	 * @param vars
	 *            Variables to enter in the message text
	 */
	public CannotAccessObjectException (Object[] vars)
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
	public CannotAccessObjectException(Object[] vars, Throwable cause)
	{
		super("Api.CannotAccessObject", vars, "CWWBA0023E", cause);
		// This message takes no variables; a non-empty array is only traced as a mismatch and the
		// exception is still built.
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
	CannotAccessObjectException(String messageKey, Object[] vars, String errorId, Throwable cause)
	{
		// Package-private so subclasses in this package can supply their own message key and error
		// id.
		super(messageKey, vars, errorId, cause);
	}
}
