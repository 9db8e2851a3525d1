package com.ibm.bpe.config.exception;

/**
 * CWWBZ0051E: The data source for the messaging engine '{0}' with the JNDI name '{1}' was not found in the scope '{2}'.
 */
public class MEDataSourceNotFoundException extends BPCConfigException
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
  public MEDataSourceNotFoundException(Object[] parameters)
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
  public MEDataSourceNotFoundException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the messaging engine, {1} the JNDI name searched for, {2} the
    // scope searched.
    super("exception.MEDataSourceNotFound", parameters, "CWWBZ0051E", cause);
  }
}
