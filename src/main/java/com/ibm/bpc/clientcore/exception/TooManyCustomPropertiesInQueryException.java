/*
 * Builds the client error for a query with too many custom properties, and expects no inserts.
 * BPCQueryCustomPropertyHelper throws it with null inserts, which passes the check silently.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Too many custom properties were specified in the query.
 * <p>
 * Expects no inserts.
 */
public class TooManyCustomPropertiesInQueryException extends ClientException {
  
  private static final transient TraceLogger _logger
  = TraceLogger.newTraceLogger(TooManyCustomPropertiesInQueryException.class);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  public TooManyCustomPropertiesInQueryException(Object[] inserts) {
    this(inserts, null);
  }

  public TooManyCustomPropertiesInQueryException(Object[] inserts, Throwable cause) {
    super("clientcore.exception.TooManyCustomPropertiesInQuery", inserts, "CWWBU0016E", cause);
    // Null or empty inserts are both accepted. Only a non-empty array is traced at debug level,
    // with its length, and it is still passed on to ClientException unchanged.
    if (inserts != null && inserts.length > 0) {
    	if (_logger.isLogging(null)) {
    		_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + inserts.length);
    	}
    }
  }

  /**
   * Package-private, so code in this package can give its own message key and id without the
   * insert check.
   */
  TooManyCustomPropertiesInQueryException(String message, Object[] inserts, String messageId, Throwable cause) {
    super(message, inserts, messageId, cause);
  }

  private static final long serialVersionUID = 1L;
}
