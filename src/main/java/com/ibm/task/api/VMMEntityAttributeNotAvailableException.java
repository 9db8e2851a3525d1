package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * Signals that the value of the specified attribute for the specified user or group cannot be retrieved from the user
 * registry.
 *
 *
 */

public class VMMEntityAttributeNotAvailableException extends TaskException {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  // Logger
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(VMMEntityAttributeNotAvailableException.class);

  /**
   * Constructs an <code>VMMEntityAttributeNotAvailableException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   */

  public VMMEntityAttributeNotAvailableException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructs an <code>VMMEntityAttributeNotAvailableException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   * @param cause Throwable object that caused this exception to be raised.
   */

  public VMMEntityAttributeNotAvailableException(Object[] parms, Throwable cause) {
    super("Api.VMMEntityAttributeNotAvailable", parms, "CWTKA0092E", cause);

    if ((parms == null) || (parms.length != 3)) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 3, got: " + (parms == null ? 0 : parms.length));
      }
    }
  }

  // End of VMMEntityAttributeNotAvailableException()

  /**
   * Constructor to instantiate exception subclass.
   *
   */

  VMMEntityAttributeNotAvailableException(String err, Object[] parms, String crinfoId,
      Throwable cause) {
    super(err, parms, crinfoId, cause);
  }
  // End of VMMEntityAttributeNotAvailableException.

}
// End of class VMMEntityAttributeNotAvailableException
