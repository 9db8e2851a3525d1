/*
 * Creates a query table exception for the Query.Api.QueryConditionInvalid key, whose message
 * expects three substitution values. The single-array constructor delegates with a null cause.
 * Both public constructors set the same key and message id before the count is checked.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryConditionInvalidException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryConditionInvalidException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public QueryConditionInvalidException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public QueryConditionInvalidException (Object[] paramArray, Throwable cause) {

    super ( "Query.Api.QueryConditionInvalid" , paramArray , "CWWBQ0003E" ,cause);

    // Count mismatches are only traced at debug level. Four values would log "expected: 3, got:
    // 4".
    if (paramArray == null || paramArray.length != 3) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 3, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  QueryConditionInvalidException ( String key, Object[] paramArray, String msgId,Throwable cause ) { 
    super ( key, paramArray, msgId, cause ); 
  }

}
