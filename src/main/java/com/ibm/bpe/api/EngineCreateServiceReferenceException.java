package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown if a service reference cannot be created.
 */
// CWWBE0157E
public class EngineCreateServiceReferenceException extends ProcessException {

	/**
     * @param stringParameters - expected: 0
     */
	public EngineCreateServiceReferenceException(Object[] stringParameters) {
		this(stringParameters, null);
	}

	/**
     * @param stringParameters - expected: 0
     */
	public EngineCreateServiceReferenceException(Object[] stringParameters, Throwable cause) {
		super("Engine.CreateServiceReference", stringParameters, "CWWBE0157E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // With zero parameters expected, null and empty arrays pass; only a non-empty array is
        // traced, and nothing is thrown.
        if (stringParameters != null && stringParameters.length > 0) {
            // Checked first so the trace message is only built when tracing is active.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 0, got: " +
                    stringParameters.length);
            }
        }
	}

	// Package-private constructor taking an explicit message key and error code.
	EngineCreateServiceReferenceException(String messageKey, Object[] parameters, String errorCode, Throwable cause) {
		super(messageKey, parameters, errorCode, cause);
	}
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";
 
    private static final long serialVersionUID = 1L;
}
