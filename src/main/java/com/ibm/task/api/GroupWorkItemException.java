/*
 * Signals an operation on a work item for a group addressee; the constructors forward a fixed
 * message key and error code to TaskException.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when an operation is performed on a WorkItem 
 * for the addressee &lt;Group&gt;
 */
public class GroupWorkItemException  extends TaskException  {

	private static final long serialVersionUID = 1L;
	
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(GroupWorkItemException.class);		
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	public GroupWorkItemException(Object[] parameters) {
		this(parameters, null);
    }

    public GroupWorkItemException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.GroupWorkItem", 
			parameters, 
			"CWTKA0100E", 
			cause);		
		// No parameters are expected: null or empty passes silently, while a non-empty array only
		// adds a debug trace.
		if ((parameters != null) && (parameters.length > 0) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+parameters.length);
		}		
    }    
    
    /**
     * Lets same-package code set another key and code without the check.
     */
    GroupWorkItemException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}    
}
