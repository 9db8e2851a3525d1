/*
 * Reports an ID of the wrong type as a process exception with key "Api.IdWrongType" and ID
 * "CWWBA0007E". Its message expects one substitution parameter.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class IdWrongTypeException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
	public IdWrongTypeException(final Object[] parms) {
		this(parms, null);
	}
	
	public IdWrongTypeException(final Object[] parms,
													  final Throwable nestedCause) {
		super("Api.IdWrongType",parms, "CWWBA0007E", nestedCause);
		// A missing or extra parameter is only traced. For example, null logs "expected: 1, got:
		// 0".
		if ((parms == null || parms.length != 1) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
						  "Wrong number of parameters - expected: 1, "+
						  "got: " + (parms == null ? 0 : parms.length));
		}
	}
	
	/**
	 * Package-private; the caller picks the key and ID and no count check is made.
	 */
	IdWrongTypeException(final String msg,
													  final Object[] parms,
													  final String msgID,
													  final Throwable nestedCause) {
		super(msg, parms, msgID, nestedCause);
	}
	
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger

		(IdWrongTypeException.class);

    private static final long serialVersionUID = 1L;
}
