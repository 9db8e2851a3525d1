/*
 * Builds a TaskException with a fixed message key and message id for a VMM entity attribute that
 * could not be added to the schema, carrying message parameters and an optional cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class VMMEntityAttributeCouldNotBeAddedToSchemaException extends TaskException {

  private static final transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(VMMEntityAttributeCouldNotBeAddedToSchemaException.class);
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  public VMMEntityAttributeCouldNotBeAddedToSchemaException(final Object[] vars) {
    this(vars, null);
  }

  public VMMEntityAttributeCouldNotBeAddedToSchemaException(final Object[] vars, final Throwable cause) {
    super("Core.VMMEntityAttributeCouldNotBeAddedToSchema", vars, "CWTKE0066E",cause);

    // Three parameters are expected; a null array is reported as 0, and any mismatch only produces
    // a debug trace, never a failure.
    if (vars == null || vars.length != 3) {
      if(_logger.isLogging(null)) {
          _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "+ (vars==null?0:vars.length));
      }    
    }
  }

  /**
   * Hands key, parameters, id and cause unchanged to TaskException, without checking the count.
   */
  VMMEntityAttributeCouldNotBeAddedToSchemaException(final String key, final Object[] vars, final String id, final Throwable cause) {
    super(key, vars, id, cause);
  }

  private static final long serialVersionUID = 1L;

}
