package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Database exceptions are raised
 * if the problem is related to the database.
**/
public class DatabaseException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DatabaseException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DatabaseException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * The key and message number are fixed, so both public constructors report the same message.
   */
  public DatabaseException(Object[] problemData, Throwable nestedException) {
    super("Api.Database", problemData, "CWWBA0117E", nestedException);
    // A null array passes without a trace, the same as an empty one.
    if (problemData != null) {
      final int nbParam = 0;
      // Any values are more than the zero the message uses; they are traced but still kept.
      if (problemData.length > nbParam) {
        if (_logger.isLogging(null))
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + problemData.length);
      }
    }
  }
  
  // for internal use only
  DatabaseException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // Package-private constructor that takes its own key and message number and does not check the
    // count.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DatabaseException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DatabaseException
