package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * DatabaseDataMigrationAlreadyRunning exceptions are raised
 * if a data migration is already running.
**/
public class DatabaseDataMigrationAlreadyRunningException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DatabaseDataMigrationAlreadyRunningException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DatabaseDataMigrationAlreadyRunningException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * The message key and number are fixed here, so all public construction paths report the same
   * message.
   */
  public DatabaseDataMigrationAlreadyRunningException(Object[] problemData, Throwable nestedException) {
    super("Database.DataMigrationAlreadyRunning", problemData, "CWWBB0654E", nestedException);
    // Null and empty arrays both match the expected count of zero and produce no trace.
    if (problemData != null) {
      final int nbParam = 0;
      // Extra values are never rejected; a count above zero only writes a debug trace when logging
      // is on.
      if (problemData.length > nbParam) {
        if (_logger.isLogging(null))
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + problemData.length);
      }
    }
  }
  
  // for internal use only
  DatabaseDataMigrationAlreadyRunningException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private so related code can supply its own key and message number without the
    // parameter-count check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DatabaseDataMigrationAlreadyRunningException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DatabaseDataMigrationAlreadyRunningException
