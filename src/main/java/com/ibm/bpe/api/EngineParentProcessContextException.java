/*
 * Exception with key "Engine.ParentProcessContext" and id "CWWBE0075E" that takes no message
 * parameters; supplying any only yields a debug trace.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineParentProcessContextException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineParentProcessContextException.class);

	private static final long serialVersionUID = 1L;  

	public EngineParentProcessContextException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineParentProcessContextException(Object[] parms, Throwable nested) {
        super("Engine.ParentProcessContext", parms, "CWWBE0075E", nested); 
    	// The local expected value is used only in the trace text; null and empty arrays skip the
    	// check entirely, whereas three elements would trace "expected: 0, got: 3".
    	int expected = 0;
        if(parms != null && parms.length > 0) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + parms.length);
    		}
    	}
    }

    EngineParentProcessContextException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
