/*
 * SystemFaultException subtype bound to one message key and message ID, with no message parameters
 * expected. The superclass call comes first, as Java requires, and the parameter count is checked
 * afterwards purely for tracing.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0031E Unexpected error occurred when accessing data plug-in code 
 */
public class EngineDataPluginException extends
		SystemFaultException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$
	
    /**
     * Constructor
     */
    public EngineDataPluginException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.DataPlugin",  //$NON-NLS-1$
            params,
            "CWWBE0031E",  //$NON-NLS-1$
            cause);
       
        // With a three-entry array this traces "expected: 0, got: 3", and construction still
        // completes normally.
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
    EngineDataPluginException(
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
    public EngineDataPluginException(
            Object[] params) {
      // Supplies a null cause so the checking constructor handles this case too.
      this(params, null);
    }
    
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineDataPluginException.class);
    
    /**
     * Fixed serial version; serialized instances only match a class declaring the same value.
     */
    private static final long serialVersionUID = 1L;

}
