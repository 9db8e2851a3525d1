package com.ibm.bpe.config.exception;

/**
 * CWWBZ0033E: The validation of the data source '{0}' failed because it is not XA enabled.
 */
public class DataSourceNotXAEnabledException extends BPCConfigException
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
  public DataSourceNotXAEnabledException(Object[] parameters)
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
  public DataSourceNotXAEnabledException(Object[] parameters, Throwable cause)
  {
    // Only one parameter is used: {0}, the data source that failed the XA check.
    super("exception.DataSourceNotXAEnabled", parameters, "CWWBZ0033E", cause);
  }
}
