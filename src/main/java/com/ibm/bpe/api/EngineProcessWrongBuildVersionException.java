/*
 * Subtype of EngineWrongKindException with key "Engine.ProcessWrongBuildVersion" and id
 * "CWWBE0130E", passed up through that class's four-argument constructor; three message parameters
 * are expected.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessWrongBuildVersionException extends EngineWrongKindException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessWrongBuildVersionException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessWrongBuildVersionException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessWrongBuildVersionException(Object[] parms, Throwable nested) {
        super("Engine.ProcessWrongBuildVersion", parms, "CWWBE0130E", nested); 
    	int expected = 3;
    	// Null and every length other than three produce a debug trace; for example, two elements
    	// give "expected: 3, got: 2". The exception is still constructed either way.
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    /**
     * Forwards a caller-chosen key and id unchanged, with no count check.
     */
    EngineProcessWrongBuildVersionException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
