package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * DatabaseDataMigrationNotFinished exceptions are raised
 * if a data migration has not finished.
**/
public class DatabaseDataMigrationNotFinishedException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DatabaseDataMigrationNotFinishedException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DatabaseDataMigrationNotFinishedException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * The key and message number are fixed, so both public constructors yield the same message.
   */
  public DatabaseDataMigrationNotFinishedException(Object[] problemData, Throwable nestedException) {
    super("Database.DataMigrationNotFinished", problemData, "CWWBB0653E", nestedException);
    // A null array is treated as matching the expected count of zero and is not traced.
    if (problemData != null) {
      final int nbParam = 0;
      // Any supplied values go beyond the message's zero parameters; they are only traced, not
      // rejected.
      if (problemData.length > nbParam) {
        if (_logger.isLogging(null))
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + problemData.length);
      }
    }
  }
  
  // for internal use only
  DatabaseDataMigrationNotFinishedException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private constructor for subclass-style reuse with another key and message number; no
    // count check is run.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DatabaseDataMigrationNotFinishedException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DatabaseDataMigrationNotFinishedException
