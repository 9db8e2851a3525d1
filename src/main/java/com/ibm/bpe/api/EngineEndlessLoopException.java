/*
 * ProcessException subtype binding a fixed message key and message ID to three expected parameters
 * and an optional cause. The count check after the superclass call is diagnostic only: it never
 * throws, so a malformed call still yields a usable exception.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0201W An endless loop was detected.
 */
public class EngineEndlessLoopException extends
		com.ibm.bpe.api.ProcessException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineEndlessLoopException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.EndlessLoop",  //$NON-NLS-1$
            params,
            "CWWBE0201W",  //$NON-NLS-1$
            cause);
        // For null the message reports 0 rather than dereferencing the array, which would throw
        // inside the constructor.
        if ((params == null) || 
        		(params.length != 3))   //Check for number of expected params
        {
            if (_logger.isLogging(null)) {
	            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
	            " - expected: 3, got: " + ((params == null)?0:params.length));  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    public EngineEndlessLoopException(
            Object[] params) {
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineEndlessLoopException(
            String key,
            Object[] params,
            String catalogCWFID,
            Throwable cause)
    {
        // Same-package code can pick another key and ID through this path, which skips the
        // three-parameter check.
        super(
            key,
            params,
            catalogCWFID,
            cause);
    }
    
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineEndlessLoopException.class);
    
    private static final long serialVersionUID = 1L;

}
