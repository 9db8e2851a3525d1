/*
 * SystemFaultException subtype with a fixed message key and message ID that expects no parameters.
 * The public constructors forward to the superclass and then trace any supplied parameters. The
 * package-private constructor takes its key and ID from same-package callers and checks nothing.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0023E Internal error: A message with fault information is null.
 */
public class EngineFaultTerminalMessageIsNullException extends
		SystemFaultException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$
	
	/**
     * Constructor
     */
    public EngineFaultTerminalMessageIsNullException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.FaultTerminalMessageIsNull",  //$NON-NLS-1$
            params,
            "CWWBE0023E",  //$NON-NLS-1$
            cause);
        // A single entry traces "expected: 0, got: 1"; null or empty passes without output.
        if ((params != null) &&
        	(params.length > 0))  //Check for number of expected params
        {
            // The string concatenation runs only when the logger reports it is logging.
            if (_logger.isLogging(null)) {
	            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
	            " - expected: 0, got: " + params.length);  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    public EngineFaultTerminalMessageIsNullException(
            Object[] params) {
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineFaultTerminalMessageIsNullException(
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
        TraceLogger.newTraceLogger(EngineFaultTerminalMessageIsNullException.class);
    
    /**
     * Constant serial version for this class's serialized form.
     */
    private static final long serialVersionUID = 1L;

}
