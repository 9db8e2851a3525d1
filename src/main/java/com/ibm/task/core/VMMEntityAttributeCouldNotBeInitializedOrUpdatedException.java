/*
 * Builds a TaskException with a fixed message key and message id for a VMM entity attribute that
 * could not be initialized or updated, carrying message parameters and an optional cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class VMMEntityAttributeCouldNotBeInitializedOrUpdatedException extends TaskException {

  private static final transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(VMMEntityAttributeCouldNotBeInitializedOrUpdatedException.class);

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  public VMMEntityAttributeCouldNotBeInitializedOrUpdatedException(final Object[] vars) {
    this(vars, null);
  }

  public VMMEntityAttributeCouldNotBeInitializedOrUpdatedException(final Object[] vars, final Throwable cause) {
    super("Core.VMMEntityAttributeCouldNotBeInitializedOrUpdated", vars, "CWTKE0067E",cause);

    // Unlike most of its siblings, this one expects two parameters; for example, passing three
    // logs "expected: 2, got: 3" at debug level and still builds the exception.
    if (vars == null || vars.length != 2) {
      if(_logger.isLogging(null)) {
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+ (vars==null?0:vars.length));
      }    
    }
  }

  /**
   * Passes any key, parameters, id and cause straight to TaskException with no count check.
   */
  VMMEntityAttributeCouldNotBeInitializedOrUpdatedException(final String key, final Object[] vars, final String id, final Throwable cause) {
    super(key, vars, id, cause);
  }

  private static final long serialVersionUID = 1L;

}
