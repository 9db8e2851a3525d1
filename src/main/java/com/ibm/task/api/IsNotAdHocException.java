/*
 * Defines a wrong-kind exception with a fixed message key and message number. It expects no
 * arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class IsNotAdHocException
  extends WrongKindException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public IsNotAdHocException(Object[] args)
  {
    this(args, null);
  }
  
  public IsNotAdHocException(Object[] args, Throwable throwable)
  {
    super("Api.IsNotAdHoc", args, "CWTKA0043E", throwable);
    // A null or empty array passes without a trace. Extra arguments are only logged, never
    // refused.
    if ((args != null) && (args.length > 0) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
    }
  }
  
  /**
   * Same-package callers can supply their own key and number here, with no argument check.
   */
  IsNotAdHocException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(IsNotAdHocException.class);
  private static final long serialVersionUID = 1L;
}
