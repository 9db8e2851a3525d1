package com.ibm.bpe.config.exception;

/**
 * CWWBZ0014E: The server '{0}' in node '{1}' is a member of the cluster '{2}' and it cannot be used as a target for this administrative command.
 */
public class MemberOfClusterException extends BPCConfigException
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
  public MemberOfClusterException(Object[] parameters)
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
  public MemberOfClusterException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the server, {1} its node, {2} the cluster it belongs to.
    super("exception.MemberOfCluster", parameters, "CWWBZ0014E", cause);
  }
}
