package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBZ0006E: Retrieving the parent of an object failed.
 */
public class RetrievingParentFailedException extends BPCConfigException
{
  /** serialVersionUID */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Trace logger per class */
  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(RetrievingParentFailedException.class);

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public RetrievingParentFailedException(Object[] parameters)
  {
    // Forwards with a null cause, so the single-parameter check still runs.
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
  public RetrievingParentFailedException(Object[] parameters, Throwable cause)
  {
    // The fixed key and error code must stay paired with a one-parameter message resource.
    super("exception.RetrievingParentFailed", parameters, "CWWBZ0006E", cause);
    // Wrong counts, including a null array reported as zero, are only traced at debug level and
    // never prevent construction.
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
  RetrievingParentFailedException(String messageKey, Object[] parameters, String errorCode,
      Throwable cause)
  {
    // Skips the count check, because the caller picks the key and thus how many parameters fit.
    super(messageKey, parameters, errorCode, cause);
  }
}
