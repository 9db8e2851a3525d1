package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * A special assignment reason changes an assignee to an _Invalid Business Category_ state.
 * A task with this state can not be changed back to ready or claimed. 
 */
public class InvalidBusinessCategoryAssignmentReasonException extends InvalidAssignmentReasonException  {

	private static final long serialVersionUID = 1L;
	
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(InvalidBusinessCategoryAssignmentReasonException.class);	
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	public InvalidBusinessCategoryAssignmentReasonException(Object[] parameters) {
		this(parameters, null);
    }

    public InvalidBusinessCategoryAssignmentReasonException(
    	Object[] parameters, 
    	Throwable cause) {
        // Uses the parent's package-private constructor to replace the message key and error code;
        // the parent's zero-parameter check does not run here.
        super(
			"Api.InvalidBusinessCategoryAssignmentReason", 
			parameters, 
			"CWTKB0007E", 
			cause);		
		// One message parameter is expected, unlike the parent's zero; a mismatch is only traced
		// at debug level.
		if ((parameters == null) || (parameters.length != 1)) {
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "+(parameters == null ? 0:parameters.length));
			}
		}		
    }    
    
    /**
     * Package-private constructor for further subclasses with their own key and code.
     */
    InvalidBusinessCategoryAssignmentReasonException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}    
}
