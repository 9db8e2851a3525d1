package com.ibm.bpe.config.exception;

/**
 * CWWBZ0061E: An error occurred while looking up the NotificationService MBean for process '{0}'.
 */
public class NotificationServiceLookupFailedException extends BPCConfigException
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
  public NotificationServiceLookupFailedException(Object[] parameters)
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
  public NotificationServiceLookupFailedException(Object[] parameters, Throwable cause)
  {
    // Only one parameter is used: {0}, the process whose NotificationService MBean lookup failed.
    super("exception.NotificationServiceLookupFailed", parameters, "CWWBZ0061E", cause);
  }
}
