/*
 * Defines a task exception made from a fixed message key, a fixed message number and the caller's
 * arguments. A debug trace is written when the number of arguments is not exactly one.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidDurationException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public InvalidDurationException(Object[] args)
  {
    this(args, null);
  }
  
  public InvalidDurationException(Object[] args, Throwable throwable)
  {
    super("Api.InvalidDuration", args, "CWTKA0121E", throwable);
    // The check never rejects input. A null array, reported as 0, or any length other than 1 only
    // leads to a trace when logging is on.
    if (((args == null) || (args.length != 1)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
    }
  }
  
  InvalidDurationException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(InvalidDurationException.class);
  private static final long serialVersionUID = 1L;
}
