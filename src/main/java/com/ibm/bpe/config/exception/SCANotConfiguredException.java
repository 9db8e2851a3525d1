package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBZ0037E: SCA is not configured.
 */
public class SCANotConfiguredException extends BPCConfigException
{

  /** serialVersionUID */
  private static final long serialVersionUID = 1L;
  
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Trace logger per class */
  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(SCANotConfiguredException.class);

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public SCANotConfiguredException(Object[] parameters)
  {
    // A null cause is passed on, keeping the one-parameter check in force.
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
  public SCANotConfiguredException(Object[] parameters, Throwable cause)
  {
    // The key and error code are fixed together; the message resource takes one parameter.
    super("exception.SCANotConfigured", parameters, "CWWBZ0037E", cause);
    // A mismatch is only traced when debug logging is on; the exception is still created, and a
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
  SCANotConfiguredException(String messageKey, Object[] parameters, String errorCode,
      Throwable cause)
  {
    // Package-private constructor with a caller-chosen key, so no parameter count is checked.
    super(messageKey, parameters, errorCode, cause);
  }
}
