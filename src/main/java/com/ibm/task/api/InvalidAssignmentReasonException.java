package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a special assignment reason changes an assignee
 * in the wrong way. For example, when a process administrator takes ownership
 * of the task but another user is already set as task owner.
 */
public class InvalidAssignmentReasonException extends TaskException  {

	private static final long serialVersionUID = 1L;
	
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(InvalidAssignmentReasonException.class);	
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	/**
	 * Delegates with a null cause.
	 */
	public InvalidAssignmentReasonException(Object[] parameters) {
		this(parameters, null);
    }

    public InvalidAssignmentReasonException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.InvalidAssignmentReason", 
			parameters, 
			"CWTKA0022E", 
			cause);		
		// No message parameters are expected; a non-empty array is only traced and does not stop
		// construction.
		if ((parameters != null) && (parameters.length > 0) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+parameters.length);
		}		
    }
    
    /**
     * Package-private constructor that subclasses such as the business-category variant use to
     * pass their own key and code.
     */
    InvalidAssignmentReasonException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}
}
