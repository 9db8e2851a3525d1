package com.ibm.bpe.config.exception;

/**
 * CWWBZ0022E: An error occurred during the removal of the configuration object '{0}' of the type, or the template '{1}' with the attributes '{2}' under the configuration object '{3}'.
 */
public class ObjectRemovalFailedException extends BPCConfigException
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
  public ObjectRemovalFailedException(Object[] parameters)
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
  public ObjectRemovalFailedException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the object, {1} its type or template, {2} its attributes, {3}
    // the parent object.
    super("exception.ObjectRemovalFailed", parameters, "CWWBZ0022E", cause);
  }
}
