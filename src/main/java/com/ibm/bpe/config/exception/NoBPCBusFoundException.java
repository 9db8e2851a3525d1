package com.ibm.bpe.config.exception;

/**
 * CWWBZ0027E: The configuration does not contain any buses with the pattern '{0}'.
 */
public class NoBPCBusFoundException extends BPCConfigException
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
  public NoBPCBusFoundException(Object[] parameters)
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
  public NoBPCBusFoundException(Object[] parameters, Throwable cause)
  {
    // Only one parameter is used: {0}, the bus name pattern that matched nothing.
    super("exception.NoBPCBusFound", parameters, "CWWBZ0027E", cause);
  }
}
