/*
 * Defines a task exception with a fixed message key and message number that expects two arguments.
 * It is also the parent of the NCName property-value exception.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidPropertyValueException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public InvalidPropertyValueException(Object[] args)
  {
    this(args, null);
  }
  
  public InvalidPropertyValueException(Object[] args, Throwable throwable)
  {
    super("Api.InvalidPropertyValue", args, "CWTKA0149E", throwable);
    // A null array is reported as 0 so that the trace text never reads a null length. A mismatch
    // is logged, not rejected.
    if (((args == null) || (args.length != 2)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * Subclasses in this package, such as the NCName variant, use this constructor to supply their
   * own key and number.
   */
  InvalidPropertyValueException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(InvalidPropertyValueException.class);
  private static final long serialVersionUID = 1L;
}
