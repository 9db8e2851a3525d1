package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception denotes the occurance of an error during an operation on a client model object of
 * type ProcessTemplateData if it is not possible to get the SVG representation needed for a
 * request.
 */
public class SVGRepresentationNotAvailableException extends BFMClientException {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(SVGRepresentationNotAvailableException.class);

  /**
   * It is introduced for classes which need to overwrite ID and key of
   * SVGRepresentationNotAvailableException.
   */
  SVGRepresentationNotAvailableException(String key, Object[] objParams, String id,
      Throwable tShuttle) {
    super(key, objParams, id, tShuttle);
  }

  public SVGRepresentationNotAvailableException(Object[] objParams) {
    // Delegates with no cause.
    this(objParams, null);
  }

  /**
   * Builds the exception with key "clientmodel.exception.SVGRepresentationNotAvailable" and id
   * CWWBU0306E; one message parameter is expected.
   */
  public SVGRepresentationNotAvailableException(Object[] objParams, Throwable tShuttle) {
    super("clientmodel.exception.SVGRepresentationNotAvailable", objParams,
        "CWWBU0306E", tShuttle);
    // A null or wrongly sized array does not stop construction; the mismatch is only traced at
    // debug level when tracing is on, with null counted as 0.
    if (objParams == null || objParams.length != 1) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (objParams == null ? 0 : objParams.length));
      }
    }
  }
}
