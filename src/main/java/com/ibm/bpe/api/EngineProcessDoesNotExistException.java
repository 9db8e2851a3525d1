/*
 * Subtype of ObjectDoesNotExistException, so handlers for that type also catch it; it binds key
 * "Engine.ProcessDoesNotExist" and id "CWWBE0095E" and expects one message parameter.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessDoesNotExistException extends ObjectDoesNotExistException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessDoesNotExistException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessDoesNotExistException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessDoesNotExistException(Object[] parms, Throwable nested) {
        super("Engine.ProcessDoesNotExist", parms, "CWWBE0095E", nested); 
    	int expected = 1;
    	// Null parms traces "got: 0" instead of reading the array, because the conditional tests
    	// for null before reading length; a mismatch is only logged, never thrown.
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    EngineProcessDoesNotExistException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
