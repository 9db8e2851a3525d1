package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception denotes the occurance of an error during an operation on a client model object of
 * type ProcessInstanceData when the corresponding business object is deleted, e.g. because the
 * process instance is deleted by someone else.
 */
public class ProcessDoesNotExistException extends BFMClientException {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ProcessDoesNotExistException.class);

  /**
   * It is introduced for classes which need to overwrite ID and key of
   * ProcessDoesNotExistException.
   */
  ProcessDoesNotExistException(String key, Object[] objParams, String id,
      Throwable tShuttle) {
    super(key, objParams, id, tShuttle);
  }

  public ProcessDoesNotExistException(Object[] objParams) {
    // Delegates with no cause.
    this(objParams, null);
  }
  
  /**
   * Builds the exception with the message key "clientmodel.exception.ProcessDoesNotExist" and id
   * CWWBU0307W; one message parameter is expected.
   */
  public ProcessDoesNotExistException(Object[] objParams, Throwable tShuttle) {
    super("clientmodel.exception.ProcessDoesNotExist", objParams,
        "CWWBU0307W", tShuttle);
    // A null or wrongly sized array is not rejected: the exception is still built, and the
    // mismatch is only traced at debug level when tracing is on, with null counted as 0.
    if (objParams == null || objParams.length != 1) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (objParams == null ? 0 : objParams.length));
      }
    }
  }
}
