package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * A more specific StaffServiceRuntimeException. It takes message key
 * "Api.StaffServiceSubstitutionNotEnabled" and id CWTKA0093E, and its message takes no parameters.
 */
public class StaffServiceSubstitutionNotEnabledException extends StaffServiceRuntimeException
{
	public static final String COPYRIGHT =
			 "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
		
	private static final transient TraceLogger _logger = 
			 TraceLogger.newTraceLogger(StaffServiceSubstitutionNotEnabledException.class);

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 */
	public StaffServiceSubstitutionNotEnabledException(Object[] parms)
	{
		// Delegates with no nested exception.
		this(parms, null);
	}

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 * @param cause Nested exception.
	 */
	public StaffServiceSubstitutionNotEnabledException(Object[] parms, Throwable cause)
	{
		// Call super with message, message id and parameters
		super("Api.StaffServiceSubstitutionNotEnabled", parms, "CWTKA0093E", cause);
		// Check number of parameters
		if ((parms != null) && (parms.length > 0)) {
			// The parent expects one parameter, so its check in super traces for the null or empty
			// array that is correct here.
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + parms.length);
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
	StaffServiceSubstitutionNotEnabledException(String message, Object[] parms, String message_id, Throwable cause)
	{
		// Use super class constructor
		super(message, parms, message_id, cause);
	}
	
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
