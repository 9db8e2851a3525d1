/*
 * Defines a process exception for an unsupported input-only operation, built from catalog key
 * "Api.ExecuteInputOnlyOperation_NotSupported" and ID "CWWBA0101E". Its message takes no
 * substitution parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class ExecuteInputOnlyOperation_NotSupportedException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
	public ExecuteInputOnlyOperation_NotSupportedException(final Object[] parms) {
		this(parms, null);
	}
	
	public ExecuteInputOnlyOperation_NotSupportedException(final Object[] parms,
													  final Throwable nestedCause) {
		super("Api.ExecuteInputOnlyOperation_NotSupported",parms, "CWWBA0101E", nestedCause);
		// A non-empty parms array only produces a debug trace and the exception is still built. A
		// null or empty array passes without a trace.
		if (parms != null && parms.length > 0 && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
						  "Wrong number of parameters - expected: 0, "+
						  "got: " + parms.length);
		}
	}
	
	/**
	 * Package-private, so code in this package can supply its own message key and ID without the
	 * parameter-count check.
	 */
	ExecuteInputOnlyOperation_NotSupportedException(final String msg,
													  final Object[] parms,
													  final String msgID,
													  final Throwable nestedCause) {
		super(msg, parms, msgID, nestedCause);
	}
	
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger

		(ExecuteInputOnlyOperation_NotSupportedException.class);

    private static final long serialVersionUID = 1L;
}
