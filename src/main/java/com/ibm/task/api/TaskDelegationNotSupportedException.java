/*
 * Exception reporting that task delegation is not supported, built from a fixed text key and
 * identifier with no message variables. Constructors chain to TaskException, and the
 * package-private four-argument form skips the variable check.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Task delegation is not supported.
 */
public class TaskDelegationNotSupportedException extends TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    TaskDelegationNotSupportedException.class);

  public TaskDelegationNotSupportedException(Object[] variables) {
    this(variables, null);
  }

  public TaskDelegationNotSupportedException(Object[] variables, Throwable nestedException) {
    super("Api.TaskDelegationNotSupported", variables, "CWTKA0049E", nestedException);
    // Null or an empty array is the expected input; anything longer is traced with its length and
    // still accepted.
    if (((variables != null) && (variables.length > 0)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 0, got: " + variables.length);
    }
  }

  /** For internal purposes only! */
  TaskDelegationNotSupportedException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
