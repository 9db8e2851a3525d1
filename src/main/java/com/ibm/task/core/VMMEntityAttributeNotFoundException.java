/*
 * Builds a TaskException with a fixed message key and a warning-style message id for a VMM entity
 * attribute that was not found, carrying message parameters and an optional cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class VMMEntityAttributeNotFoundException extends TaskException {

  private static final transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(VMMEntityAttributeNotFoundException.class);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  public VMMEntityAttributeNotFoundException(final Object[] vars) {
    this(vars, null);
  }

  public VMMEntityAttributeNotFoundException(final Object[] vars, final Throwable cause) {
    super("Core.VMMEntityAttributeNotFound", vars, "CWTKE0062W",cause);

    // Three parameters are expected; null counts as 0, and a mismatch only writes a debug trace.
    if (vars == null || vars.length != 3) {
      if(_logger.isLogging(null)) {
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "+ (vars==null?0:vars.length));
      }    
    }
  }

  /**
   * Lets package code choose its own key and id; the count goes unchecked.
   */
  VMMEntityAttributeNotFoundException(final String key, final Object[] vars, final String id, final Throwable cause) {
    super(key, vars, id, cause);
  }

  private static final long serialVersionUID = 1L;

}
