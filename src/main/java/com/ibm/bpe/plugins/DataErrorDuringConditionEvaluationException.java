package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * DataErrorDuringConditionEvaluationException.
 */
public class DataErrorDuringConditionEvaluationException extends ProcessException {

  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

  /**
   * Constructor.
   * 
   * @param params message parameters; exactly two expected.
   */
  public DataErrorDuringConditionEvaluationException(Object[] params) {
    // Delegates with a null cause so the parameter check runs once.
    this(params, null);
  }

  /**
   * Constructor.
   * 
   * @param params message parameters; exactly two expected.
   * @param cause  causing exception
   */
  public DataErrorDuringConditionEvaluationException(Object[] params, Throwable cause) {
    // Fixed key and message number; params should hold two entries to fill the message.
    super("Data.ErrorDuringConditionEvaluation", params, "CWWBS0077E", cause);
    // A wrong count is only traced when tracing is on and never rejected. A null array is reported
    // as zero, so the trace shows "expected: 2, got: 0".
    if ( (params == null) || (params.length != 2) ){
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(params==null?0:params.length));
      }
    }
  }

  /**
   * Internal constructor to create exceptions with given resource key.
   * 
   * @param key         the resource key
   * @param params      parameters
   * @param messageNumber message number
   * @param cause       causing exception
   */
  DataErrorDuringConditionEvaluationException(String key, Object[] params, String messageNumber, Throwable cause) {
    super(key, params, messageNumber, cause);
  }
}
