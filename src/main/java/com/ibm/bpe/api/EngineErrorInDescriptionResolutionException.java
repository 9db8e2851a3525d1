/*
 * ProcessException subtype with a fixed message key and message ID that expects exactly one
 * parameter. The two public constructors share the two-argument body, which only traces a count
 * mismatch. The package-private constructor accepts any key and ID from same-package code and
 * performs no check.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0058I The description could not be resolved.
 */
public class EngineErrorInDescriptionResolutionException extends
		com.ibm.bpe.api.ProcessException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineErrorInDescriptionResolutionException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.ErrorInDescriptionResolution",  //$NON-NLS-1$
            params,
            "CWWBE0058I",  //$NON-NLS-1$
            cause);
        // The ternary keeps a null array from being dereferenced while the trace is built, so null
        // reports 0.
        if ((params == null) || 
            (params.length != 1))   //Check for number of expected params
        {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
                " - expected: 1, got: " + ((params == null)?0:params.length));  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    public EngineErrorInDescriptionResolutionException(
            Object[] params) {
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineErrorInDescriptionResolutionException(
            String key,
            Object[] params,
            String catalogCWFID,
            Throwable cause)
    {
        // Params reach the superclass exactly as passed, including null, with no count check.
        super(
            key,
            params,
            catalogCWFID,
            cause);
    }
    
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineErrorInDescriptionResolutionException.class);
    
    private static final long serialVersionUID = 1L;
}
