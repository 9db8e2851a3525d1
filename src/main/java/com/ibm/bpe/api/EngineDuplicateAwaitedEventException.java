/*
 * ProcessException subtype that attaches a fixed message key and message ID to two expected
 * parameters and an optional cause. Both public constructors run a count check that only writes a
 * debug trace. The package-private constructor forwards a caller-chosen key and ID without
 * checking.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0038E A duplicate awaited event was requested. 
 */
public class EngineDuplicateAwaitedEventException extends
		com.ibm.bpe.api.ProcessException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineDuplicateAwaitedEventException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.DuplicateAwaitedEvent",  //$NON-NLS-1$
            params,
            "CWWBE0038E",  //$NON-NLS-1$
            cause);
        // Null is reported as zero, so null traces "expected: 2, got: 0"; any length other than
        // two is traced the same way.
        if ((params == null) || 
        		(params.length != 2))   //Check for number of expected params
        {
            if (_logger.isLogging(null)) {
	            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
	            " - expected: 2, got: " + ((params == null)?0:params.length));  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    public EngineDuplicateAwaitedEventException(
            Object[] params) {
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineDuplicateAwaitedEventException(
            String key,
            Object[] params,
            String catalogCWFID,
            Throwable cause)
    {
        // No count check here, since the expected count belongs to the fixed key used by the
        // public constructors.
        super(
            key,
            params,
            catalogCWFID,
            cause);
    }
    
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineDuplicateAwaitedEventException.class);
    
    private static final long serialVersionUID = 1L;

}
