/*
 * Signals that a component type does not support follow-on tasks; the constructors forward a fixed
 * message key and error code to TaskException with the caller's parameters.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when the client API is used for component types that do not support 
 * follow-on tasks
 */
public class FollowOnTasksNotSupportedException extends TaskException  {

	private static final long serialVersionUID = 1L;
	
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(FollowOnTasksNotSupportedException.class);	
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	/**
	 * Delegates with a null cause, so both public paths run the same count check.
	 */
	public FollowOnTasksNotSupportedException(Object[] parameters) {
		this(parameters, null);
    }

    public FollowOnTasksNotSupportedException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.FollowOnTasksNotSupported",
			parameters,
			"CWTKA0077E",
			cause);		
		// One parameter is expected; a mismatch such as null (read as 0) only writes a debug
		// trace.
		if ((parameters == null) || (parameters.length != 1)) {
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "+(parameters == null ? 0:parameters.length));
			}
		}
    }
    
    FollowOnTasksNotSupportedException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}
}
