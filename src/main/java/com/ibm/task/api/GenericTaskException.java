/*
 * Signals a failed operation on a generic task; the constructors forward a fixed message key and
 * error code to TaskException with the parameters.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when an operation fails on a generic task
 */
public class GenericTaskException extends TaskException  {

	private static final long serialVersionUID = 1L;
	
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(GenericTaskException.class);	
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	public GenericTaskException(Object[] parameters) {
		this(parameters, null);
    }

    public GenericTaskException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.GenericTask", 
			parameters, 
			"CWTKA0052E", 
			cause);		
		// Two parameters are expected; three, for example, still build the exception and merely
		// add a debug trace when tracing is enabled.
		if ((parameters == null) || (parameters.length != 2)) {
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(parameters == null ? 0:parameters.length));
			}
		}		
    }    
    
    /**
     * Same-package code picks its own key and code here.
     */
    GenericTaskException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}   
}
