/*
 * Defines a task exception with a fixed message key and message number that expects one argument.
 * It traces, but still accepts, any other count.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidParameterException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  /**
   * Delegates with a null cause, so the same key, number and count check apply.
   */
  public InvalidParameterException(Object[] args)
  {
    this(args, null);
  }
  
  public InvalidParameterException(Object[] args, Throwable throwable)
  {
    super("Api.InvalidParameter", args, "CWTKA0083E", throwable);
    // For example, two arguments lead to "expected: 1, got: 2" in the debug trace.
    if (((args == null) || (args.length != 1)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
    }
  }
  
  InvalidParameterException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(InvalidParameterException.class);
  private static final long serialVersionUID = 1L;
}
