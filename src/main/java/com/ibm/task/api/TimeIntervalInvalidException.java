package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * Signals that the specified time interval is invalid.
 *
 */

public class TimeIntervalInvalidException extends TaskException {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  // Logger
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(TimeIntervalInvalidException.class);

  /**
   * Constructs an <code>TimeIntervalInvalidException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   */

  public TimeIntervalInvalidException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructs an <code>TimeIntervalInvalidException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   * @param cause Throwable object that caused this exception to be raised.
   */

  public TimeIntervalInvalidException(Object[] parms, Throwable cause) {
    // Fixed message key and id; the single parameter fills the message placeholder.
    super("Api.TimeIntervalInvalid", parms, "CWTKA0085E", cause);

    // A null or wrongly sized array is only traced, never rejected; null is reported as a count of
    // 0.
    if ((parms == null) || (parms.length != 1)) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
      }
    }
  }

  // End of TimeIntervalInvalidException()

  /**
   * Constructor to instantiate exception subclass.
   */

  TimeIntervalInvalidException(String err, Object[] parms, String crinfoId, Throwable cause) {
    // Lets subclasses supply their own message key and id, skipping the count check.
    super(err, parms, crinfoId, cause);
  }

  // End of TimeIntervalInvalidException.

}
// End of class TimeIntervalInvalidException
