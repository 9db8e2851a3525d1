package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * DatabaseInvalidJdbcDriverException exceptions are raised
 * if the JDBC driver is invalid.
**/
public class DatabaseInvalidJdbcDriverException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DatabaseInvalidJdbcDriverException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DatabaseInvalidJdbcDriverException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * One parameter is expected, with a fixed key and message number.
   */
  public DatabaseInvalidJdbcDriverException(Object[] problemData, Throwable nestedException) {
    super("Database.InvalidJdbcDriver", problemData, "CWWBB0641E", nestedException);
    final int nbParam = 1;
    // Null counts as 0 and so is reported as a mismatch, the same way as an empty array.
    if (problemData == null || problemData.length != nbParam) {
      // The trace is written only when logging is enabled, and a wrong count never stops
      // construction.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  DatabaseInvalidJdbcDriverException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private constructor that lets related code supply its own key and number without the
    // count check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DatabaseInvalidJdbcDriverException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DatabaseInvalidJdbcDriverException
