/*
 * Creates a query table exception for the NotSupported message key, expecting one substitution
 * value and an optional cause. Both public constructors pass a fixed key and id to the superclass.
 * The package-private constructor passes a caller-chosen key and id straight through.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class NotSupportedException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(NotSupportedException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public NotSupportedException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public NotSupportedException (Object[] paramArray, Throwable cause) {

    super ( "NotSupported" , paramArray , "CWWBQ0301E", cause);

    // A null array counts as zero values, so it traces "got: 0" instead of failing.
    if (paramArray == null || paramArray.length != 1) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  NotSupportedException ( String key, Object[] paramArray, String msgId, Throwable cause ) {
    super ( key, paramArray, msgId, cause );
  }

}
