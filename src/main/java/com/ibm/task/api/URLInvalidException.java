package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * Signals that an URL is invalid.
 *
 */

public class URLInvalidException extends TaskException {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  // Logger
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(URLInvalidException.class);

  /**
   * Constructs an <code>URLInvalidException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   */

  public URLInvalidException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructs an <code>URLInvalidException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   * @param cause Throwable object that caused this exception to be raised.
   */

  public URLInvalidException(Object[] parms, Throwable cause) {
    // Fixed message key and id; the message takes one parameter.
    super("Api.URLInvalid", parms, "CWTKA0088E", cause);

    // A count other than 1 is traced at debug level only; construction still succeeds.
    if ((parms == null) || (parms.length != 1)) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
      }
    }
  }

  // End of URLInvalidException()

  /**
   * Constructor to instantiate exception subclass.
   */

  URLInvalidException(String err, Object[] parms, String crinfoId, Throwable cause) {
    // Used by subclasses with their own key and id; no count check.
    super(err, parms, crinfoId, cause);
  }
  // End of URLInvalidException.

}
// End of class URLInvalidException
