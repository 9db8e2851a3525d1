package com.ibm.bpe.config.exception;

/**
 * CWWBZ0043E: The application '{0}' is deployed to more than one application server or cluster.
 */
public class DeploymentTargetNotUniqueException extends BPCConfigException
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
  public DeploymentTargetNotUniqueException(Object[] parameters)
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
  public DeploymentTargetNotUniqueException(Object[] parameters, Throwable cause)
  {
    // Only one parameter is used: {0}, the application deployed to more than one target.
    super("exception.DeploymentTargetNotUnique", parameters, "CWWBZ0043E", cause);
  }
}
