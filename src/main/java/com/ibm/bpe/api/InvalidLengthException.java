/*
 * Reports an invalid length as a process exception with key "Api.InvalidLength" and ID
 * "CWWBA0017E". Its message expects three substitution parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidLengthException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
	public InvalidLengthException(final Object[] parms) {
		this(parms, null);
	}
	
	public InvalidLengthException(final Object[] parms,
													  final Throwable nestedCause) {
		super("Api.InvalidLength",parms, "CWWBA0017E", nestedCause);
		// For example, passing two parameters traces "expected: 3, got: 2", while construction
		// still completes.
		if ((parms == null || parms.length != 3) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
						  "Wrong number of parameters - expected: 3, "+
						  "got: " + (parms == null ? 0 : parms.length));
		}
	}
	
	/**
	 * Lets package code choose the key and ID, skipping the parameter-count check.
	 */
	InvalidLengthException(final String msg,
													  final Object[] parms,
													  final String msgID,
													  final Throwable nestedCause) {
		super(msg, parms, msgID, nestedCause);
	}
	
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger

		(InvalidLengthException.class);

    private static final long serialVersionUID = 1L;
}
