/*
 * Exception with key "Engine.ParameterNull" and id "CWWBE0053E" whose public constructors expect
 * two message parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineParameterNullException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineParameterNullException.class);

	private static final long serialVersionUID = 1L;  

	public EngineParameterNullException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineParameterNullException(Object[] parms, Throwable nested) {
        super("Engine.ParameterNull", parms, "CWWBE0053E", nested); 
    	int expected = 2;
    	// Any length other than two is traced; for example, a single-element array gives
    	// "expected: 2, got: 1". Java requires the superclass call to come first, so this check
    	// runs only after the superclass constructor has finished.
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    EngineParameterNullException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
