package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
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
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import java.io.Serializable;
import java.util.List;

/**
 * This class provides the callbacks needed for the BPEL flow Manager.
 *
 */
public class CallbackForBpelFlowManager
{
  /*******************************************************************************************************************
   ***** Static Methods
   *******************************************************************************************************************/

  
  public static TKIID createTask(TKTID tktid, PIID piid,
                                 AIID aiid, Serializable taskInputMessage,
                                 CallContext immediateContext) throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WrongMessageTypeException, ApplicationVetoException
  {
    Tom tom;
    TaskInstance taskInstance;
    TaskTemplate taskTemplate;
    EventManager.APIEventPreData apiEventData = null;

    TraceLog.refreshCachedSettings(); // refresh the cached tracing settings
    if (TraceLog.isTracing)
      TraceLog.entry(tktid, aiid);
    // Each argument gets its own assertion so the failure names the missing one; if assertions do
    // not throw, the method returns null and no task is created.
    if (!((tktid != null) && (piid != null) && (aiid != null) && (immediateContext != null)))
    {
      Assert.assertion((tktid != null), "tktid != null");
      Assert.assertion((aiid != null), "aiid != null");
      Assert.assertion((piid != null), "piid != null");
      Assert.assertion((immediateContext != null), "context != null");
      return null;
    }

    tom = immediateContext.getTom();

    taskInstance = null;
    // get the TaskTemplate
    taskTemplate = tom.getTaskTemplate(tktid);
    if (taskTemplate == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid + " has already been deleted. IGNORED!");
      // A missing template means no task can be created, so this surfaces to the caller as an
      // exception instead of returning null.
      throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
    }
    // fire event
    apiEventData = EventManager.getInstance().handleAPIEventPreCreateTask(taskTemplate, taskInputMessage, null, immediateContext);

    // create the task instance
    taskInstance = CoreHelper.createTask(taskTemplate, piid, aiid, null, taskInputMessage, true, immediateContext);

    // fire event
    EventManager.getInstance().handleAPIEventPostCreateTask(taskInstance, taskInputMessage, null, null, apiEventData, immediateContext);

