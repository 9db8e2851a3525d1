/*
 * Defines a task exception with a fixed message key and message number that takes no arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidQNameException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public InvalidQNameException(Object[] args)
  {
    this(args, null);
  }
  
  public InvalidQNameException(Object[] args, Throwable throwable)
  {
    super("Api.InvalidQName", args, "CWTKA0018E", throwable);
    // A null or empty array passes silently. Any non-empty array is traced with its length but
    // still accepted.
    if ((args != null) && (args.length > 0) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
    }
  }
  
  /**
   * This constructor passes key, arguments, number and cause through with no argument check.
   */
  InvalidQNameException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(InvalidQNameException.class);
  private static final long serialVersionUID = 1L;
}
