package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Raised for a query that uses an undefined parameter. It takes message key
 * "Api.QueryUndefinedParameter" and message id CWTKA0034E, and its message expects exactly one
 * parameter.
 */
public class QueryUndefinedParameterException extends TaskException
{
	public static final String COPYRIGHT =
			 "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
		
	private static final transient TraceLogger _logger = 
			 TraceLogger.newTraceLogger(QueryUndefinedParameterException.class);

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 */
	public QueryUndefinedParameterException(Object[] parms)
	{
		// A null cause means there is no nested exception.
		this(parms, null);
	}

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 * @param cause Nested exception.
	 */
	public QueryUndefinedParameterException(Object[] parms, Throwable cause)
	{
		// Call super with message, message id and parameters
		super("Api.QueryUndefinedParameter", parms, "CWTKA0034E", cause);
		// Check number of parameters
		int count = 1;
		// A wrong parameter count is only traced, never rejected, so the exception is still built.
		// A null array counts as zero parameters.
		if ((parms == null) || (parms.length != count)) {
			// The trace string is only built when logging is on.
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + count + ", got: " + (parms==null ? 0 : parms.length));
			}
		}
	}
	
	/**
	 * Constructor
	 * @param message Message.
	 * @param parms Array of parameters to build the message.
	 * @param message_id Message identifier.
	 * @param cause Nested exception.
	 */
	QueryUndefinedParameterException(String message, Object[] parms, String message_id, Throwable cause)
	{
		// Use super class constructor
		super(message, parms, message_id, cause);
	}
	
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
