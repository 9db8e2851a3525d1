/*
 * Raises a ProcessException under a fixed message key and error code for a condition whose message
 * needs no arguments. The public constructors chain to one body that hands everything to the
 * superclass and then checks the argument count only for tracing.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class StaffPluginSubstitutionEnabledButVMMNotConfiguredException extends ProcessException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginSubstitutionEnabledButVMMNotConfiguredException(Object[] args) {
    this(args, null);
  }

  public StaffPluginSubstitutionEnabledButVMMNotConfiguredException(Object[] args, Throwable ex) {
    super("StaffPlugin.SubstitutionEnabledButVMMNotConfigured",args,"CWWBS0470E",ex);
    
    // Only a non-empty array triggers the trace, and the exception is built regardless.
    if(args!=null && args.length>0) {
      if(_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
      }
    }
  }

  /**
   * Lets package code supply its own key and error code without the count check.
   */
  StaffPluginSubstitutionEnabledButVMMNotConfiguredException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginSubstitutionEnabledButVMMNotConfiguredException.class);

  private static final long serialVersionUID = 1L;
}
