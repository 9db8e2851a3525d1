/*
 * Query table exception for an invalid query table kind. It passes catalog key
 * Query.Api.InvalidQueryTableKind, id CWWBQ0507E and the substitution values to
 * QueryTableException, and its message expects exactly 2 of them.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidQueryTableKindException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidQueryTableKindException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private static final long serialVersionUID = 1;

  public InvalidQueryTableKindException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public InvalidQueryTableKindException (Object[] paramArray, Throwable cause) {

    super ( "Query.Api.InvalidQueryTableKind" , paramArray , "CWWBQ0507E" ,cause);

    // A null or wrongly sized array is still accepted and only traced, for example as expected: 2,
    // got: 0 for null.
    if (paramArray == null || paramArray.length != 2) // if wrong number of parameters is set, put out a debug message
    {
      // Builds the message string only when tracing is on.
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 2, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

}
