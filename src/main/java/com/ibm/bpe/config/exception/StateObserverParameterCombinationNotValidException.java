package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBZ0036E: The combination of state observer parameters is not valid.
 */
public class StateObserverParameterCombinationNotValidException extends BPCConfigException
{
  /** serialVersionUID */
  private static final long serialVersionUID = 1L;
  
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Trace logger per class */
  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(StateObserverParameterCombinationNotValidException.class);

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public StateObserverParameterCombinationNotValidException(Object[] parameters)
  {
    // Forwards a null cause so that the single-parameter check still applies.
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
  public StateObserverParameterCombinationNotValidException(Object[] parameters, Throwable cause)
  {
    // The fixed key and error code pair with a one-parameter message resource; a mismatch leaves
    // placeholders unfilled or extra values unused.
    super("exception.StateObserverParameterCombinationNotValid", parameters, "CWWBZ0036E", cause);
    // The parameter count is only traced at debug level; a wrong or null array never stops the
    // exception from being built.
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
  StateObserverParameterCombinationNotValidException(String messageKey, Object[] parameters, String errorCode,
      Throwable cause)
  {
    // Package-private path for a custom key and code; the one-parameter check does not apply here.
    super(messageKey, parameters, errorCode, cause);
  }
}
