/*
 * Defines a task exception with a fixed message key and message number. It expects two arguments
 * and traces any other count.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class IsNotDistributionTargetException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public IsNotDistributionTargetException(Object[] args)
  {
    this(args, null);
  }
  
  public IsNotDistributionTargetException(Object[] args, Throwable throwable)
  {
    super("Api.IsNotDistributionTarget", args, "CWTKW0008E", throwable);
    // A null array is reported as 0 in the trace. Mismatched counts are logged only when logging
    // is on and never stop construction.
    if (((args == null) || (args.length != 2)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * This constructor passes the caller's key, arguments, number and cause straight through without
   * a check.
   */
  IsNotDistributionTargetException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(IsNotDistributionTargetException.class);
  private static final long serialVersionUID = 1L;
}
