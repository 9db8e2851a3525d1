package com.ibm.bpe.config.exception;

/**
 * CWWBZ0013E: The parameter is not valid: '{0}'.
 */
public class InvalidParameterException extends BPCConfigException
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
  public InvalidParameterException(Object[] parameters)
  {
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
  public InvalidParameterException(Object[] parameters, Throwable cause)
  {
    super("exception.InvalidParameter", parameters, "CWWBZ0013E", cause);
  }
}
