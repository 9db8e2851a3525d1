package com.ibm.bpe.config.exception;

/**
 * CWWBZ0016E: The specified combination of parameters '{0}' is not valid.
 */
public class ParameterCombinationNotValidException extends BPCConfigException
{
  /** serialVersionUID */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2007, 2012.\n\n";

  /**
   * Exception constructor without cause
   * 
   * @param parameters
   *          array of strings to be filled into the messages sent to the client
   */
  public ParameterCombinationNotValidException(Object[] parameters)
  {
    // Passes a null cause, so both constructors share the message key and message id below.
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
  public ParameterCombinationNotValidException(Object[] parameters, Throwable cause)
  {
    // Only one parameter is used: {0}, the parameter combination that was rejected.
    super("exception.ParameterCombinationNotValid", parameters, "CWWBZ0016E", cause);
  }
}
