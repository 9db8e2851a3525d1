/*
 * Creates a query table exception for the Query.Api.ParameterNotFound key, whose message takes two
 * substitution values. Both public constructors reach the same super call with a fixed key and id.
 * The package-private constructor skips the count check entirely.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class ParameterNotFoundException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ParameterNotFoundException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public ParameterNotFoundException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public ParameterNotFoundException (Object[] paramArray, Throwable cause) {

    super ( "Query.Api.ParameterNotFound" , paramArray , "CWWBQ0010E" , cause);

    // The check runs after the super call and never alters the array. A null array traces "got:
    // 0".
    if (paramArray == null || paramArray.length != 2) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 2, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  ParameterNotFoundException ( String key, Object[] paramArray, String msgId, Throwable cause ) { 
    super ( key, paramArray, msgId, cause ); 
  }


}
