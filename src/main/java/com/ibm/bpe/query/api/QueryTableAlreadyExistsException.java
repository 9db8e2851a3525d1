/*
 * Creates a query table exception for the Query.Api.QueryTableAlreadyExists key, expecting one
 * substitution value. The count check only writes a debug trace, so callers see no difference when
 * the array is null or the wrong size.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryTableAlreadyExistsException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableAlreadyExistsException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public QueryTableAlreadyExistsException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public QueryTableAlreadyExistsException (Object[] paramArray, Throwable cause) {

    super ( "Query.Api.QueryTableAlreadyExists" , paramArray , "CWWBQ0509E" ,cause);

    if (paramArray == null || paramArray.length != 1) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * Package-private path for callers in this package that need a different key or id. It performs
   * no count check.
   */
  QueryTableAlreadyExistsException ( String key, Object[] paramArray, String msgId, Throwable cause ) {
    super ( key, paramArray, msgId, cause ); 
  }


}
