/*
 * Signals that a process instance cannot be migrated. The public constructors pass a fixed message
 * key, the id CWWBU0328E and one caller-supplied parameter to the superclass. A package-private
 * constructor lets subclasses in this package supply their own key and id instead.
 */
package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

public class ProcessInstanceCannotBeMigratedException  extends BFMClientException implements CommandBarMessage {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  
  private static final long serialVersionUID = 1L;
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ProcessInstanceCannotBeMigratedException.class);

  /**
   * It is introduced for classes which need to overwrite ID and key of
   * ProcessInstanceCannotBeMigratedException.
   */
  ProcessInstanceCannotBeMigratedException(String sReason, Object[] objParams, String id,
      Throwable tShuttle) {
    // Forwards the caller's key and id unchanged, so this path skips the parameter-count check
    // done below.
    super(sReason, objParams, id, tShuttle);
  }

  public ProcessInstanceCannotBeMigratedException(Object[] objParams) {
    // Passes a null cause, so both public constructors take the same path.
    this(objParams, null);
  }
  
  public ProcessInstanceCannotBeMigratedException(Object[] objParams, Throwable tShuttle) {
    super("clientmodel.exception.ProcessInstanceCannotBeMigrated", objParams,
        "CWWBU0328E", tShuttle);
    // A count other than one does not stop construction; it is only written as a debug trace when
    // tracing is enabled, and null is reported as got: 0.
    if (objParams == null || objParams.length != 1) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (objParams == null ? 0 : objParams.length));
      }
    }
  }
}
