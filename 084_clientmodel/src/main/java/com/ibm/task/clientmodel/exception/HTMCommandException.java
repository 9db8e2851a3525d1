package com.ibm.task.clientmodel.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * An exception occurred while performing a client-server command.
 * 
 * 
 */
public class HTMCommandException extends HTMClientException {

  private static final long serialVersionUID = 1L;

  /**
   * @param parm0
   *          The attempted command
   */
  public HTMCommandException(Object[] parm0) {
    // Delegates with no nested cause so both public constructors share one message setup.
    this (parm0, null);
  }

  /**
   * @param parm0
   *          The attempted command
   */
  public HTMCommandException(Object[] parm0, Throwable nestedException) {
    // call parent constructor with correct exception message id
    super("clientmodel.exception.HTMCommand", parm0, "CWWBU0601E", nestedException);
    // safety net
    if (parm0 == null || parm0.length != 1) {
      // The expected single command parameter is checked only for tracing; a null or wrong-length
      // array still builds the exception.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
            + (parm0 == null ? 0 : parm0.length));
      }
    }
  }

  /**
   * Package-private constructor lets callers in this package pass their own message key and id.
   */
  HTMCommandException(String key, Object[] parameters, String msgId, Throwable nestedException) {
    super(key, parameters, msgId, nestedException);
  }
}
