package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Missing fault message on an operation.
 */
public class ProcessOperationMissingFaultMessageException extends ProcessException {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * This constructor allows the user to create a new ProcessOperationMissingFaultMessageException.
   * 
   * @param insertions: a single substitution objects used to complete the BFM ICU template string
   */
  public ProcessOperationMissingFaultMessageException(Object[] insertions) {
    this(insertions, null);
  }

  /**
   * This constructor allows the user to create a new ProcessOperationMissingFaultMessageException
   * and initialize the <code>rootCause</code> with the specified Throwable object.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   * @param rootCause: the value to use as the root cause of this exception.
   */
  public ProcessOperationMissingFaultMessageException(Object[] insertions, Throwable rootCause) {
    super("Api.ProcessOperationMissingFaultMessage", insertions, "CWWBA0107E", rootCause);
    // Exactly one insertion is expected; null is reported as 0, and a mismatch is only traced at
    // debug level.
    if ((insertions == null || insertions.length != 1) &&  _logger.isLogging(null))
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (insertions==null ? 0 : insertions.length));
  }

  /**
   * This package-private constructor lets callers override the key and default message, and it
   * does no count check.
   */
  ProcessOperationMissingFaultMessageException(String key, Object[] insertions, String defaultMessage, Throwable rootCause) {
    super(key, insertions, defaultMessage, rootCause);
  }
  
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ProcessOperationMissingFaultMessageException.class);
  private final static long serialVersionUID = 1L;

}
