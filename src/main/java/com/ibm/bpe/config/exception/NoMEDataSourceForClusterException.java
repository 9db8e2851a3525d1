package com.ibm.bpe.config.exception;

/**
 * CWWBZ0046E: A data source was not provided for the messaging engine on the cluster '{0}'.
 */
public class NoMEDataSourceForClusterException extends BPCConfigException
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
  public NoMEDataSourceForClusterException(Object[] parameters)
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
  public NoMEDataSourceForClusterException(Object[] parameters, Throwable cause)
  {
    // Only one parameter is used: {0}, the cluster lacking a messaging engine data source.
    super("exception.NoMEDataSourceForCluster", parameters, "CWWBZ0046E", cause);
  }
}
