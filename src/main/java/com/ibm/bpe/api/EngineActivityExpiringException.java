package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * EngineActivityExpiring exceptions are raised
 * when an action is invoked on an activity which is about to expire.
**/
public class EngineActivityExpiringException extends EngineWrongStateException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a EngineActivityExpiringException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public EngineActivityExpiringException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * Two parameters are expected; this extends EngineWrongStateException, so wrong-state handlers
   * also catch it.
   */
  public EngineActivityExpiringException(Object[] problemData, Throwable nestedException) {
    super("Engine.ActivityExpiring", problemData, "CWWBE0188E", nestedException);
    final int nbParam = 2;
    // A null array is traced as a count of 0, the same as an empty one.
    if (problemData == null || problemData.length != nbParam) {
      // The trace is written only when logging is enabled; construction always completes.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  EngineActivityExpiringException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private path with a caller-chosen key and message number and no count check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineActivityExpiringException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // EngineActivityExpiringException
