/*
 * Defines a subtype of the invalid-property-value exception. It passes its own message key and
 * message number up to that parent and expects two arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidNCNamePropertyValueException
  extends InvalidPropertyValueException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public InvalidNCNamePropertyValueException(Object[] args)
  {
    this(args, null);
  }
  
  public InvalidNCNamePropertyValueException(Object[] args, Throwable throwable)
  {
    super("Api.InvalidNCNamePropertyValue", args, "CWTKA0150E", throwable);
    // With one argument, or with a null array reported as 0, a debug trace is written if logging
    // is on. Construction still goes ahead.
    if (((args == null) || (args.length != 2)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * Same-package code can pass its own key and number here, and no count check runs.
   */
  InvalidNCNamePropertyValueException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(InvalidNCNamePropertyValueException.class);
  private static final long serialVersionUID = 1L;
}
