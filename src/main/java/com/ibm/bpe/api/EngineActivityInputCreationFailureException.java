package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * EngineActivityInputCreationFailure exceptions are raised
 * when creating the input of an activity fails.
**/
public class EngineActivityInputCreationFailureException extends EngineDataAssociationFailureException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a EngineActivityInputCreationFailureException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public EngineActivityInputCreationFailureException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * Three parameters are expected; the parent is EngineDataAssociationFailureException, so
   * handlers for that type also catch it.
   */
  public EngineActivityInputCreationFailureException(Object[] problemData, Throwable nestedException) {
    super("Engine.ActivityInputCreationFailure", problemData, "CWWBE0212E", nestedException);
    final int nbParam = 3;
    // Any count other than three, including null counted as 0, is traced.
    if (problemData == null || problemData.length != nbParam) {
      // A mismatch only writes a debug trace and does not affect the exception that is built.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  EngineActivityInputCreationFailureException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private constructor that passes its own key and message number to the superclass
    // unchecked.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineActivityInputCreationFailureException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // EngineActivityInputCreationFailureException
