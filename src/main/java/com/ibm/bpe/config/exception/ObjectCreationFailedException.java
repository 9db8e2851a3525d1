package com.ibm.bpe.config.exception;

/**
 * CWWBZ0011E: An error occurred while creating the configuration object '{0}' of type or template '{1}' with attributes '{2}' under configuration object '{3}'.
 */
public class ObjectCreationFailedException extends BPCConfigException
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
  public ObjectCreationFailedException(Object[] parameters)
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
  public ObjectCreationFailedException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the object, {1} its type or template, {2} its attributes, {3}
    // the parent object.
    super("exception.ObjectCreationFailed", parameters, "CWWBZ0011E", cause);
  }
}
