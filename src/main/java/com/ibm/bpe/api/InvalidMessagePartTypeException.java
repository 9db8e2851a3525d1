/*
 * Reports an invalid message part type as a process exception with key
 * "Api.InvalidMessagePartType" and ID "CWWBA0136E". Its message expects two substitution
 * parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidMessagePartTypeException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
	public InvalidMessagePartTypeException(final Object[] parms) {
		this(parms, null);
	}
	
	public InvalidMessagePartTypeException(final Object[] parms,
													  final Throwable nestedCause) {
		super("Api.InvalidMessagePartType",parms, "CWWBA0136E", nestedCause);
		// Null is counted as zero parameters. Any count but two is only traced at debug level and
		// never rejected.
		if ((parms == null || parms.length != 2) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
						  "Wrong number of parameters - expected: 2, "+
						  "got: " + (parms == null ? 0 : parms.length));
		}
	}
	
	/**
	 * Package-private constructor accepting a caller-chosen key and ID, with no count check.
	 */
	InvalidMessagePartTypeException(final String msg,
													  final Object[] parms,
													  final String msgID,
													  final Throwable nestedCause) {
		super(msg, parms, msgID, nestedCause);
	}
	
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger

		(InvalidMessagePartTypeException.class);

    private static final long serialVersionUID = 1L;
}
