package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when creating a data object fails.
 */
// CWWBE0116E
public class EngineCreateDataObjectError extends ProcessError {

	/**
     * @param stringParameters - expected: 2
     */
	public EngineCreateDataObjectError(Object[] stringParameters) {
		this(stringParameters, null);
	}

	/**
     * @param stringParameters - expected: 2
     */
	public EngineCreateDataObjectError(Object[] stringParameters, Throwable cause) {
		super("Engine.CreateDataObject", stringParameters, "CWWBE0116E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // Exactly two parameters are expected. For example, a one-element array traces "got: 1"
        // and null traces "got: 0"; construction continues either way.
        if (stringParameters == null || stringParameters.length != 2) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 2, got: " +
                    (stringParameters == null ? 0 : stringParameters.length));
            }
        }
	}

	// Package-private constructor taking an explicit message key and error code.
	EngineCreateDataObjectError(String messageKey, Object[] parameters, String errorCode, Throwable cause) {
		super(messageKey, parameters, errorCode, cause);
	}
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";
 
    /**
     * Fixed at 1; a different value would make previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
}
