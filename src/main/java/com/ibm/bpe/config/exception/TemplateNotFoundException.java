package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBZ0024E: A template was not found.
 */
public class TemplateNotFoundException extends BPCConfigException
{

  /** serialVersionUID */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Trace logger per class */
  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(TemplateNotFoundException.class);

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public TemplateNotFoundException(Object[] parameters)
  {
    // Passes a null cause, so the one-parameter check runs for this constructor too.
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
  public TemplateNotFoundException(Object[] parameters, Throwable cause)
  {
    // The key and the error code stay paired; the message expects one parameter.
    super("exception.TemplateNotFound", parameters, "CWWBZ0024E", cause);
    // A mismatch is only traced when debug logging is on and never blocks construction; a null
    // array is reported as zero.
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
  TemplateNotFoundException(String messageKey, Object[] parameters, String errorCode,
      Throwable cause)
  {
    // The caller supplies the key, so no parameter count is checked on this path.
    super(messageKey, parameters, errorCode, cause);
  }
}
