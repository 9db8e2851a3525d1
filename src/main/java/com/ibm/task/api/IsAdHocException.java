/*
 * Defines a wrong-kind exception with a fixed message key and message number that takes no
 * arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class IsAdHocException
  extends WrongKindException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public IsAdHocException(Object[] args)
  {
    this(args, null);
  }
  
  public IsAdHocException(Object[] args, Throwable throwable)
  {
    super("Api.IsAdHoc", args, "CWTKA0058E", throwable);
    // Passing any arguments is not an error. A non-empty array only produces a trace showing its
    // length when logging is on.
    if ((args != null) && (args.length > 0) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
    }
  }
  
  /**
   * This constructor forwards the caller's key and number unchecked.
   */
  IsAdHocException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(IsAdHocException.class);
  private static final long serialVersionUID = 1L;
}
