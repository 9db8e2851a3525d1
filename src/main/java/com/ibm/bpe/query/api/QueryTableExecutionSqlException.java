/*
 * Creates a query table exception for the Query.Api.QueryTableExecutionSql key, whose message
 * expects two substitution values, optionally wrapping a cause. The one-argument constructor
 * passes a null cause. Either public constructor then reports a wrong count only through debug
 * tracing.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryTableExecutionSqlException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableExecutionSqlException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public QueryTableExecutionSqlException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public QueryTableExecutionSqlException (Object[] paramArray, Throwable cause) {

    super ( "Query.Api.QueryTableExecutionSql" , paramArray , "CWWBQ0009E" , cause);

    // One value traces "expected: 2, got: 1", and the exception is still built.
    if (paramArray == null || paramArray.length != 2) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 2, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  QueryTableExecutionSqlException ( String key, Object[] paramArray, String msgId, Throwable cause ) { 
    super ( key, paramArray, msgId, cause ); 
  }

}
