/*
 * Builds the client error for a query table parameter value that cannot be used, passing a fixed
 * message key, a message id, the inserts and an optional cause to ClientException. The
 * one-argument constructor delegates with a null cause.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Parameter value of the query table cannot be used.
 * <p>
 * Expects one insert.
 */
public class QueryTableParameterValueInvalidException extends ClientException {

  private static final transient TraceLogger _logger
  = TraceLogger.newTraceLogger(QueryTableParameterValueInvalidException.class);

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  public QueryTableParameterValueInvalidException(Object[] inserts) {
    this(inserts, null);
  }

  public QueryTableParameterValueInvalidException(Object[] inserts, Throwable cause) {
    super("clientcore.exception.QueryTableParameterValueInvalid", inserts, "CWWBU0140E", cause);
    // A null array counts as zero inserts. A count other than one is only traced at debug level,
    // and construction goes on either way.
    if (inserts == null || (inserts != null && inserts.length != 1)) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (inserts == null ? 0 : inserts.length));
      }
    }
  }

  /**
   * Package-private, so code in this package can supply its own message key and id and skip the
   * insert-count trace.
   */
  QueryTableParameterValueInvalidException(String message, Object[] inserts, String messageId, Throwable cause) {
    super(message, inserts, messageId, cause);
  }

  private static final long serialVersionUID = 1L;
}
