package com.ibm.task.core;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.ReplyHandler;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.scheduler.TimerPolicy;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.List;

public class CoreHelper
{
  /**
   * Replaces the modeled deletion and expiry durations with infinite ones for the task kinds and
   * positions checked below. All other tasks keep their modeled values.
   */
  static void overrideModeledDurations(TaskInstance taskInstance)
  {
    String durationValue = null;
    switch (taskInstance.getKind())
    {
      case 103:
        if (taskInstance.getIsInline() && taskInstance.getContainmentContextID() instanceof PIID)
        {
          // inline task contained in a process instance: use an infinite duration
          durationValue = "DURATION_INFINITE";
        }
        break;
    }
    // Hierarchy position 2 also forces infinite durations, unless the kind check above has already
    // chosen a value.
    if (durationValue == null && taskInstance.getHierarchyPosition() == 2)
    {
      // task at hierarchy position 2: use an infinite duration
      durationValue = "DURATION_INFINITE";
    }
    if (durationValue != null)
    {
      try
      {
        // Both durations always get the same value. Modeled durations are replaced only when one
        // of the rules above matched.
        taskInstance.setDurationUntilDeleted(durationValue);
        taskInstance.setDurationUntilExpires(durationValue);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e)
      {
        FFDCFilter.processException(e, CoreHelper.class.getName() + ".overrideModeledDurations", "5525", CoreHelper.class);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception setting duration to DURATION_INFINITE");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        // A fixed constant is not expected to exceed the column length, so this failure is treated
        // as a programming error.
        Assert.assertion(false, "InvalidLengthException should not occur here, copying from one column to another");
      }
    }
  }
  
