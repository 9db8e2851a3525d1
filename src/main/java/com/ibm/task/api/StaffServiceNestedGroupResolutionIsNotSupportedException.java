package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Extends TaskException directly, not StaffServiceRuntimeException. It takes message key
 * "Api.StaffServiceNestedGroupResolutionIsNotSupported" and id CWTKA0108E, and its message expects
 * one parameter.
 */
public class StaffServiceNestedGroupResolutionIsNotSupportedException extends TaskException
{
	public static final String COPYRIGHT =
			 "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
		
	private static final transient TraceLogger _logger = 
			 TraceLogger.newTraceLogger(StaffServiceNestedGroupResolutionIsNotSupportedException.class);

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 */
	public StaffServiceNestedGroupResolutionIsNotSupportedException(Object[] parms)
	{
		// Delegates with no nested exception.
		this(parms, null);
	}

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 * @param cause Nested exception.
	 */
	public StaffServiceNestedGroupResolutionIsNotSupportedException(Object[] parms, Throwable cause)
	{
		// Call super with message, message id and parameters
		super("Api.StaffServiceNestedGroupResolutionIsNotSupported", parms, "CWTKA0108E", cause);
		// Check number of parameters
		int count = 1;
		// A mismatch is traced only and never thrown. A null array counts as zero.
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
	StaffServiceNestedGroupResolutionIsNotSupportedException(String message, Object[] parms, String message_id, Throwable cause)
	{
		// Use super class constructor
		super(message, parms, message_id, cause);
	}
	
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
