/*
 * Exception carrying key "Engine.NotAuthorized" and id "CWWBE0027E" that expects no message
 * parameters and writes a debug trace when some are given.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineNotAuthorizedException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineNotAuthorizedException.class);

	private static final long serialVersionUID = 1L;  

	public EngineNotAuthorizedException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineNotAuthorizedException(Object[] parms, Throwable nested) {
        super("Engine.NotAuthorized", parms, "CWWBE0027E", nested); 
    	int expected = 0;
        if(parms != null && parms.length > 0) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + parms.length);
    		}
    	}
    }

    /**
     * Package-private so that same-package subclasses can supply their own key and id;
     * EngineProcessNotAuthorizedException goes through it, which bypasses the zero-parameter check
     * in the public constructor.
     */
    EngineNotAuthorizedException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
