/*
 * Creates a process exception for an invalid assignment reason, using key
 * "Api.InvalidAssignmentReason" and ID "CWWBA0161E". Its message has no substitution parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidAssignmentReasonException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
	public InvalidAssignmentReasonException(final Object[] parms) {
		this(parms, null);
	}
	
	public InvalidAssignmentReasonException(final Object[] parms,
													  final Throwable nestedCause) {
		super("Api.InvalidAssignmentReason",parms, "CWWBA0161E", nestedCause);
		// Supplying any parameters only yields a debug trace. Null or empty arrays pass quietly.
		if (parms != null && parms.length > 0 && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
						  "Wrong number of parameters - expected: 0, "+
						  "got: " + parms.length);
		}
	}
	
	/**
	 * Package-private form where the caller sets key and ID and no count check applies.
	 */
	InvalidAssignmentReasonException(final String msg,
													  final Object[] parms,
													  final String msgID,
													  final Throwable nestedCause) {
		super(msg, parms, msgID, nestedCause);
	}
	
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger

		(InvalidAssignmentReasonException.class);

    private static final long serialVersionUID = 1L;
}