  /**
   * Update containment context IDs of an inactive task. Only replaces the containment context IDs of the task,
   * its descriptions, reply handler, message instance and work item associations (instead of creating new rows).
   * Java objects referencing these child objects might still be dangling and updating them will again put 
   * the state out of sync.
   * As a result, clients that interact beyond the persistent state are responsible for their own consistency.
   * @param task the task instance for which to replace the containment context ID
   * @param newTaskContainmentContextID the containment context ID of the child object, either a new PIID of a new ACOID
   */
  static void replaceContmtCtxIDsForInactiveTasks(
    TaskInstance task,
    OID newTaskContainmentContextID,
    CallContext context)
  {
    TKIID tkiid = task.getTKIID();
    
    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid, newTaskContainmentContextID);
    }
    // either new origin PIID or new origin ACOID
    Assert.precondition(newTaskContainmentContextID instanceof PIID || newTaskContainmentContextID instanceof ACOID,
        "newTaskContainmentContextID instanceof PIID || newTaskContainmentContextID instanceof ACOID");
    // Only a top-level task may be moved to a new containment context.
    Assert.precondition(task.getTopTKIID() == tkiid, "Task must be top level");
    final Tom tom = context.getTom();
    task.setContainmentContextID(newTaskContainmentContextID);
    // This must stay after the task's own containment context ID is set, because it is given the
    // updated task. The artifacts receive this derived ID, asserted to be a PIID or a TKIID, not
    // the new ID itself.
    OID containmentCtxIdForTaskArtifacts = getContainmentCtxIdForTaskArtifacts(task, context);
    // task artifacts
    Assert.assertion(containmentCtxIdForTaskArtifacts instanceof PIID
        || containmentCtxIdForTaskArtifacts instanceof TKIID,
        "containmentCtxIdForTaskArtifacts instanceof PIID || containmentCtxIdForTaskArtifacts instanceof TKIID");
    List<TaskInstLDesc> descriptions = task.getLDescriptions(tom);
    for (TaskInstLDesc description : descriptions) {
      String locale = description.getLocale();
      // The row is re-read by TKIID and locale with the for-update flag, so the object changed is
      // the one fetched for update and not the list element.
      description = tom.getTaskInstLDesc(tkiid, locale, true);
      description.setContainmentContextID(containmentCtxIdForTaskArtifacts);
    }
    // The reply handler is optional. A null result leaves nothing to update.
    ReplyHandler replyHandler = task.getReplyHandler(tom, true);
    if (replyHandler != null) {
      replyHandler.setContainmentContextID(containmentCtxIdForTaskArtifacts);
    }
    // The message instance is optional too. A null result is skipped.
    TaskMessageInstance messageInstance = tom.getTaskMessageInstance(tkiid, 1, true);
    if (messageInstance != null) {
      messageInstance.setContainmentContextID(containmentCtxIdForTaskArtifacts);
    }
    // work item associations
    AssignmentHandler.updateWIAssocOId(task, 9, containmentCtxIdForTaskArtifacts, context);
    AssignmentHandler.updateWIAssocOId(task, 5, containmentCtxIdForTaskArtifacts, context);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(containmentCtxIdForTaskArtifacts);
    }
  }
  
  /**
   * Returns the priority for a task. This is either the template's fixed value, or its priority
   * definition with variables replaced and parsed as an integer.
   */
  private static Integer resolveTaskPriority(TaskTemplate template, TaskInstance task, CallContext context) 
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("TKTID = " + template.getTKTID() + " - TKIID = " + task.getTKIID());
    }

    boolean useDefaultPrio = false;
    String prioDefintion = template.getPriorityDefinition();
    Integer retPriority = null;
    
    // Without a priority definition the template's fixed priority is returned as is, with no range
    // check and no warning.
    if (prioDefintion == null)
    {
      retPriority = template.getPriority();
    } 
    else
    {
      prioDefintion = VariableHandler.replaceVariables(prioDefintion,
                                                       task, null, context);
      
      try
      {
        // The definition is parsed only after variable replacement, so a definition that resolves
        // to "7" gives 7, while one that resolves to "-3" or to "high" falls back to the default
        // below.
        retPriority = new Integer(prioDefintion);
        if (retPriority.intValue() < 0)
          useDefaultPrio = true;
      } catch (NumberFormatException parFormatExcpt)
      {
        useDefaultPrio = true;
      }
      
      if (useDefaultPrio)
      {
        logNLSMessage(
          MessageLogger.TYPE_WARNING,
          "Core.PriorityCannotBeResolved", // msgId
          new Object[]{template.getPriorityDefinition(), prioDefintion}, //msgParamArr
          null // messageLogger
        );
        // Any negative or non-numeric result gets the default priority 5. The warning carries both
        // the modeled definition and the resolved string.
        retPriority = new Integer(5);
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit("task priority: " + retPriority);
    }
    return retPriority;
  }
  
  static void replaceVariablesForCalendar(TaskInstance taskInstance, CallContext callContext)
    throws InvalidLengthException
  {
    // The precondition asserts are reached only when an argument is null.
    if (taskInstance == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "task instance is null");
      Assert.precondition(callContext != null, "CallContext object is null");
    }
      
    TKIID tkiid = taskInstance.getTKIID();
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(taskInstance.getName() + " / " + tkiid);
      }
      String oldValue = taskInstance.getJndiNameCalendar();
      // Variables are replaced only when the value contains '%'. An unchanged result is not
      // written back.
      if ((oldValue != null) && oldValue.indexOf('%') > -1) // only if % contained
      {
        String newValue = VariableHandler.replaceVariables(oldValue, taskInstance, callContext);
        if (!oldValue.equals(newValue)) // new value was generated, could also have been the same 
        {
          // Results longer than 254 UTF-8 bytes are truncated before the setter is called, so its
          // length check is not expected to fail. If it does, the error is rethrown as the task
          // API InvalidLengthException.
          if (StringUtilities.getLengthUTF8(newValue) > 254)
          {
            String truncatedValue = StringUtilities.truncateUTF8(newValue, 254);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINER,
                             "Error: after replacing value for calendar JNDI '" +
                             oldValue + "' the result is too long '" + newValue + 
                             "', has been truncated to '" + truncatedValue + "'.");
            newValue = truncatedValue;
          }
  
          try
          {
            taskInstance.setJndiNameCalendar(newValue);
          }
          catch (com.ibm.bpe.api.InvalidLengthException e)
          {
            FFDCFilter.processException(e, CoreHelper.class.getName() + ".replaceVariablesForCalendar", "5398", CoreHelper.class, new Object[] {taskInstance, newValue});
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Calendar JNDI '" + taskInstance.getJndiNameCalendar() + "' cannot be set to '" + newValue + "'");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw new InvalidLengthException(e.getMessageVariables(),e);        
          }
        }
      }
      oldValue = taskInstance.getCalendarName();
      // The calendar name follows the same rules as the calendar JNDI name: replace only on '%',
      // write only on change, truncate to 254 UTF-8 bytes.
      if ((oldValue != null) && oldValue.indexOf('%') > -1) // only if % contained
      {
        String newValue = VariableHandler.replaceVariables(oldValue, taskInstance, callContext);
        if (!oldValue.equals(newValue)) // new value was generated, could also have been the same 
        {
          if (StringUtilities.getLengthUTF8(newValue) > 254)
          {
            String truncatedValue = StringUtilities.truncateUTF8(newValue, 254);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINER,
                             "Error: after replacing value for calendar name '" +
                             oldValue + "' the result is too long '" + newValue + 
                             "', has been truncated to '" + truncatedValue + "'.");
            newValue = truncatedValue;
          }
  
          try
          {
            taskInstance.setCalendarName(newValue);
          }
          catch (com.ibm.bpe.api.InvalidLengthException e)
          {
            FFDCFilter.processException(e, CoreHelper.class.getName() + ".replaceVariablesForCalendar", "5425", CoreHelper.class, new Object[] {taskInstance, newValue});
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Calendar JNDI '" + taskInstance.getCalendarName() + "' cannot be set to '" + newValue + "'");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw new InvalidLengthException(e.getMessageVariables(),e);        
          }
        }
      }
    } finally {
      // The exit trace is written even when an InvalidLengthException leaves the method.
      if (TraceLog.isTracing)
      {
        TraceLog.exit(taskInstance.getName() + " / " + tkiid);
      }
    }
  }
  
  static void replaceVariablesForDescription(TaskInstance taskInstance, CallContext callContext)   
    throws InvalidLengthException
  {
    if (taskInstance == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "task instance is null");
      Assert.precondition(callContext != null, "CallContext object is null");
    }
      
    TKIID tkiid = taskInstance.getTKIID();
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(taskInstance.getName() + " / " + tkiid);
      }
      Tom tom = callContext.getTom();
      List<TaskInstLDesc> descList = taskInstance.getLDescriptions(tom);
      for (TaskInstLDesc taskInstLDesc : descList)
      {
        String oldDescription = taskInstLDesc.getDescription();
        if ((oldDescription != null) && oldDescription.indexOf('%') > -1) // only if % contained
        {
          String newDescription = VariableHandler.replaceVariables(oldDescription, taskInstance, callContext);
          if (!oldDescription.equals(newDescription)) // new value was generated, could also have been the same 
          {
            // Descriptions have the same 254-byte limit as the other replaced fields. Each locale
            // is truncated on its own.
            if (StringUtilities.getLengthUTF8(newDescription) > 254)
            {
              String truncatedDescription = StringUtilities.truncateUTF8(newDescription, 254);
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER,
                               "Error: Description '" + newDescription + "' " +
                               "after replacing value(s) is too long, truncated to: " +
                               truncatedDescription);
              newDescription = truncatedDescription;
            }
            
            String locale = taskInstLDesc.getLocale();
            // A description from the list is re-read for update only when it was not fetched for
            // update already.
            if (!taskInstLDesc.isForUpdate())
            {
              taskInstLDesc = tom.getTaskInstLDesc(tkiid, locale, true);
            }
            setDescription(taskInstance, taskInstLDesc, newDescription, callContext);           
          }
        }
      }
    } finally {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(taskInstance.getName() + " / " + tkiid);
      }
    }
  }
  
  static void replaceVariablesForTaskType(TaskInstance taskInstance, CallContext callContext)
    throws InvalidLengthException
  {
    if (taskInstance == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
      }
      String oldValue = taskInstance.getType();
      if ((oldValue != null) && oldValue.indexOf('%') > -1) // only if % contained
      {
        String newValue = VariableHandler.replaceVariables(oldValue, taskInstance, callContext);
        if (!oldValue.equals(newValue)) // new value was generated, could also have been the same 
        {
          // The task type uses the same 254-byte truncation before being set.
          if (StringUtilities.getLengthUTF8(newValue) > 254)
          {
            String truncatedValue = StringUtilities.truncateUTF8(newValue, 254);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINER,
                             "Error: task type '" + newValue + "' " +
                             "after replacing value(s) is too long, truncated to: " +
                             truncatedValue);
            newValue = truncatedValue;
          }

          try
          {
            taskInstance.setType(newValue);
          }
          catch (com.ibm.bpe.api.InvalidLengthException e)
          {
            FFDCFilter.processException(e, "CoreHelper.replaceVariablesForTaskType", "5136", taskInstance, new Object[] {newValue});
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Task Type '" + oldValue + " cannot be set to '" + newValue + "'");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw new InvalidLengthException(e.getMessageVariables(),e);
          }
        }
      }
    } finally {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(taskInstance.getName() + " / " + taskInstance.getTKIID());
      }
    }
  }
  
  static void replaceVariablesForWorkBasket(TaskInstance taskInstance, CallContext callContext)
    throws InvalidLengthException
  {
    if (taskInstance == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(taskInstance.getTKIID());
      }
      String oldValue = taskInstance.getWorkBasket();
      if ((oldValue != null) && oldValue.indexOf('%') > -1) // only if % contained
      {
        String newValue = VariableHandler.replaceVariables(oldValue, taskInstance, callContext);
        if (!oldValue.equals(newValue)) // new value was generated, could also have been the same 
        {
          // The work basket uses the same 254-byte truncation before being set.
          if (StringUtilities.getLengthUTF8(newValue) > 254)
          {
            String truncatedValue = StringUtilities.truncateUTF8(newValue, 254);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINER,
                  "Error: workBasket '" + newValue + "' " +
                  "after replacing value(s) is too long, truncated to: " +
                  truncatedValue);
            newValue = truncatedValue;
          }

          try
          {
            taskInstance.setWorkBasket(newValue);
          }
          catch (com.ibm.bpe.api.InvalidLengthException e)
          {
            FFDCFilter.processException(e, CoreHelper.class.getName() + ".replaceVariablesForWorkBasket", "5722", taskInstance, new Object[] {oldValue, newValue});
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkBasket '" + oldValue + " cannot be set to '" + newValue + "'");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw new InvalidLengthException(e.getMessageVariables(), e);
          }
        }
      }
      else if (TraceLog.isTracing)
      {
        // Values without '%' are only traced. They are never rewritten.
        TraceLog.trace(TraceLogger.LEVEL_FINE,
          "WorkBasket: '" + oldValue + " does not contain replacement variables");
      }
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(taskInstance.getTKIID());
      }
    }
  }
  
  /**
   * Restore the thread's context class loader with the specified class loader.
   * @param classLoader class loader to restore as the thread's context class loader.
   */
  public static void restoreClassLoader(final ClassLoader classLoader)
  {
    // Runs in a privileged block so setting the context class loader is checked against this
    // class's permissions and not those of every caller on the stack.
    AccessController.doPrivileged(new PrivilegedAction<Void>()
    {
      @Override
      public Void run()
      {
        Thread.currentThread().setContextClassLoader(classLoader);
        return null;
      }
    });
  }
  
  /**
   * Suspends the given task or task pair. Executes the specified policy that determines when the suspended task 
   * should be resumed. <code>CallContext</code> has to be in a started state.
   * 
   * @param taskInstance main or start task
   * @param timerPolicy timer policy to set resumption time
   * @param callContext context object to be used for the sequence of calls
   * 
   * @throws SchedulingFailedException if the configured policy fails to schedule the resumption
   * @throws UnexpectedFailureException unexpected failure during call
   */
  public static void suspend(TaskInstance taskInstance, TimerPolicy timerPolicy, CallContext callContext)
      throws SchedulingFailedException, UnexpectedFailureException
  {
    // Argument checks come first. The assertions inside run only when one of the arguments is
    // null.
    if (taskInstance == null || timerPolicy == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(timerPolicy != null, "timerPolicy is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    // Calling this on a task that is already suspended is a precondition failure. The recursive
    // path in suspendTask handles already suspended tasks instead.
    if (taskInstance.getIsSuspended()){
      Assert.precondition(false, "task is already suspended - don't call this method");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstance.getTKIID(), timerPolicy);
    }

    // Suspension always starts at the first task of a chain, even when a later task was passed in.
    taskInstance = getStartingTask(taskInstance, callContext);
    
    // The policy runs before any state change. If it throws SchedulingFailedException, the task
    // and its chain stay unsuspended.
    timerPolicy.run(taskInstance, callContext);
    suspendTask(taskInstance, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }    
  }
  
  /**
   * Internal method to set a task instance suspended. Calls itself recursively, if
   * follow-on tasks are part of the chain or sub tasks are waited for.
   * 
   * @param taskInstance - task to suspend; it is locked for update if it is not yet.
   * @param callContext - must be in started state
   * @throws UnexpectedFailureException failure during method execution.
   */
  private static void suspendTask(TaskInstance taskInstance, CallContext callContext)
      throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstance.traceString());
    }
    
    // Tasks in an end state are skipped. This also stops the recursion through chains and sub
    // tasks.
    if (TaskStateManager.isTaskInEndState(taskInstance, callContext))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is in end-state, no need to suspend.");
      }
      return;
    }
    // The state change needs the task fetched for update. A missing task here is treated as an
    // impossible code path.
    if (!taskInstance.isForUpdate())
    {
      try
      {
        taskInstance = LockManager.getTask(
            taskInstance.getTKIID(), 
            taskInstance.getTopTKIID(), 
            true,
            callContext);
      }
      catch (TaskDoesNotExistException e)
      {
        FFDCFilter.processException(e, CoreHelper.class.getName() + ".suspendTask", "5804", CoreHelper.class);
        Assert.assertion(false, "Invalid code path");
      }
    }
    
    // Reached only through a chain or sub task that is already suspended. Only its pending
    // resumption timer is cancelled, and the recursion stops at this task.
    if (taskInstance.getIsSuspended())
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is already suspended - cancel existing timer ...");
      }
      // Cancel existing timer
      TaskTimerManager.cancelResumption(taskInstance, callContext);
    }
    else
    {
      TaskStateManager.setTaskSuspended(taskInstance, callContext);
      // In this state the next task of the chain is suspended too. Otherwise sub tasks are
      // suspended only while this task waits for them.
      if (taskInstance.getState() == 101)
      {
        // Suspend next in chain
        TaskInstance followOnTask = getNextTaskInChain(taskInstance, false, callContext.getTom());
        suspendTask(followOnTask, callContext);
      }
      else if(taskInstance.getIsWaitingForSubtask())
      {
        // Suspend sub tasks of the suspended task 
        List<TaskInstance> subtasks = callContext.getTom().getSubTaskInstancesWithUR(taskInstance.getTKIID());
        for (TaskInstance subtaskInstance : subtasks)
        {
          suspendTask(subtaskInstance, callContext);
        }
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Resume task without scheduling a timer.
   * 
   * @param taskInstance - if chained task, the starting task of the chain is resumed
   * @param callContext - must be in started state
   * 
   * @throws UnexpectedFailureException unexpected failure during call
   */
  public static void resume2(TaskInstance taskInstance, CallContext callContext)
      throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstance.getTKIID());
    }
    taskInstance = getStartingTask(taskInstance, callContext);
    // If the starting task is not suspended, nothing is done and no timer is cancelled.
    if (taskInstance.getIsSuspended())
    {
      // The pending resumption timer is cancelled first so it cannot act on the task after it is
      // resumed here.
      TaskTimerManager.cancelResumption(taskInstance, callContext);
      resumeTask(taskInstance, callContext);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Update persistent object to resume the given task. Recursively resume the next task in chain
   * or suspended sub tasks.
   * 
   * @param taskInstance suspended task
   * @param callContext context object to be used for the sequence of calls (MUST be in started state)
   * @throws UnexpectedFailureException unexpected failure during call
   */
  static void resumeTask(TaskInstance taskInstance, CallContext callContext)
    throws UnexpectedFailureException
  {
    // Because of the combined check, the assertions are evaluated only when a precondition does
    // not hold.
    if (taskInstance == null || !taskInstance.getIsSuspended())
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(taskInstance.getIsSuspended(),  "taskInstance is not suspended - don't use this method");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstance.getTKIID());
    }
    
    TaskStateManager.setTaskResumed(taskInstance, callContext);
    Tom tom = callContext.getTom();
    if(taskInstance.getState() == 101)
    {
      // The follow-on task is passed on without checking its state. It must itself be suspended,
      // or the precondition of the recursive call fails.
      TaskInstance followOnTask = getNextTaskInChain(taskInstance, true, tom);
      resumeTask(followOnTask, callContext);
    }
    else if(taskInstance.getIsWaitingForSubtask())
    {
      List<TaskInstance> subTasks = tom.getSubTaskInstancesWithUR(taskInstance.getTKIID());
      // Only suspended sub tasks are resumed. Others are left unchanged.
      for (TaskInstance subTask : subTasks)
      {
        // recursively resume waiting sub tasks
        if (subTask.getIsSuspended())
        {
          // subtasks must be locked for recursive resumeTask to work
          subTask = (TaskInstance) LockManager.lockObject(subTask.getTKIID(), true, callContext);
          resumeTask(subTask, callContext);
        }
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
}
