/*
 * Subtype of EngineWrongKindException with key "Engine.ProcessWrongKind" and id "CWWBE0132E"; two
 * message parameters are expected.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessWrongKindException extends EngineWrongKindException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessWrongKindException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessWrongKindException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessWrongKindException(Object[] parms, Throwable nested) {
        super("Engine.ProcessWrongKind", parms, "CWWBE0132E", nested); 
    	int expected = 2;
    	// Any mismatch, including null as length 0, is traced only when the class logger reports
    	// that logging is on; for example, three elements trace "expected: 2, got: 3".
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    /**
     * Lets same-package subclasses supply their own key and id, skipping this count check.
     */
    EngineProcessWrongKindException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
