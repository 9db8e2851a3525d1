/*
 * Builds a TaskException with a fixed message key and message id for an invalid VMM attribute
 * value, carrying the caller's message parameters and an optional cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class VMMAttributeInvalidValueException extends TaskException {

  private static final transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(VMMAttributeInvalidValueException.class);

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  public VMMAttributeInvalidValueException(final Object[] vars) {
    this(vars, null);
  }

  public VMMAttributeInvalidValueException(final Object[] vars, final Throwable cause) {
    super("Core.VMMAttributeInvalidValue", vars, "CWTKE0060E",cause);

    // Three parameters are expected; a null array (counted as 0) or another length is still
    // accepted and only traced at debug level.
    if (vars == null || vars.length != 3) {
      if(_logger.isLogging(null)) {
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "+ (vars==null?0:vars.length));
      }    
    }
  }

  /**
   * Lets package code choose its own key and id; no parameter count is checked.
   */
  VMMAttributeInvalidValueException(final String key, final Object[] vars, final String id, final Throwable cause) {
    super(key, vars, id, cause);
  }

  private static final long serialVersionUID = 1L;

}