    if (TraceLog.isTracing)
      TraceLog.exit(taskInstance.getTKIID());
    return taskInstance.getTKIID();
  }

  /**
   * Creates a work item for a user on the task behind an activity. The activity must still exist,
   * the caller must pass the work item authorization check, the task must support delegation, and
   * the user must exist in the registry.
   */
  public static void createWorkItem(AIID aiid, int assignmentReason, String userID, CallContext immediateContext) throws EverybodyWorkItemException, GroupWorkItemException, NotAuthorizedException, WorkItemManagerException, ObjectDoesNotExistException, UserDoesNotExistException, InvalidLengthException, TaskDelegationNotSupportedException, ApplicationVetoException
  {
    ActivityInstanceB activityInstance = null;
    TaskInstance taskInstance;
    TraceLog.refreshCachedSettings(); // refresh the cached tracing settings
    if (TraceLog.isTracing)
      TraceLog.entry(userID, aiid);

    // check the arguments
    if (!((aiid != null) && (immediateContext != null)))
    {
      Assert.precondition((aiid != null), "Activity (instance) Id != null");
      Assert.precondition((immediateContext != null), "call context != null");
      return;
    }
    Tom tom = immediateContext.getTom();
    // check if the activity instance has already been deleted
    activityInstance = tom.getActivityInstanceB(aiid, false);
    if (activityInstance == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "createWorkItem(): AIID = " + aiid + " - userId = " + userID + " - AssignmentReason = " + assignmentReason);
      {
        // The activity is already gone, so this is reported as a missing task, not a missing
        // activity.
        throw new TaskDoesNotExistException(new Object[] {"createWorkItem(): AIID = " + aiid});
      }
    }

    // The process administration property only matters when the activity has no task instance; it
    // decides how that case is reported.
    Environment.ProcessAdministration pa = getBFMPlugin(immediateContext).getProcessAdministrationProperty();
    TKIID tkiid = getTaskIdFromActivity(activityInstance, tom);
    if (tkiid == null)
    {
      // No case here lets processing go on with a null tkiid. notSet and
      // useSystemAdminAuthorizationOnly throw, and the other values reach the assertion below.
      switch (pa) {
      case optimize: // 'optimize' is not implemented
        Assert.precondition(false, "Not implemented custom property value: " + pa);
        break;
      case notSet:
      case useSystemAdminAuthorizationOnly:
        throw new TaskDoesNotExistException(new Object[] {"<null>"});
      case useProcessAdminAuthorizationOnly:
        Assert.precondition(false, "Not implemented custom property value: " + pa);
        break;
      default:
        break;
      }
      Assert.precondition(false, "Wrong setting for the custom property: " + pa);
    }
    // Authorization is checked before the task instance is read and before the user is validated,
    // so an unauthorized caller is rejected before anything else is looked up.
    BFMAuthChecker.checkWIAuthorization(aiid, tkiid, 3023, null, userID, assignmentReason, immediateContext);
    taskInstance = tom.getTaskInstance(tkiid, false);
    //check if delegation is allowed first

    if (taskInstance.getSupportsDelegation() == false)
      throw new TaskDelegationNotSupportedException(null);
      
    try
    {
      // User validation is skipped under JUnit, where no user registry is available.
      if (!immediateContext.runsInJUnitEnvironment() && !UserRegistryProxy.validateUser(userID, false))
        throw new UserDoesNotExistException(new Object[] {userID});
    }
    catch (final UserRegistryException ex)
    {
      // A registry failure is reported as a missing user, with the registry exception kept as the
      // cause.
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".createWorkItem", "1713", new Object[] {aiid, assignmentReason, userID, immediateContext});
      throw new UserDoesNotExistException(new Object[] {userID}, ex);
    }
    EventManager.APIEventPreData apiEventData = null;
    // Every failure path fires the post-create event with the wrapped error before rethrowing, so
    // listeners always receive a post event to match the pre event.
    try
    {
      // fire event
      apiEventData = EventManager.getInstance().handleAPIEventPreCreateWorkItem(taskInstance, assignmentReason, userID, immediateContext);

      // create work item
      AssignmentHandler.createWorkItem(tkiid, activityInstance.getPIID(), 3, assignmentReason, userID, immediateContext);

      // fire event
      EventManager.getInstance().handleAPIEventPostCreateWorkItem(assignmentReason, userID, null, apiEventData, immediateContext);
    }
    catch (CannotCreateWorkItemException ex)
    {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".createWorkItem", "1745", new Object[] {aiid, assignmentReason, userID, immediateContext});
      // CannotCreateWorkItemException is rethrown as a WorkItemManagerException, which is the type
      // this method declares.
      WorkItemManagerException workItemMgrEx = new WorkItemManagerException(null, ex);
      // fire event
      EventManager.getInstance().handleAPIEventPostCreateWorkItem(assignmentReason, userID, new TaskException(null, workItemMgrEx), apiEventData, immediateContext);
      throw workItemMgrEx;
    }
    catch (RuntimeException runEx)
    {
      FFDCFilter.processException(runEx, CallbackForBpelFlowManager.class.getName() + ".createWorkItem", "1763", new Object[] {aiid, assignmentReason, userID, immediateContext});
      // fire event
      EventManager.getInstance().handleAPIEventPostCreateWorkItem(assignmentReason, userID, new TaskException(null, runEx), apiEventData, immediateContext);
      throw runEx;
    }
    catch (Error err)
    {
      // fire event
      EventManager.getInstance().handleAPIEventPostCreateWorkItem(assignmentReason, userID, new TaskException(null, err), apiEventData, immediateContext);
      throw err;
    }
    // The exit trace is written only on the success path. Every exception path leaves without it.
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Process-level variant: the work item is created on the task instance linked to the process
   * instance, and only when getWI4Transfer finds a work item for the given assignment reason.
   * Otherwise nothing is created and the method returns quietly.
   */
  public static void createWorkItem(PIID piid, int assignmentReason, String userID, CallContext immediateContext) throws EverybodyWorkItemException, GroupWorkItemException, NotAuthorizedException, WorkItemManagerException, ObjectDoesNotExistException, UserDoesNotExistException, InvalidLengthException, TaskDelegationNotSupportedException, ApplicationVetoException
  {
    TraceLog.refreshCachedSettings(); // refresh the cached tracing settings
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {piid, WorkItem.getReasonAsString(assignmentReason), userID});

    if (!((piid != null) && (immediateContext != null)))
    {
      Assert.precondition((piid != null), "Process (instance) Id != null");
      Assert.precondition((immediateContext != null), "call context != null");
      return;
    }
    Tom tom = immediateContext.getTom();
    ProcessInstanceB procInst = tom.getProcessInstanceB(piid, false);
    if (procInst == null)
      Assert.assertion(false, "Process Instance is null");
    
    try {
    	// A process instance without a task id is still checked, but with qualify set to false.
    	boolean qualify = true;
        if (procInst.getTKIID() == null)
        	qualify = false;
    	BFMAuthChecker.checkWIAuthorization(piid, procInst.getTKIID(), 2015, assignmentReason, qualify, immediateContext);
    } catch (LastAdminWorkItemException e) {
    	FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createWorkItem", "1845", procInst, new Object[] { WorkItem.getReasonAsString(assignmentReason), immediateContext });
        // LastAdminWorkItemException is treated as unreachable here, since this call only creates
        // a work item and never removes an administrator.
        Assert.assertion(false, "Exception may never occur: " + e);
    } catch (InvalidAssignmentReasonException e) {
    	FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createWorkItem", "1851", procInst, new Object[] { WorkItem.getReasonAsString(assignmentReason), immediateContext });
    	// An invalid assignment reason is reported to the caller as a lack of authorization.
    	throw new NotAuthorizedException(new Object[0], e);
    }
    WIID workItemId = getWI4Transfer(piid, procInst.getTKIID(), assignmentReason, immediateContext);

    try
    {
      // The user is validated even when no work item will be created, so an unknown user fails in
      // both cases.
      if (!immediateContext.runsInJUnitEnvironment() && !UserRegistryProxy.validateUser(userID, false))
        throw new UserDoesNotExistException(new Object[] {userID});
    }
    catch (final UserRegistryException ex)
    {
      throw new UserDoesNotExistException(new Object[] {userID}, ex);
    }
    if (workItemId != null)
    {
      EventManager.APIEventPreData apiEventData = null;
      TaskInstance taskInstance = tom.getTaskInstance(procInst.getTKIID(), false);
      try
      {
        apiEventData = EventManager.getInstance().handleAPIEventPreCreateWorkItem(taskInstance, assignmentReason, userID, immediateContext);
        AssignmentHandler.createWorkItem(taskInstance, assignmentReason, userID, immediateContext);
        EventManager.getInstance().handleAPIEventPostCreateWorkItem(assignmentReason, userID, null, apiEventData, immediateContext);
      }
      catch (CannotCreateWorkItemException cwiEx)
      {
        // The work item manager's cause is mapped to the task API exception of the same meaning,
        // so callers see task-level types.
        Throwable wimEx = cwiEx.getCause();
        if (wimEx instanceof com.ibm.bpe.api.InvalidLengthException)
        {
          InvalidLengthException ttEx = new InvalidLengthException(null, (com.ibm.bpe.api.InvalidLengthException) wimEx);
          EventManager.getInstance().handleAPIEventPostCreateWorkItem(assignmentReason, userID, ttEx, apiEventData, immediateContext);
          throw ttEx;
        }
        else if (wimEx instanceof com.ibm.bpe.api.ObjectDoesNotExistException)
        {
          TaskDoesNotExistException ttEx = new TaskDoesNotExistException(new Object[] {taskInstance.getName()}, (com.ibm.bpe.api.ObjectDoesNotExistException) wimEx);
          EventManager.getInstance().handleAPIEventPostCreateWorkItem(assignmentReason, userID, ttEx, apiEventData, immediateContext);
          throw ttEx;
        }
        else
        {
          FFDCFilter.processException(cwiEx, CallbackForBpelFlowManager.class.getName() + ".createWorkItem", "2142", CallbackForBpelFlowManager.class, new Object[] { piid, immediateContext });
          // Any other cause is treated as impossible. If assertions do not throw, execution
          // continues with no post event fired.
          Assert.assertion(false, "invalid path, as the workitem for an existing PIID always exist");
        }
      }
      catch (RuntimeException runEx)
      {
        EventManager.getInstance().handleAPIEventPostCreateWorkItem(assignmentReason, userID, new TaskException(null, runEx), apiEventData, immediateContext);
        throw runEx;
      }
      catch (Error error)
      {
        EventManager.getInstance().handleAPIEventPostCreateWorkItem(assignmentReason, userID, new TaskException(null, error), apiEventData, immediateContext);
        throw error;
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /***************************************************************************
   * Deletes all Work Items of Activity with the specified Activity Id
   **************************************************************************/
  public static void deleteActivityWorkitems(AIID aiid, CallContext immediateContext)
  {
    TraceLog.refreshCachedSettings(); // refresh the cached tracing settings
    if (TraceLog.isTracing)
      TraceLog.entry(aiid);
    if (!((aiid != null) && (immediateContext != null)))
    {
      Assert.assertion((aiid != null), "aiid != null");
      Assert.assertion((immediateContext != null), "context != null");
      return;
    }
    WorkItemManager workItemMgr = immediateContext.getWIM();
    Assert.assertion((workItemMgr != null), "WorkItemManager != null");

    workItemMgr.deleteWorkItems(aiid);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Removes the task's input message, kind 1, while holding an exclusive lock on the task row.
   */
  public static void deleteInputMessage(TKIID tkiid, CallContext immediateContext) throws ObjectDoesNotExistException
  {
    Tom tom;

    TraceLog.refreshCachedSettings(); // refresh the cached tracing settings
    if (TraceLog.isTracing)
      TraceLog.entry(tkiid);
    if (!((tkiid != null) && (immediateContext != null)))
    {
      Assert.assertion((tkiid != null), "tkiid != null");
      Assert.assertion((immediateContext != null), "context != null");
      return;
    }
    tom = immediateContext.getTom();
    // Unlike the other lookups here, this one passes true.
    TaskInstance taskInstance = tom.getTaskInstance(tkiid, true);
    if (taskInstance == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid + " has already been deleted.");
      throw new TaskDoesNotExistException(new Object[] { tkiid });
    }
    //  perform exclusive lock on appropriate database object
    TaskInstance.getXLockOnDb(tom, tkiid);

    // delete the task message of kind 1
    tom.deleteTaskMessageInstance(tkiid, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /***************************************************************************
   * Deletes the work item with the specified assignment reason of 
   * the activity with the work item specified Activity Id
   **************************************************************************/
  public static void deleteWorkItem(AIID aiid,int assignmentReason, String userID, CallContext immediateContext) throws EverybodyWorkItemException, GroupWorkItemException, NotAuthorizedException, WorkItemManagerException, ObjectDoesNotExistException, InvalidLengthException, LastAdminWorkItemException, TaskDelegationNotSupportedException, ApplicationVetoException
  {
    TKIID tkiid;
    ActivityInstanceB activityInstance = null;

    // refresh the cached tracing settings
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing)
      TraceLog.entry(aiid, userID);

    // check the arguments
    if (!((aiid != null) && (immediateContext != null)))
    {
      Assert.assertion((aiid != null), "aiid != null");
      Assert.assertion((immediateContext != null), "context != null");
      return;
    }
    WorkItemManager workItemMgr = immediateContext.getWIM();
    Tom tom = immediateContext.getTom();

    // check if the activity instance has already been deleted
    activityInstance = tom.getActivityInstanceB(aiid, false);
    if (activityInstance == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "deleteWorkItem(): AIID = " + aiid + " - userId = " + userID + " -  AssignmentReason = " + assignmentReason);
      {
        throw new TaskDoesNotExistException(new Object[] {"deleteWorkItem(): AIID = " + aiid });
      }
    }
    Environment.ProcessAdministration pa = getBFMPlugin(immediateContext).getProcessAdministrationProperty();

    tkiid = getTaskIdFromActivity(activityInstance,tom);
    if (tkiid == null)
    {
      // Unlike createWorkItem, the useSystemAdminAuthorizationOnly setting reports a missing work
      // item rather than a missing task. Each not-implemented value throws after its assertion, so
      // a null tkiid never reaches the authorization check.
      switch (pa) {
      case optimize: // 'optimize' is not implemented
        Assert.precondition(false, "Not implemented custom property value: " + pa);
        throw new WorkItemDoesNotExistException(null);
      case notSet:
        throw new TaskDoesNotExistException(new Object[] {"<null>"});
      case useSystemAdminAuthorizationOnly:
        throw new WorkItemDoesNotExistException(null);
      case useProcessAdminAuthorizationOnly:
        Assert.precondition(false, "Not implemented custom property value: " + pa);
        throw new WorkItemDoesNotExistException(null);
      default:
        Assert.precondition(false, "Wrong setting for the custom property: " + pa);
      }
    }
    BFMAuthChecker.checkWIAuthorization(aiid, tkiid, 3024, userID, null, assignmentReason, immediateContext);

    // Only the first matching work item is used. An empty or null list means there is nothing to
    // remove for this assignment reason.
    List list = workItemMgr.getWorkItems(5, tkiid, assignmentReason, false);
    if ((list == null) || (list.size() <= 0))
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "deleteWorkItem(): AIID = " + aiid + " - userId = " + userID + " -  AssignmentReason = " + assignmentReason);
      {
        throw new WorkItemDoesNotExistException(null);
      }
    }
    WorkItem workitem = (WorkItem) list.get(0);
    WIID workItemId = workitem.getWIID();

    // Delegation support is checked only after authorization and the work item lookup, so a
    // missing work item is reported ahead of a task that does not support delegation.
    TaskInstance taskInstance = tom.getTaskInstance(tkiid, false);
    //check if delegation is allowed first

    if (taskInstance.getSupportsDelegation() == false)
      throw new TaskDelegationNotSupportedException(null);
      
    EventManager.APIEventPreData apiEventData = null;
    try
    {
      apiEventData = EventManager.getInstance().handleAPIEventPreDeleteWorkItem(taskInstance, assignmentReason, userID, immediateContext);
      // Passing null as the target removes the user from the work item rather than reassigning it.
      workItemMgr.transferWorkItem(workItemId, userID, null);
      // The observer event fires only after the transfer has succeeded and before the API post
      // event.
      EventManager.getInstance().handleObserverEventTaskWorkItemDeleted(taskInstance, userID,assignmentReason,immediateContext);
      EventManager.getInstance().handleAPIEventPostDeleteWorkItem(assignmentReason, userID, null, apiEventData, immediateContext);
    }
    catch (com.ibm.bpe.api.InvalidLengthException iwiEx)
    {
      InvalidLengthException ttEx = new InvalidLengthException(null, iwiEx);
      EventManager.getInstance().handleAPIEventPostDeleteWorkItem(assignmentReason, userID, ttEx, apiEventData, immediateContext);
      throw ttEx;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException iwiEx)
    {
      WorkItemDoesNotExistException ttEx = new WorkItemDoesNotExistException(null, iwiEx);
      EventManager.getInstance().handleAPIEventPostDeleteWorkItem(assignmentReason, userID, ttEx, apiEventData, immediateContext);
      throw ttEx;
    }
    catch (RuntimeException runEx)
    {
      EventManager.getInstance().handleAPIEventPostDeleteWorkItem(assignmentReason, userID, new TaskException(null, runEx), apiEventData, immediateContext);
      throw runEx;
    }
    catch (Error error)
    {
      EventManager.getInstance().handleAPIEventPostDeleteWorkItem(assignmentReason, userID, new TaskException(null, error), apiEventData, immediateContext);
      throw error;
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
}
