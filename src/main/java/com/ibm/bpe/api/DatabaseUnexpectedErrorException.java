package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * DatabaseUnexpectedErrorException exceptions are raised
 * if an unexpected database error occurs.
**/
public class DatabaseUnexpectedErrorException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DatabaseUnexpectedErrorException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DatabaseUnexpectedErrorException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * The key and message number are fixed, so every public construction reports the same message.
   */
  public DatabaseUnexpectedErrorException(Object[] problemData, Throwable nestedException) {
    super("Database.UnexpectedError", problemData, "CWWBB0643E", nestedException);
    // Null and empty arrays are both accepted without any trace.
    if (problemData != null) {
      final int nbParam = 0;
      // Because zero parameters are expected, any supplied values are only traced, not dropped.
      if (problemData.length > nbParam) {
        if (_logger.isLogging(null))
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + problemData.length);
      }
    }
  }
  
  // for internal use only
  DatabaseUnexpectedErrorException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private constructor that takes a caller-chosen key and number and runs no count
    // check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DatabaseUnexpectedErrorException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DatabaseUnexpectedErrorException
