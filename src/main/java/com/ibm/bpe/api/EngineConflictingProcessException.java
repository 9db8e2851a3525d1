package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown if a business process conflicts with another process.
 */
// CWWBE0156E
public class EngineConflictingProcessException extends ProcessException {

	/**
     * @param stringParameters - expected: 1
     */
	public EngineConflictingProcessException(Object[] stringParameters) {
		this(stringParameters, null);
	}

	/**
     * @param stringParameters - expected: 1
     */
	public EngineConflictingProcessException(Object[] stringParameters, Throwable cause) {
		// The superclass takes the array before the count below is examined, so a wrong size is
		// never rejected.
		super("Engine.ConflictingProcess", stringParameters, "CWWBE0156E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // One parameter is expected. Null and any other length are traced, not thrown, with null
        // shown as "got: 0".
        if (stringParameters == null || stringParameters.length != 1) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: " +
                    (stringParameters == null ? 0 : stringParameters.length));
            }
        }
	}

	// Package-private constructor taking an explicit message key and error code.
	EngineConflictingProcessException(String messageKey, Object[] parameters, String errorCode, Throwable cause) {
		super(messageKey, parameters, errorCode, cause);
	}
    
    /**
     * A compile-time constant; referencing classes keep a copied value until recompiled.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";
 
    private static final long serialVersionUID = 1L;
}
