package com.ibm.task.framework;

import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;

/******************************************************************************
 * Descritpion: In case of a successfully processed task, _taskException is null.<br>
 *****************************************************************************/
public class TaskResultImpl implements TaskResult
{
  /*****************************************************************************
   * Constant defining the copyright
   ****************************************************************************/
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  // TaskInstance.
  private TKIID _tkiid;
  // Can be null.
  private TaskException _taskException;


  /**
   * Instances are never changed after construction; the getters are final so subclasses cannot
   * change what they return.
   */
  private static final long serialVersionUID = -1L;

  /**
   * Constructor<br>
   * _tkiid is a TKIID as described in TaskResult.<br>
   * taskException could be null, if successful.<br>
   * @param tkiid
   * @param taskException can be null
   */
  public TaskResultImpl(TKIID tkiid, TaskException taskException)
  {
    // Neither argument is checked; a null exception means the task was processed successfully.
    _tkiid = tkiid;
    _taskException = taskException;
  }


  public final TKIID getTKIID()
  {
    return _tkiid;
  }


  public final TaskException getTaskException()
  {
    return _taskException;
  }
}
