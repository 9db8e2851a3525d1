/*
 * Builds the exception for a migration whose target is reported as already current. It uses the
 * message key ending in ProcessInstanceMigrationTargetCurrent, the id CWWBU0330W and two
 * parameters. Both public constructors end in the same superclass call; the package-private one
 * lets subclasses in this package replace the key and id.
 */
package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

public class ProcessInstanceMigrationTargetCurrentException extends BFMClientException implements CommandBarMessage{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ProcessInstanceMigrationTargetCurrentException.class);

  /**
   * It is introduced for classes which need to overwrite ID and key of
   * ProcessInstanceMigrationTargetCurrentException.
   */
  ProcessInstanceMigrationTargetCurrentException(String sReason, Object[] objParams, String id,
      Throwable tShuttle) {
    // Skips the two-parameter check below, since a subclass may define its own parameters.
    super(sReason, objParams, id, tShuttle);
  }

  public ProcessInstanceMigrationTargetCurrentException(Object[] objParams) {
    this(objParams, null);
  }

  public ProcessInstanceMigrationTargetCurrentException(Object[] objParams, Throwable tShuttle) {
    super("clientmodel.exception.ProcessInstanceMigrationTargetCurrent", objParams,
        "CWWBU0330W", tShuttle);
    // A wrong count is never thrown as an error here; it is only traced at debug level, and null
    // counts as 0.
    if (objParams == null || objParams.length != 2) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (objParams == null ? 0 : objParams.length));
      }
    }
  }
}
