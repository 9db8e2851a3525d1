package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when a container application cannot be reached.
 */
// CWWBE0159W
public class EngineContainerAppNotReachableError extends ProcessError {

	/**
     * @param stringParameters - expected: 0
     */
	public EngineContainerAppNotReachableError(Object[] stringParameters) {
		this(stringParameters, null);
	}

	/**
     * @param stringParameters - expected: 0
     */
	public EngineContainerAppNotReachableError(Object[] stringParameters, Throwable cause) {
		super("Engine.ContainerAppNotReachable", stringParameters, "CWWBE0159W", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // Zero parameters are expected, so a null or empty array is accepted without a trace. Only
        // a non-empty array is logged, and the error is still created.
        if (stringParameters != null && stringParameters.length > 0) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 0, got: " +
                    stringParameters.length);
            }
        }
	}

	// Package-private constructor taking an explicit message key and error code.
	EngineContainerAppNotReachableError(String messageKey, Object[] parameters, String errorCode, Throwable cause) {
		// Skips the count check; same-package callers pass their own message key and error code.
		super(messageKey, parameters, errorCode, cause);
	}
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";
 
    private static final long serialVersionUID = 1L;
}
