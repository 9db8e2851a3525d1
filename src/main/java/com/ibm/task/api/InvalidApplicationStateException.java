package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when one tries to deploy a new version of a
 * task template whereby changes to the task template with respect to
 *  the input message - represented by the Human Task Manager WSDL file - 
 * or the output message types of the associated task are affecting the correct
 * functioning of the hosting application (snapshot property is changed to
 * true, while there already are tasks for this template in the runtime database)
 */
public class InvalidApplicationStateException extends TaskException  {

	private static final long serialVersionUID = 1L;
	
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(InvalidApplicationStateException.class);	
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	/**
	 * Delegates with a null cause.
	 */
	public InvalidApplicationStateException(Object[] parameters) {
		this(parameters, null);
    }

    public InvalidApplicationStateException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.InvalidApplicationState", 
			parameters, 
			"CWTKA0055E", 
			cause);		
		// The message takes no parameters. Extra ones are only traced at debug level, and null or
		// an empty array is accepted without trace.
		if ((parameters != null) && (parameters.length > 0) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+parameters.length);
		}		
    }
    
    /**
     * Package-private constructor so subclasses in this package can set their own message key and
     * error code.
     */
    InvalidApplicationStateException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}     
}
