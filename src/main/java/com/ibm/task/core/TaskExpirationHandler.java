/*
 * Expires a human task, either by loading it from its TKIID (processExpiration) or by working on
 * an instance the caller already holds (process). Both paths do nothing for a task already in an
 * end state. Otherwise they switch to the task's application class loader, hand a
 * TaskExpiredException to the reply handler, then resume the task, expire it through expireTask
 * and notify the parent, restoring the class loader in a finally block. expireTask first deals
 * with the subtasks of the chain's last task, then expires the whole chain while cancelling each
 * member's scheduled escalations. The Tom taken from the call context in the constructor serves
 * every method.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskExpiredException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * <b>Title: Handles the expiration of a task.</b>
 */
public class TaskExpirationHandler
{

  /** Copyright statement */
  public static final String COPYRIGHT = "\n" + "\n" + "(C) Copyright Example Corporation 2009, 2010." + "\n" + "\n";

  // Instance variables
  private TKIID _tkiid;
  /**
   * Context passed to every CoreHelper, TaskStateManager and TaskChainHelper call; it is cast to
   * CallContextImpl when the application name is recorded.
   */
  private CallContext _callContext;
  /**
   * Taken once from the call context in the constructor, then used for the reply handler, the
   * chain lookup and the subtask query.
   */
  private Tom _tom;


  /**
   * Constructor.
   * 
   * @param tkiid
   * @param callContext
   */
  public TaskExpirationHandler(TKIID tkiid, CallContext callContext)
  {
    // The precondition checks run only when an argument is missing, and each one names which of
    // the two arguments was null.
    if (tkiid == null || callContext == null)
    {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(callContext != null, "callContext object is null");
    }

    _tkiid = tkiid;
    _callContext = callContext;
    _tom = _callContext.getTom();
  }


  /**
   * Handles the expiration of the task identified by the TKIID.
   * 
   * @throws TaskException
   */
  public void processExpiration() throws TaskException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(_tkiid);

    // The request is not checked; the task may already be deleted.
    TaskInstance taskInstance = null;

