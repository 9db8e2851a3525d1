package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBZ0023E: Querying a template failed.
 */
public class TemplateQueryFailedException extends BPCConfigException
{

  /** serialVersionUID */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Trace logger per class */
  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(TemplateQueryFailedException.class);

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public TemplateQueryFailedException(Object[] parameters)
  {
    // Delegates with a null cause, keeping the two-parameter check.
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
  public TemplateQueryFailedException(Object[] parameters, Throwable cause)
  {
    // Changing the key without the matching error code would separate the message text from its
    // identifier.
    super("exception.TemplateQueryFailed", parameters, "CWWBZ0023E", cause);
    // This message takes two parameters; wrong counts are only traced at debug level and
    // construction always continues.
    if ((null == parameters || 2 != parameters.length) && _logger.isLogging(null))
    {
      _logger.trace(TraceLogger.TYPE_DEBUG,
          "Wrong number of parameters - expected: 2, got: "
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
  TemplateQueryFailedException(String messageKey, Object[] parameters, String errorCode,
      Throwable cause)
  {
    // Package-private constructor with a caller-chosen key and code; the parameter count is not
    // validated here.
    super(messageKey, parameters, errorCode, cause);
  }
}
