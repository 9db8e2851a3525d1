/*
 * Builds a TaskException with a fixed message key and a warning-style message id for an empty VMM
 * result, with an optional cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class VMMResultIsEmptyException extends TaskException {

  private static final transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(VMMResultIsEmptyException.class);

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  public VMMResultIsEmptyException(final Object[] vars) {
    this(vars, null);
  }

  public VMMResultIsEmptyException(final Object[] vars, final Throwable cause) {
    super("Core.VMMResultIsEmpty", vars, "CWTKE0063W",cause);

    // No parameters are expected; null or empty is accepted silently, and a non-empty array only
    // produces a debug trace showing its length.
    if (vars != null && vars.length > 0) {
      if(_logger.isLogging(null)) {
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+ vars.length);
      }    
    }
  }

  /**
   * Passes key, parameters, id and cause unchanged to TaskException.
   */
  VMMResultIsEmptyException(final String key, final Object[] vars, final String id, final Throwable cause) {
    super(key, vars, id, cause);
  }

  private static final long serialVersionUID = 1L;

}
