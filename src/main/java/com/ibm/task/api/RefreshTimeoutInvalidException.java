package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Raised for an invalid refresh timeout. It takes message key "Api.RefreshTimeoutInvalid" and id
 * CWTKA0086E, and its message expects exactly one parameter.
 */
public class RefreshTimeoutInvalidException extends TaskException
{
	public static final String COPYRIGHT =
			 "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
		
	private static final transient TraceLogger _logger = 
			 TraceLogger.newTraceLogger(RefreshTimeoutInvalidException.class);

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 */
	public RefreshTimeoutInvalidException(Object[] parms)
	{
		// Delegates with no nested exception.
		this(parms, null);
	}

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 * @param cause Nested exception.
	 */
	public RefreshTimeoutInvalidException(Object[] parms, Throwable cause)
	{
		// Call super with message, message id and parameters
		super("Api.RefreshTimeoutInvalid", parms, "CWTKA0086E", cause);
		// Check number of parameters
		int count = 1;
		// A wrong count is only traced and the exception is still built. A null array counts as
		// zero.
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
	RefreshTimeoutInvalidException(String message, Object[] parms, String message_id, Throwable cause)
	{
		// Use super class constructor
		super(message, parms, message_id, cause);
	}
	
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
