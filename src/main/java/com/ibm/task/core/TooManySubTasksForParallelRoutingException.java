package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

/**
 * Is thrown when too many sub-tasks would be created for parallel routing.
 */
public class TooManySubTasksForParallelRoutingException extends TaskException {

  private static final long serialVersionUID = 1L;

  /** copyright statement */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * The message expects exactly three inserts in vars.
   */
  public TooManySubTasksForParallelRoutingException(Object[] vars) {
    this(vars, null);
  }

  public TooManySubTasksForParallelRoutingException(Object[] vars, Throwable cause) {
    super("Core.TooManySubTasksForParallelRouting", vars, "CWTKE0076E", cause);
    // A wrong number of inserts is only traced and does not stop the exception from being built,
    // so the message may be missing some inserts.
    if (vars == null || vars.length != 3) {
      if (_logger.isLogging(null)) { // trace logging only
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "
            + (vars == null ? 0 : vars.length));
      }
    }
  }

  // internal constructor to be called for derived exceptions
  TooManySubTasksForParallelRoutingException(String key, Object[] vars, String id, Throwable cause) {
    // This constructor skips the insert count check, so derived exceptions can use their own
    // message key and insert count.
    super(key, vars, id, cause);
  }

  private final static transient TraceLogger _logger = TraceLogger
      .newTraceLogger(TooManySubTasksForParallelRoutingException.class);
}
