package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * DatabaseDataMigrationNoSchema exceptions are raised
 * during data migration if no schema is found.
**/
public class DatabaseDataMigrationNoSchemaException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DatabaseDataMigrationNoSchemaException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DatabaseDataMigrationNoSchemaException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * The message expects exactly one parameter; the key and message number are fixed for both
   * public constructors.
   */
  public DatabaseDataMigrationNoSchemaException(Object[] problemData, Throwable nestedException) {
    super("Database.DataMigrationNoSchema", problemData, "CWWBB0648E", nestedException);
    final int nbParam = 1;
    // Unlike the zero-parameter exceptions, a null array counts as a mismatch here and is reported
    // as a count of 0.
    if (problemData == null || problemData.length != nbParam) {
      // A wrong count never stops construction; it is only traced at debug level when logging is
      // enabled.
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + (problemData == null ? 0 : problemData.length));
    }
  }
  
  // for internal use only
  DatabaseDataMigrationNoSchemaException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private path that takes a caller-chosen key and message number and skips the count
    // check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DatabaseDataMigrationNoSchemaException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DatabaseDataMigrationNoSchemaException
