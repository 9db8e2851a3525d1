package com.ibm.bpe.config.exception;

/**
 * CWWBZ0018E: The version of the deployment manager ('{0}') is incompatible with the version of the server ('{1}').
 */
public class IncompatibleVersionException extends BPCConfigException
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
  public IncompatibleVersionException(Object[] parameters)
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
  public IncompatibleVersionException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the deployment manager's version, {1} the server's version.
    super("exception.IncompatibleVersion", parameters, "CWWBZ0018E", cause);
  }
}
