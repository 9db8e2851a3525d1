package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBZ0008E: Retrieving an object using a path failed.
 */
public class RetrievingObjectByPathFailedException extends BPCConfigException
{
  /** serialVersionUID */
  private static final long serialVersionUID = 1L;
  
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Trace logger per class */
  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(RetrievingObjectByPathFailedException.class);

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public RetrievingObjectByPathFailedException(Object[] parameters)
  {
    // Delegates with a null cause, so the parameter count check below runs for this constructor
    // too.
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
  public RetrievingObjectByPathFailedException(Object[] parameters, Throwable cause)
  {
    // The message key and the error code are fixed here and must match the message resource entry,
    // which takes one parameter.
    super("exception.RetrievingObjectByPathFailed", parameters, "CWWBZ0008E", cause);
    // The count check only traces a debug message; a wrong count never stops construction, and a
    // null array is reported as zero parameters.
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
  RetrievingObjectByPathFailedException(String messageKey, Object[] parameters, String errorCode, 
      Throwable cause)
  {
    // Package-private so that subclasses or helpers in this package can supply their own key and
    // code; no parameter count check is done on this path.
    super(messageKey, parameters, errorCode, cause);
  }
}
