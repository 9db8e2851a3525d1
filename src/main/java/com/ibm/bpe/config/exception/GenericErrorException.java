package com.ibm.bpe.config.exception;

/**
 * CWWBZ0047E: Configuration error: '{0}'. Error parameters: {1}.
 */
public class GenericErrorException extends BPCConfigException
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
  public GenericErrorException(Object[] parameters)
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
  public GenericErrorException(Object[] parameters, Throwable cause)
  {
    super("exception.GenericError", parameters, "CWWBZ0047E", cause);
  }
}
