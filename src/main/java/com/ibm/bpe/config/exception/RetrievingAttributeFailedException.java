package com.ibm.bpe.config.exception;

/**
 * CWWBZ0003E: An error occurred while retrieving the attribute '{0}' from the object '{1}'.
 */
public class RetrievingAttributeFailedException extends BPCConfigException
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
  public RetrievingAttributeFailedException(Object[] parameters)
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
  public RetrievingAttributeFailedException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the attribute, {1} the object it was read from.
    super("exception.RetrievingAttributeFailed", parameters, "CWWBZ0003E", cause);
  }
}