    try
    {
      // ECheckRequestType.NONE skips request checking, so a timer can expire a task no matter who
      // is authorized. DONT_SETUP_CLASSPATH is passed because the class loader is set up further
      // down from the task's application name.
      taskInstance = CoreHelper.taskMethodBegin(_tkiid, true, ETaskInstanceAction.UPDATE, CoreHelper.ECheckRequestType.NONE, CoreHelper.DONT_SETUP_CLASSPATH, _callContext);
    }
    catch (TaskDoesNotExistException tdnex)
    {
      // The task is already deleted; handled below.
    }
    catch (TaskNotAuthorizedException notAuthorized)
    {
      // With no request check asked for, this exception and the three below are treated as
      // impossible. Each is recorded through FFDC and turned into a failed assertion rather than
      // rethrown.
      FFDCFilter.processException(notAuthorized, TaskExpirationHandler.class.getName() + ".processExpiration" , "124",
        this);
      Assert.assertion(false, "'TaskNotAuthorizedException' should not occur, request shouldn't be checked.");
    }
    catch (WrongKindException e)
    {
      FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration" , "127",
        this);
      Assert.assertion(false, "'WrongKindException' should not occur, request shouldn't be checked.");
    }
    catch (WrongTaskStateException e)
    {
      FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration" , "130",
        this);
      Assert.assertion(false, "'WrongTaskStateException' should not occur, request shouldn't be checked.");
    }
    catch (IsNotTopLevelTaskException e)
    {
      FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration" , "133",
        this);
      Assert.assertion(false, "'IsNotTopLevelTaskException' should not occur, request shouldn't be checked.");
    }

    // A null instance here means the lookup did not return one, for example because
    // TaskDoesNotExistException was caught above. The expiration message is then dropped without
    // raising an error.
    if (taskInstance == null) // meaning task is already deleted
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Info: Task (" + _tkiid
            + ") is already deleted. This message will be ignored.");
    }
    else
    {
      // unset scheduling Id
      try
      {
        // The scheduler ID is cleared before the end-state check, so a task that has already
        // finished also stops referring to the timer that fired.
        taskInstance.setSchedulerID(null);
      }
      catch (InvalidLengthException nex)
      {
        FFDCFilter.processException(nex, TaskExpirationHandler.class.getName() + ".processExpiration", "148", this, new Object[]
        { taskInstance });
        // Setting a null ID is not expected to exceed any length limit, so this branch is reported
        // as an assertion.
        Assert.assertion(false, "Should never occur");
      }

      // The task is already in an end state (completed,cancelled or expired). Nothing needs to be
      // done here.
      if (TaskStateManager.isTaskInEndState(taskInstance, _callContext))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Info: Task (" + _tkiid
              + ") expired after task has been finished. State change will be ignored.");
      }
      else
      {
        // Use the application class loader of the task's application, if any.
        ClassLoader orgClassLoader = null;

        try
        {
          // Only tasks that carry an application name switch class loaders. Otherwise
          // orgClassLoader stays null and the finally block restores nothing.
          if (taskInstance.getApplicationName() != null)
          {
            orgClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(taskInstance.getApplicationName());
            ((CallContextImpl) _callContext).setApplicationName(taskInstance.getApplicationName());
          }
          
          // Inform the reply handler about the expiration.
          CoreHelper.callReplyHandlerWithException(taskInstance, new TaskExpiredException(null)/* pass TaskExpiredException */, _tom);

          // Resume task, expire chain and notify parent
          try
          {
            // The order matters: the task is resumed, then the task and its chain are expired, and
            // only after that is the parent notified, so the parent never learns of the expiration
            // before the chain has expired.
            CoreHelper.resume2(taskInstance, _callContext);
            expireTask(taskInstance);
            CoreHelper.notifyParent(taskInstance, _callContext);
          }
          catch (ParallelRoutingTaskCompletionFailedException prtcfEx)
          {
            FFDCFilter.processException(prtcfEx, TaskExpirationHandler.class.getName() + ".processExpiration", "191", this, new Object[]{taskInstance});
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"unexpected ParallelRoutingTaskCompletionFailedException occurred when expiring task");
              TraceLog.trace(TraceLogger.LEVEL_FINE, prtcfEx);
            }
            // processExpiration rethrows this exception unchanged, whereas process wraps the same
            // exception in an UnexpectedFailureException.
            throw prtcfEx;
          }
          catch (UnexpectedFailureException ufEx)
          {
            FFDCFilter.processException(ufEx, TaskExpirationHandler.class.getName() + ".processExpiration", "200", this, new Object[]{taskInstance});
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"unexpected UnexpectedFailureException occurred when expiring task");
              TraceLog.trace(TraceLogger.LEVEL_FINE, ufEx);
            }
            throw ufEx;
          }
          catch (SchedulingFailedException sfEx)
          {
            FFDCFilter.processException(sfEx, TaskExpirationHandler.class.getName() + ".processExpiration", "209", this, new Object[]{taskInstance});
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"unexpected SchedulingFailedException occurred when expiring task");
              TraceLog.trace(TraceLogger.LEVEL_FINE, sfEx);
            }
            throw sfEx;
          }
        }
        finally
        {
          if (orgClassLoader != null)
          {
            // This runs on both success and failure, so a thrown exception never leaves the thread
            // on the task's application class loader.
            CoreHelper.restoreClassLoader(orgClassLoader);
          }
        }
      } // end if( task_expiration_of_finished_task)
    } // end if( task_data_does_not_exist )

    if (TraceLog.isTracing)
      TraceLog.exit(_tkiid);
  }


  /**
   * Handles the expiration of the given task instance.
   * 
   * @throws TaskException
   */
  public void process(TaskInstance taskInstance) throws TaskException
  {
    // Unlike processExpiration, this path does no task lookup and does not clear the scheduler ID.
    // The caller supplies a loaded instance and must pass a non-null one.
    Assert.precondition(taskInstance != null, "taskInstance is null");

    if (TraceLog.isTracing)
      TraceLog.entry(_tkiid);

    // The task is already in an end state (completed,cancelled or expired). Nothing needs to be
    // done here.
    if (TaskStateManager.isTaskInEndState(taskInstance, _callContext))
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Info: Task (" + _tkiid
            + ") expired after task has been finished. State change will be ignored.");
    }
    else
    {
      ClassLoader orgClassLoader = null;

      try
      {
        if (taskInstance.getApplicationName() != null)
        {
          orgClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(taskInstance.getApplicationName());
          ((CallContextImpl) _callContext).setApplicationName(taskInstance.getApplicationName());
        }

        // Inform the reply handler about the expiration.
        CoreHelper.callReplyHandlerWithException(taskInstance, new TaskExpiredException(null) /* pass TaskExpiredException */, _tom);

        // Resume task, expire chain and notify parent
        try
        {
          // Same order as in processExpiration: resume, expire the chain, then notify the parent.
          CoreHelper.resume2(taskInstance, _callContext);
          expireTask(taskInstance);
          CoreHelper.notifyParent(taskInstance, _callContext);
        }
        catch (ParallelRoutingTaskCompletionFailedException prtcfEx)
        {
          FFDCFilter.processException(prtcfEx, TaskExpirationHandler.class.getName() + ".process", "270", taskInstance);
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected ParallelRoutingTaskCompletionFailedException occurred when expiring task: "+taskInstance.traceString());
            TraceLog.trace(TraceLogger.LEVEL_FINE, prtcfEx);
          }
          // The routing failure is wrapped with an empty argument array, so callers of process see
          // it only as an UnexpectedFailureException.
          throw new UnexpectedFailureException(new Object[]{}, prtcfEx);
        }
        catch (UnexpectedFailureException ufEx)
        {
          FFDCFilter.processException(ufEx, TaskExpirationHandler.class.getName() + ".process", "277", taskInstance);
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected UnexpectedFailureException occurred when expiring task: "+taskInstance.traceString());
            TraceLog.trace(TraceLogger.LEVEL_FINE, ufEx);
          }
          throw ufEx;
        }
        catch (SchedulingFailedException sfEx)
        {
          FFDCFilter.processException(sfEx, TaskExpirationHandler.class.getName() + ".process", "284", taskInstance);
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected SchedulingFailedException occurred when expiring task: "+taskInstance.traceString());
            TraceLog.trace(TraceLogger.LEVEL_FINE, sfEx);
          }
          throw sfEx;
        }
      }
      finally
      {
        if (orgClassLoader != null)
        {
          CoreHelper.restoreClassLoader(orgClassLoader);
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Expire the task and all tasks in the chain.
   * 
   * @param taskInstance
   * @throws UnexpectedFailureException
   */
  protected void expireTask(TaskInstance taskInstance) throws UnexpectedFailureException, SchedulingFailedException
  {
    // The end state is checked again here because expireTask also runs recursively for subtasks,
    // and some of them may already be finished.
    if (TraceLog.isTracing)
      TraceLog.entry(taskInstance.getTKIID());

    // The task is already in an end state (completed,cancelled or expired). Nothing needs to be
    // done here.
    if (TaskStateManager.isTaskInEndState(taskInstance, _callContext))
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Info: Task (" + _tkiid
            + ") expired after task has been finished. State change will be ignored.");
    }
    else
    { // begin: if( not_task_end_state)
      // If the last task in the chain is waiting for subtasks, then handle its subtasks first.

      TaskInstance lastTaskInChain = CoreHelper.getLastTaskInChain(taskInstance, true /* include */, _tom);

      // Only the last task of the chain, the task itself included, is checked for pending
      // subtasks. Earlier chain members are handled by expireChain alone.
      if (lastTaskInChain.getIsWaitingForSubtask())
      {
        // For assignment type 1, each subtask is expired recursively and the waiting-for-subtask
        // flag is then cleared. For any other assignment type, all subtasks are terminated instead
        // of expired.
        if (lastTaskInChain.getAssignmentType() == 1)
        {
          List<TaskInstance> subTaskInstances = _tom.getSubTaskInstancesWithUR(lastTaskInChain.getTKIID());
          for (TaskInstance subTaskInstance : subTaskInstances)
          {
            // Each subtask goes through the same end-state check, its own chain and its own
            // subtasks, so nested subtasks are expired depth-first.
            expireTask(subTaskInstance);
          }
          // This will change scheduling flag properly.
          try
          {
            // The flag is cleared only after every subtask has been expired. A
            // SchedulingEscalationFailedException from setting it to false is treated as
            // impossible and reported through an assertion.
            TaskStateManager.setTaskWaitingForSubTask(lastTaskInChain, false, _callContext);            
          }
          catch (SchedulingEscalationFailedException schedulingFailedException)
          {
            // A SchedulingFailedException should not occur, when setting waitingForSubTask flag to FALSE.
            FFDCFilter.processException(schedulingFailedException, TaskExpirationHandler.class.getName() + ".processExpiration", "345", lastTaskInChain);
            Assert.assertion(false, "SchedulingFailedException should not occur here, setting waitingForSubTask=false");
          }
        }
        else
        {
          // Terminate all subtasks.
          CoreHelper.terminateAllSubtasks(lastTaskInChain, _callContext);
        }

      }

      // Expire the task chain, cancelling the scheduled escalations of each task.
      try
      {
        // expireChain applies the given ChainPolicy to tasks of the chain. This policy cancels
        // their scheduled escalations so that no escalation fires for an expired task.
        TaskChainHelper.expireChain(taskInstance, new TaskChainHelper.ChainPolicy()
        {
          public void execute(TaskInstance taskInstance_, CallContext callContext_) throws UnexpectedFailureException
          {
            EscalationManager.cancelScheduledEscalations(taskInstance_, callContext_);
          }
        }, _callContext);
      }
      catch (PolicyException pex)
      {
        // PolicyException carries the exception that execute threw. Because execute declares only
        // UnexpectedFailureException, the cast further down assumes that type when the exception
        // is rethrown.
        Exception xcpt = pex.getException();
        FFDCFilter.processException(xcpt, TaskExpirationHandler.class.getName() + ".expireTask" , "351", this,
          new Object[]
          { taskInstance });
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);

        throw (UnexpectedFailureException) xcpt;
      }
    } // end: if( not_task_end_state)

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
}
