/*
 * Builds the client error for a query table parameter that is missing or unknown, handing a fixed
 * message key, a message id, the inserts and an optional cause to ClientException. The
 * one-argument constructor forwards a null cause to the two-argument one, which then checks the
 * insert count.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Query table parameter missing or unknown.
 * <p>
 * Expects one insert.
 */
public class QueryTableParameterMissingException extends ClientException {
  
  private static final transient TraceLogger _logger
  = TraceLogger.newTraceLogger(QueryTableParameterMissingException.class);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  public QueryTableParameterMissingException(Object[] inserts) {
    this(inserts, null);
  }

  public QueryTableParameterMissingException(Object[] inserts, Throwable cause) {
    super("clientcore.exception.QueryTableParameterMissing", inserts, "CWWBU0108E", cause);
    // A null array counts as zero inserts. Any count other than one is only written to the debug
    // trace and is not rejected here.
    if (inserts == null || (inserts != null && inserts.length != 1)) {
    	if (_logger.isLogging(null)) {
    		_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (inserts == null ? 0 : inserts.length));
    	}
    }
  }

  /**
   * Package-private, so code in this package can pass its own message key and id without the
   * insert-count trace.
   */
  QueryTableParameterMissingException(String message, Object[] inserts, String messageId, Throwable cause) {
    super(message, inserts, messageId, cause);
  }

  private static final long serialVersionUID = 1L;
}
