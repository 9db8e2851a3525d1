/*
 * Creates a query table exception for the Query.Api.QueryTableNotFoundForQuery key, with one
 * substitution value and an optional cause. Both public constructors end in one super call with a
 * fixed key and id. Counts other than one are only traced.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryTableNotFoundForQueryException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableNotFoundForQueryException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public QueryTableNotFoundForQueryException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public QueryTableNotFoundForQueryException (Object[] paramArray, Throwable cause) {

    super ( "Query.Api.QueryTableNotFoundForQuery" , paramArray , "CWWBQ0511E" ,cause);

    // For example, an empty array traces "expected: 1, got: 0", the same text as a null one.
    if (paramArray == null || paramArray.length != 1) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  QueryTableNotFoundForQueryException ( String key, Object[] paramArray, String msgId, Throwable cause ) { 
    super ( key, paramArray, msgId, cause ); 
  }

}
