/*
 * Signals that deadline or start-deadline expiration isn't supported for a task; the public
 * constructors pass a fixed message key and error code to TaskException with the parameters.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when the deadline or start deadline expiration is not 
 * supported for the task
 */
public class ExpirationNotSupportedException extends TaskException  {

	private static final long serialVersionUID = 1L;
	
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(ExpirationNotSupportedException.class);	
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	public ExpirationNotSupportedException(Object[] parameters) {
		this(parameters, null);
    }

    public ExpirationNotSupportedException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.ExpirationNotSupported", 
			parameters, 
			"CWTKA0131E", 
			cause);		
		// Exactly one parameter is expected; any other count, with null read as zero, is only
		// traced at debug level and never rejected here.
		if ((parameters == null) || (parameters.length != 1)) {
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "+(parameters == null ? 0:parameters.length));
			}
		}		
    }    
    
    /**
     * Same-package callers pass their own key and code and skip the count check.
     */
    ExpirationNotSupportedException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}      
}
