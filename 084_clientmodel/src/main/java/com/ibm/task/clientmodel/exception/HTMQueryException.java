package com.ibm.task.clientmodel.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * An exception occurred while performing a client-server query.
 * 
 * 
 */
public class HTMQueryException extends HTMClientException {

  private static final long serialVersionUID = 1L;

  /**
   * @param parm0
   *          The attempted query
   */
  public HTMQueryException(Object[] parm0) {
    // Delegates with no nested cause so both public constructors share one message setup.
    this (parm0, null);
  }

  /**
   * @param parm0
   *          The attempted query
   */
  public HTMQueryException(Object[] parm0, Throwable nestedException) {
    // call parent constructor with correct exception message id
    super("clientmodel.exception.HTMQuery", parm0, "CWWBU0602E", nestedException);
    // safety net
    if (parm0 == null || parm0.length != 1) {
      // The expected single query parameter is checked only for tracing; a null or wrong-length
      // array is still accepted.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
            + (parm0 == null ? 0 : parm0.length));
      }
    }
  }

  /**
   * Package-private constructor lets callers in this package pass their own message key and id.
   */
  HTMQueryException(String key, Object[] parameters, String msgId, Throwable nestedException) {
    super(key, parameters, msgId, nestedException);
  }
}
