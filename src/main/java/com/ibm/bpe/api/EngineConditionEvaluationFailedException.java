package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown if the evaluation of a condition failed.
 */
// CWWBE0172E
public class EngineConditionEvaluationFailedException extends UnhandledFaultException {

	/**
     * @param stringParameters - expected: 1
     */
	public EngineConditionEvaluationFailedException(Object[] stringParameters) {
		this(stringParameters, null);
	}

	/**
     * @param stringParameters - expected: 1
     */
	public EngineConditionEvaluationFailedException(Object[] stringParameters, Throwable cause) {
		// The key and code go up through UnhandledFaultException. As the required first statement,
		// this call runs before the parameter count is checked.
		super("Engine.ConditionEvaluationFailed", stringParameters, "CWWBE0172E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // Exactly one parameter is expected; otherwise there is only a debug trace, with null
        // counted as 0, and the exception is still built.
        if (stringParameters == null || stringParameters.length != 1) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " +
                    (stringParameters == null ? 0 : stringParameters.length));
            }
        }
	}

	// Package-private constructor taking an explicit message key and error code.
	EngineConditionEvaluationFailedException(String messageKey, Object[] parameters, String errorCode, Throwable cause) {
		super(messageKey, parameters, errorCode, cause);
	}
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";
 
    private static final long serialVersionUID = 1L;
}
