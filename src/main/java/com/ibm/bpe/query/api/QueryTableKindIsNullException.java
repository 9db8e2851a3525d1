/*
 * Creates a query table exception for the Query.Api.QueryTableKindIsNull key, whose message takes
 * no substitution values. Any non-empty array is accepted but noted in a debug trace. Null and
 * empty arrays are treated alike.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryTableKindIsNullException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableKindIsNullException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public QueryTableKindIsNullException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public QueryTableKindIsNullException (Object[] paramArray, Throwable cause) {

    super ( "Query.Api.QueryTableKindIsNull" , paramArray , "CWWBQ0506E" , cause);

    // The null test comes first so that reading the length cannot fail on a null array.
    if (paramArray != null && paramArray.length > 0) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 0, got: " +
            paramArray.length;
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  QueryTableKindIsNullException ( String key, Object[] paramArray, String msgId, Throwable cause ) { 
    super ( key, paramArray, msgId, cause ); 
  }

}
