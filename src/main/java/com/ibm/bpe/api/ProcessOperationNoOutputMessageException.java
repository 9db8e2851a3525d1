package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/*
 * No output message was found when the operation was performed.
 */
public class ProcessOperationNoOutputMessageException extends ProcessException {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * This constructor allows the user to create a new ProcessOperationNoOutputMessageException.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   */
  public ProcessOperationNoOutputMessageException(Object[] insertions) {
    this(insertions, null);
  }
 
  /**
   * This constructor allows the user to create a new ProcessOperationNoOutputMessageException 
   * and initialize the <code>rootCause</code> with the specified Throwable object.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   * @param rootCause: the value to use as the root cause of this exception.
   */
  public ProcessOperationNoOutputMessageException(Object[] insertions, Throwable rootCause) {
    super("Api.ProcessOperationNoOutputMessage", insertions, "CWWBA0105E", rootCause);
    // No insertions are expected; a non-empty array is traced but the exception is still created
    // normally.
    if ((insertions != null && insertions.length > 0) &&  _logger.isLogging(null))
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + insertions.length);
  }
  
  /**
   * This constructor takes an explicit key and default message, and it skips the insertion-count
   * check.
   */
  ProcessOperationNoOutputMessageException(String key, Object[] insertions, String defaultMessage, Throwable rootCause) {
    super(key, insertions, defaultMessage, rootCause);
}

  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ProcessOperationNoOutputMessageException.class);
  private final static long serialVersionUID = 1L;

}
