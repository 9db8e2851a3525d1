package com.ibm.bpe.config.exception;

/**
 * CWWBZ0045E: Multiple applications with the pattern '{0}' were found on the scope '{1}': '{2}'.
 */
public class MultipleBPCApplicationsFoundException extends BPCConfigException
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
  public MultipleBPCApplicationsFoundException(Object[] parameters)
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
  public MultipleBPCApplicationsFoundException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the name pattern, {1} the scope, {2} the applications that
    // matched.
    super("exception.MultipleBPCApplicationsFound", parameters, "CWWBZ0045E", cause);
  }
}
