/*
 * Exception built from a fixed text key and message identifier, carrying one message variable.
 * Constructors chain from the one-argument form to the two-argument form and on to TaskException,
 * while the package-private form bypasses the variable check.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The SubTasksNotSupportedException is thrown if requesting a task's subtasks is not supported.
 */
public class SubTasksNotSupportedException extends TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    SubTasksNotSupportedException.class);

  public SubTasksNotSupportedException(Object[] variables) {
    this(variables, null);
  }

  public SubTasksNotSupportedException(Object[] variables, Throwable nestedException) {
    super("Api.SubTasksNotSupported", variables, "CWTKA0076E", nestedException);
    // A null array counts as zero, so it traces "expected: 1, got: 0"; nothing is thrown and
    // construction continues.
    if (((variables == null) || (variables.length != 1)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 1, got: " + 
                    ((variables == null) ? 0 : variables.length));
    }
  }

  /** For internal purposes only! */
  SubTasksNotSupportedException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  /**
   * The explicit value of 1 stays fixed so that serialized instances remain readable; changing it
   * makes earlier serialized forms fail to deserialize.
   */
  private static final long serialVersionUID = 1L;
}
