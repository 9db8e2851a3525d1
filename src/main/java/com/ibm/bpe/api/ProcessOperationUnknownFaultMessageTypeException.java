package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Unknown fault message type on an operation.
 */
public class ProcessOperationUnknownFaultMessageTypeException extends ProcessException {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * This constructor allows the user to create a new ProcessOperationUnknownFaultMessageTypeException.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   */
  public ProcessOperationUnknownFaultMessageTypeException(Object[] insertions) {
    this(insertions, null);
  }

  /**
   * This constructor allows the user to create a new ProcessOperationUnknownFaultMessageTypeException
   * and initialize the <code>rootCause</code> with the specified Throwable object.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   * @param rootCause: the value to use as the root cause of this exception.
   */
  public ProcessOperationUnknownFaultMessageTypeException(Object[] insertions, Throwable rootCause) {
    super("Api.ProcessOperationUnknownFaultMessageType", insertions, "CWWBA0108E", rootCause);
    // Two insertions are expected; null is reported as 0, and a mismatch is only traced at debug
    // level.
    if ((insertions == null || insertions.length != 2) &&  _logger.isLogging(null))       
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (insertions==null ? 0 : insertions.length));
  }
  
  /**
   * This constructor takes an explicit key and default message, and it skips the insertion-count
   * check.
   */
  ProcessOperationUnknownFaultMessageTypeException(String key, Object[] insertions, String defaultMessage, Throwable rootCause) {
    super(key, insertions, defaultMessage, rootCause);
  }

  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ProcessOperationUnknownFaultMessageTypeException.class);
  private final static long serialVersionUID = 1L;

}
