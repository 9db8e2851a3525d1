/*
 * Reports its condition as a ProcessException with a fixed key and error code, optionally wrapping
 * a cause. The message expects no arguments, and extra ones are accepted but traced.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class StaffPluginUnknownUserRegistryTypeException extends ProcessException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginUnknownUserRegistryTypeException(Object[] args) {
    this(args, null);
  }

  public StaffPluginUnknownUserRegistryTypeException(Object[] args, Throwable ex) {
    super("StaffPlugin.UnknownUserRegistryType",args,"CWWBS0439E",ex);
    
    // A null or empty array is silent, while one element traces "expected: 0, got: 1".
    if(args!=null && args.length>0) {
      if(_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
      }
    }
  }

  StaffPluginUnknownUserRegistryTypeException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  /**
   * Static logger that is initialized with the class, so the constructors can use it.
   */
  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginUnknownUserRegistryTypeException.class);

  private static final long serialVersionUID = 1L;
}
