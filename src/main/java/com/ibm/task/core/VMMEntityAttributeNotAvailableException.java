/*
 * Builds a TaskException with a fixed message key and message id for an unavailable VMM entity
 * attribute, carrying message parameters and an optional cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class VMMEntityAttributeNotAvailableException extends TaskException {

  private static final transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(VMMEntityAttributeNotAvailableException.class);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  public VMMEntityAttributeNotAvailableException(final Object[] vars) {
    this(vars, null);
  }

  public VMMEntityAttributeNotAvailableException(final Object[] vars, final Throwable cause) {
    super("Core.VMMEntityAttributeNotAvailable", vars, "CWTKE0064E",cause);

    // Three parameters are expected; a null array counts as 0, and any other length is only traced
    // at debug level, never rejected.
    if (vars == null || vars.length != 3) {
      if(_logger.isLogging(null)) {
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "+ (vars==null?0:vars.length));
      }    
    }
  }

  /**
   * Passes key, parameters, id and cause unchanged to TaskException, with no count check.
   */
  VMMEntityAttributeNotAvailableException(final String key, final Object[] vars, final String id, final Throwable cause) {
    super(key, vars, id, cause);
  }

  private static final long serialVersionUID = 1L;

}
