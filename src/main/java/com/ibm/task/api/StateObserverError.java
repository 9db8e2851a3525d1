/*
 * Builds an error object from a fixed text key, a fixed message identifier and caller-supplied
 * message variables, extending TaskError rather than TaskException. The one-argument constructor
 * delegates with a null cause to the two-argument one, which expects exactly two variables and
 * only traces a mismatch.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The StateObserverError is thrown if an error occurs while notifying observers of task state change events.
 */
public class StateObserverError extends TaskError
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    StateObserverError.class);

  public StateObserverError(Object[] variables) {
    this(variables, null);
  }

  public StateObserverError(Object[] variables, Throwable nestedException) {
    super("Api.StateObserver", variables, "CWTKA0042E", nestedException);
    // A wrong count is traced, not rejected: null traces "got: 0", a three-element array traces
    // "got: 3", and the error is still built.
    if (((variables == null) || (variables.length != 2)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 2, got: " + 
                    ((variables == null) ? 0 : variables.length));
    }
  }

  /** For internal purposes only! */
  StateObserverError(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
