package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBZ0005E: Retrieving objects of a given type failed.
 */
public class RetrievingObjectsByTypeFailedException extends BPCConfigException
{
  /** serialVersionUID */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Trace logger per class */
  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(RetrievingObjectsByTypeFailedException.class);

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public RetrievingObjectsByTypeFailedException(Object[] parameters)
  {
    // Uses a null cause, so the check for two parameters applies here as well.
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
  public RetrievingObjectsByTypeFailedException(Object[] parameters, Throwable cause)
  {
    // The key and the error code belong together; changing one without the other splits the
    // message from its identifier.
    super("exception.RetrievingObjectsByTypeFailed", parameters, "CWWBZ0005E", cause);
    // This message needs two parameters, unlike most siblings that take one; a wrong count is only
    // traced, and construction never fails.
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
  RetrievingObjectsByTypeFailedException(String messageKey, Object[] parameters, String errorCode,
      Throwable cause)
  {
    // Package-private path with a caller-chosen key; the two-parameter check is skipped.
    super(messageKey, parameters, errorCode, cause);
  }
}
