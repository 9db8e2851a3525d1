package com.ibm.bpe.config.exception;

/**
 * CWWBZ0050E: The messaging engine '{0}' on the deployment target '{1}' is using '{2}' as the message store, which is not supported in a Network Deployment environment.
 */
public class NotRemotableMEMessageStoreException extends BPCConfigException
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
  public NotRemotableMEMessageStoreException(Object[] parameters)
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
  public NotRemotableMEMessageStoreException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the messaging engine, {1} the deployment target, {2} the message
    // store it uses.
    super("exception.NotRemotableMEMessageStore", parameters, "CWWBZ0050E", cause);
  }
}
