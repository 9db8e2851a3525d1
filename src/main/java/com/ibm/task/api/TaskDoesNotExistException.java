/*
 * Exception for a task that does not exist, carrying one message variable. It extends
 * ObjectDoesNotExistException, so handlers for that type catch it, and it passes its key,
 * identifier and cause to that parent's four-argument constructor.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The TaskDoesNotExistException is thrown when a task does not exist for the ID supplied.
 */
public class TaskDoesNotExistException extends ObjectDoesNotExistException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    TaskDoesNotExistException.class);

  public TaskDoesNotExistException(Object[] variables) {
    this(variables, null);
  }

  public TaskDoesNotExistException(Object[] variables, Throwable nestedException) {
    super("Api.TaskDoesNotExist", variables, "CWTKA0024E", nestedException);
    // One variable is expected; null traces "got: 0" and two trace "got: 2", and construction
    // continues.
    if (((variables == null) || (variables.length != 1)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 1, got: " + 
                    ((variables == null) ? 0 : variables.length));
    }
  }

  /** For internal purposes only! */
  TaskDoesNotExistException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
