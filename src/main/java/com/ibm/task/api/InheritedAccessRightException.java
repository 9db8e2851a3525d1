/*
 * Reports an attempt to create, update or delete an access right that would overwrite an inherited
 * one; the constructors pass a fixed message key and error code to NotAuthorizedException.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The client tries to create, update or delete an access right overwriting existing inherited one.
 */
public class InheritedAccessRightException extends NotAuthorizedException  {
	
	private static final long serialVersionUID = 1L;
	
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(InheritedAccessRightException.class);	
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	public InheritedAccessRightException(Object[] parameters) {
		this(parameters, null);
    }

    public InheritedAccessRightException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.InheritedAccessRight", 
			parameters, 
			"CWTKA0057E", 
			cause);		
		// Zero parameters are expected; null or empty passes quietly, and a non-empty array only
		// triggers a debug trace.
		if ((parameters != null) && (parameters.length > 0) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+parameters.length);
		}		
    }    
    
    /**
     * Same-package callers choose their own key and code, skipping the check.
     */
    InheritedAccessRightException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}     

}
