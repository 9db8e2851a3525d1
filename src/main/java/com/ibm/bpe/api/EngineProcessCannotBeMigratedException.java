/*
 * Exception with key "Engine.ProcessCannotBeMigrated" and id "CWWBE0198E" whose public
 * constructors expect three message parameters and trace any other count.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessCannotBeMigratedException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessCannotBeMigratedException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessCannotBeMigratedException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessCannotBeMigratedException(Object[] parms, Throwable nested) {
        super("Engine.ProcessCannotBeMigrated", parms, "CWWBE0198E", nested); 
    	int expected = 3;
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    /**
     * Unlike the public constructors, this package-private one passes the caller's key and id
     * straight to the superclass and does no parameter count check, so same-package code can reuse
     * the class with other messages.
     */
    EngineProcessCannotBeMigratedException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
