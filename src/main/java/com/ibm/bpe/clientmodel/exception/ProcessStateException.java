/*
 * Reports a process-state problem using the key clientmodel.exception.ProcessState and the id
 * CWWBU0329E with one message parameter. The two public constructors converge on one superclass
 * call. The package-private constructor lets subclasses in this package supply their own key and
 * id.
 */
package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

public class ProcessStateException extends BFMClientException implements CommandBarMessage {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ProcessStateException.class);

  /**
   * It is introduced for classes which need to overwrite ID and key of
   * ProcessStateException.
   */
  ProcessStateException(String key, Object[] objParams, String id, Throwable tShuttle) {
    // This path does no parameter-count check.
    super(key, objParams, id, tShuttle);
  }
  
  public ProcessStateException(Object[] objParams) {
    this(objParams, null);
  }
  
  public ProcessStateException(Object[] objParams, Throwable tShuttle) {
    super("clientmodel.exception.ProcessState", objParams, "CWWBU0329E", tShuttle);
    // Exactly one parameter is expected. An empty array leads to the trace "expected: 1, got: 0"
    // but construction continues.
    if (objParams == null || objParams.length != 1) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (objParams == null ? 0 : objParams.length));
      }
    }
  }
}
