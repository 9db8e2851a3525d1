package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Raised for a query naming an unknown column. It takes message key "Api.QueryUnknownColumn" and
 * id CWTKA0038E, and its message expects exactly one parameter.
 */
public class QueryUnknownColumnException extends TaskException
{
	public static final String COPYRIGHT =
			 "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
		
	private static final transient TraceLogger _logger = 
			 TraceLogger.newTraceLogger(QueryUnknownColumnException.class);

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 */
	public QueryUnknownColumnException(Object[] parms)
	{
		// Delegates with no nested exception.
		this(parms, null);
	}

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 * @param cause Nested exception.
	 */
	public QueryUnknownColumnException(Object[] parms, Throwable cause)
	{
		// Call super with message, message id and parameters
		super("Api.QueryUnknownColumn", parms, "CWTKA0038E", cause);
		// Check number of parameters
		int count = 1;
		// A mismatch is traced only and never thrown. A null array is reported as zero parameters.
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
	QueryUnknownColumnException(String message, Object[] parms, String message_id, Throwable cause)
	{
		// Use super class constructor
		super(message, parms, message_id, cause);
	}
	
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
