/*
 * Raises a process exception under catalog key "Api.GenericError" with ID "CWWBA0133E". Its
 * message expects two substitution parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class GenericErrorException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
	public GenericErrorException(final Object[] parms) {
		this(parms, null);
	}
	
	public GenericErrorException(final Object[] parms,
													  final Throwable nestedCause) {
		super("Api.GenericError",parms, "CWWBA0133E", nestedCause);
		// A null array counts as zero parameters. Any count other than two is only traced at debug
		// level, and construction continues.
		if ((parms == null || parms.length != 2) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
						  "Wrong number of parameters - expected: 2, "+
						  "got: " + (parms == null ? 0 : parms.length));
		}
	}
	
	/**
	 * Lets package code choose the key and ID, bypassing the count check.
	 */
	GenericErrorException(final String msg,
													  final Object[] parms,
													  final String msgID,
													  final Throwable nestedCause) {
		super(msg, parms, msgID, nestedCause);
	}
	
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger

		(GenericErrorException.class);

    private static final long serialVersionUID = 1L;
}
