/*
 * Creates a query table exception for the Query.Api.QueryTableNotFoundForUpdate key, whose message
 * needs one substitution value. The single-argument constructor supplies a null cause. Wrong
 * counts are only traced, after the super call has received key, values, id and cause.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryTableNotFoundForUpdateException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableNotFoundForUpdateException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public QueryTableNotFoundForUpdateException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public QueryTableNotFoundForUpdateException (Object[] paramArray, Throwable cause) {

    super ( "Query.Api.QueryTableNotFoundForUpdate" , paramArray , "CWWBQ0510E" , cause);

    // Tracing is checked before the text is built, so the concatenation is skipped when tracing is
    // off.
    if (paramArray == null || paramArray.length != 1) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  QueryTableNotFoundForUpdateException ( String key, Object[] paramArray, String msgId, Throwable cause ) { 
    super ( key, paramArray, msgId, cause ); 
  }


}
