/*
 * Reports a process in the wrong state with the key ending in ProcessWrongState and the id
 * CWWBU0313E. The message takes two caller-supplied parameters. Both public constructors reach the
 * same superclass call, and the package-private constructor lets subclasses in this package
 * replace the key and id.
 */
package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

public class ProcessWrongStateException extends BFMClientException implements CommandBarMessage { 
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ProcessWrongStateException.class);

  /**
   * It is introduced for classes which need to overwrite ID and key of
   * ProcessWrongStateException.
   */
  ProcessWrongStateException(String key, Object[] objParams, String id, Throwable tShuttle) {
    // Used by subclasses; no parameter-count check is made here.
    super(key, objParams, id, tShuttle);
  }
  
  public ProcessWrongStateException(Object[] objParams) {
    this(objParams, null);
  }

  public ProcessWrongStateException(Object[] objParams, Throwable tShuttle) {
    super("clientmodel.exception.ProcessWrongState", objParams, "CWWBU0313E", tShuttle);
    // Two parameters are expected. For example, passing null still creates the exception and
    // traces "got: 0" when debug tracing is on.
    if (objParams == null || objParams.length != 2) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (objParams == null ? 0 : objParams.length));
      }
    }
  }
}
