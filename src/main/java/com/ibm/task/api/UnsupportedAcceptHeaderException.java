package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * Signals that the value of the <code>accept</code> HTTP request header is not recognized or supported.
 *
 */

public class UnsupportedAcceptHeaderException extends TaskException {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  // Logger
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(UnsupportedAcceptHeaderException.class);

  /**
   * Constructs an <code>UnsupportedAcceptHeaderException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   */

  public UnsupportedAcceptHeaderException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructs an <code>UnsupportedAcceptHeaderException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   * @param cause Throwable object that caused this exception to be raised.
   */

  public UnsupportedAcceptHeaderException(Object[] parms, Throwable cause) {
    // Fixed message key and id; one parameter fills the message placeholder.
    super("Api.UnsupportedAcceptHeader", parms, "CWTKA0156E", cause);

    // A null or wrongly sized array is traced at debug level only and never rejected; null counts
    // as 0.
    if ((parms == null) || (parms.length != 1)) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
      }
    }
  }

  // End of UnsupportedAcceptHeaderException()

  /**
   * Constructor to instantiate exception subclass.
   */

  UnsupportedAcceptHeaderException(String err, Object[] parms, String crinfoId, Throwable cause) {
    // Lets subclasses supply their own key and id, skipping the count check.
    super(err, parms, crinfoId, cause);
  }
  // End of UnsupportedAcceptHeaderException.

}
// End of class UnsupportedAcceptHeaderException
