/*
 * Specialises EngineNotAuthorizedException with key "Engine.ProcessNotAuthorized" and id
 * "CWWBE0133E", expecting three message parameters instead of the parent's zero.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessNotAuthorizedException extends EngineNotAuthorizedException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessNotAuthorizedException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessNotAuthorizedException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessNotAuthorizedException(Object[] parms, Throwable nested) {
        // Resolves to the parent's package-private four-argument constructor, so only this class's
        // three-parameter check runs; the parent's zero-parameter trace, which would fire for any
        // non-empty array, is skipped.
        super("Engine.ProcessNotAuthorized", parms, "CWWBE0133E", nested); 
    	int expected = 3;
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    EngineProcessNotAuthorizedException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
