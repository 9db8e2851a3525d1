package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The specified process instance is not unique.<br>
 */
public class ProcessInstanceNotUniqueException extends ProcessException {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * This constructor allows the user to create a new ProcessInstanceNotUniqueException.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   */
  public ProcessInstanceNotUniqueException(Object[] insertions) {
     this(insertions, null);
  }

  /**
   * This constructor allows the user to create a new ProcessInstanceNotUniqueException 
   * and initialize the <code>rootCause</code> with the specified Throwable object.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   * @param rootCause: the value to use as the root cause of this exception.
   */
  public ProcessInstanceNotUniqueException(Object[] insertions, Throwable rootCause) { 
     super("Api.ProcessInstanceNotUnique", insertions, "CWWBA0026E", rootCause);
     // The template takes no insertions, so a non-empty array only produces a debug trace; the
     // exception is still built and nothing is rejected.
     if ((insertions != null && insertions.length > 0) &&  _logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + insertions.length);
  }
  /**
   * This package-private constructor lets subclasses or package code pass their own message key
   * and default text while skipping the insertion-count check.
   */
  ProcessInstanceNotUniqueException(String key, Object[] insertions, String defaultMessage, Throwable rootCause) {
     super(key, insertions, defaultMessage, rootCause);
  }

  /**
   * The logger is static, so the transient modifier has no effect on serialization here.
   */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ProcessInstanceNotUniqueException.class);
  private final static long serialVersionUID = 1L;

}
