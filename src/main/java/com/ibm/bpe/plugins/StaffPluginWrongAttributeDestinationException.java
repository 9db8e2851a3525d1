/*
 * Creates a ProcessDeploymentException with a fixed message key and error code whose message
 * expects four arguments, and an optional cause. Both public constructors end in one body, which
 * passes everything to the superclass and then traces a wrong argument count.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class StaffPluginWrongAttributeDestinationException extends ProcessDeploymentException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginWrongAttributeDestinationException(Object[] args) {
    this(args, null);
  }

  public StaffPluginWrongAttributeDestinationException(Object[] args, Throwable ex) {
    super("StaffPlugin.WrongAttributeDestination",args,"CWWBS0466E",ex);
    
    // Exactly four are expected; three arguments trace "expected: 4, got: 3", while null traces
    // "got: 0".
    if ( (args != null) && (args.length == 4) ) {
      // everything fine                        
    } else {              
      if( _logger.isLogging(null) ) {
        _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 4, got: " + ((args == null) ? 0 : args.length));
      }
    }
  }

  StaffPluginWrongAttributeDestinationException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginWrongAttributeDestinationException.class);

  /**
   * Keep at 1 so that serialized instances remain readable.
   */
  private static final long serialVersionUID = 1L;
}
