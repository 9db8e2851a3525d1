/*
 * Defines the process exception raised when recovery fails, passing its message key, error code
 * and optional cause to ProcessException.
 */
package com.ibm.bpe.recovery;

import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown if a failure occurs in recovery.
 */
public class EngineRecoveryFailedException extends com.ibm.bpe.api.ProcessException {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor " + "2010, 2012" + ".\n\n";
    
    private static final long serialVersionUID = 1L;

    /**
     * Expects no parameters.
     */
    public EngineRecoveryFailedException(Object[] parameters) {
        this(parameters, null);
    }
    
    public EngineRecoveryFailedException(Object[] parameters, Throwable initException) {
        super("Engine.RecoveryFailed", parameters, "CWWBE0105E", initException);
        // The parameter array is expected to be null or empty. Any entries are still passed on,
        // and the mismatch only writes a debug trace while the logger is active; it never throws.
        if (parameters != null && parameters.length > 0) {
            TraceLogger temporaryLogger = _logger;
            if (temporaryLogger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + parameters.length);
            }
        }
    }

    /**
     * Lets code in the same package choose its own message key and error code, which skips the
     * parameter count check.
     */
    EngineRecoveryFailedException(String string, Object[] parameters, String errorCode, Throwable throwable) {
        super(string, parameters, errorCode, throwable);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineRecoveryFailedException.class);
}
