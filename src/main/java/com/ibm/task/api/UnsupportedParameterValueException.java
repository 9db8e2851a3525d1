package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * Signals that a value of a parameter is unknown or not supported.
 *
 */

public class UnsupportedParameterValueException extends TaskException {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  // Logger
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(UnsupportedParameterValueException.class);

  /**
   * Constructs an <code>UnsupportedParameterValueException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   */

  public UnsupportedParameterValueException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructs an <code>UnsupportedParameterValueException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   * @param cause Throwable object that caused this exception to be raised.
   */

  public UnsupportedParameterValueException(Object[] parms, Throwable cause) {
    // Fixed message key and id; the message takes three parameters.
    super("Api.UnsupportedParameterValue", parms, "CWTKA0158E", cause);

    // A count other than 3 is traced at debug level only; construction still succeeds.
    if ((parms == null) || parms.length != 3) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 3, got: " + (parms == null ? 0 : parms.length));
      }
    }
  }

  // End of UnsupportedParameterValueException()

  /**
   * Constructor to instantiate exception subclass.
   */

  UnsupportedParameterValueException(String err, Object[] parms, String crinfoId,
      Throwable cause) {
    // Used by subclasses with their own key and id; no count check.
    super(err, parms, crinfoId, cause);
  }
  // End of UnsupportedParameterValueException.

}
// End of class UnsupportedParameterValueException
