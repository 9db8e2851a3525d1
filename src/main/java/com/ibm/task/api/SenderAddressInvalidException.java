package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Raised for an invalid sender address. It takes message key "Api.SenderAddressInvalid" and id
 * CWTKA0087E, and its message expects exactly one parameter.
 */
public class SenderAddressInvalidException extends TaskException
{
	public static final String COPYRIGHT =
			 "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
		
	private static final transient TraceLogger _logger = 
			 TraceLogger.newTraceLogger(SenderAddressInvalidException.class);

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 */
	public SenderAddressInvalidException(Object[] parms)
	{
		// Delegates with no nested exception.
		this(parms, null);
	}

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 * @param cause Nested exception.
	 */
	public SenderAddressInvalidException(Object[] parms, Throwable cause)
	{
		// Call super with message, message id and parameters
		super("Api.SenderAddressInvalid", parms, "CWTKA0087E", cause);
		// Check number of parameters
		int count = 1;
		// A wrong count only produces a debug trace. A null array counts as zero.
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
	SenderAddressInvalidException(String message, Object[] parms, String message_id, Throwable cause)
	{
		// Use super class constructor
		super(message, parms, message_id, cause);
	}
	
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
