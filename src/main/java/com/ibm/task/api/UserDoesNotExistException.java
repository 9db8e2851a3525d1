package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * Signals that the specified user does not exist.
 *
 *
 */

public class UserDoesNotExistException extends ObjectDoesNotExistException {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  // Logger
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(UserDoesNotExistException.class);

  /**
   * Constructs an <code>UserDoesNotExistException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   */

  public UserDoesNotExistException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructs an <code>UserDoesNotExistException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   * @param cause Throwable object that caused this exception to be raised.
   */

  public UserDoesNotExistException(Object[] parms, Throwable cause) {
    // Fixed message key and id passed to the not-exists base class; one parameter is expected.
    super("Api.UserDoesNotExist", parms, "CWTKA0084E", cause);

    // A count other than 1 is only traced, never rejected; null is reported as 0.
    if ((parms == null) || (parms.length != 1)) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
      }
    }
  }

  // End of UserDoesNotExistException()

  /**
   * Constructor to instantiate exception subclass.
   *
   */

  UserDoesNotExistException(String err, Object[] parms, String crinfoId, Throwable cause) {
    // Lets subclasses supply their own key and id, skipping the count check.
    super(err, parms, crinfoId, cause);
  }
  // End of UserDoesNotExistException.

}
// End of class UserDoesNotExistException
