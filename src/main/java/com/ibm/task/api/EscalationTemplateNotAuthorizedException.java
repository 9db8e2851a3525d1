/*
 * Reports that the caller lacks rights on an escalation's template; the public constructors hand a
 * fixed message key and error code to NotAuthorizedException together with the caller's
 * parameters.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when the user has not the required permissions to perform 
 * an operation on the template of an escalation
 */
public class EscalationTemplateNotAuthorizedException extends NotAuthorizedException  {

	private static final long serialVersionUID = 1L;
	
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(EscalationTemplateNotAuthorizedException.class);	
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	public EscalationTemplateNotAuthorizedException(Object[] parameters)  {
		this(parameters, null);
    }

    public EscalationTemplateNotAuthorizedException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.EscalationTemplateNotAuthorized", 
			parameters, 
			"CWTKA0067E", 
			cause);		
		// This check never rejects input: null counts as zero, so two parameters still build the
		// exception and only add a debug line when tracing is on.
		if ((parameters == null) || (parameters.length != 3)) {
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "+(parameters == null ? 0:parameters.length));
			}
		}		
    }    
    
    /**
     * Same-package callers supply their own key and code here, bypassing the count check.
     */
    EscalationTemplateNotAuthorizedException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}
}
