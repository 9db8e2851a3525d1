package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * EngineActivityMultipleJumpRequests exceptions are raised
 * if multiple jump requests are made for activities.
**/
public class EngineActivityMultipleJumpRequestsException extends EngineActivityWrongStateException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a EngineActivityMultipleJumpRequestsException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public EngineActivityMultipleJumpRequestsException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * Two parameters are expected; this extends EngineActivityWrongStateException, so activity
   * wrong-state handlers also catch it.
   */
  public EngineActivityMultipleJumpRequestsException(Object[] problemData, Throwable nestedException) {
    super("Engine.ActivityMultipleJumpRequests", problemData, "CWWBE0186E", nestedException);
    final int nbParam = 2;
    // Null is reported as a count of 0 and treated as a mismatch.
    if (problemData == null || problemData.length != nbParam) {
      // The trace appears only when logging is enabled; wrong data never stops construction.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  EngineActivityMultipleJumpRequestsException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private path with a caller-chosen key and message number; it runs no count check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineActivityMultipleJumpRequestsException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // EngineActivityMultipleJumpRequestsException
