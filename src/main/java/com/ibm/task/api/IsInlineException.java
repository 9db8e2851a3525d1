/*
 * Defines a wrong-kind exception with a fixed message key and message number that takes no
 * arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class IsInlineException
  extends WrongKindException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public IsInlineException(Object[] args)
  {
    this(args, null);
  }
  
  public IsInlineException(Object[] args, Throwable throwable)
  {
    super("Api.IsInline", args, "CWTKA0059E", throwable);
    // Any non-empty argument array is traced with its length when logging is on but is not
    // rejected.
    if ((args != null) && (args.length > 0) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
    }
  }
  
  /**
   * This constructor forwards the caller's key and number unchecked.
   */
  IsInlineException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(IsInlineException.class);
  private static final long serialVersionUID = 1L;
}
