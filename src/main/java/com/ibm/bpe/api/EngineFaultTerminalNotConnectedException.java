/*
 * SystemFaultException subtype binding a fixed message key and message ID to two expected
 * parameters and an optional cause. Construction never fails on a wrong count: the public
 * constructors only write a debug trace, and the package-private constructor forwards any key and
 * ID unchecked.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0017E The fault terminal is not connected.
 */
public class EngineFaultTerminalNotConnectedException extends
		SystemFaultException {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

	/**
     * Constructor
     */
    public EngineFaultTerminalNotConnectedException(
            Object[] params,
            Throwable cause)
    {
        super(
            "Engine.FaultTerminalNotConnected",  //$NON-NLS-1$
            params,
            "CWWBE0017E",  //$NON-NLS-1$
            cause);
        // Null traces "expected: 2, got: 0" through the ternary; three entries trace got 3.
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
    public EngineFaultTerminalNotConnectedException(
            Object[] params) {
      // The one-argument form adds a null cause and so gets the same check.
      this(params,null);
    }
    
    /**
     * Constructor
     */
    EngineFaultTerminalNotConnectedException(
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
     * Static, so it belongs to the class rather than to any serialized instance.
     */
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineFaultTerminalNotConnectedException.class);
    
    private static final long serialVersionUID = 1L;

}
