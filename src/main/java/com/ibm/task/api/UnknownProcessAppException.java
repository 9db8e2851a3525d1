package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * Signals that the process application with the specified id cannot be found.
 *
 */

public class UnknownProcessAppException extends TaskException {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  // Logger
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(UnknownProcessAppException.class);

  /**
   * Constructs an <code>UnknownProcessAppException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   */

  public UnknownProcessAppException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructs an <code>UnknownProcessAppException</code> exception with the specified detail name and
   * parameter values.
   *
   * @param parms An object array containing parameter values.
   * @param cause Throwable object that caused this exception to be raised.
   */

  public UnknownProcessAppException(Object[] parms, Throwable cause) {
    // Fixed message key and id; one parameter is expected.
    super("Api.UnknownProcessApp", parms, "CWTKA0162E", cause);

    // A count other than 1 is only traced; the exception is still built with whatever was passed.
    if ((parms == null) || (parms.length != 1)) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
      }
    }
  }

  // End of UnknownProcessAppException()

  /**
   * Constructor to instantiate exception subclass.
   */

  UnknownProcessAppException(String err, Object[] parms, String crinfoId, Throwable cause) {
    // Used by subclasses with their own key and id; no count check.
    super(err, parms, crinfoId, cause);
  }
  // End of UnknownProcessAppException.
}
// End of class UnknownProcessAppException
