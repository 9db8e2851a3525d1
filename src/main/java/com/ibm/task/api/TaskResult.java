package com.ibm.task.api;

import java.io.Serializable;

/**
 * TaskResult represents a single result of one task.
 */
public interface TaskResult extends Serializable 
{
  static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

  /**
  * 
  * Retrieves a reference to a task instance.
  *
  */ 
  TKIID getTKIID();
  
  /**
   * Retrieves an exception, if an exception occurred while processing the 
   * corresponding task. Otherwise null is returned.
   *
   * @return Reference to an exception on the retrieval of task data, or null if 
   * no exception occurred.
   *
   */ 
  TaskException getTaskException();

};
