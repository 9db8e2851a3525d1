/*
 * Defines a subtype of the invalid-assignment-reason exception. It gives the parent its own
 * message key and message number and expects one argument.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidWorkBasketAssignmentReasonException
  extends InvalidAssignmentReasonException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public InvalidWorkBasketAssignmentReasonException(Object[] args)
  {
    this(args, null);
  }
  
  public InvalidWorkBasketAssignmentReasonException(Object[] args, Throwable throwable)
  {
    super("Api.InvalidWorkBasketAssignmentReason", args, "CWTKW0009E", throwable);
    // Only a debug trace follows a count other than one. A null array counts as 0, and the
    // arguments are passed up unchanged.
    if (((args == null) || (args.length != 1)) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
    }
  }
  
  /**
   * This package-private constructor forwards the caller's key, number and cause with no check.
   */
  InvalidWorkBasketAssignmentReasonException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(InvalidWorkBasketAssignmentReasonException.class);
  private static final long serialVersionUID = 1L;
}
