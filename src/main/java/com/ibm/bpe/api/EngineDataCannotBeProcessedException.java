/*
 * Specialization of EngineWrongMessageTypeException that fixes its own message key and ID and
 * expects two parameters. Its constructors reach the parent through a four-argument key, params,
 * ID and cause constructor, so that parent must keep such a constructor visible to this package.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineDataCannotBeProcessedException extends EngineWrongMessageTypeException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineDataCannotBeProcessedException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.DataCannotBeProcessed",  //$NON-NLS-1$
            params,
            "CWWBE0213E",  //$NON-NLS-1$
            cause);
        // A mismatch, for example one parameter, only traces "expected: 2, got: 1"; nothing is
        // rejected.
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
    public EngineDataCannotBeProcessedException(
            Object[] params) {
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineDataCannotBeProcessedException(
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
     * One logger per class, created at class initialization, so it exists before any constructor
     * uses it.
     */
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineDataCannotBeProcessedException.class);
    
    private static final long serialVersionUID = 1L;

}
