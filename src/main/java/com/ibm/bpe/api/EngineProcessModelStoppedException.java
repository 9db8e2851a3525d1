/*
 * Exception with key "Engine.ProcessModelStopped" and id "CWWBE0043E" that expects a single
 * message parameter.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessModelStoppedException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessModelStoppedException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessModelStoppedException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessModelStoppedException(Object[] parms, Throwable nested) {
        super("Engine.ProcessModelStopped", parms, "CWWBE0043E", nested); 
    	int expected = 1;
    	// The count check follows the superclass call because a constructor must call super first;
    	// a mismatch such as null, reported as "got: 0", is traced but does not stop the exception
    	// from being created.
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    /**
     * Forwards all four arguments unchanged, with no count check.
     */
    EngineProcessModelStoppedException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
