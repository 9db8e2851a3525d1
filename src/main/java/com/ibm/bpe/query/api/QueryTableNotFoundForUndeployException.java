/*
 * Creates a query table exception for the Query.Api.QueryTableNotFoundForUndeploy key, expecting
 * one substitution value. The count check never throws, so a bad array still yields an exception,
 * with a debug trace noting the mismatch.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryTableNotFoundForUndeployException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableNotFoundForUndeployException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public QueryTableNotFoundForUndeployException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public QueryTableNotFoundForUndeployException (Object[] paramArray, Throwable cause) {

    super ( "Query.Api.QueryTableNotFoundForUndeploy" , paramArray , "CWWBQ0508E", cause);

    if (paramArray == null || paramArray.length != 1) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * Same-package callers can supply their own key and message id here, bypassing the count check.
   */
  QueryTableNotFoundForUndeployException ( String key, Object[] paramArray, String msgId, Throwable cause ) {
    super ( key, paramArray, msgId, cause ); 
  }


}
