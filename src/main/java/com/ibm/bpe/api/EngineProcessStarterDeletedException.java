/*
 * Exception with key "Engine.ProcessStarterDeleted" and id "CWWBE0087E" whose public constructors
 * expect two message parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessStarterDeletedException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessStarterDeletedException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessStarterDeletedException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessStarterDeletedException(Object[] parms, Throwable nested) {
        super("Engine.ProcessStarterDeleted", parms, "CWWBE0087E", nested); 
    	int expected = 2;
    	// Null and every length except two are traced; for example, a one-element array gives
    	// "expected: 2, got: 1". The trace text is assembled only after _logger.isLogging(null)
    	// returns true, so nothing is concatenated otherwise.
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    EngineProcessStarterDeletedException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
