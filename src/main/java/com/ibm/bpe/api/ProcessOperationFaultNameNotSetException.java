package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Fault name is not set.
 */
public class ProcessOperationFaultNameNotSetException extends ProcessException {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * This constructor allows the user to create a new ProcessOperationFaultNameNotSetException.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   */
  public ProcessOperationFaultNameNotSetException(Object[] insertions) {
    this(insertions, null);
  }

  /**
   * This constructor allows the user to create a new ProcessOperationFaultNameNotSetException
   * and initialize the <code>rootCause</code> with the specified Throwable object.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   * @param rootCause: the value to use as the root cause of this exception.
   */
  public ProcessOperationFaultNameNotSetException(Object[] insertions, Throwable rootCause) {
    super("Api.ProcessOperationFaultNameNotSet", insertions, "CWWBA0111E", rootCause);
    // No insertions are expected; null or an empty array passes silently, and anything longer is
    // traced, not rejected.
    if ((insertions != null && insertions.length > 0) &&  _logger.isLogging(null))
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + insertions.length);
  }

  /**
   * This constructor takes an explicit key and default message and skips the insertion-count
   * check.
   */
  ProcessOperationFaultNameNotSetException(String key, Object[] insertions, String defaultMessage, Throwable rootCause) {   
    super(key, insertions, defaultMessage, rootCause);
}

  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ProcessOperationFaultNameNotSetException.class);
  private final static long serialVersionUID = 1L;

}
