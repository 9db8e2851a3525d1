package com.ibm.bpe.config.exception;

/**
 * CWWBZ0035E: The deployment target '{0}' is not enabled for the process container.
 */
public class NotBPCEnabledException extends BPCConfigException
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
  public NotBPCEnabledException(Object[] parameters)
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
  public NotBPCEnabledException(Object[] parameters, Throwable cause)
  {
    // Only one parameter is used: {0}, the deployment target that is not enabled.
    super("exception.NotBPCEnabled", parameters, "CWWBZ0035E", cause);
  }
}
