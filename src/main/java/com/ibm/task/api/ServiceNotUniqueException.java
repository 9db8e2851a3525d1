package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Raised when a service is not unique. It takes message key "Api.ServiceNotUnique" and id
 * CWTKA0006E, and its message takes no parameters.
 */
public class ServiceNotUniqueException extends TaskException
{
	public static final String COPYRIGHT =
			 "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
		
	private static final transient TraceLogger _logger = 
			 TraceLogger.newTraceLogger(ServiceNotUniqueException.class);

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 */
	public ServiceNotUniqueException(Object[] parms)
	{
		// Delegates with no nested exception.
		this(parms, null);
	}

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 * @param cause Nested exception.
	 */
	public ServiceNotUniqueException(Object[] parms, Throwable cause)
	{
		// Call super with message, message id and parameters
		super("Api.ServiceNotUnique", parms, "CWTKA0006E", cause);
		// Check number of parameters
		if ((parms != null) && (parms.length > 0)) {
			// Extra parameters are only traced. Both null and empty arrays are accepted quietly.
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
	ServiceNotUniqueException(String message, Object[] parms, String message_id, Throwable cause)
	{
		// Use super class constructor
		super(message, parms, message_id, cause);
	}
	
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
