/*
 * Subtype of EngineWrongStateException with key "Engine.ProcessIsMigrated" and id "CWWBE0195E",
 * passed up through that class's four-argument constructor; two message parameters are expected.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessIsMigratedException extends EngineWrongStateException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessIsMigratedException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessIsMigratedException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessIsMigratedException(Object[] parms, Throwable nested) {
        super("Engine.ProcessIsMigrated", parms, "CWWBE0195E", nested); 
    	int expected = 2;
    	// Any count other than two only writes a debug trace when the class logger is on; for
    	// example, three elements trace "expected: 2, got: 3". Construction otherwise goes ahead
    	// unchanged.
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    EngineProcessIsMigratedException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
