/*
 * ProcessException subtype that binds a fixed message key and message ID to four expected
 * parameters and an optional cause. Public construction hands these to the superclass, then
 * compares the parameter count with four and writes a debug trace on any difference. The
 * package-private constructor bypasses that check for a caller-chosen key and ID.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0178I The value for an activity custom property could not be resolved.
 */
public class EngineErrorInActivityCustomPropertyResolutionException extends
		com.ibm.bpe.api.ProcessException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineErrorInActivityCustomPropertyResolutionException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.ErrorInActivityCustomPropertyResolution",  //$NON-NLS-1$
            params,
            "CWWBE0178I",  //$NON-NLS-1$
            cause);
        // Three entries trace "expected: 4, got: 3"; null traces got 0, and no exception is thrown
        // from here.
        if ((params == null) || 
        		(params.length != 4))   //Check for number of expected params
        {
            if (_logger.isLogging(null)) {
	            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
	            " - expected: 4, got: " + ((params == null)?0:params.length));  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    public EngineErrorInActivityCustomPropertyResolutionException(
            Object[] params) {
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineErrorInActivityCustomPropertyResolutionException(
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
    
    /**
     * Per-class logger, initialized once when the class loads.
     */
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineErrorInActivityCustomPropertyResolutionException.class);
    
    private static final long serialVersionUID = 1L;
}
