package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if the specified fault message does not match the data object on the task message.
 */
public class FaultMessageDefinitionDoesNotMatchException extends MessageDefinitionDoesNotMatchException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	/**
	 * Constructor
	 *
	 * @param parameters the message parameters
	 */
	public FaultMessageDefinitionDoesNotMatchException(Object[] parameters) {
		// Delegates with a null cause.
		this(parameters, null);
    }

	/**
	 * Constructor
	 *
	 * @param parameters the message parameters
	 * @param cause the Throwable that caused this exception
	 */
    public FaultMessageDefinitionDoesNotMatchException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.FaultMessageDefinitionDoesNotMatch",
			parameters, 
			"CWTKA0081E",
			cause);		
		// Two message parameters are expected; a mismatch, including null counted as zero, is only
		// traced and never rejected.
		if ((parameters == null) || (parameters.length != 2)) {
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(parameters == null ? 0:parameters.length));
			}
		}
    }
    
    /**
     * Package-private so subclasses can supply their own message key and error code.
     */
    FaultMessageDefinitionDoesNotMatchException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}

	/**
	 * Declared after the constructors; as a static field it is initialized when the class loads,
	 * before any constructor runs.
	 */
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(FaultMessageDefinitionDoesNotMatchException.class);

	private static final long serialVersionUID = 1L;    
}
