/*
 * Builds a deployment exception with one fixed message key and error code, passing the caller's
 * message arguments and an optional cause to ProcessDeploymentException. No message arguments are
 * expected, so a non-empty array is still accepted but produces a debug trace.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class StaffPluginNoFurtherStaffQueryAllowedException extends ProcessDeploymentException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginNoFurtherStaffQueryAllowedException(Object[] args) {
    this(args, null);
  }

  public StaffPluginNoFurtherStaffQueryAllowedException(Object[] args, Throwable ex) {
    // The key and error code are fixed here, and the args array and cause go to the superclass as
    // given.
    super("StaffPlugin.NoFurtherStaffQueryAllowed",args,"CWWBS0415E",ex);
    
    if(args!=null && args.length>0) {
      if(_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
      }
    }
  }

  StaffPluginNoFurtherStaffQueryAllowedException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginNoFurtherStaffQueryAllowedException.class);

  private static final long serialVersionUID = 1L;
}
