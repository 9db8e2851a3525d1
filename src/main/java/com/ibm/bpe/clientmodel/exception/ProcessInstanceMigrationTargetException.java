/*
 * Represents a failure tied to a process instance migration target. It is built with a fixed key,
 * the id CWWBU0320W and three message parameters. The package-private constructor lets subclasses
 * in this package override the key and id without the count check.
 */
package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

public class ProcessInstanceMigrationTargetException extends BFMClientException implements CommandBarMessage{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ProcessInstanceMigrationTargetException.class);

  /**
   * It is introduced for classes which need to overwrite ID and key of
   * ProcessInstanceMigrationTargetException.
   */
  ProcessInstanceMigrationTargetException(String sReason, Object[] objParams, String id,
      Throwable tShuttle) {
    super(sReason, objParams, id, tShuttle);
  }

  public ProcessInstanceMigrationTargetException(Object[] objParams) {
    // The single-argument form passes a null cause.
    this(objParams, null);
  }

  public ProcessInstanceMigrationTargetException(Object[] objParams, Throwable tShuttle) {
    super("clientmodel.exception.ProcessInstanceMigrationTarget", objParams,
        "CWWBU0320W", tShuttle);
    // Three parameters are expected, the most of any of these exceptions; a mismatch only produces
    // a debug trace, so a caller passing two values still gets the exception.
    if (objParams == null || objParams.length != 3) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (objParams == null ? 0 : objParams.length));
      }
    }
  }
}
