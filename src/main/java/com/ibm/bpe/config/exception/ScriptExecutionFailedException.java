package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBZ0039E: The execution of a script failed.
 */
public class ScriptExecutionFailedException extends BPCConfigException
{
  /** serialVersionUID */
  private static final long serialVersionUID = 1L;
  
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Trace logger per class */
  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ScriptExecutionFailedException.class);

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public ScriptExecutionFailedException(Object[] parameters)
  {
    // Delegates with a null cause, so the two-parameter check also covers this constructor.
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
  public ScriptExecutionFailedException(Object[] parameters, Throwable cause)
  {
    // The key and the error code must change together to keep the message and its identifier
    // aligned.
    super("exception.ScriptExecutionFailed", parameters, "CWWBZ0039E", cause);
    // Two parameters are expected for this message; other counts, or a null array counted as zero,
    // only produce a debug trace.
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
  ScriptExecutionFailedException(String messageKey, Object[] parameters, String errorCode,
      Throwable cause)
  {
    // No count check, because the number of expected parameters depends on the key the caller
    // passes.
    super(messageKey, parameters, errorCode, cause);
  }
}
