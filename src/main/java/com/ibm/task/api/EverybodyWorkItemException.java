/*
 * Signals an operation on a work item for the implied Everybody addressee; the constructors
 * forward a fixed message key and error code to TaskException.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when an operation is performed on a WorkItem 
 * for the implied task addressee &lt;Everybody&gt;
 */
public class EverybodyWorkItemException extends TaskException  {

	private static final long serialVersionUID = 1L;
	
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(EverybodyWorkItemException.class);		
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	public EverybodyWorkItemException(Object[] parameters) {
		this(parameters, null);
    }

    public EverybodyWorkItemException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.EverybodyWorkItem", 
			parameters, 
			"CWTKA0014E", 
			cause);		
		// Zero parameters are expected, so null and an empty array pass silently; one or more only
		// add a debug trace, and the exception is still built.
		if ((parameters != null) && (parameters.length > 0) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+parameters.length);
		}		
    }    
    
    /**
     * Lets same-package code choose its own key and code without the check.
     */
    EverybodyWorkItemException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}    
}
