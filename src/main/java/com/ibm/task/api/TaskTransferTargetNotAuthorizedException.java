package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that the work item cannot be transfered to the target work basket
 * because access is denied.
 *
 * <p>Access is denied if
 * <ul>
 * <li>the target work basket does not exist OR
 * <li>the current user does not have authority to read data of the target
 * work basket OR
 * <li>the current user does not have authority to add work items to the
 * target work basket.
 * </ul>
 *
 * @ibm-api
 */

public class TaskTransferTargetNotAuthorizedException extends TaskNotAuthorizedException {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  // Logger
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(TaskTransferTargetNotAuthorizedException.class);

  //-----------------------------------------------------------------------------------
  //
  // APIs.
  //
  //-----------------------------------------------------------------------------------

  /**
   * Constructs an <code>TaskTransferTargetNotAuthorizedException</code>
   * exception with the specified detail name and parameter values.
   *
   * @param parms An object array containing parameter values.
   */

  public TaskTransferTargetNotAuthorizedException(Object[] parms) {
    // Delegates with no cause, so the parameter count check below runs for both public
    // constructors.
    this(parms, null);
  }

  /**
   * Constructs an <code>TaskTransferTargetNotAuthorizedException</code>
   * exception with the specified detail name and parameter values.
   *
   * @param parms An object array containing parameter values.
   * @param cause Throwable object that caused this exception to be raised.
   *
   */

  public TaskTransferTargetNotAuthorizedException(Object[] parms, Throwable cause) {
    // The message key and message id are fixed here; the three parameters fill the placeholders of
    // that message.
    super("Api.TaskTransferTargetNotAuthorized", parms, "CWTKA0110E", cause);

    // A wrong parameter count is only traced at debug level, never rejected, so the exception is
    // still constructed and thrown.
    if ((parms == null) || (parms.length != 3)) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 3, got: " + (parms == null ? 0 : parms.length));
      }
    }
  }

  /**
   * Constructor to instantiate exception subclass.
   *
   */

  TaskTransferTargetNotAuthorizedException(String err, Object[] parms, String crinfoId,
      Throwable cause) {
    // For subclasses that supply their own message key and id; no parameter count check is done
    // here.
    super(err, parms, crinfoId, cause);
  }

  // End of TaskTransferTargetNotAuthorizedException()
};
// End of class TaskTransferTargetNotAuthorizedException
