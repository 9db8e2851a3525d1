/*
 * Signals a mismatch between an ID and a correlation set as a process exception, with key
 * "Api.IdAndCorrelationSetMismatch" and ID "CWWBA0022E". Its message takes no parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class IdAndCorrelationSetMismatchException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
	public IdAndCorrelationSetMismatchException(final Object[] parms) {
		this(parms, null);
	}
	
	public IdAndCorrelationSetMismatchException(final Object[] parms,
													  final Throwable nestedCause) {
		super("Api.IdAndCorrelationSetMismatch",parms, "CWWBA0022E", nestedCause);
		// Only a non-null, non-empty array triggers the debug trace. For example, two parameters
		// trace "got: 2", and the exception is still created.
		if (parms != null && parms.length > 0 && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
						  "Wrong number of parameters - expected: 0, "+
						  "got: " + parms.length);
		}
	}
	
	/**
	 * Package-private path taking an explicit key and ID, with no parameter check.
	 */
	IdAndCorrelationSetMismatchException(final String msg,
													  final Object[] parms,
													  final String msgID,
													  final Throwable nestedCause) {
		super(msg, parms, msgID, nestedCause);
	}
	
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger

		(IdAndCorrelationSetMismatchException.class);

    private static final long serialVersionUID = 1L;
}
