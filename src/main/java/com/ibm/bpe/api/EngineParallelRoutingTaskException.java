/*
 * Exception with key "Engine.ParallelRoutingTask" and id "CWWBE0197E" that expects one message
 * parameter; the one-argument constructor delegates to the two-argument one with a null cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineParallelRoutingTaskException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineParallelRoutingTaskException.class);

	private static final long serialVersionUID = 1L;  

	public EngineParallelRoutingTaskException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineParallelRoutingTaskException(Object[] parms, Throwable nested) {
        super("Engine.ParallelRoutingTask", parms, "CWWBE0197E", nested); 
    	int expected = 1;
    	// A wrong count never throws and never changes the parameters handed to the superclass; it
    	// only emits a debug trace, so the exception is still raised with whatever array the
    	// caller passed.
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    EngineParallelRoutingTaskException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
