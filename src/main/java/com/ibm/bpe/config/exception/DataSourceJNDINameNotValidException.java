package com.ibm.bpe.config.exception;

/**
 * CWWBZ0031E: The JNDI name '{0}' of the data source '{1}' is not valid for the process container. The JNDI name must be '{2}'.
 */
public class DataSourceJNDINameNotValidException extends BPCConfigException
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
  public DataSourceJNDINameNotValidException(Object[] parameters)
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
  public DataSourceJNDINameNotValidException(Object[] parameters, Throwable cause)
  {
    // The parameters fill the message by position: {0} the JNDI name found, {1} the data source,
    // {2} the JNDI name required.
    super("exception.DataSourceJNDINameNotValid", parameters, "CWWBZ0031E", cause);
  }
}
