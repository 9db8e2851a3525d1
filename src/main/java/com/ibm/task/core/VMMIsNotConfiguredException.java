/*
 * Builds a TaskException with a fixed message key and a warning-style message id for a VMM that is
 * not configured, with an optional cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class VMMIsNotConfiguredException extends TaskException {

  private static final transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(VMMIsNotConfiguredException.class);

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  public VMMIsNotConfiguredException(final Object[] vars) {
    this(vars, null);
  }

  public VMMIsNotConfiguredException(final Object[] vars, final Throwable cause) {
    super("Core.VMMIsNotConfigured", vars, "CWTKE0069W",cause);

    // No parameters are expected, so both null and an empty array pass silently; an array with
    // entries is only traced at debug level with its length.
    if (vars != null && vars.length > 0) {
      if(_logger.isLogging(null)) {
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+ vars.length);
      }    
    }
  }

  /**
   * Lets package code supply its own key and id, with no parameter check.
   */
  VMMIsNotConfiguredException(final String key, final Object[] vars, final String id, final Throwable cause) {
    super(key, vars, id, cause);
  }

  private static final long serialVersionUID = 1L;

}
