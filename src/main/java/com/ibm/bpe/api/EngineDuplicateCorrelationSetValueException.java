/*
 * ProcessException subtype with a fixed message key and message ID that expects three message
 * parameters and an optional cause. It checks only how many parameters arrive, never their values,
 * and reports a wrong number through a debug trace rather than failing.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineDuplicateCorrelationSetValueException extends
		com.ibm.bpe.api.ProcessException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineDuplicateCorrelationSetValueException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.DuplicateCorrelationSetValue",  //$NON-NLS-1$
            params,
            "CWWBE0216E",  //$NON-NLS-1$
            cause);
        // Four entries trace "expected: 3, got: 4"; null traces got 0.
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
    public EngineDuplicateCorrelationSetValueException(
            Object[] params) {
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineDuplicateCorrelationSetValueException(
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
     * Static, so the logger is shared by all instances and is not part of any serialized instance
     * state.
     */
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineDuplicateCorrelationSetValueException.class);
    
    private static final long serialVersionUID = 1L;

}
