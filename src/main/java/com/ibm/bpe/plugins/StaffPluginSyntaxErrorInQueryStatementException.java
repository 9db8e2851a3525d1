/*
 * Creates a ProcessDeploymentException with a fixed message key and error code whose message takes
 * two arguments, and an optional cause. A wrong argument count is tolerated, and it is traced at
 * debug level only when the logger reports that it is logging.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception which is thrown when the deployment descriptor contains an error.
 */
public class StaffPluginSyntaxErrorInQueryStatementException extends ProcessDeploymentException {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

    public StaffPluginSyntaxErrorInQueryStatementException(Object[] args) {
        this(args, null);
    }

    public StaffPluginSyntaxErrorInQueryStatementException(Object[] args, Throwable ex) {
        super("StaffPlugin.SyntaxErrorInQueryStatement", args, "CWWBS0411E", ex);
        
        // Null counts as 0 in the trace, so null gives "expected: 2, got: 0" and a single argument
        // gives "got: 1".
        if ( (args != null) && (args.length == 2) )
        {
            // everything fine                        
        }
        else
        {        
          if( _logger.isLogging(null) )
          {              
            _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + ((args == null) ? 0 : args.length));
          }
        }
    }
  
    /**
     * Lets package code choose a different key and code and bypass the count check.
     */
    StaffPluginSyntaxErrorInQueryStatementException(String msgKey, Object[] args, String errorCode, Throwable ex) {
        super(msgKey, args, errorCode, ex);
    }
  
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger( StaffPluginSyntaxErrorInQueryStatementException.class );

    /**
     * Changing this value breaks the deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 1L;
}
