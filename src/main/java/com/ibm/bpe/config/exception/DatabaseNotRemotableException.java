package com.ibm.bpe.config.exception;

/**
 * CWWBZ0020E: The process container database is not accessible from remote systems. Database type: '{0}'.
 */
public class DatabaseNotRemotableException extends BPCConfigException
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
  public DatabaseNotRemotableException(Object[] parameters)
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
  public DatabaseNotRemotableException(Object[] parameters, Throwable cause)
  {
    // Only one parameter is used: {0}, the type of the process container database.
    super("exception.DatabaseNotRemotable", parameters, "CWWBZ0020E", cause);
  }
}
