/*
 * Exception with key "Engine.ProcessModelDoesNotExist" and id "CWWBE0000E" whose public
 * constructors expect one message parameter and write a debug trace for any other count.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineProcessModelDoesNotExistException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	/**
	 * Static, so every instance shares one logger created for this class; the parameter check
	 * consults it only when the count is wrong.
	 */
	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineProcessModelDoesNotExistException.class);

	private static final long serialVersionUID = 1L;  

	public EngineProcessModelDoesNotExistException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineProcessModelDoesNotExistException(Object[] parms, Throwable nested) {
        super("Engine.ProcessModelDoesNotExist", parms, "CWWBE0000E", nested); 
    	int expected = 1;
    	if(parms == null || parms.length != expected) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + (parms == null ? 0 : parms.length));
    		}
    	}
    }

    EngineProcessModelDoesNotExistException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
