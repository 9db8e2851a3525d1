/*
 * Subtype of EngineWrongStateException with key "Engine.ProcessWrongState" and id "CWWBE0126E"
 * that expects three message parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessWrongStateException extends EngineWrongStateException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessWrongStateException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessWrongStateException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessWrongStateException(Object[] parms, Throwable nested) {
        super("Engine.ProcessWrongState", parms, "CWWBE0126E", nested); 
    	int expected = 3;
    	// A mismatch is traced, never thrown; for example, null yields "expected: 3, got: 0". The
    	// superclass has already received the array as given.
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    /**
     * Package-private constructor that forwards a caller-chosen key and id without the count
     * check.
     */
    EngineProcessWrongStateException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
