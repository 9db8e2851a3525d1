/*
 * Reports a wrongly formatted ID as a process exception with key "Api.IdWrongFormat" and ID
 * "CWWBA0006E". Its message expects one substitution parameter.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class IdWrongFormatException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
	public IdWrongFormatException(final Object[] parms) {
		this(parms, null);
	}
	
	public IdWrongFormatException(final Object[] parms,
													  final Throwable nestedCause) {
		super("Api.IdWrongFormat",parms, "CWWBA0006E", nestedCause);
		// Null counts as zero parameters. A count other than one is logged at debug level only and
		// does not stop construction.
		if ((parms == null || parms.length != 1) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
						  "Wrong number of parameters - expected: 1, "+
						  "got: " + (parms == null ? 0 : parms.length));
		}
	}
	
	/**
	 * Lets package code pass a different key and ID without the count check.
	 */
	IdWrongFormatException(final String msg,
													  final Object[] parms,
													  final String msgID,
													  final Throwable nestedCause) {
		super(msg, parms, msgID, nestedCause);
	}
	
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger

		(IdWrongFormatException.class);

    private static final long serialVersionUID = 1L;
}
