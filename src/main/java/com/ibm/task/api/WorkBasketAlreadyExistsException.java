package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * Signals that the work basket already exists.
 *
 */

public class WorkBasketAlreadyExistsException extends TaskException {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  // Logger
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(WorkBasketAlreadyExistsException.class);

  /**
   * Constructs an <code>WorkBasketAlreadyExistsException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   */

  public WorkBasketAlreadyExistsException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructs an <code>WorkBasketAlreadyExistsException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   * @param cause Throwable object that caused this exception to be raised.
   */

  public WorkBasketAlreadyExistsException(Object[] parms, Throwable cause) {
    // Fixed message key and id; one parameter is expected.
    super("Api.WorkBasketAlreadyExists", parms, "CWTKW0004E", cause);

    // A count other than 1 is traced at debug level only, never rejected; null counts as 0.
    if ((parms == null) || (parms.length != 1)) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
      }
    }
  }

  /**
   * Constructor to instantiate exception subclass.
   *
   */

  WorkBasketAlreadyExistsException(String err, Object[] parms, String crinfoId, Throwable cause) {
    // Lets subclasses supply their own key and id, skipping the count check.
    super(err, parms, crinfoId, cause);
  }
  // End of WorkBasketAlreadyExistsException.

}
// End of class WorkBasketAlreadyExistsException
