package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query table exception: the columns that a query condition references are not valid; the message expects exactly 4 substitution values.
 */
public class ColumnsReferencedByQueryConditionInvalidException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ColumnsReferencedByQueryConditionInvalidException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public ColumnsReferencedByQueryConditionInvalidException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public ColumnsReferencedByQueryConditionInvalidException (Object[] paramArray, Throwable cause) {

    // Message key and id CWWBQ0004E go together. A wrong count of values, anything but 4, is only
    // traced and never rejected.
    super ( "Query.Api.ColumnsReferencedByQueryConditionInvalid" , paramArray , "CWWBQ0004E", cause);

    if (paramArray == null || paramArray.length != 4) // if wrong number of parameters is set, put out a debug message
    {
      // The trace text is built only when the logger reports that it is logging.
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 4, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }
}
