package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * A more specific StaffServiceRuntimeException. It takes message key
 * "Api.StaffServiceVMMEntityAttributeNotAvailable" and id CWTKA0095E, and its message expects
 * exactly three parameters.
 */
public class StaffServiceVMMEntityAttributeNotAvailableException extends StaffServiceRuntimeException
{
	public static final String COPYRIGHT =
			 "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
		
	private static final transient TraceLogger _logger = 
			 TraceLogger.newTraceLogger(StaffServiceVMMEntityAttributeNotAvailableException.class);

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 */
	public StaffServiceVMMEntityAttributeNotAvailableException(Object[] parms)
	{
		// Delegates with no nested exception.
		this(parms, null);
	}

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 * @param cause Nested exception.
	 */
	public StaffServiceVMMEntityAttributeNotAvailableException(Object[] parms, Throwable cause)
	{
		// Call super with message, message id and parameters
		super("Api.StaffServiceVMMEntityAttributeNotAvailable", parms, "CWTKA0095E", cause);
		// Check number of parameters
		int count = 3;
		// A count other than three is only traced. The parent's one-parameter check in super also
		// traces for a correct three.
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
	StaffServiceVMMEntityAttributeNotAvailableException(String message, Object[] parms, String message_id, Throwable cause)
	{
		// Use super class constructor
		super(message, parms, message_id, cause);
	}
	
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
