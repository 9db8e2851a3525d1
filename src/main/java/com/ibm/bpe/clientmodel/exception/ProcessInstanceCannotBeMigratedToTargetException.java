/*
 * Signals that a process instance cannot be migrated to a given target. Public callers get a fixed
 * message key and the id CWWBU0331E with two message parameters. The package-private constructor
 * forwards any key and id as given, for subclasses in this package.
 */
package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

public class ProcessInstanceCannotBeMigratedToTargetException extends BFMClientException implements CommandBarMessage {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  
  private static final long serialVersionUID = 1L;
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ProcessInstanceCannotBeMigratedToTargetException.class);

  /**
   * It is introduced for classes which need to overwrite ID and key of
   * ProcessInstanceCannotBeMigratedToTargetException.
   */
  ProcessInstanceCannotBeMigratedToTargetException(String sReason, Object[] objParams, String id,
      Throwable tShuttle) {
    // Unlike the public path, this path checks no parameter count.
    super(sReason, objParams, id, tShuttle);
  }

  public ProcessInstanceCannotBeMigratedToTargetException(Object[] objParams) {
    // Delegates with a null cause.
    this(objParams, null);
  }

  public ProcessInstanceCannotBeMigratedToTargetException(Object[] objParams, Throwable tShuttle) {
    super("clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget", objParams,
        "CWWBU0331E", tShuttle);
    // Exactly two parameters are expected. For example, a one-element array still builds the
    // exception and only traces "expected: 2, got: 1" when debug tracing is on.
    if (objParams == null || objParams.length != 2) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (objParams == null ? 0 : objParams.length));
      }
    }
  }
}
