/*
 * Defines a task exception with a fixed message key and message number. It expects three arguments
 * and writes a debug trace for any other count.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidStoredQueryParametersException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public InvalidStoredQueryParametersException(Object[] args)
  {
    this(args, null);
  }
  
  public InvalidStoredQueryParametersException(Object[] args, Throwable throwable)
  {
    super("Api.InvalidStoredQueryParameters", args, "CWTKA0089E", throwable);
    // For example, a null array leads to "expected: 3, got: 0" when logging is on. The exception
    // is still constructed and keeps the null array.
    if (((args == null) || (args.length != 3)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * Callers in the same package can give their own key and number here, and no count check runs.
   */
  InvalidStoredQueryParametersException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(InvalidStoredQueryParametersException.class);
  private static final long serialVersionUID = 1L;
}
