/*
 * Defines the process exception raised when no CScope can be found for a compensation handler,
 * passing a fixed message key, error code and optional cause to ProcessException.
 */
package com.ibm.bpe.recovery;

import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown if BPE cannot find the CScope for a compensation handler.
 */
public class EngineCScopeNotFoundException extends com.ibm.bpe.api.ProcessException {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor " + "2010, 2012" + ".\n\n";
    
    private static final long serialVersionUID = 1L;

    /**
     * Expects no parameters.
     */
    public EngineCScopeNotFoundException(Object[] parameters) {
        this(parameters, null);
    }
    
    public EngineCScopeNotFoundException(Object[] parameters, Throwable initException) {
        super("Engine.CScopeNotFound", parameters, "CWWBE0104E", initException);
        // The parameter array is expected to be null or empty. Any entries are still passed on,
        // and the mismatch only writes a debug trace while the logger is active; it never throws.
        if (parameters != null && parameters.length > 0) {
            TraceLogger temporaryLogger = _logger;
            if (temporaryLogger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + parameters.length);
            }
        }
    }

    EngineCScopeNotFoundException(String string, Object[] parameters, String errorCode, Throwable throwable) {
        super(string, parameters, errorCode, throwable);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineCScopeNotFoundException.class);
}
