/*
 * Defines a task exception with a fixed message key and message number. It expects two arguments
 * and traces any other count.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class IsDistributionTargetException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public IsDistributionTargetException(Object[] args)
  {
    this(args, null);
  }
  
  public IsDistributionTargetException(Object[] args, Throwable throwable)
  {
    super("Api.IsDistributionTarget", args, "CWTKW0007E", throwable);
    // The trace is diagnostic only. For example, three arguments yield "expected: 2, got: 3" and
    // the exception is still constructed.
    if (((args == null) || (args.length != 2)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * This package-private constructor forwards its key, number and cause without checking the
   * arguments.
   */
  IsDistributionTargetException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(IsDistributionTargetException.class);
  private static final long serialVersionUID = 1L;
}
