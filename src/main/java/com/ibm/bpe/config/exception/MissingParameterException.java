package com.ibm.bpe.config.exception;

/**
 * CWWBZ0001E: One or more required parameters are missing: '{0}'.
 */
public class MissingParameterException extends BPCConfigException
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
  public MissingParameterException(Object[] parameters)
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
  public MissingParameterException(Object[] parameters, Throwable cause)
  {
    super("exception.MissingParameter", parameters, "CWWBZ0001E", cause);
  }
}
