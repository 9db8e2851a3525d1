/*
 * ProcessException subtype tying a fixed message key and message ID, with no expected parameters,
 * to an optional cause. Within this class the public two-argument constructor is the only place
 * the count is checked, and a surplus parameter only produces a debug trace.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0092E Error related to a work item for the "everybody"
 * organizational entity.
 */
public class EngineEverybodyWorkItemException extends
		com.ibm.bpe.api.ProcessException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$
	
	/**
     * Constructor
     */
    public EngineEverybodyWorkItemException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.EverybodyWorkItem",  //$NON-NLS-1$
            params,
            "CWWBE0092E",  //$NON-NLS-1$
            cause);
        // Two entries trace "expected: 0, got: 2"; the check never modifies or rejects the array.
        if ((params != null) &&
        	(params.length > 0))   //Check for number of expected params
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
    public EngineEverybodyWorkItemException(
            Object[] params) {
      this(params,null);
    }

    /**
     * Constructor
     */
    EngineEverybodyWorkItemException(
            String key,
            Object[] params,
            String catalogCWFID,
            Throwable cause)
    {
        // Skips the count check, so callers choosing a different key must match its parameters
        // themselves.
        super(
            key,
            params,
            catalogCWFID,
            cause);
    }
    
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineEverybodyWorkItemException.class);
    
    private static final long serialVersionUID = 1L;

}
