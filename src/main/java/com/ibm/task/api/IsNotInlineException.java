/*
 * Defines a wrong-kind exception with a fixed message key and message number that takes no
 * arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class IsNotInlineException
  extends WrongKindException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public IsNotInlineException(Object[] args)
  {
    this(args, null);
  }
  
  public IsNotInlineException(Object[] args, Throwable throwable)
  {
    super("Api.IsNotInline", args, "CWTKA0060E", throwable);
    // Null and empty arrays pass silently. A non-empty array is traced with its length and still
    // accepted.
    if ((args != null) && (args.length > 0) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
    }
  }
  
  /**
   * This package-private constructor forwards the caller's key and number with no check.
   */
  IsNotInlineException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(IsNotInlineException.class);
  private static final long serialVersionUID = 1L;
}
