package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Error while invoking the operation on the port corresponding to the model.
 */
public class ProcessOperationCannotInvokeException extends ProcessException {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * This constructor allows the user to create a new ProcessOperationCannotInvokeException.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   */
  public ProcessOperationCannotInvokeException(Object[] insertions) {
    this(insertions, null);
  }

  /**
   * This constructor allows the user to create a new ProcessOperationCannotInvokeException 
   * and initialize the <code>rootCause</code> with the specified Throwable object.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   * @param rootCause: the value to use as the root cause of this exception.
   */
  public ProcessOperationCannotInvokeException(Object[] insertions, Throwable rootCause) {
    super("Api.ProcessOperationCannotInvoke", insertions, "CWWBA0109E", rootCause);
    // Exactly one insertion is expected; null is traced as a count of 0, and any mismatch is only
    // traced, never rejected.
    if ((insertions == null || insertions.length != 1) &&  _logger.isLogging(null))
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (insertions==null ? 0 : insertions.length));
  }
  
  /**
   * This constructor takes an explicit key and default message, and it skips the insertion-count
   * check.
   */
  ProcessOperationCannotInvokeException(String key, Object[] insertions, String defaultMessage, Throwable rootCause) {
    super(key, insertions, defaultMessage, rootCause);
}

  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ProcessOperationCannotInvokeException.class);
  private final static long serialVersionUID = 1L;

}
