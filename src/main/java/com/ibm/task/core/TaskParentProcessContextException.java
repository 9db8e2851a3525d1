package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class TaskParentProcessContextException extends TaskException {
  private static final long serialVersionUID = 1L;

  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructs a new TaskParentProcessContextException object.
   * 
   * @param aReplacementValues
   *          Inserts that will be used in the error message
   */
  public TaskParentProcessContextException(Object[] aReplacementValues) {
    this(aReplacementValues, null);
  }

  /**
   * Constructs a new TaskParentProcessContextException object.
   * 
   * @param aReplacementValues
   *          Inserts that will be used in the error message
   * @param aNestedThrowable
   *          nested exception; can be null
   */
  public TaskParentProcessContextException(Object[] aReplacementValues, Throwable aNestedThrowable) {
    // The message key and id are fixed; the message takes no inserts, so any replacement values
    // are only noted in the trace.
    super("Core.TaskParentProcessContext", aReplacementValues, "CWTKE0072E", aNestedThrowable);

    if (aReplacementValues != null && aReplacementValues.length > 0
        && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "
          + aReplacementValues.length);
    }
  }

  /**
   * @see TaskException#TaskException(String, Object[], String, Throwable)
   */
  TaskParentProcessContextException(String key, Object[] replacements, String id,
      Throwable nestedThrowable) {
    super(key, replacements, id, nestedThrowable);
  }

  /**
   * Declared after the constructors but, being static, initialized before any instance is built.
   */
  private transient final static TraceLogger _logger = TraceLogger
      .newTraceLogger(TaskParentProcessContextException.class);
}
