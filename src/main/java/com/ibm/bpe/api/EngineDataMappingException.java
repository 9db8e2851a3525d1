/*
 * SystemFaultException subtype with a fixed message key and message ID that expects no message
 * parameters. The public constructors pass the key, ID, parameters and cause to the superclass and
 * then check the count. The package-private constructor forwards caller-chosen values unchecked.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineDataMappingException extends
		SystemFaultException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$
	
	/**
	 * CWWBE0006E A data mapping error occurred
	 */
    public EngineDataMappingException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.DataMapping",  //$NON-NLS-1$
            params,
            "CWWBE0006E",  //$NON-NLS-1$
            cause);
       
        // Only a non-empty array is reported; null and zero-length arrays are the expected shape.
        if ((params != null) && 
        	(params.length > 0))   //Check for number of expected params
        {
            // The message string is built only inside this guard, so it costs nothing while
            // tracing is off.
            if (_logger.isLogging(null)) {
	            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
	            " - expected: 0, got: " + params.length);  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    EngineDataMappingException(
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
     * Constructor
     */
    public EngineDataMappingException(
            Object[] params) {
      this(params, null);
    }
    
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineDataMappingException.class);
    
    private static final long serialVersionUID = 1L;

}
