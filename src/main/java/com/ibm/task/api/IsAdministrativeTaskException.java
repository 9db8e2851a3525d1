/*
 * Defines a wrong-task-kind exception with a fixed message key and message number. It expects no
 * arguments.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class IsAdministrativeTaskException
  extends WrongTaskKindException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
  
  public IsAdministrativeTaskException(Object[] args)
  {
    this(args, null);
  }
  
  public IsAdministrativeTaskException(Object[] args, Throwable throwable)
  {
    super("Api.IsAdministrativeTask", args, "CWTKA0129E", throwable);
    // Null and empty arrays pass silently. A non-empty array, for example of length 2, is traced
    // as "got: 2" and still accepted.
    if ((args != null) && (args.length > 0) && 
      (_logger.isLogging(null))) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
    }
  }
  
  /**
   * Code in the same package can supply its own key and number here, and no check is run.
   */
  IsAdministrativeTaskException(String msg, Object[] args, String msgNumber, Throwable throwable)
  {
    super(msg, args, msgNumber, throwable);
  }
  
  private static final TraceLogger _logger = TraceLogger.newTraceLogger(IsAdministrativeTaskException.class);
  private static final long serialVersionUID = 1L;
}
