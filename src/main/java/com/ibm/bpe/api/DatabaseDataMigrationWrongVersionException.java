package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * DatabaseDataMigrationWrongVersion exceptions are raised
 * during data migration if the version is wrong.
**/
public class DatabaseDataMigrationWrongVersionException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DatabaseDataMigrationWrongVersionException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DatabaseDataMigrationWrongVersionException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * Exactly two parameters are expected; the key and message number are fixed for both public
   * constructors.
   */
  public DatabaseDataMigrationWrongVersionException(Object[] problemData, Throwable nestedException) {
    super("Database.DataMigrationWrongVersion", problemData, "CWWBB0649E", nestedException);
    final int nbParam = 2;
    // Any count other than two, including null, which is counted as 0, writes a debug trace only.
    if (problemData == null || problemData.length != nbParam) {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  DatabaseDataMigrationWrongVersionException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private path for reuse with a different key and message number; it skips the count
    // check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DatabaseDataMigrationWrongVersionException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DatabaseDataMigrationWrongVersionException
