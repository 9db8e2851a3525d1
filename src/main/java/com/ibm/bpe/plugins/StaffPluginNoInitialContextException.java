/*
 * Raises a ProcessException under a fixed message key and error code, with an optional cause.
 * Callers should pass no message arguments; a non-empty array is still accepted and only reported
 * at debug level.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class StaffPluginNoInitialContextException extends ProcessException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginNoInitialContextException(Object[] args) {
    this(args, null);
  }

  public StaffPluginNoInitialContextException(Object[] args, Throwable ex) {
    super("StaffPlugin.NoInitialContext",args,"CWWBS0418E",ex);
    
    // Null and empty arrays both pass without a trace; for example, an array of length 2 traces
    // "expected: 0, got: 2".
    if(args!=null && args.length>0) {
      if(_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
      }
    }
  }

  StaffPluginNoInitialContextException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginNoInitialContextException.class);

  private static final long serialVersionUID = 1L;
}
