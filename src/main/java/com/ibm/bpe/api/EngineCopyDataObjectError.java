package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when a copy operation on a data object fails.
 */
// CWWBE0117E
public class EngineCopyDataObjectError extends ProcessError {

	/**
     * @param stringParameters - expected: 2
     */
	public EngineCopyDataObjectError(Object[] stringParameters) {
		// A null cause is passed, so this form still gets the two-parameter check in the
		// constructor below.
		this(stringParameters, null);
	}

	/**
     * @param stringParameters - expected: 2
     */
	public EngineCopyDataObjectError(Object[] stringParameters, Throwable cause) {
		super("Engine.CopyDataObject", stringParameters, "CWWBE0117E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // Two parameters are expected. Null is reported as 0, and any mismatch is traced only,
        // never thrown.
        if (stringParameters == null || stringParameters.length != 2) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 2, got: " +
                    (stringParameters == null ? 0 : stringParameters.length));
            }
        }
	}

	// Package-private constructor taking an explicit message key and error code.
	EngineCopyDataObjectError(String messageKey, Object[] parameters, String errorCode, Throwable cause) {
		super(messageKey, parameters, errorCode, cause);
	}
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";
 
    private static final long serialVersionUID = 1L;
}
