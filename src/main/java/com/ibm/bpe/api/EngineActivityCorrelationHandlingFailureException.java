package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * EngineActivityCorrelationHandlingFailure exceptions are raised
 * when something goes wrong in correlating activities.
**/
public class EngineActivityCorrelationHandlingFailureException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a EngineActivityCorrelationHandlingFailureException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public EngineActivityCorrelationHandlingFailureException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * Two parameters are expected, with a fixed key and message number for the public constructors.
   */
  public EngineActivityCorrelationHandlingFailureException(Object[] problemData, Throwable nestedException) {
    super("Engine.ActivityCorrelationHandlingFailure", problemData, "CWWBE0152E", nestedException);
    final int nbParam = 2;
    // Null is reported as 0, so missing and wrongly sized arrays are handled the same way.
    if (problemData == null || problemData.length != nbParam) {
      // A wrong count is only traced at debug level; the exception is still built with whatever
      // data was passed.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  EngineActivityCorrelationHandlingFailureException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private path that sets a caller-chosen key and message number and skips the
    // parameter check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineActivityCorrelationHandlingFailureException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // EngineActivityCorrelationHandlingFailureException
