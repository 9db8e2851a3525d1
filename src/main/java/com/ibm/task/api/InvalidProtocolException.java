/*
 * Defines a task exception with a fixed message key and message number. It expects one argument
 * and traces any other count.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidProtocolException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public InvalidProtocolException(Object[] args)
  {
    this(args, null);
  }
  
  public InvalidProtocolException(Object[] args, Throwable throwable)
  {
    super("Api.InvalidProtocol", args, "CWTKA0021E", throwable);
    // The count check is diagnostic only. With zero arguments, for example, the trace reads "got:
    // 0" and the exception is still created.
    if (((args == null) || (args.length != 1)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * This constructor passes the caller's key and number through unchecked.
   */
  InvalidProtocolException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(InvalidProtocolException.class);
  private static final long serialVersionUID = 1L;
}
