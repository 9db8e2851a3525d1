/*
 * Exception with key "Engine.RefQualDeliverAsyncAtMustBeCommit" and id "CWWBE0160E" that expects
 * no message parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineRefQualDeliverAsyncAtMustBeCommitException extends ProcessException {

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2010, 2012."
            + "\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(EngineRefQualDeliverAsyncAtMustBeCommitException.class);

	private static final long serialVersionUID = 1L;  

	public EngineRefQualDeliverAsyncAtMustBeCommitException(Object[] parms) {
		this(parms, null);
	}
    
    public EngineRefQualDeliverAsyncAtMustBeCommitException(Object[] parms, Throwable nested) {
        super("Engine.RefQualDeliverAsyncAtMustBeCommit", parms, "CWWBE0160E", nested); 
    	int expected = 0;
        // Zero parameters are expected, so only a non-null, non-empty array is traced; for
        // example, two elements give "expected: 0, got: 2". Null and empty arrays pass without
        // output.
        if(parms != null && parms.length > 0) {
    		if (_logger.isLogging(null)) {
    			_logger.trace(TraceLogger.TYPE_DEBUG,
    					"Wrong number of parameters - expected: "
    					+ expected + ", got: " + parms.length);
    		}
    	}
    }

    /**
     * Forwards the key, parameters, id and cause unchanged, without this class's zero-parameter
     * check.
     */
    EngineRefQualDeliverAsyncAtMustBeCommitException(String messageKey, Object[] parms, String messageId, Throwable nested) {
        super(messageKey, parms, messageId, nested);
    }
 
}
