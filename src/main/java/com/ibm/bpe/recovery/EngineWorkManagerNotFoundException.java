/*
 * Defines the process exception raised when a work manager cannot be found. It is meant to be
 * built with exactly one message parameter.
 */
package com.ibm.bpe.recovery;

import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown if BPE cannot find a work manager.
 */
public class EngineWorkManagerNotFoundException extends com.ibm.bpe.api.ProcessException {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor " + "2010, 2012" + ".\n\n";
    
    private static final long serialVersionUID = 1L;

    /**
     * Expects one parameter.
     */
    public EngineWorkManagerNotFoundException(Object[] parameters) {
        this(parameters, null);
    }
    
    public EngineWorkManagerNotFoundException(Object[] parameters, Throwable initException) {
        super("Engine.WorkManagerNotFound", parameters, "CWWBE0102E", initException);
        // A null array, or any count other than one, is still accepted and only writes a debug
        // trace, with null reported as zero. For example, an empty array traces "expected: 1, got:
        // 0".
        if (parameters == null || parameters.length != 1) {
            TraceLogger temporaryLogger = _logger;
            if (temporaryLogger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (parameters == null ? 0 : parameters.length));
            }
        }
    }

    /**
     * Lets code in the same package choose its own message key and error code, which skips the
     * one-parameter check.
     */
    EngineWorkManagerNotFoundException(String string, Object[] parameters, String errorCode, Throwable throwable) {
        super(string, parameters, errorCode, throwable);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineWorkManagerNotFoundException.class);
}
