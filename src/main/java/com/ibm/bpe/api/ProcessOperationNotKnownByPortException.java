package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * A port does not know the requested operation of the process.
 */
public class ProcessOperationNotKnownByPortException extends ProcessException {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * This constructor allows the user to create a new ProcessOperationNotKnownByPortException.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   */
  public ProcessOperationNotKnownByPortException(Object[] insertions) {
    this(insertions, null);
  }

  /**
   * This constructor allows the user to create a new ProcessOperationNotKnownByPortException
   * and initialize the <code>rootCause</code> with the specified Throwable object.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   * @param rootCause: the value to use as the root cause of this exception
   */
  public ProcessOperationNotKnownByPortException(Object[] insertions, Throwable rootCause) {
    super("Api.ProcessOperationNotKnownByPort", insertions, "CWWBA0116E", rootCause);
    // Four insertions are expected; null is reported as 0, and any other count is only traced,
    // never rejected.
    if ((insertions == null || insertions.length != 4) && _logger.isLogging(null))
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 4, got: " + (insertions==null ? 0 : insertions.length));
  }
 
  /**
   * This package-private constructor lets callers supply their own key and default message, and it
   * does no count check.
   */
  ProcessOperationNotKnownByPortException(String key, Object[] insertions, String defaultMessage, Throwable rootCause) {
    super(key, insertions, defaultMessage, rootCause);
  }

  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ProcessOperationNotKnownByPortException.class);
  private final static long serialVersionUID = 1L;

}
