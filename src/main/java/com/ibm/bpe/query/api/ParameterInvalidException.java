/*
 * Creates a query table exception for the Query.Api.ParameterInvalid key, whose message expects
 * four substitution values. A wrong count is reported only through a debug trace, so the exception
 * is still created with whatever array was given.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class ParameterInvalidException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ParameterInvalidException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public ParameterInvalidException (Object[] paramArray) {
    this(paramArray, null);
  }

  public ParameterInvalidException (Object[] paramArray, Throwable cause) {

    super("Query.Api.ParameterInvalid", paramArray, "CWWBQ0011E", cause);

    // The count is compared every time, but the trace text is built only when tracing is on. Three
    // values give "expected: 4, got: 3".
    if (paramArray == null || paramArray.length != 4) { // if wrong number of parameters is set, put out a debug message
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 4, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  ParameterInvalidException ( String key, Object[] paramArray, String msgId, Throwable cause ) {
    super ( key, paramArray, msgId, cause );
  }


}
