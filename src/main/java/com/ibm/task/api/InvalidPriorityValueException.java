/*
 * Defines a task exception with a fixed message key and message number. It expects two arguments
 * and traces any other count.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidPriorityValueException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public InvalidPriorityValueException(Object[] args)
  {
    this(args, null);
  }
  
  public InvalidPriorityValueException(Object[] args, Throwable throwable)
  {
    super("Api.InvalidPriorityValue", args, "CWTKA0136E", throwable);
    // The trace is only written when the logger reports that logging is on. The exception is built
    // the same way either way.
    if (((args == null) || (args.length != 2)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * This constructor passes its key, arguments, number and cause straight through and performs no
   * count check.
   */
  InvalidPriorityValueException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(InvalidPriorityValueException.class);
  private static final long serialVersionUID = 1L;
}
