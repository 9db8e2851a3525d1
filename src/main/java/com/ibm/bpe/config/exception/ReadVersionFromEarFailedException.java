package com.ibm.bpe.config.exception;

/**
 * CWWBZ0057E: Reading the version for the {0} application from the {1} enterprise archive (EAR) file failed..
 */
public class ReadVersionFromEarFailedException extends BPCConfigException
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
  public ReadVersionFromEarFailedException(Object[] parameters)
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
  public ReadVersionFromEarFailedException(Object[] parameters, Throwable cause)
  {
    // Parameters by position: {0} the application, {1} the enterprise archive file read.
    super("exception.ReadVersionFromEarFailed", parameters, "CWWBZ0057E", cause);
  }
}
