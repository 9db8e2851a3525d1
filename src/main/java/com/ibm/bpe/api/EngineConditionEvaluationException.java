package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when a condition cannot be evaluated.
 */
// CWWBE0089E
public class EngineConditionEvaluationException extends ProcessException {

	/**
     * @param stringParameters - expected: 1
     */
	public EngineConditionEvaluationException(Object[] stringParameters) {
		this(stringParameters, null);
	}

	/**
     * @param stringParameters - expected: 1
     */
	public EngineConditionEvaluationException(Object[] stringParameters, Throwable cause) {
		// Runs before the check below because Java puts the super call first; the superclass
		// receives the array whatever its length.
		super("Engine.ConditionEvaluation", stringParameters, "CWWBE0089E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // One parameter is expected. Null counts as 0, and a mismatch only produces a debug trace.
        if (stringParameters == null || stringParameters.length != 1) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " +
                    (stringParameters == null ? 0 : stringParameters.length));
            }
        }
	}

	// Package-private constructor taking an explicit message key and error code.
	EngineConditionEvaluationException(String messageKey, Object[] parameters, String errorCode, Throwable cause) {
		// The only constructor that skips the count check; same-package callers choose key and
		// code.
		super(messageKey, parameters, errorCode, cause);
	}
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";
 
    private static final long serialVersionUID = 1L;
}
