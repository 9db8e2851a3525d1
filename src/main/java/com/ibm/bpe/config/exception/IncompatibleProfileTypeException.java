package com.ibm.bpe.config.exception;

/**
 * CWWBZ0073E: Cannot create a process container enabled server on node '{0}'.
 */
public class IncompatibleProfileTypeException extends BPCConfigException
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
  public IncompatibleProfileTypeException(Object[] parameters)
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
  public IncompatibleProfileTypeException(Object[] parameters, Throwable cause)
  {
    // Only one parameter is used: {0}, the node on which the server cannot be created.
    super("exception.IncompatibleProfileType", parameters, "CWWBZ0073E", cause);
  }
}
