package com.ibm.task.plugins;

import com.ibm.task.api.TaskException;

/**
 * This is the base exception for the task SCDL validation exceptions
 */
public class TaskSCDLValidationException extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";
  
  /**
   * Changing this value makes serialized instances from before the change incompatible.
   */
  private static final long serialVersionUID = 3L;

  public TaskSCDLValidationException(java.lang.String message) {
    super(message);
  }

  public TaskSCDLValidationException(java.lang.Throwable cause) {
    super(cause);
  }

  public TaskSCDLValidationException(java.lang.String message, java.lang.Throwable cause) {
    super(message, cause);
  }

  /**
   * A constructor that is used for generated task exceptions.
   * 
   * @param key The resource key.
   * @param vars The optional substitution variables.
   * @param code The exception message code.
   * @param cause An optional nested exception.
   */
  public TaskSCDLValidationException(final java.lang.String key, final java.lang.Object[] vars, final java.lang.String code, final java.lang.Throwable cause) {
    // Used by the generated subclasses, which pass a resource key, the substitution values and a
    // message code.
    super(key, vars, code, cause);
  }
  
}
