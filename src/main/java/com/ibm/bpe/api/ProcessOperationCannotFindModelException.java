package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * A copy of the model is not available in the current execution scope (ClassLoader).
 */
public class ProcessOperationCannotFindModelException extends ProcessException {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * This constructor allows the user to create a new ProcessOperationCannotFindModelException.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   */
  public ProcessOperationCannotFindModelException(Object[] insertions) {
    this(insertions, null);
  }

  /**
   * This constructor allows the user to create a new ProcessOperationCannotFindModelException 
   * and initialize the <code>rootCause</code> with the specified Throwable object.
   * 
   * @param insertions: the substitution objects used to complete the BFM ICU template string
   * @param rootCause: the value to use as the root cause of this exception.
   */
  public ProcessOperationCannotFindModelException(Object[] insertions, Throwable rootCause) {    
    super("Api.ProcessOperationCannotFindModel", insertions, "CWWBA0110E", rootCause);
    // No insertions are expected; a non-empty array is traced at debug level but not rejected, and
    // null counts as correct.
    if ((insertions != null && insertions.length > 0) &&  _logger.isLogging(null))
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + insertions.length);
  }
  
  /**
   * This constructor takes any key and default message and does no count check, for use within the
   * package and by subclasses.
   */
  ProcessOperationCannotFindModelException(String key, Object[] insertions, String defaultMessage, Throwable rootCause) {
    super(key, insertions, defaultMessage, rootCause);
}

  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ProcessOperationCannotFindModelException.class);
  private final static long serialVersionUID = 1L;
  
}
