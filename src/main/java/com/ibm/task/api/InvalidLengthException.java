/*
 * Defines a task exception with a fixed message key and message number. It carries three
 * caller-supplied arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidLengthException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public InvalidLengthException(Object[] args)
  {
    this(args, null);
  }
  
  public InvalidLengthException(Object[] args, Throwable throwable)
  {
    super("Api.InvalidLength", args, "CWTKA0005E", throwable);
    // A wrong count, for example 2 or a null array reported as 0, is only traced. The exception is
    // still built and its arguments are passed on unchanged.
    if (((args == null) || (args.length != 3)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * This package-private constructor takes its key and number from the caller and skips the count
   * check.
   */
  InvalidLengthException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(InvalidLengthException.class);
  private static final long serialVersionUID = 1L;
}
