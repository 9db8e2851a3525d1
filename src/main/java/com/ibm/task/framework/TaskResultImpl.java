package com.ibm.task.framework;

import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;

/**
 * Result object with details about the processing of the target (object) method.
 * 
 */
public class TaskResultImpl
    implements TaskResult
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n"; //$NON-NLS-1$
  
  /** TKIID of a task instance */
  private TKIID _tkiid;

  /** Exception thrown by the invoked target (object) method. */
  private TaskException _taskException;

  /**
   * Serial version UID
   */
  private static final long serialVersionUID = -1;

  /**
   * Constructor.
   * 
   * @param parTKIID a TKIID identifying a task instance
   * @param parTaskException the exception to be returned
   */
  public TaskResultImpl(TKIID parTKIID, TaskException parTaskException)
  {
    // Both arguments are stored as given, and either may be null. A null exception means the
    // target method completed without throwing.
    _tkiid = parTKIID;
    _taskException = parTaskException;
  }

  /**
   * Get the TKIID of a task instance.
   * 
   * @return the TKIID of a task instance
   */
  public final TKIID getTKIID()
  {
    return _tkiid;
  }

  /**
   * Get the thrown exception, if any.
   * 
   * @return TaskException, it is null if no exception is thrown
   */
  public final TaskException getTaskException()
  {
    return _taskException;
  }
}
