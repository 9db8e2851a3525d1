/*
 * Exception carrying a fixed message key and message ID, exactly one expected parameter and an
 * optional cause. The public one-argument constructor delegates with a null cause, so every public
 * path goes through the count check. The package-private constructor skips the check and takes
 * whatever key and ID same-package code gives it.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineDataAssociationFailureException extends
		com.ibm.bpe.api.ProcessException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$
	
	/**
	 * CWWBE0209E A data association failed
	 */
    public EngineDataAssociationFailureException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.DataAssociationFailure",  //$NON-NLS-1$
            params,
            "CWWBE0209E",  //$NON-NLS-1$
            cause);
       
        // Null counts as zero in the trace, so null and a two-entry array both log a mismatch,
        // while the exception is still created.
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
    public EngineDataAssociationFailureException(
            Object[] params) {
      this(params, null);
    }
    
    /**
     * Constructor
     */
    EngineDataAssociationFailureException(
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
        TraceLogger.newTraceLogger(EngineDataAssociationFailureException.class);
    
    private static final long serialVersionUID = 1L;

}
