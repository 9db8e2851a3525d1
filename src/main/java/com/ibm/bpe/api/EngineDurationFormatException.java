/*
 * SystemFaultException subtype with a fixed message key and message ID that expects one parameter.
 * The public two-argument constructor does the work. The one-argument form adds a null cause, and
 * the package-private form passes any key and ID straight through.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0050E The duration expression has an invalid format.
 */
public class EngineDurationFormatException extends
		SystemFaultException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	public EngineDurationFormatException(Object[] params, Throwable cause) {
		super("Engine.DurationFormat", params, "CWWBE0050E", cause);  //$NON-NLS-1$  //$NON-NLS-2$
	       
        // An empty array and null both trace "expected: 1, got: 0", yet the exception is still
        // constructed.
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
	public EngineDurationFormatException(Object[] params) {
		this(params, null);
	}

    /**
     * Constructor
     */
	EngineDurationFormatException(String key, Object[] params,
			String catalogCWFID, Throwable cause) {

		super(key, params, catalogCWFID, cause);
	}
    
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineDurationFormatException.class);
    
    /**
     * Kept at 1L; change it only when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

}
