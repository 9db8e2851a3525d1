package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBZ0060E: Validating a configuration object type failed.
 */
public class ValidatingConfigObjectTypeFailedException extends BPCConfigException
{
  /** serialVersionUID */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Trace logger per class */
  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ValidatingConfigObjectTypeFailedException.class);

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public ValidatingConfigObjectTypeFailedException(Object[] parameters)
  {
    // Forwards a null cause, so the single-parameter check applies to this constructor as well.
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
  public ValidatingConfigObjectTypeFailedException(Object[] parameters, Throwable cause)
  {
    // The key and the error code are fixed together; the message resource takes exactly one
    // parameter.
    super("exception.ValidatingConfigObjectTypeFailed", parameters, "CWWBZ0060E", cause);
    // Wrong counts, with a null array reported as zero, only produce a debug trace and never
    // prevent construction.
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
  ValidatingConfigObjectTypeFailedException(String messageKey, Object[] parameters,
      String errorCode, Throwable cause)
  {
    // Skips the count check, since the caller's key decides how many parameters the message uses.
    super(messageKey, parameters, errorCode, cause);
  }
}
