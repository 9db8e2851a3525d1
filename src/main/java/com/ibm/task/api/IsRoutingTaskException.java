/*
 * Defines a wrong-task-kind exception with a fixed message key and message number. It expects two
 * arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class IsRoutingTaskException
  extends WrongTaskKindException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public IsRoutingTaskException(Object[] args)
  {
    this(args, null);
  }
  
  public IsRoutingTaskException(Object[] args, Throwable throwable)
  {
    super("Api.IsRoutingTask", args, "CWTKA0133E", throwable);
    // A wrong count, with null reported as 0, is traced when logging is on but does not prevent
    // construction.
    if (((args == null) || (args.length != 2)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * Same-package code can give its own key, number and cause here, and no count check runs.
   */
  IsRoutingTaskException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(IsRoutingTaskException.class);
  private static final long serialVersionUID = 1L;
}
