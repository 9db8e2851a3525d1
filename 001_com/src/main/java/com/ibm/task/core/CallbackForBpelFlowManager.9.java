package com.ibm.task.core;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;

public class CallbackForBpelFlowManager
{
  // --------------------------------------------------------------------
  // Transfer Work Items
  // --------------------------------------------------------------------

  public static void transferWorkItem(PIID piid, int transferReason,
      String userId, String targetUserId, CallContext context) throws
      EverybodyWorkItemException, NotAuthorizedException,
      WorkItemManagerException, InvalidLengthException,
      ObjectDoesNotExistException, UserDoesNotExistException,
      TaskDelegationNotSupportedException, ApplicationVetoException
  {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object []
      {
          piid, userId, targetUserId, WorkItem.getReasonAsString(transferReason)
      });
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context: " + context);
    }

    if ((piid == null) || (context == null))
    {
      Assert.precondition(piid != null, "piid != null");
      Assert.precondition(context != null, "call context != null");
    }

    WorkItemManager wim = context.getWIM();
    Tom tom = context.getTom();
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);

    if (pi == null)
      Assert.assertion(false, "Process Instance is null");

    boolean checkUserAuthorization = true;

    if (pi.getTKIID() == null)
    {
      checkUserAuthorization = false;
    }

    // work items of reason 6 are transferred by transferProcessStarterWorkItem
    if (transferReason == 6)
    {
      // Reason 6 work items never go through this path; callers get WorkItemDoesNotExistException
      // here and must use transferProcessStarterWorkItem, which skips the user authorization
      // check.
      throw new WorkItemDoesNotExistException(null);
    }

    // execute special authorization check
    try
    {
      // When the process has no task instance, only the work-item check applies and the per-user
      // authorization check is skipped, so process-level work items can still be transferred.
      BFMAuthChecker.checkWIAuthorization(piid, pi.getTKIID(),
          2017, transferReason,
          checkUserAuthorization, context);
    }
    catch (InvalidAssignmentReasonException iare)
    {
      FFDCFilter.processException(iare, CallbackForBpelFlowManager.class.
          getName() + ".transferWorkItem", "6289",
          pi, new Object []
      {
          WorkItem.getReasonAsString(transferReason), context
      }
      );
      // An unsupported assignment reason is reported to the caller as missing authorization, so no
      // reason-specific detail reaches the API client; the original exception stays attached as
      // the cause.
      throw new NotAuthorizedException(new Object []
      {}
      , iare);
    }
    catch (LastAdminWorkItemException lawiex)
    {
      FFDCFilter.processException(lawiex, CallbackForBpelFlowManager.class.
          getName() + ".transferWorkItem", "6295",
          pi, new Object []
      {
          WorkItem.getReasonAsString(transferReason), context
      }
      );
      // The authorization check is not expected to raise this for a transfer, so reaching here is
      // an internal inconsistency and is asserted instead of being passed on.
      Assert.assertion(false, "Invalid exception");
    }
    catch (GroupWorkItemException gwiex)
    {
      FFDCFilter.processException(gwiex, CallbackForBpelFlowManager.class.
          getName() + ".transferWorkItem", "6301",
          pi, new Object []
      {
          WorkItem.getReasonAsString(transferReason), context
      }
      );
      Assert.assertion(false, "Invalid exception");
    }

    WIID wiid = null;

    try
    {
      wiid = getWI4Transfer(piid, pi.getTKIID(), transferReason, context);
    }
    catch (TaskDoesNotExistException fwde_inner)
    {
      FFDCFilter.processException(fwde_inner, CallbackForBpelFlowManager.class.
          getName() + ".transferWorkItem", "6844",
          pi, new Object []
      {
          WorkItem.getReasonAsString(transferReason), context
      }
      );
      // throw only WorkItemDoesNotExistException
      throw new WorkItemDoesNotExistException(null, fwde_inner);
    }

    // The work item is read with the second argument set to true before the transfer, so the row
    // the transfer changes is the one checked below.
    WorkItem wi = tom.getWorkItem(wiid, true);

    // Only user work items name a single person; group work items have a group name instead, so
    // the target user registry check is made only when there is no group.
    if (wi.getGroupName() == null) // UserWorkItem
    {
      // the "To" user needs to be valid (only for user WIs!)
      try
      {
        // Registry validation is skipped under JUnit, where no user registry is available; any
        // registered or unregistered target id is then accepted.
        if (!context.runsInJUnitEnvironment() &&
            (!UserRegistryProxy.validateUser(targetUserId, false)))
        {
          throw new UserDoesNotExistException(new Object []
          {
              targetUserId
          }
          );
        }
      }
      catch (UserRegistryException ure)
      {
        // user with "To" user does not exist
        throw new UserDoesNotExistException(new Object []
        {
            targetUserId
        }
        , ure);
      }
    }

    if (wiid != null)
    {
      TaskInstance ti = tom.getTaskInstance(pi.getTKIID(), false);
      EventManager.APIEventPreData eventData = null;

      try
      {
        // The pre-transfer event runs before the change, so an application veto stops the transfer
        // before the work item manager is touched; its returned data must reach the post event.
        eventData = EventManager.getInstance().
            handleAPIEventPreTransferWorkItem(ti, transferReason,
            userId, targetUserId, context);

        wim.transferWorkItem(wiid, userId, targetUserId);

        // Observer and post events fire only after a successful transfer. On failure the post
        // event still fires, with the mapped exception, so every pre event is paired with one post
        // event.
        EventManager.getInstance().
            handleObserverEventTaskWorkItemTransferred(ti, context,
            transferReason, userId, targetUserId);
        EventManager.getInstance().
            handleAPIEventPostTransferWorkItem(ti, transferReason,
            userId, targetUserId, null, eventData, context);
      }
      catch (com.ibm.bpe.api.InvalidLengthException ile)
      {
        // Work-item-manager exceptions are wrapped into the task API types before the post event
        // so listeners and callers see the same exception object.
        InvalidLengthException cilex = new InvalidLengthException(null, ile);

        EventManager.getInstance().
            handleAPIEventPostTransferWorkItem(ti, transferReason,
            userId, targetUserId, cilex, eventData, context);

        throw cilex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException odne)
      {
        WorkItemDoesNotExistException cwidneex =
            new WorkItemDoesNotExistException(null, odne);

        EventManager.getInstance().
            handleAPIEventPostTransferWorkItem(ti, transferReason,
            userId, targetUserId, cwidneex, eventData, context);

        throw cwidneex;
      }
      catch (RuntimeException runtimeEx)
      {
        // Runtime exceptions and errors are reported to listeners wrapped in a TaskException but
        // rethrown unchanged, so callers' own handling and transaction rollback are not altered.
        EventManager.getInstance().
            handleAPIEventPostTransferWorkItem(ti, transferReason,
            userId, targetUserId, new TaskException(null, runtimeEx), eventData,
            context);

        throw runtimeEx;
      }
      catch (Error error)
      {
        EventManager.getInstance().
            handleAPIEventPostTransferWorkItem(ti, transferReason,
            userId, targetUserId, new TaskException(null, error), eventData,
            context);

        throw error;
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }


  } // transferWorkItem

  public static void transferProcessStarterWorkItem(PIID piid, String userId,
      String targetUserId, CallContext context) throws
      EverybodyWorkItemException, NotAuthorizedException,
      WorkItemManagerException, InvalidLengthException,
      ObjectDoesNotExistException, UserDoesNotExistException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object []
      {
          piid, userId, targetUserId
      });
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context: " + context);
    }

    if ((piid == null) || (context == null))
    {
      Assert.precondition(piid != null, "piid != null");
      Assert.precondition(context != null, "call context != null");
      // Unlike transferWorkItem, this method returns early when an argument is missing, in case
      // assertions do not throw.
      return;
    }

    WorkItem wi = null;
    Tom tom = context.getTom();
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);

    if (pi == null)
      Assert.assertion(false, "Process Instance is null");

    TKIID task = pi.getTKIID();

    // execute special authorization check
    try
    {
      // The check is made for reason 6 with user authorization off; its result is the work item to
      // transfer, so no separate lookup is needed.
      wi = BFMAuthChecker.checkWIAuthorization(piid, task,
          2017,
          6, false, context);
    }
    catch (InvalidAssignmentReasonException iare)
    {
      // should never happen, but just in case
      FFDCFilter.processException(iare, CallbackForBpelFlowManager.class.
          getName() + ".transferWorkItem", "7009", pi, new Object []
      {
          piid, task, context
      }
      );
      Assert.assertion(false, "Invalid exception");
    }
    catch (LastAdminWorkItemException lawiex)
    {
      FFDCFilter.processException(lawiex, CallbackForBpelFlowManager.class.
          getName() + ".transferWorkItem", "7013", pi, new Object []
      {
          piid, task, context
      }
      );
      Assert.assertion(false, "Invalid exception");
    }
    catch (GroupWorkItemException gwiex)
    {
      FFDCFilter.processException(gwiex, CallbackForBpelFlowManager.class.
          getName() + ".transferWorkItem", "7017", pi, new Object []
      {
          piid, task, context
      }
      );
      Assert.assertion(false, "Invalid exception");
    }

    // A null work item means the authorization check found nothing to transfer; the explicit
    // return keeps the method from continuing if the assertion does not throw.
    if (wi == null)
    {
      Assert.assertion(false, "Workitem is null");
      return;
    }
    else
    {
      // The item is read again through Tom with the second argument set to true, so the group
      // check and transfer use the current row, not the copy from the authorization check.
      WorkItem _wi = context.getTom().getWorkItem(wi.getWIID(), true);

      if (_wi.getGroupName() == null) // UserWorkItem
      {
        // the "To" user needs to be valid (only for user WIs!)
        try
        {
          if (!context.runsInJUnitEnvironment() && (!UserRegistryProxy.validateUser(targetUserId, false)))
          {
            throw new UserDoesNotExistException(new Object []
            {
                targetUserId
            }
            );
          }
        }
        catch (UserRegistryException ure)
        {
          // user with "To" user does not exist
          throw new UserDoesNotExistException(new Object []
          {
              targetUserId
          }
          , ure);
        }
      }

      try
      {
        // No API events are raised for process-starter transfers; only the work item manager call
        // is made and its exceptions are mapped to the task API types.
        context.getWIM().transferWorkItem(_wi.getWIID(), userId, targetUserId);
      }
      catch (com.ibm.bpe.api.InvalidLengthException ile)
      {
        throw new InvalidLengthException(null, ile);
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException odne)
      {
        throw new WorkItemDoesNotExistException(null, odne);
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  } // transferProcessStarterWorkItem

  // --------------------------------------------------------------------
  // Delete tasks and child tasks
  // --------------------------------------------------------------------

  /**
   * Validates whether a task template may be deleted. A template may be deleted
   * if none of its child task instances is active, or, if deleteInstance is
   * true, if no foreign child tasks exist for it.
   * 
   * @param tktid
   *          the id of the template to be deleted
   * @param deleteInstance
   *          whether active child task instances may be deleted along with
   *          the template
   * @param tomCache
   *          the Tom used to access the database
   * @throws ChildTaskInstanceActiveException
   *           if the validation fails.
   * @throws TaskTemplateDoesNotExistException
   *           if the template could not be found.
   */
  public static void validateTaskTemplateDeletionReq(TKTID tktid,
      boolean deleteInstance, Tom tomCache) throws
      ChildTaskInstanceActiveException, TaskTemplateDoesNotExistException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object []
      {
          tktid, " - deleteInstance = ", Boolean.toString(deleteInstance)
      });
    }

    if ((tktid == null) || (tomCache == null))
    {
      Assert.precondition(tktid != null, "tktid is null");
      Assert.precondition(tomCache != null, "Tom is null");
      return;
    }

    // The template lookup and foreign child check run only when child instances exist; a template
    // with no child instances passes without being loaded, so a missing template is not reported
    // then.
    if (tomCache.existChildTaskInstanceForTemplate(tktid))
    {
      final TaskTemplate taskTemplate = tomCache.getTaskTemplate(tktid);

      if (taskTemplate == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: template with id '" +
              tktid + "' not found.");
        }

        throw new TaskTemplateDoesNotExistException(new Object []
        {
            tktid
        }
        );
      }

      /*
       * If child task instances are active and deleteInstance is false, throw
       * ChildTaskInstanceActiveException.
       */
      if (!deleteInstance)
      {
        // With child instances present and deleteInstance false, deletion is always refused,
        // whatever the state of the instances.
        throw new ChildTaskInstanceActiveException(
            new Object []
        {
            taskTemplate.getName()
        }
        );
      }

      /*
       * If child task instances are active and deleteInstance is true, the
       * template can only be deleted if no foreign child tasks exist for it.
       */
      if (CoreHelper.existForeignChildTasksForTemplate(taskTemplate,
          tomCache))
      {
        throw new ChildTaskInstanceActiveException(
            new Object []
        {
            taskTemplate.getName()
        }
        );
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Validates whether a task instance may be deleted. A task instance may be
   * deleted if it is a toplevel task.
   * 
   * @param tkiid
   *          the id of the task instance to be deleted
   * @param tomCache
   *          the Tom used to access the database
   * @throws ChildTaskInstanceActiveException
   *           if the validation fails.
   * @throws TaskDoesNotExistException
   *           if the task instance could not be found.
   */
  public static void validateTaskInstanceDeletionReq(TKIID tkiid,
      Tom tomCache) throws ChildTaskInstanceActiveException,
      TaskDoesNotExistException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object []
      {
          tkiid
      });
    }

    if ((tkiid == null) || (tomCache == null))
    {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(tomCache != null, "Tom is null");
      return;
    }

    // load task instance
    TaskInstance ti = tomCache.getTaskInstance(tkiid, false);

    if (ti == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task instance with " +
            "id '" + tkiid + "' not found.");
      }

      throw new TaskDoesNotExistException(new Object []
      {
          tkiid
      }, null);
    }
    else if (!tkiid.equals(ti.getTopTKIID()))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task with id '" +
            tkiid + "' is not a toplevel task.");
      }

      throw new ChildTaskInstanceActiveException(null, null);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Deletes a child task, which has to be a toplevel to-do task in an end
   * state.
   * 
   * @param tkiid
   *          the id of the child task to be deleted.
   * @param context
   *          the execution context
   * @throws TaskDoesNotExistException
   *           in case the task to be deleted cannot be found in the database
   * @throws WrongKindException
   *           if the task to be deleted is no toplevel to-do task
   * @throws WrongStateException
   *           in case the task is not in an end state and can hence not be
   *           deleted.
   */
  public static void deleteChildTask(TKIID tkiid, CallContext context) throws
      TaskDoesNotExistException, WrongKindException, WrongStateException
  {
    if ((tkiid == null) || (context == null))
    {
      Assert.assertion(tkiid != null, "tkiid != null");
      Assert.assertion(context != null, "context != null");
    }

    TraceLog.refreshCachedSettings();

    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(tkiid);

      // The current action is saved because taskMethodBegin sets it on the context; the inner
      // finally restores it on every exit, including the early return and thrown exceptions.
      int nAction = context.getAction();

      try
      {
        // Perform method begin procedure.
        TaskInstance taskInstance = CoreHelper.taskMethodBegin(tkiid,
            3037, CoreHelper.DONT_CHECK_REQUEST,
            CoreHelper.DONT_SETUP_CLASSPATH, context);

        // A null task instance from the begin procedure ends the call silently instead of raising
        // an error.
        if (taskInstance == null)
        {
          return;
        }

        // only toplevel to-do task instances with child autonomy can be deleted
        if (taskInstance.getKind() != 105)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task with id '" +
                tkiid + "' is not a to-do task.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, taskInstance.traceString());
          }

          throw ExceptionSupportUtil.createWrongTaskKindException(
              taskInstance, 3037, context, null);
        }

        if (!taskInstance.getIsChild())
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task with id '" +
                tkiid + "' is not a to-do task with CHILD autonomy.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, taskInstance.traceString());
          }

          throw ExceptionSupportUtil.createIsChildException(
              taskInstance, context, null);
        }

        if (taskInstance.getHierarchyPosition() != 0)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task with id '" +
                tkiid + "' is not a toplevel task.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, taskInstance.traceString());
          }

          throw ExceptionSupportUtil.createWrongTaskKindException(
              taskInstance, 3037, context, null);
        }

        // The task has to be in an end state
        if (!CallbackForBpelFlowManager.isInEndState(tkiid, context))
        {
          WrongTaskStateException e =
              ExceptionSupportUtil.createWrongTaskStateException(taskInstance,
              1, context, null);

          FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() +
                  ".deleteChildTask", "6500",
                  CallbackForBpelFlowManager.class,
                  new Object[] { tkiid, taskInstance, context });

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task with " +
                "id '" + tkiid + "' is not in an endstate.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, taskInstance.traceString());
          }

          throw e;
        }

        // -- DO THE DELETE ----------------------------------
        // first get a X-lock on ti row in the DB to avoid concurrency problems
        TaskInstance.getXLockOnDb(context.getTom(), tkiid);

        // delete all active timers for the task
        TaskTimerManager.cancelAllTimers(taskInstance, context);

        // delete all scheduled escalation for the task
        EscalationManager.cancelAllScheduledEscalations(taskInstance, context);

        // Work items are removed before the task rows so none remain pointing at a deleted task;
        // observers are told only after everything has been deleted.
        context.getWIM().deleteWorkItems(taskInstance.getTKIID());

        // delete task and child tasks
        CoreHelper.deleteTaskAndChildTasks(taskInstance, context);

        // let observers know that a task instance has been deleted
        EventManager.getInstance().handleObserverEventTaskDeleted(taskInstance,
            context);
      }
      catch (com.ibm.task.api.NotAuthorizedException naex)
      {
        // The begin procedure is called without a request check, so an authorization failure is
        // not expected and is asserted.
        FFDCFilter.processException(naex,
            CallbackForBpelFlowManager.class.getName() + ".deleteChildTask",
            "6897",
            CallbackForBpelFlowManager.class,
            new Object []
        {
            tkiid, context
        }
        );
        Assert.assertion(false, "Invalid exception");
      }
      finally
      {
        ((CallContextImpl) context).setAction(nAction);
      }
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit(tkiid);
    }
  }

  /**
   * Terminates a child task, which has to be a toplevel to-do task.
   * 
   * @param tkiid
   *          the id of the task to be terminated.
   * @param context
   * @throws TaskDoesNotExistException
   * @throws WrongKindException
   * @throws WrongStateException
   * @see #deleteChildTask(TKIID, CallContext)
   */
  public static void terminateChildTask(TKIID tkiid, CallContext context) throws
      TaskDoesNotExistException, WrongKindException, WrongStateException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(tkiid);
    }

    if ((tkiid == null) || (context == null))
    {
      Assert.assertion(tkiid != null, "tkiid != null");
      Assert.assertion(context != null, "context != null");
    }

    Tom tomCache = context.getTom();
    int nOldAction = context.getAction();

    try
    {
      TaskInstance taskInstance = CoreHelper.taskMethodBegin(tkiid,
          3058,
          CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH,
          context);

      if (taskInstance == null)
      {
        return;
      }

      // only toplevel to-do tasks with child autonomy
      if ((taskInstance.getKind() != 105) ||
          !taskInstance.getIsChild() ||
          (taskInstance.getHierarchyPosition() != 0))
      {
        throw new WrongKindException(null);
      }

      // get x lock
      TaskInstance.getXLockOnDb(tomCache, tkiid);

      // if task is suspended set it to resumed
      CoreHelper.resume2(taskInstance, context);

      try
      {
        // State 7 is set under the X-lock taken above, so no concurrent update to this task can
        // interleave.
        TaskStateManager.setState(taskInstance, 7,
            context);
      }
      catch (UnexpectedFailureException e)
      {
        FFDCFilter.processException(e,
            "CallbackForBpelFlowManager.terminateChildTask", "6968",
            taskInstance, new Object []
        {
            context
        }
        );
        Assert.assertion(false, "Invalid exception");
      }
      catch (ParallelRoutingTaskCompletionFailedException prtcex)
      {
        FFDCFilter.processException(prtcex,
            CallbackForBpelFlowManager.class.getName() +
            ".terminateChildTask", "7029",
            CallbackForBpelFlowManager.class, new Object []
        {
            tkiid, context
        }
        );
        Assert.assertion(false, "Invalid exception");
      }
      catch (SchedulingFailedException sfex)
      {
        // should not happen, as we do not schedule anything for inline tasks!
        FFDCFilter.processException(sfex,
            CallbackForBpelFlowManager.class.getName() +
            ".terminateChildTask", "6687",
            taskInstance, new Object []
        {
            tkiid, context
        }
        );
        Assert.assertion(false, "Invalid exception!  Nothing should be " +
            "scheduled for inline tasks when terminating");
      }
    }
    catch (com.ibm.task.api.NotAuthorizedException naex)
    {
      FFDCFilter.processException(naex,
          CallbackForBpelFlowManager.class.getName() + ".terminateChildTask",
          "6968", CallbackForBpelFlowManager.class,
          new Object []
      {
          tkiid, context
      }
      );
      Assert.assertion(false, "Invalid exception");
    }
    finally
    {
      ((CallContextImpl) context).setAction(nOldAction);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

} // CallbackForBpelFlowManager
