/*
 * Subtype of ProcessError that attaches a fixed message key and message ID, expecting no
 * parameters, to an optional cause. The public constructors go through the count check. The
 * package-private constructor forwards a caller's key and ID to ProcessError without any check.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0171E A rollback is enforced.
 */
public class EngineEnforceRollbackError extends
		com.ibm.bpe.api.ProcessError {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineEnforceRollbackError(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.EnforceRollback",  //$NON-NLS-1$
            params,
            "CWWBE0171E",  //$NON-NLS-1$
            cause);
        // Only a non-empty array is traced, for example one entry gives "expected: 0, got: 1";
        // null is accepted silently.
        if ((params != null) && 
        	(params.length > 0))  //Check for number of expected params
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
    public EngineEnforceRollbackError(
            Object[] params) {
      // Delegating with a null cause keeps the count check in one place.
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineEnforceRollbackError(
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
        TraceLogger.newTraceLogger(EngineEnforceRollbackError.class);
    
    private static final long serialVersionUID = 1L;

}
