/*
 * Builds the client error raised when a command receives the wrong kind of bean, with three
 * inserts: the expected type, the actual type and the command. The one-argument constructor
 * delegates with a null cause.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Wrong kind of bean for a command.
 * <p>
 * Expects three inserts, the expected type, the actual type and the command.
 */
public class WrongTypeForCommandException extends ClientException {
  
  private static final transient TraceLogger _logger
  = TraceLogger.newTraceLogger(WrongTypeForCommandException.class);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  public WrongTypeForCommandException(Object[] inserts) {
    this(inserts, null);
  }

  public WrongTypeForCommandException(Object[] inserts, Throwable cause) {
    super("clientcore.exception.WrongTypeForCommand", inserts, "CWWBU0003E", cause);
    // Null inserts count as zero. A count other than three is only traced and does not stop
    // construction.
    if (inserts == null || (inserts != null && inserts.length != 3)) {
    	if (_logger.isLogging(null)) {
    		_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (inserts == null ? 0 : inserts.length));
    	}
    }
  }

  /**
   * Package-private, so code in this package can give its own message key and id without the
   * insert-count check.
   */
  WrongTypeForCommandException(String message, Object[] inserts, String messageId, Throwable cause) {
    super(message, inserts, messageId, cause);
  }

  private static final long serialVersionUID = 1L;
}
