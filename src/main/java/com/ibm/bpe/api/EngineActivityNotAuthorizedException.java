package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * EngineActivityNotAuthorized exceptions are raised
 * when the client user is not authorized for performing an activity operation.
**/
public class EngineActivityNotAuthorizedException extends EngineNotAuthorizedException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a EngineActivityNotAuthorizedException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public EngineActivityNotAuthorizedException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * Four parameters are expected, the most of these exceptions; the parent is
   * EngineNotAuthorizedException.
   */
  public EngineActivityNotAuthorizedException(Object[] problemData, Throwable nestedException) {
    super("Engine.ActivityNotAuthorized", problemData, "CWWBE0134E", nestedException);
    final int nbParam = 4;
    // Null counts as 0, so any array that is not exactly four long is traced.
    if (problemData == null || problemData.length != nbParam) {
      // The mismatch is only traced at debug level and the exception is still built.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  EngineActivityNotAuthorizedException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private constructor that takes its own key and message number and skips the
    // four-parameter check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineActivityNotAuthorizedException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // EngineActivityNotAuthorizedException
