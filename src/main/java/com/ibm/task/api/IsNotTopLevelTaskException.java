/*
 * Defines a task exception with a fixed message key and message number. It takes no arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class IsNotTopLevelTaskException
  extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public IsNotTopLevelTaskException(Object[] args)
  {
    // Delegates with a null cause, so the key, number and argument check are shared with the
    // two-argument form.
    this(args, null);
  }
  
  public IsNotTopLevelTaskException(Object[] args, Throwable throwable)
  {
    super("Api.IsNotTopLevelTask", args, "CWTKA0045E", throwable);
    // Any non-empty array, for example of length 1, only yields "got: 1" in the debug trace.
    if ((args != null) && (args.length > 0) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
    }
  }
  
  /**
   * This constructor forwards the caller's key and number unchecked.
   */
  IsNotTopLevelTaskException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(IsNotTopLevelTaskException.class);
  private static final long serialVersionUID = 1L;
}
