package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * DatabaseQueryPropertyMappingsMissing exceptions are raised
 * if query property mappings are missing.
**/
public class DatabaseQueryPropertyMappingsMissingException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DatabaseQueryPropertyMappingsMissingException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DatabaseQueryPropertyMappingsMissingException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * The key and message number are fixed for both public constructors.
   */
  public DatabaseQueryPropertyMappingsMissingException(Object[] problemData, Throwable nestedException) {
    super("Database.QueryPropertyMappingsMissing", problemData, "CWWBB0693E", nestedException);
    // A null array skips the check completely, so it is never traced.
    if (problemData != null) {
      final int nbParam = 0;
      // The message takes no parameters, so any supplied values only produce a debug trace and are
      // still passed on.
      if (problemData.length > nbParam) {
        if (_logger.isLogging(null))
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + problemData.length);
      }
    }
  }
  
  // for internal use only
  DatabaseQueryPropertyMappingsMissingException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private path that takes a caller-chosen key and message number and skips the
    // parameter check.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DatabaseQueryPropertyMappingsMissingException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DatabaseQueryPropertyMappingsMissingException
