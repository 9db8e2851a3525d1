package com.ibm.task.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * An application veto exception can be thrown by the user application
 * to veto an action.
 */
public class ApplicationVetoException extends TaskException {

  /**
   * Constructs a new instance of the <code>ApplicationVetoException</code> class.
   */
  public ApplicationVetoException() {
    // No parameters and no cause, which is what the count check below expects.
    this(null, null);
  }

  /**
   * Constructs an <code>ApplicationVetoException</code> with the provided parameter.
   *
   * @param params the parameters the constructor of the <code>TaskException</code> takes
   *               as object array.
   */
  public ApplicationVetoException(Object[] params) {
    this(params, null);
  }

  /**
   * Constructs an <code>ApplicationVetoException</code> which wraps a Throwable with the provided parameter.
   *
   * @param params the parameters the constructor of the <code>TaskException</code> takes
   *               as object array.
   * @param t the root cause exception
   */
  public ApplicationVetoException(Object[] params, Throwable t) {
    // No parameters are expected. A non-empty array is only traced, not rejected, and a null array
    // passes the check silently.
    super("Api.ApplicationVeto", params, "CWTKA0019E", t);
    // check here for the correct number of parameters
    if ((params != null) && (params.length > 0)) {
      // Uses the shared static trace flag rather than a per-class logger.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + params.length);
    }
  }

  // reconstructs the ApplicationVetoException at the receiving end from a remote call
  // (bypasses the constructor logic of the public exception constructor)
  ApplicationVetoException(String property, Object[] params, String id, Throwable t) {
    // Takes key, parameters and id unchanged, without the count check.
    super(property, params, id, t);
  }

  private static final long serialVersionUID = 1L;

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2001, 2008.\n\n";
}
