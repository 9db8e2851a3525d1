/*
 * Builds the client error for a required service that is unavailable, with one insert holding the
 * reason. A fixed message key and message id go to ClientException, and the one-argument
 * constructor supplies a null cause.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * A required service is not available.
 * <p>
 * Expects one insert, the reason.
 */
public class ServiceException extends ClientException {
  
  private static final transient TraceLogger _logger
  = TraceLogger.newTraceLogger(ServiceException.class);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  public ServiceException(Object[] inserts) {
    this(inserts, null);
  }

  public ServiceException(Object[] inserts, Throwable cause) {
    super("clientcore.exception.Service", inserts, "CWWBU0032E", cause);
    // Null inserts are reported as zero. A count other than one produces only a debug trace, not a
    // failure.
    if (inserts == null || (inserts != null && inserts.length != 1)) {
    	if (_logger.isLogging(null)) {
    		_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (inserts == null ? 0 : inserts.length));
    	}
    }
  }

  /**
   * Package-private, so callers in this package can pass their own message key and id without the
   * insert-count check.
   */
  ServiceException(String message, Object[] inserts, String messageId, Throwable cause) {
    super(message, inserts, messageId, cause);
  }

  private static final long serialVersionUID = 1L;
}
