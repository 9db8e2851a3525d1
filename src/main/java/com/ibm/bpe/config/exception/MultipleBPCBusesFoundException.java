package com.ibm.bpe.config.exception;

/**
 * CWWBZ0026E: Multiple buses with the pattern '{0}' were found in the configuration: '{1}'.
 */
public class MultipleBPCBusesFoundException extends BPCConfigException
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
  public MultipleBPCBusesFoundException(Object[] parameters)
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
  public MultipleBPCBusesFoundException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the name pattern, {1} the buses that matched.
    super("exception.MultipleBPCBusesFound", parameters, "CWWBZ0026E", cause);
  }
}
