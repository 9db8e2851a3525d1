/*
 * Creates a ProcessException with a fixed message key and error code whose message takes exactly
 * one argument, such as a description of the failure. A wrong argument count does not stop
 * construction; it is only written to the debug trace when tracing is active.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception which is thrown when a general error has been detected in the PeopleQuery-Plugin.
 */
public class StaffPluginRuntimeException extends ProcessException {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

    public StaffPluginRuntimeException(Object[] args) {
        this(args, null);
    }

    public StaffPluginRuntimeException(Object[] args, Throwable ex) {
        super("StaffPlugin.Runtime", args, "CWWBS0413E", ex);
        
        // A null array is reported as a count of 0, so null traces "expected: 1, got: 0" and a
        // two-element array traces "got: 2".
        if ( (args != null) && (args.length == 1) )
        {
            // everything fine                        
        }
        else
        {        
          if( _logger.isLogging(null) )
          {              
            _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + ((args == null) ? 0 : args.length));
          }
        }
    }
  
    StaffPluginRuntimeException(String msgKey, Object[] args, String errorCode, Throwable ex) {
        super(msgKey, args, errorCode, ex);
    }
  
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger( StaffPluginRuntimeException.class );

    /**
     * Keeping this at 1 lets serialized instances be read back; changing it makes older serialized
     * forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
