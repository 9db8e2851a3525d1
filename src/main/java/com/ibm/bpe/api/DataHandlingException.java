package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * DataHandling exceptions are raised
 * if a problem occurs in handling data.
**/
public class DataHandlingException extends ProcessException
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a DataHandlingException.
   *
   * @param problemData  array containing information about problem. 
   *                     May be a null or a zero length array.
  **/
  public DataHandlingException(Object[] problemData) {
    this(problemData, null);
  }
  
  /**
   * The bundle key and message number are fixed here, so every instance built through the public
   * constructors reports the same message.
   */
  public DataHandlingException(Object[] problemData, Throwable nestedException) {
    super("Api.DataHandling", problemData, "CWWBA0129E", nestedException);
    // A null array is accepted silently; only a non-empty array is treated as a mismatch.
    if (problemData != null) {
      final int nbParam = 0;
      if (problemData.length > nbParam) {
        // This message takes no parameters, so any supplied values are only traced at debug level
        // and the exception is still built normally.
        if (_logger.isLogging(null))
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + nbParam + ", got: " + problemData.length);
      }
    }
  }
  
  // for internal use only
  DataHandlingException(String bundleKey, Object[] problemData, String msgNr, Throwable nestedException) {
    // This lets code in the same package reuse the class with another bundle key and message
    // number, skipping the parameter-count trace.
    super(bundleKey, problemData, msgNr, nestedException);
  }
  
  // for internal use only
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DataHandlingException.class);

  // serial version
  private static final long serialVersionUID = 1L;
  
} // DataHandlingException
