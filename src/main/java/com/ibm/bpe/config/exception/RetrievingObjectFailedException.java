package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBZ0004E: Retrieving an object failed.
 */
public class RetrievingObjectFailedException extends BPCConfigException
{
  /** serialVersionUID */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Trace logger per class */
  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(RetrievingObjectFailedException.class);

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public RetrievingObjectFailedException(Object[] parameters)
  {
    // Passes a null cause on, so the one-parameter check still applies to this constructor.
    this(parameters, null);
  }

  /**
   * Exception constructor with cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   * @param cause
   *          instance of the cause exception
   */
  public RetrievingObjectFailedException(Object[] parameters, Throwable cause)
  {
    // Key and error code are fixed pairs; the message text expects exactly one parameter.
    super("exception.RetrievingObjectFailed", parameters, "CWWBZ0004E", cause);
    // A mismatch is only traced when debug logging is on; the exception is built regardless, and a
    // null array counts as zero.
    if ((null == parameters || 1 != parameters.length) && _logger.isLogging(null))
    {
      _logger.trace(TraceLogger.TYPE_DEBUG,
          "Wrong number of parameters - expected: 1, got: "
              + (null == parameters ? 0 : parameters.length));
    }
  }

  /**
   * Exception constructor with cause and explicitly specified keys
   * 
   * @param messageKey
   *          message key to lookup localized message resource string
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   * @param errorCode
   *          client message id
   * @param cause
   *          instance of the cause exception
   */
  RetrievingObjectFailedException(String messageKey, Object[] parameters, String errorCode,
      Throwable cause)
  {
    // No parameter count check here, because the caller chooses the key and therefore the expected
    // arguments.
    super(messageKey, parameters, errorCode, cause);
  }
}
