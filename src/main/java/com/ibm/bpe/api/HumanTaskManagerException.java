/*
 * Raises a process exception with key "Api.HumanTaskManager" and ID "CWWBA0142E". Its message
 * expects exactly two substitution parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class HumanTaskManagerException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
	public HumanTaskManagerException(final Object[] parms) {
		this(parms, null);
	}
	
	public HumanTaskManagerException(final Object[] parms,
													  final Throwable nestedCause) {
		super("Api.HumanTaskManager",parms, "CWWBA0142E", nestedCause);
		// For example, a one-element array traces "expected: 2, got: 1", and null traces "got: 0".
		// The exception is built either way.
		if ((parms == null || parms.length != 2) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
						  "Wrong number of parameters - expected: 2, "+
						  "got: " + (parms == null ? 0 : parms.length));
		}
	}
	
	/**
	 * For package use with a custom key and ID, and no parameter-count check.
	 */
	HumanTaskManagerException(final String msg,
													  final Object[] parms,
													  final String msgID,
													  final Throwable nestedCause) {
		super(msg, parms, msgID, nestedCause);
	}
	
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger

		(HumanTaskManagerException.class);

    private static final long serialVersionUID = 1L;
}
