package com.ibm.task.core.observer;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskStateObserverWrapper;
import com.ibm.bpe.database.Tom;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.EventManager;

/**
 * This wrapper class forwards task state notifications of the TOM layer
 * to the observer event handling of the EventManager.
 */
public class TaskStateObserverWrapperImpl implements TaskStateObserverWrapper
{
  /**
   * COPYRIGHT
   */
  public final static String COPYRIGHT1 =
    "\n\n(C) Copyright Example Vendor 2007.\n\n";

  private final CallContext _callContext;

  /**
   * Constructor using an existing call context.
   * @param callContext
   */
  public TaskStateObserverWrapperImpl(CallContext callContext)
  {
    _callContext = callContext;
  }
  
  /**
   * Builds its own CallContext around the given Tom so that notifications can be forwarded without
   * an existing context.
   */
  public TaskStateObserverWrapperImpl(final Tom tom)
  {
    final CallContextImpl cc = new CallContextImpl();
    cc.setTom(tom);
    _callContext = cc;
  }
  
  /**
   * Forward the task deleting call to the EventManager
   * to run on the observer.
   * @param task
   * @param tom
   */
  public void taskDeleted(TaskInstance task, Tom tom)
  {
    // The tom argument is not used; events always go through the CallContext that was given or
    // built in the constructor.
    EventManager.getInstance().handleObserverEventTaskDeleted(task, _callContext);
  }

}
