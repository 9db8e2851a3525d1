/*
 * Reports a missing implementation as a process exception with key "Api.ImplementationNotFound"
 * and ID "CWWBA0009E". Its message expects a single substitution parameter.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class ImplementationNotFoundException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
	public ImplementationNotFoundException(final Object[] parms) {
		this(parms, null);
	}
	
	public ImplementationNotFoundException(final Object[] parms,
													  final Throwable nestedCause) {
		super("Api.ImplementationNotFound",parms, "CWWBA0009E", nestedCause);
		// The check only writes a debug trace when the count differs from one, treating null as
		// zero. The exception is built regardless.
		if ((parms == null || parms.length != 1) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
						  "Wrong number of parameters - expected: 1, "+
						  "got: " + (parms == null ? 0 : parms.length));
		}
	}
	
	/**
	 * Used within the package to supply another key and ID, bypassing the parameter check.
	 */
	ImplementationNotFoundException(final String msg,
													  final Object[] parms,
													  final String msgID,
													  final Throwable nestedCause) {
		super(msg, parms, msgID, nestedCause);
	}
	
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger

		(ImplementationNotFoundException.class);

    private static final long serialVersionUID = 1L;
}
