/*
 * Builds a TaskException with a fixed message key and message id for a generic VMM access runtime
 * failure, carrying the caller's message parameters and an optional cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class VMMAccessGenericRuntimeException extends TaskException {

  private static final transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(VMMAccessGenericRuntimeException.class);

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  public VMMAccessGenericRuntimeException(final Object[] vars) {
    this(vars, null);
  }

  public VMMAccessGenericRuntimeException(final Object[] vars, final Throwable cause) {
    super("Core.VMMAccessGenericRuntime", vars, "CWTKE0068E",cause);

    // Exactly one parameter is expected; any other count, or null (counted as 0), still builds the
    // exception and only writes a debug trace.
    if (vars == null || vars.length != 1) {
      if(_logger.isLogging(null)) {
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "+ (vars==null?0:vars.length));
      }    
    }
  }

  /**
   * Passes any key, parameters, id and cause straight to TaskException, skipping the count check.
   */
  VMMAccessGenericRuntimeException(final String key, final Object[] vars, final String id, final Throwable cause) {
    super(key, vars, id, cause);
  }

  private static final long serialVersionUID = 1L;

}
