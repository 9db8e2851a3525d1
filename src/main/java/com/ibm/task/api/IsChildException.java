/*
 * Defines a wrong-task-kind exception with a fixed message key and message number. It expects
 * three arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class IsChildException
  extends WrongTaskKindException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public IsChildException(Object[] args)
  {
    this(args, null);
  }
  
  public IsChildException(Object[] args, Throwable throwable)
  {
    super("Api.IsChild", args, "CWTKA0109E", throwable);
    // A mismatched or null array is only traced, with null reported as 0. The exception is always
    // built.
    if (((args == null) || (args.length != 3)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * This constructor passes the caller's key and number through with no count check.
   */
  IsChildException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(IsChildException.class);
  private static final long serialVersionUID = 1L;
}
