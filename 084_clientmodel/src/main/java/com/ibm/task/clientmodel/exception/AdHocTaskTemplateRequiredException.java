package com.ibm.task.clientmodel.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Ad hoc task creation requires the specification of a task template.
 * 
 * 
 */
public class AdHocTaskTemplateRequiredException extends HTMClientException {

  private static final long serialVersionUID = 1L;

  /**
   * @param parm0
   *          the name of the missing task template.
   */
  public AdHocTaskTemplateRequiredException(Object[] parm0) {
    // Delegates with no nested cause, so the message id and argument check are the same for both
    // public constructors.
    this (parm0, null);
  }

  /**
   * @param parm0
   *          the name of the missing task template.
   */
  public AdHocTaskTemplateRequiredException(Object[] parm0, Throwable nestedException) {
    // call parent constructor with correct exception message id
    super("clientmodel.exception.AdHocTaskTemplateRequired", parm0, "CWWBU0603E", nestedException);
    // safety net
    if (parm0 == null || parm0.length != 1) {
      // A wrong parameter count is only traced, never thrown, so the exception is still built with
      // whatever array was given.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
            + (parm0 == null ? 0 : parm0.length));
      }
    }
  }

  /**
   * Package-private constructor lets callers in this package pass their own message key and id
   * instead of the fixed ones.
   */
  AdHocTaskTemplateRequiredException(String key, Object[] parameters, String msgId, Throwable nestedException) {
    super(key, parameters, msgId, nestedException);
  }
}
