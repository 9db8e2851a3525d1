package com.ibm.bpe.config.exception;

/**
 * CWWBZ0072E: Cannot create a new member of cluster '{0}' on node '{1}'. The node version must be at least '{2}'. Current version: '{3}'.
 */
public class IncompatibleNodeversionException extends BPCConfigException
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
  public IncompatibleNodeversionException(Object[] parameters)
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
  public IncompatibleNodeversionException(Object[] parameters, Throwable cause)
  {
    // Four parameters by position: {0} cluster, {1} node, {2} the minimum node version, {3} the
    // node's current version.
    super("exception.IncompatibleNodeversion", parameters, "CWWBZ0072E", cause);
  }
}
