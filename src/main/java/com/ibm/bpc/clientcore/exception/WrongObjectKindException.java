/*
 * Builds the client error raised when a query result holds the wrong object kind, with two
 * inserts: the expected kind and the actual kind. It also implements CommandBarMessage. The
 * one-argument constructor forwards a null cause.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Query result contains the wrong object kind.
 * <p>
 * Expects two inserts, the expected and the actual object kind.
 */
public class WrongObjectKindException extends ClientException implements CommandBarMessage {
  
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(WrongObjectKindException.class);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  public WrongObjectKindException(Object[] inserts) {
    this(inserts, null);
  }

  public WrongObjectKindException(Object[] inserts, Throwable cause) {
    super("clientcore.exception.WrongObjectKind", inserts, "CWWBU0030E", cause);
    // Null inserts count as zero. Any count other than two is traced at debug level and otherwise
    // ignored.
    if (inserts == null || (inserts != null && inserts.length != 2)) {
    	if (_logger.isLogging(null)) {
    		_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (inserts == null ? 0 : inserts.length));
    	}
    }
  }

  /**
   * Package-private, so code in this package can give its own message key and id without the
   * insert-count trace.
   */
  WrongObjectKindException(String message, Object[] inserts, String messageId, Throwable cause) {
    super(message, inserts, messageId, cause);
  }

  private static final long serialVersionUID = 1L;
}
