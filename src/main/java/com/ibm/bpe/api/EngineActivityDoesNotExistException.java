package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * EngineActivityDoesNotExist exceptions are raised
 * if an activity does not exist.
**/
public class EngineActivityDoesNotExistException extends ObjectDoesNotExistException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a EngineActivityDoesNotExistException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public EngineActivityDoesNotExistException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * One parameter is expected; this extends ObjectDoesNotExistException, so handlers for that type
   * also catch it.
   */
  public EngineActivityDoesNotExistException(Object[] problemData, Throwable nestedException) {
    super("Engine.ActivityDoesNotExist", problemData, "CWWBE0096E", nestedException);
    final int nbParam = 1;
    // Null counts as 0 and is reported as a mismatch.
    if (problemData == null || problemData.length != nbParam) {
      // The mismatch is traced only, never rejected, and only when logging is enabled.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  EngineActivityDoesNotExistException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private constructor taking its own key and message number; it runs no count check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineActivityDoesNotExistException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // EngineActivityDoesNotExistException
