/*
 * Exception that pairs a fixed message key and message ID with the caller's parameters and
 * optional cause, and expects no parameters. Both public constructors end in the two-argument one,
 * which hands everything to the superclass first and then traces a debug note on a count mismatch.
 * The package-private constructor lets same-package code supply its own key and ID.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0042E An access violation occurred on a custom attribute.
 */
public class EngineCustomAttributeAccessViolationException extends
		com.ibm.bpe.api.ProcessException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineCustomAttributeAccessViolationException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.CustomAttributeAccessViolation",  //$NON-NLS-1$
            params,
            "CWWBE0042E",  //$NON-NLS-1$
            cause);
        // Null or empty passes silently; a two-entry array traces "expected: 0, got: 2", and the
        // exception is built either way.
        if ((params != null) && (params.length > 0))   //Check for number of expected params
        {
            if (_logger.isLogging(null)) {
	            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
	            " - expected: 0, got: " + params.length);  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    public EngineCustomAttributeAccessViolationException(
            Object[] params) {
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineCustomAttributeAccessViolationException(
            String key,
            Object[] params,
            String catalogCWFID,
            Throwable cause)
    {
        super(
            key,
            params,
            catalogCWFID,
            cause);
    }
    
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineCustomAttributeAccessViolationException.class);
    
    private static final long serialVersionUID = 1L;

}
