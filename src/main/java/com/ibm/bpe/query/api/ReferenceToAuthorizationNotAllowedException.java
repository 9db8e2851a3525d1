/*
 * Creates a query table exception for the ReferenceToAuthorizationNotAllowed key, expecting one
 * substitution value. Unlike several keys in this package, this key has no Query.Api prefix. The
 * count check only writes a debug trace and never rejects input.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class ReferenceToAuthorizationNotAllowedException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ReferenceToAuthorizationNotAllowedException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public ReferenceToAuthorizationNotAllowedException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public ReferenceToAuthorizationNotAllowedException (Object[] paramArray, Throwable cause) {

    super ( "ReferenceToAuthorizationNotAllowed" , paramArray , "CWWBQ0325E", cause);

    // Two values trace "expected: 1, got: 2", and the exception is still built with that array.
    if (paramArray == null || paramArray.length != 1) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  ReferenceToAuthorizationNotAllowedException ( String key, Object[] paramArray, String msgId, Throwable cause ) {
    super ( key, paramArray, msgId, cause ); 
  }

}
