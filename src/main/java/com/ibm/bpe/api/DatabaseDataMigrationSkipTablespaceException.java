package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * DatabaseDataMigrationSkipTablespace exceptions are raised
 * during data migration when a tablespace is skipped.
**/
public class DatabaseDataMigrationSkipTablespaceException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DatabaseDataMigrationSkipTablespaceException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DatabaseDataMigrationSkipTablespaceException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * One parameter is expected; the key and message number are fixed for the public constructors.
   */
  public DatabaseDataMigrationSkipTablespaceException(Object[] problemData, Throwable nestedException) {
    super("Database.DataMigrationSkipTablespace", problemData, "CWWBB0660E", nestedException);
    final int nbParam = 1;
    // Null is reported as a count of 0, so a missing array and an empty array trace the same way.
    if (problemData == null || problemData.length != nbParam) {
      // A mismatch is only traced when logging is on; the exception is still created and thrown by
      // the caller as usual.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  DatabaseDataMigrationSkipTablespaceException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private constructor that passes a caller-chosen key and message number straight to
    // the superclass with no count check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DatabaseDataMigrationSkipTablespaceException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DatabaseDataMigrationSkipTablespaceException
