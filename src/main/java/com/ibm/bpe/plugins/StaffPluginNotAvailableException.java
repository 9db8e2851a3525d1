/*
 * Raises a ProcessException under a fixed message key and error code that needs no message
 * arguments. The one-argument constructor passes a null cause to the two-argument one.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class StaffPluginNotAvailableException extends ProcessException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginNotAvailableException(Object[] args) {
    this(args, null);
  }

  public StaffPluginNotAvailableException(Object[] args, Throwable ex) {
    super("StaffPlugin.NotAvailable",args,"CWWBS0417E",ex);
    
    if(args!=null && args.length>0) {
      if(_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
      }
    }
  }

  /**
   * Package-private, so code in this package can reuse the class with another key and code, and it
   * skips the argument-count check of the public constructors.
   */
  StaffPluginNotAvailableException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginNotAvailableException.class);

  private static final long serialVersionUID = 1L;
}
