package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception denotes the occurance of an error during an operation on a client model object of
 * type ProcessTemplateData when the corresponding business process template is undeployed.
 */
public class ProcessTemplateDoesNotExistException extends BFMClientException {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ProcessTemplateDoesNotExistException.class);

  /**
   * It is introduced for classes which need to overwrite ID and key of
   * ProcessTemplateDoesNotExistException.
   */
  ProcessTemplateDoesNotExistException(String key, Object[] objParams, String id,
      Throwable tShuttle) {
    super(key, objParams, id, tShuttle);
  }

  public ProcessTemplateDoesNotExistException(Object[] objParams) {
    // Delegates with no cause.
    this(objParams, null);
  }
  
  /**
   * Builds the exception with key "clientmodel.exception.ProcessTemplateDoesNotExist" and id
   * CWWBU0304E; two message parameters are expected.
   */
  public ProcessTemplateDoesNotExistException(Object[] objParams, Throwable tShuttle) {
    super("clientmodel.exception.ProcessTemplateDoesNotExist", objParams,
        "CWWBU0304E", tShuttle);
    // A null or wrongly sized array does not stop construction; it is only traced at debug level
    // when tracing is on, with null reported as 0.
    if (objParams == null || objParams.length != 2) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (objParams == null ? 0 : objParams.length));
      }
    }
  }
}
