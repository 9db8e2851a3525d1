/*
 * Builds a TaskException with a fixed message key and message id for a VMM entity attribute
 * missing from the schema, carrying message parameters and an optional cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class VMMEntityAttributeIsNotInSchemaException extends TaskException {

  private static final transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(VMMEntityAttributeIsNotInSchemaException.class);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  public VMMEntityAttributeIsNotInSchemaException(final Object[] vars) {
    this(vars, null);
  }

  public VMMEntityAttributeIsNotInSchemaException(final Object[] vars, final Throwable cause) {
    super("Core.VMMEntityAttributeIsNotInSchema", vars, "CWTKE0065E",cause);

    // Three parameters are expected; null counts as 0, and a mismatch is only recorded in a debug
    // trace, so construction always proceeds.
    if (vars == null || vars.length != 3) {
      if(_logger.isLogging(null)) {
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "+ (vars==null?0:vars.length));
      }    
    }
  }

  /**
   * Lets package code supply its own key and id; the parameters are not counted.
   */
  VMMEntityAttributeIsNotInSchemaException(final String key, final Object[] vars, final String id, final Throwable cause) {
    super(key, vars, id, cause);
  }

  private static final long serialVersionUID = 1L;

}
