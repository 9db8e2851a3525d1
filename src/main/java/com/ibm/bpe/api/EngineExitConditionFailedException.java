/*
 * ProcessException subtype bound to a fixed message key and message ID, expecting one parameter
 * and optionally a cause. All checking lives in the public two-argument constructor, is purely
 * diagnostic and happens after the superclass has been constructed.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0036E The exit condition of an activity failed.
 */
public class EngineExitConditionFailedException extends
		com.ibm.bpe.api.ProcessException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineExitConditionFailedException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.ExitConditionFailed",  //$NON-NLS-1$
            params,
            "CWWBE0036E",  //$NON-NLS-1$
            cause);
        // An empty array traces "expected: 1, got: 0", the same text that null produces through
        // the ternary below.
        if ((params == null) || 
        	(params.length != 1))  //Check for number of expected params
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
    public EngineExitConditionFailedException(
            Object[] params) {
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineExitConditionFailedException(
            String key,
            Object[] params,
            String catalogCWFID,
            Throwable cause)
    {
        // Forwards a caller-chosen key and ID without the one-parameter check.
        super(
            key,
            params,
            catalogCWFID,
            cause);
    }
    
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineExitConditionFailedException.class);
    
    /**
     * Serial version kept constant across builds.
     */
    private static final long serialVersionUID = 1L;

}
