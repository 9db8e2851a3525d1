package com.ibm.task.plugins;

import com.ibm.task.api.TaskException;

/**
 * TELValidationException is thrown when TEL is
 * validated and an error has been found.
 * 
 */
public class TELValidationException extends TaskException {

  // The copyright string
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n";

  /** Serial version ID */
  private static final long  serialVersionUID = 3L;

  /**
   * Constructs a new <code>TELValidationException</code> with the specified
   * detail message. The error message string <code>s</code> can later be
   * retrieved by the {@link java.lang.Throwable#getMessage} method of class
   * <code>java.lang.Throwable</code>.
   * 
   *@param s
   *            the detailed message.
   */
  public TELValidationException(String s) {
    // The message is handled by TaskException; getMessage returns it via Throwable.
    super(s);
  }

  /**
   * Constructs a new <code>TELValidationException</code> with the specified
   * cause and no detail message.
   * 
   *@param cause
   *            the cause (A <code>null</code> value is permitted, and indicates
   *            that the cause is nonexistent or unknown.)
   */
  public TELValidationException(Throwable cause) {
    // A null cause is passed on unchanged.
    super(cause);
  }

  /**
   * Constructs a new <code>TELValidationException</code> with the specified
   * detail message and cause.
   * 
   *@param s
   *            the detail message.
   *@param cause
   *            the cause (A <code>null</code> value is permitted, and indicates
   *            that the cause is nonexistent or unknown.)
   */
  public TELValidationException(String s, Throwable cause) {
    super(s, cause);
  }

  /**
   * Constructs a new <code>TELValidationException</code> with the specified
   * detail number, format parameters, exception message and cause.
   * 
   *@param messageNumber
   *            the detail number.
   *@param messageParams
   *            the message format parameters.
   *@param format
   *            the exception message.
   *@param cause
   *            the cause (A <code>null</code> value is permitted, and indicates
   *            that the cause is nonexistent or unknown.)
   */
  public TELValidationException(String messageNumber,
                                Object[] messageParams,
                                String format,
                                Throwable cause) {
    // All four values are forwarded unchanged to TaskException, which builds the message from the
    // number, parameters and format.
    super(messageNumber,
          messageParams,
          format,
          cause);
  }

}
