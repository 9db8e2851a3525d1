/*
 * Reports a process of the wrong kind with the key ending in ProcessWrongKind, the id CWWBU0321E
 * and one message parameter. Public constructors share one path that checks the parameter count. A
 * package-private constructor lets subclasses in this package set their own key and id.
 */
package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

public class ProcessWrongKindException extends BFMClientException implements CommandBarMessage { 
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ProcessWrongKindException.class);

  /**
   * It is introduced for classes which need to overwrite ID and key of
   * ProcessWrongKindException.
   */
  ProcessWrongKindException(String key, Object[] objParams, String id, Throwable tShuttle) {
    // Forwards everything unchanged and skips the count check.
    super(key, objParams, id, tShuttle);
  }
  
  public ProcessWrongKindException(Object[] objParams) {
    this(objParams, null);
  }

  public ProcessWrongKindException(Object[] objParams, Throwable tShuttle) {
    super("clientmodel.exception.ProcessWrongKind", objParams, "CWWBU0321E", tShuttle);
    // A count other than one is tolerated; it is only traced at debug level when the logger is
    // enabled.
    if (objParams == null || objParams.length != 1) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (objParams == null ? 0 : objParams.length));
      }
    }
  }
}
