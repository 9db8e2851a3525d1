package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when a requested task archive operation is not
 * supported.
 */
public class ArchiveUnsupportedOperationException extends TaskException {
  
  /**
   * This is the constructor of the exception. It constructs the TaskException
   * and passes down key, parameters and id to this constructor.
   *
   * @param params the parameters the constructor of the TaskException takes as object array.
   *
   */
  public ArchiveUnsupportedOperationException(Object[] params) {
    this(params, null);
  }

  /**
   * This is the constructor of the exception. It constructs the TaskException
   * and passes down key, parameters and id to this constructor.
   *
   * @param params the parameters the constructor of the TaskException takes as object array.
   * @param t the raised exception that caused the ArchiveUnsupportedOperationException to be thrown
   *
   */
  public ArchiveUnsupportedOperationException(Object[] params, Throwable t) {
    // Exactly one parameter is expected. A null or differently sized array is only noted in the
    // debug trace, and the exception is still constructed.
    super("Api.ArchiveUnsupportedOperation", params, "CWTKA0153E", t);
    // check here for the correct number of parameters
    if ( (params == null) || (params.length != 1)) {
      // The guard keeps the message from being built when tracing is off.
      if ( _logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
        "Wrong number of parameters - expected: 1, got: "+ (params == null? 0 : params.length));
      }
    }
  }

  // reconstructs the ArchiveUnsupportedOperationException 
  // at the receiving end from a remote call
  // (bypasses the constructor logic of the public exception constructor)
  ArchiveUnsupportedOperationException(String property, Object[] params, String id, Throwable t) {
    // Keeps the given key, parameters and id and skips the public constructor's count check.
    super(property, params, id, t);
  }

  /**
   * Static, so the logger is not part of the serialized exception.
   */
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ArchiveUnsupportedOperationException.class);
  private static final long   serialVersionUID = 1L;

  /**
   * Copyright notice
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2010, 2012.\n\n";
}
