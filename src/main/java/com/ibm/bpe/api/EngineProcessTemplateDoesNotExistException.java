/*
 * Subtype of ObjectDoesNotExistException for key "Engine.ProcessTemplateDoesNotExist" and id
 * "CWWBE0196E", so code that catches the parent type also catches it; one message parameter is
 * expected.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessTemplateDoesNotExistException extends ObjectDoesNotExistException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessTemplateDoesNotExistException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessTemplateDoesNotExistException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessTemplateDoesNotExistException(Object[] parms, Throwable nested) {
        super("Engine.ProcessTemplateDoesNotExist", parms, "CWWBE0196E", nested); 
    	int expected = 1;
    	// The check never alters anything or throws; with a null array the conditional yields 0,
    	// so it traces "expected: 1, got: 0" instead of failing on parms.length.
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    EngineProcessTemplateDoesNotExistException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
