package com.ibm.bpe.config.exception;

/**
 * CWWBZ0076E: Cannot connect to the process container with operation mode '{0}' when using operation mode '{1}'.
 */
public class OperationModeMismatchException extends BPCConfigException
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
  public OperationModeMismatchException(Object[] parameters)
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
  public OperationModeMismatchException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the container's operation mode, {1} the operation mode in use.
    super("exception.OperationModeMismatch", parameters, "CWWBZ0076E", cause);
  }
}
