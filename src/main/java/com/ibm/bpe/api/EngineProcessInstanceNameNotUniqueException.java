/*
 * Exception with key "Engine.ProcessInstanceNameNotUnique" and id "CWWBE0039E" whose public
 * constructors expect one message parameter; the single-argument form passes a null cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessInstanceNameNotUniqueException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessInstanceNameNotUniqueException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessInstanceNameNotUniqueException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessInstanceNameNotUniqueException(Object[] parms, Throwable nested) {
        super("Engine.ProcessInstanceNameNotUnique", parms, "CWWBE0039E", nested); 
    	int expected = 1;
    	// An empty array has length 0, not 1, so it traces "expected: 1, got: 0", which is the
    	// same output as null; the trace cannot tell the two cases apart.
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    EngineProcessInstanceNameNotUniqueException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
