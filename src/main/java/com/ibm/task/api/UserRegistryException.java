package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * Signals that an unexpected error occurred in the user registry.
 *
 */

public class UserRegistryException extends TaskException {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  // Logger
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(UserRegistryException.class);

  /**
   * Constructs an <code>UserRegistryException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   */

  public UserRegistryException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructs an <code>UserRegistryException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   * @param cause Throwable object that caused this exception to be raised.
   */

  public UserRegistryException(Object[] parms, Throwable cause) {
    // Fixed message key and id; this message takes no parameters.
    super("Api.UserRegistry", parms, "CWTKA0082E", cause);

    // Null or empty parms is the expected case; only a non-empty array is traced.
    if ((parms != null) && (parms.length > 0)) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 0, got: " + parms.length);
      }
    }
  }

  // End of UserRegistryException()

  /**
   * Constructor to instantiate exception subclass.
   */

  UserRegistryException(String err, Object[] parms, String crinfoId, Throwable cause) {
    // Used by subclasses with their own key and id; no count check.
    super(err, parms, crinfoId, cause);
  }

  // End of UserRegistryException.

}
// End of class UserRegistryException
