/*
 * Defines the process exception raised when the user compensation scope for a compensation handler
 * cannot be found. It is meant to be built with exactly one message parameter.
 */
package com.ibm.bpe.recovery;

import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown if BPE cannot find the user compensation scope for a compensation handler.
 */
public class EngineUserCompensationScopeNotFoundException extends com.ibm.bpe.api.ProcessException {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor " + "2010, 2012" + ".\n\n";
    
    private static final long serialVersionUID = 1L;

    /**
     * Expects one parameter.
     */
    public EngineUserCompensationScopeNotFoundException(Object[] parameters) {
        this(parameters, null);
    }
    
    public EngineUserCompensationScopeNotFoundException(Object[] parameters, Throwable initException) {
        super("Engine.UserCompensationScopeNotFound", parameters, "CWWBE0103E", initException);
        // A null array, or any count other than one, is still accepted and only writes a debug
        // trace, with null reported as zero. For example, two entries trace "expected: 1, got: 2".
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
    EngineUserCompensationScopeNotFoundException(String string, Object[] parameters, String errorCode, Throwable throwable) {
        super(string, parameters, errorCode, throwable);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineUserCompensationScopeNotFoundException.class);
}
