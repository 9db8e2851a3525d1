/*
 * Creates a query table exception for the SortAttributes.Parse key, with one substitution value
 * and an optional cause. A wrong-sized or null array is tolerated and only reported through a
 * debug trace.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class SortAttributesParseException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(SortAttributesParseException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  /**
   * Kept fixed so that serialized instances stay compatible while the class shape is unchanged.
   */
  private static final long serialVersionUID = 1;

  public SortAttributesParseException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public SortAttributesParseException (Object[] paramArray, Throwable cause) {

    super ( "SortAttributes.Parse" , paramArray , "CWWBQ0323E", cause);

    // An empty array traces "expected: 1, got: 0", the same as a null array.
    if (paramArray == null || paramArray.length != 1) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  SortAttributesParseException ( String key, Object[] paramArray, String msgId, Throwable cause ) {
    super ( key, paramArray, msgId, cause ); 
  }

}
