package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query table exception: a query condition is not valid; the message expects exactly 2 substitution values.
 */
public class ConditionInvalidException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ConditionInvalidException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public ConditionInvalidException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public ConditionInvalidException (Object[] paramArray, Throwable cause) {

    // Message key and id CWWBQ0006E go together. A null or wrongly sized array is only traced, so
    // the exception is built anyway.
    super ( "Query.Api.ConditionInvalid" , paramArray , "CWWBQ0006E", cause);

    if (paramArray == null || paramArray.length != 2) // if wrong number of parameters is set, put out a debug message
    {
      // The trace text is built only when the logger reports that it is logging.
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 2, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }
}
