package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that an expected property is missing in provided attributes
 */
public class SourceAttributeMissingException extends TaskException {
	
	/**
	 * The message key is "Api.SourceAttributeMissing" and the id is CWTKA0161E. Unlike most of its
	 * siblings, the message expects exactly two parameters.
	 */
	public static final String COPYRIGHT =
			 "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
		
	private static final transient TraceLogger _logger = 
			 TraceLogger.newTraceLogger(SourceAttributeMissingException.class);

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 */
	public SourceAttributeMissingException(Object[] parms)
	{
		// Delegates with no nested exception.
		this(parms, null);
	}

	/**
	 * Constructor
	 * @param parms Array of parameters to build the message.
	 * @param cause Nested exception.
	 */
	public SourceAttributeMissingException(Object[] parms, Throwable cause)
	{
		// Call super with message, message id and parameters
		super("Api.SourceAttributeMissing", parms, "CWTKA0161E", cause);
		// Check number of parameters
		int count = 2;
		// A count other than two is only traced and construction still succeeds. A null array
		// counts as zero.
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
	SourceAttributeMissingException(String message, Object[] parms, String message_id, Throwable cause)
	{
		// Use super class constructor
		super(message, parms, message_id, cause);
	}
	
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
