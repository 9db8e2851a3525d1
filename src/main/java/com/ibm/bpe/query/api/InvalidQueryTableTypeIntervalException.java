/*
 * Query table exception for an invalid query table type interval. It passes catalog key
 * Query.Api.InvalidQueryTableTypeInterval, id CWWBQ0505E and the substitution values to
 * QueryTableException, and its message expects exactly 3 of them.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class InvalidQueryTableTypeIntervalException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidQueryTableTypeIntervalException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private static final long serialVersionUID = 1;

  public InvalidQueryTableTypeIntervalException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public InvalidQueryTableTypeIntervalException (Object[] paramArray, Throwable cause) {

    super ( "Query.Api.InvalidQueryTableTypeInterval" , paramArray , "CWWBQ0505E" ,cause);

    // The count is only reported, never enforced; for example, two values give expected: 3, got: 2
    // and the exception is still created.
    if (paramArray == null || paramArray.length != 3) // if wrong number of parameters is set, put out a debug message
    {
      // Builds the string only when tracing is active.
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 3, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

}
