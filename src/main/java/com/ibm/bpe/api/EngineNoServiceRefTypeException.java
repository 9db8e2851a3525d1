/*
 * Defines a process exception that passes message key "Engine.NoServiceRefType" and message id
 * "CWWBE0109E" to the superclass, then checks that no message parameters were supplied.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineNoServiceRefTypeException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineNoServiceRefTypeException.class);

	private static final long serialVersionUID = 1L;  

	public EngineNoServiceRefTypeException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineNoServiceRefTypeException(Object[] parms, Throwable nested) {
        super("Engine.NoServiceRefType", parms, "CWWBE0109E", nested); 
    	int expected = 0;
        // Zero parameters are expected, so a null or empty array passes silently; any non-empty
        // array only produces a debug trace, and the exception is still built.
        if(parms != null && parms.length > 0) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + parms.length);
    		}
    	}
    }

    EngineNoServiceRefTypeException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
