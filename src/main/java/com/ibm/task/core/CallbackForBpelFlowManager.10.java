package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.TaskInstance;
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
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.PeopleAssignmentService;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import java.io.Serializable;
import java.util.List;
import javax.xml.namespace.QName;

/**
 * Callback for BPEL Flow Manager. Implements the callback operations required
 * by the BFM.
 */
public class CallbackForBpelFlowManager extends Object {

   // Public Methods

   /**
    * Terminates the inline task identified by the tkiid.
    * 
    * @param taskId
    *           the tkiid of the task that needs to be terminated
    * @exception ObjectDoesNotExistException
    *               the task does not exist
    * @exception WrongKindException
    *               the task is of a wrong kind
    * @exception WrongStateException
    *               the task is in a wrong state
    * @exception ApplicationVetoException
    *               an application for event handling vetoes this operation
    */
   public static void terminateTask(TKIID taskId, CallContext context)
         throws ObjectDoesNotExistException, WrongStateException,
         WrongKindException, ApplicationVetoException {
      // Both preconditions are evaluated only when one of the arguments is null. This keeps the
      // common path cheap.
      if (taskId == null || context == null) {
         Assert.precondition(taskId != null, "tkiid is null");
         Assert.precondition(context != null, "context is null");
      }
      // refresh the cached trace settings before tracing
      TraceLog.refreshCachedSettings();
      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.entry(taskId);

      // Each catch block after taskMethodBegin only logs and asserts. Setting task to null first
      // keeps it definitely assigned for the code after them.
      TaskInstance task;
      // The caller's action is saved here because taskMethodBegin runs with TERMINATE on this
      // context. The finally block puts it back, even when an exception leaves this method.
      int originalAction = context.getAction(); // remember it
      boolean onlyForInlineTasks = true; // callback works only for inline tasks

      try {
         // do some common tasks at the beginning of a API method
         task = null;
         try {
            task = CoreHelper.taskMethodBegin(taskId, onlyForInlineTasks,
                  ETaskInstanceAction.TERMINATE, CoreHelper.ECheckRequestType.NONE,
                  CoreHelper.DONT_SETUP_CLASSPATH, context);
         } catch (IsNotTopLevelTaskException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "5992", CallbackForBpelFlowManager.class, new Object[] { taskId,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         } catch (NotAuthorizedException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "5996", CallbackForBpelFlowManager.class, new Object[] { taskId,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         } catch (WrongKindException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "6000", CallbackForBpelFlowManager.class, new Object[] { taskId,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         } catch (WrongStateException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "6004", CallbackForBpelFlowManager.class, new Object[] { taskId,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         }

         // Handle pre event TERMINATE_TASK
         EventManager.APIEventPreData preEventData = 
         		EventManager.getInstance()
               	.handleAPIEventPreTerminateTask(task, context);

         // now perfom terminate
         try {
            // A task of kind 103 in state 1 gets its initial work items before it is terminated.
            // If they cannot be created, or no administrator can be resolved, the failure is only
            // logged and the terminate still goes ahead.
            if (task.getKind() == 103 && task.getState() == 1) {
               try {
                  AssignmentHandler.createInitialOTaskWorkItems(task, context);
               }
               catch(CannotCreateWorkItemException ignThisOne) {
                  // log exception
                  FFDCFilter.processException(ignThisOne, CallbackForBpelFlowManager.class.getName()
                        + ".terminateTask", "6022", CallbackForBpelFlowManager.class,
                        new Object[] {task, context});            	 
               }
               catch(AdministratorCannotBeResolvedException ignThisOne) {
                  // log exception
                  FFDCFilter.processException(ignThisOne, CallbackForBpelFlowManager.class.getName()
                        + ".terminateTask", "6026", CallbackForBpelFlowManager.class,
                        new Object[] {task, context});            	 
               }
            }
            // Invoke core terminate
            CoreHelper.terminate2(task, context);
         } catch (UnexpectedFailureException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "5794", CallbackForBpelFlowManager.class, new Object[] { task,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         } catch (ParallelRoutingTaskCompletionFailedException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "5521", CallbackForBpelFlowManager.class, new Object[] { task,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         } catch (SchedulingFailedException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "5527", CallbackForBpelFlowManager.class, new Object[] { task,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception!  "
                  + "Nothing should be scheduled for inline tasks when terminating");
         }

         // Handle post event TERMINATE_TASK
         EventManager.getInstance().handleAPIEventPostTerminateTask(task, null,
               preEventData, context);
      } finally {
         ((CallContextImpl)context).setAction(originalAction); // reset old context
                                                // value
      }

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.exit();
   }

   /**
    * Sets the output or fault message of the task identified by the tkiid and
    * terminates it. A forwarded task is followed to its follow-on task.
    * 
    * @param taskId
    *           the tkiid of the task that needs to be terminated
    * @param message
    *           the output message, or the fault message if faultName is set
    * @param faultName
    *           the name of the fault response (null for output messages)
    * @exception InvalidQNameException
    *               the fault name is invalid
    * @exception ObjectDoesNotExistException
    *               the task does not exist
    * @exception WrongKindException
    *               the task is of a wrong kind
    * @exception WrongStateException
    *               the task is in a wrong state
    * @exception WrongMessageTypeException
    *               the message has a wrong type
    * @exception ApplicationVetoException
    *               an application for event handling vetoes this operation
    */
   public static void terminateTask(TKIID taskId, Serializable message,
         QName faultName, CallContext context) throws ApplicationVetoException,
         InvalidQNameException, ObjectDoesNotExistException, WrongStateException,
         WrongKindException, WrongMessageTypeException {
      if (taskId == null || context == null) {
         Assert.precondition(taskId != null, "tkiid is null");
         Assert.precondition(context != null, "context is null");
      }
      // refresh the cached trace settings before tracing
      TraceLog.refreshCachedSettings();
      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.entry(new Object[] { taskId, faultName, message });

      try {
         // step 0: check parameters and state of task
         TaskInstance task = context.getTom().getTaskInstance(taskId, true);

         if (task == null) {
            throw new TaskDoesNotExistException(new Object[] { taskId });
         }

         // follow forwarded tasks to their follow-on task
         while (task.getState() == 101) {
            taskId = task.getFollowOnTKIID();

            if (taskId == null) {
               Assert.assertion(taskId != null, "task in state FORWARDED has "
                     + "no followon task: " + task.getTKIID());
            }

            task = context.getTom().getTaskInstance(taskId, true);
         }

         // step 1: set the output element
         if (faultName != null) {
            // A fault name takes priority. When it is set, the message is stored as a fault
            // message even if it is null. Without a fault name, a null message means no output is
            // set, and the task is only terminated.
            setFaultMessage(taskId, message, faultName,
                  CoreHelper.ECheckRequestType.NONE, context);
         } else if (message != null) {
            setOuputMessage(taskId, message, CoreHelper.ECheckRequestType.NONE, context);
         }

         // step 2: terminate the task
         terminateTask(taskId, context);
      } catch (NotAuthorizedException e) {
         // log exception
         FFDCFilter.processException(e,
               CallbackForBpelFlowManager.class.getName() + ".terminateTask", "6118",
               CallbackForBpelFlowManager.class, new Object[] { taskId, context });

         // this is an internal error
         Assert.assertion(false, "Invalid exception");
      }

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.exit();
   }

   /**
    * Deletes an inline task identified by <code>tkiid</code> with all its subtasks.
    * <br>
    * The task must be in state <i>expired </i>, <i>finished </i>, <i>failed </i> or
    * <i>terminated </i>. <br>
    * The task must be an inline task. <br> The work items of the task will be
    * deleted as well. <br> All timers for this task will be canceled. <br>
    * 
    * @param tkiid
    * @param context
    * @throws ObjectDoesNotExistException
    * @throws WrongStateException
    * @throws WrongKindException
    * @throws ApplicationVetoException
    * @throws UnexpectedFailureException
    */
   public static void deleteTask(TKIID tkiid, CallContext context)
         throws ObjectDoesNotExistException, WrongStateException,
         WrongKindException, ApplicationVetoException, UnexpectedFailureException {
      // refresh the cached trace settings before tracing
      TraceLog.refreshCachedSettings();
      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.entry(tkiid);

      // In deleteTask the null checks come after the trace entry, so a null tkiid is still traced.
      if (tkiid == null || context == null) {
         Assert.precondition(tkiid != null, "tkiid != null");
         Assert.precondition(context != null, "context != null");
      }

      TaskInstance taskInstance;
      Tom tom = context.getTom();
      WorkItemManager wim = context.getWIM();
      Assert.precondition(tom != null, "tom != null");

      // check type of task
      boolean onlyForInlineTasks = true;
      // taskMethodBegin switches the context to DELETE. The finally block restores the caller's
      // action on every exit.
      int originalAction = context.getAction(); // remember it

      try {
         taskInstance = null;

         try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, onlyForInlineTasks,
                  ETaskInstanceAction.DELETE, CoreHelper.ECheckRequestType.NONE,
                  CoreHelper.DONT_SETUP_CLASSPATH, context);
         } catch (IsNotTopLevelTaskException e) {
            // should not happen at this place
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".deleteTask", "5996",
                  CallbackForBpelFlowManager.class, new Object[] { tkiid, context });

            // this is an internal error
            Assert.assertion(false, "Unexpected exception: " + e.getMessage());
         } catch (TaskNotAuthorizedException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".deleteTask", "5996",
                  CallbackForBpelFlowManager.class, new Object[] { tkiid, context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         }

         // The task must be an inline task
         Assert.precondition(taskInstance.getIsInline(), "Task must be inline task");

         // The task must be in one of the end states
         if (isInEndState(tkiid, context) == false) {
            // The end state is checked again by tkiid through isInEndState, not through the loaded
            // instance. The state string in the message comes from the loaded instance.
            Assert
               .precondition(false, "Wrong state: "
                     + taskInstance.getStateAsString() + "; " + "Task must be in one "
                     + "of these states: Expired, Finished, Failed, Terminated.");
         }

         // handle pre event DELETE_TASK
         EventManager.APIEventPreData preEventData = EventManager.getInstance()
               .handleAPIEventPreDeleteTask(taskInstance, context);

         // Cancel all relevant timers for this task
         TaskTimerManager.cancelAllTimers(taskInstance, context);
         // Delete all relevant workitems for this task
         wim.deleteWorkItems(taskInstance.getTKIID());

         // Delete task
         CoreHelper.deleteTaskAndChildTasks(taskInstance, context);

         // handle post event DELETE_TASK
         EventManager.getInstance().handleAPIEventPostDeleteTask(null, preEventData,
               context);
      } finally {
         ((CallContextImpl)context).setAction(originalAction); // reset old context
                                                // value
      }

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.exit();
   }

   /**
    * Transfers the work item from 'fromId' user/group to the 'toId' user/group. If
    * fromId refers to a group of the work item, the group is transferred.
    * Otherwise, the user fromId is transferred to the user toId.
    * 
    * @param aiid
    *           the activity id
    * @param assignmentReason
    *           the assignment reason
    * @param fromId
    *           user/group id from which the work item should be transfered
    * @param toId
    *           user/group id to which the work item should be transfered
    * @param context
    *           CallContext
    * @exception EverybodyWorkItemException
    * @exception NotAuthorizedException
    * @exception InvalidLengthException
    * @exception ObjectDoesNotExistException
    * @exception UserDoesNotExistException
    * @exception WorkItemManagerException
    * @exception TaskDelegationNotSupportedException
    * @exception ApplicationVetoException
    */
   public static void transferWorkItem(AIID aiid, int assignmentReason, String fromId,
         String toId, CallContext context)
           throws EverybodyWorkItemException, NotAuthorizedException,
                  InvalidLengthException, ObjectDoesNotExistException,
                  UserDoesNotExistException, WorkItemManagerException,
                  TaskDelegationNotSupportedException,
                  ApplicationVetoException {

      // refresh the cached trace settings before tracing
      TraceLog.refreshCachedSettings();
      if (APIBasicTraceLogger.isTracing) {
         APIBasicTraceLogger.entry(new Object[] { aiid, fromId, toId,
               WorkItem.getReasonAsString(assignmentReason) });
         TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context: " + context);
      }

      // The return after the preconditions keeps the method from going on with a null aiid or
      // context if the assertions do not throw.
      if(aiid == null || context == null) {
         Assert.precondition(aiid != null, "aiid != null");
         Assert.precondition(context != null, "call context != null");
         return;
      }
      // All four ids pass through the same user conversion. So the group variants always hold the
      // same values as the user variants.
      String caseConvertedFromUserId = CaseConversionUtils.convertUserIfNeeded(fromId);
      String caseConvertedToUserId = CaseConversionUtils.convertUserIfNeeded(toId);
      String caseConvertedFromGroupId = CaseConversionUtils.convertUserIfNeeded(fromId);
      String caseConvertedToGroupId = CaseConversionUtils.convertUserIfNeeded(toId);

      WorkItem workItem;
      WorkItemManager curWorkItemManager = context.getWIM();
      Tom curTom = context.getTom();
      boolean isError = false;

      // if an activity with the given aiid exists
      ActivityInstanceB curActivity = curTom.getActivityInstanceB(aiid, false);
      if (curActivity != null) {
         // Retrieve the custom property for the BFM custom plug-in
         Environment.ProcessAdministration setting = 
         		getBFMPlugin(context).
         		getProcessAdministrationProperty();

         // Assume an HTM task with the given AIID exists
         TKIID curTkiId = getTaskIdFromActivity(curActivity, curTom);
         if (curTkiId == null) {
            // If an HTM task with the given AIID does not exist,
            // determine if a WorkItem exists for the activity
            if(!existsActivityWorkitem(aiid, context)) {
               // Neither a task nor an activity work item exists. The exception thrown depends on
               // the process administration setting, and a setting outside the listed values fails
               // the precondition.
               switch (setting) {
                  case notSet: {
                     throw new TaskDoesNotExistException(new Object[] {"<null>"});
                  }
                  case useSystemAdminAuthorizationOnly:
                  case optimize:
                  case useProcessAdminAuthorizationOnly: {
                     throw new WorkItemDoesNotExistException(null);
                  }
                  default: {
                     Assert.precondition(false,
                           "Wrong setting for the custom property: " + setting);
                  }                                    
               }
            }            
         }

         // check the authorization for transferring the work item
         try {
            // Authorization is checked before any work items are read. curTkiId may be null here
            // when only activity work items exist.
            BFMAuthChecker.checkWIAuthorization(aiid, curTkiId,
                  3025,
                  caseConvertedFromUserId, caseConvertedToUserId, assignmentReason,
                  context);
         } catch (GroupWorkItemException ignoreExcpt) {
            // log exception, the authorization check is not expected to throw
            // a group work item exception for this call
            FFDCFilter.processException(ignoreExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
                  "6110", CallbackForBpelFlowManager.class, new Object[] { aiid,
                        fromId, toId, WorkItem.getReasonAsString(assignmentReason),
                        context });
            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         }

         // Assume an HTM task with the given AIID exists         
         if(curTkiId != null) {
            List<WorkItem> tmpWorkItemList = null;
   
            // STEP1. Retrieve the work items for the task
            tmpWorkItemList = curWorkItemManager.getParentWorkItems(
                  5, curTkiId, assignmentReason, true);
   
            // When no work items match the assignment reason, isError is set. That ends in a
            // TaskDoesNotExistException below rather than an exception thrown here.
            if ((tmpWorkItemList == null) || (tmpWorkItemList.size() <= 0)) {
               isError = true;
            } else {
               // STEP2. check the availability of this work item
               if(context.getWIM().removeInProgressWorkItemsIfNeeded(tmpWorkItemList).size()
                     !=  tmpWorkItemList.size() ||
                     context.getWIM().isAsyncWorkItemUpdateRunning()) {
                  throw new WorkItemManagerException(new RuntimeException(
                        "WorkItem update in progress"));
               }
               // Only the first returned parent work item is transferred.
               workItem = (WorkItem)tmpWorkItemList.get(0);
   
               // STEP3. checks whether this task allows delegation or not
               TaskInstance curTask = curTom.getTaskInstance(curTkiId, true);
               // Delegation support is checked only after the work items are found available. A
               // task that refuses delegation fails before any pre event fires.
               if (curTask.getSupportsDelegation() == false) {
                  throw new TaskDelegationNotSupportedException(null);
               }
   
               // STEP4. check whether fromId is work item transfer source or not
               boolean isUserTransfer = AssignmentHandler.isWorkItemTranser4User(
                     workItem, caseConvertedFromUserId, context);
               boolean isGroupTransfer = AssignmentHandler.isWorkItemTranser4Group(
                     workItem, caseConvertedFromGroupId, context);
   
               // The group ids are used only when fromId matches a group of the work item and does
               // not match its user. When both match, the user transfer wins.
               String fromIdToWorkWith = (!isUserTransfer && isGroupTransfer) ? 
               			caseConvertedFromGroupId : caseConvertedFromUserId;
               String toIdToWorkWith = (!isUserTransfer && isGroupTransfer) ?
               			caseConvertedToGroupId : caseConvertedToUserId;
               // this is to handle business relevant work item transfer (from user/group -> user)
               if (isUserTransfer || !isGroupTransfer) {
                  // validate that the toId is a valid user in the user registry
                  try {
                     if (!context.runsInJUnitEnvironment()) {
                        if (!UserRegistryProxy.validateUser(toId, false)) {
                           throw new UserDoesNotExistException(new Object[]{toId});
                        }
                     }
                  }
                  catch(UserRegistryException ure) {
                     throw new UserDoesNotExistException(new Object[]{toId}, ure);
                  }
               }
               // Handle pre event TRANSFER_WORK_ITEM
               EventManager.APIEventPreData preEventData = 
               		EventManager.getInstance()
                     	.handleAPIEventPreTransferWorkItem(
                     	curTask, assignmentReason, 
                     	fromIdToWorkWith, toIdToWorkWith, context);
   
               // STEP5. transfer work item from 'fromID to 'toID' user/group
               try {
                  // Every failure of the transfer is reported to the post TRANSFER_WORK_ITEM event
                  // with the exception, then rethrown. This keeps each pre event paired with
                  // exactly one post event.
                  PeopleAssignmentService peopleAssignmentService = PeopleAssignmentService.getInstance();
                  peopleAssignmentService.transferUserOrGroupForWorkItem(workItem,
                        fromIdToWorkWith, toIdToWorkWith, curTom);
   
                  // STEP6. also update the HTM task and the activity with the new owner id
                  // for this assignment reason
                  if (assignmentReason == 4) {
                     // Assignment reason 4 also moves ownership. The task owner and the activity
                     // owner are both set to the new id.
                     curTask.setOwner(toIdToWorkWith);
                     CoreHelper.getBFMPlugin(
                     		context.runsInJUnitEnvironment()).
                     		setActivityOwner(aiid, toIdToWorkWith, context);
                  }
                  // New observer event
                  EventManager.getInstance().handleObserverEventTaskWorkItemTransferred(
                  		curTask, context, assignmentReason, 
                  		fromIdToWorkWith, toIdToWorkWith);
                  
                  // Handle post event TRANSFER_WORK_ITEM
                  EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, fromIdToWorkWith, toIdToWorkWith,
                        null, preEventData, context);
                
               } 
               catch(com.ibm.bpe.api.InvalidLengthException bpeException) {
                  // Handle escaping the BPE exception and handle post event TRANSFER_WORK_ITEM
                  InvalidLengthException htmException = 
                  		new InvalidLengthException(null, bpeException);
                  // The BPE InvalidLengthException is wrapped into the task API's
                  // InvalidLengthException before it is reported and thrown.
                  EventManager.getInstance()
                        .handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, 
                        fromIdToWorkWith, toIdToWorkWith, htmException, preEventData, context);
                  throw htmException;
               } 
               catch(ObjectDoesNotExistException odne) {
                  // Handle exception and handle post event TRANSFER_WORK_ITEM
                  EventManager.getInstance()
                        .handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, 
                        fromIdToWorkWith, toIdToWorkWith, odne, preEventData, context);
                  throw odne;
               } 
               catch(UnexpectedFailureException uffe) {
                  // Escape nested exception and handle post event TRANSFER_WORK_ITEM
                  EventManager.getInstance()
                        .handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, 
                        fromIdToWorkWith, toIdToWorkWith, uffe, preEventData, context);
                  // The event receives the original UnexpectedFailureException, but the caller
                  // gets it wrapped in a WorkItemManagerException.
                  throw new WorkItemManagerException(null, uffe);
               }
               catch(RuntimeException rt) {
                  // Escape nested exception and handle post event TRANSFER_WORK_ITEM
                  EventManager.getInstance()
                        .handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, 
                        fromIdToWorkWith, toIdToWorkWith, new TaskException(null, rt), preEventData, context);
                  // Runtime exceptions and errors are wrapped in a TaskException only for the
                  // event. The caller gets the original object back.
                  throw rt;
               }
               catch(Error error) {
                  // Escape nested exception and handle post event TRANSFER_WORK_ITEM
                  EventManager.getInstance()
                        .handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, 
                        fromIdToWorkWith, toIdToWorkWith, new TaskException(null, error), preEventData, context);
                  throw error;
               }
            }
         }         
         // No HTM task exists for the given AIID: use the work items of the activity
         else {
            // No task exists, but the activity has work items. This path fires no API or observer
            // events and does no delegation check. Failures are logged to FFDC and translated
            // instead.
            List<WorkItem> tmpWorkItemList = null;
   
            // Retrieve the work items for the activity
            tmpWorkItemList = curWorkItemManager.getParentWorkItems(
                  1, aiid, assignmentReason, true);
   
            if ((tmpWorkItemList == null) || (tmpWorkItemList.size() <= 0)) {
               isError = true;
            } else {
               try {
                  workItem = (WorkItem)tmpWorkItemList.get(0);
   
                  // STEP3. check whether fromId is work item transfer source or not
                  boolean isUserTransfer = AssignmentHandler.isWorkItemTranser4User(
                        workItem, caseConvertedFromUserId, context);
                  boolean isGroupTransfer = AssignmentHandler.isWorkItemTranser4Group(
                        workItem, caseConvertedFromGroupId, context);
   
                  String fromIdToWorkWith = (!isUserTransfer && isGroupTransfer) ?
                  			caseConvertedFromGroupId : caseConvertedFromUserId;
                  String toIdToWorkWith = (!isUserTransfer && isGroupTransfer) ?
                  			caseConvertedToGroupId : caseConvertedToUserId;
                  // this is to handle business relevant work item transfer (from user/group -> user)
                  if (isUserTransfer || !isGroupTransfer) {
                     // validate that the toId is a valid user
                     try {
                        if (!context.runsInJUnitEnvironment()) {
                           if (!UserRegistryProxy.validateUser(toId, false)) {
                              throw new UserDoesNotExistException(new Object[]{toId});
                           }
                        }
                     }
                     catch(UserRegistryException ure) {
                        throw new UserDoesNotExistException(new Object[]{toId}, ure);
                     }
                  }
                  // STEP5. transfer work item from 'fromID to 'toID' user/group
                  PeopleAssignmentService peopleAssignmentService = PeopleAssignmentService.getInstance();
                  peopleAssignmentService.transferUserOrGroupForWorkItem(workItem,
                        fromIdToWorkWith, toIdToWorkWith, curTom);
   
                  // STEP6. also update the activity with the new owner id
                  // for this assignment reason
                  if (assignmentReason == 4) {                                          
                     // Assignment reason 4 updates only the activity owner here, because there is
                     // no task to update.
                     getBFMPlugin(context).setActivityOwner(
                           aiid, toIdToWorkWith, context);
                  }            
               } 
               catch(UnexpectedFailureException uffe) {
                  // Escape nested exception
                  FFDCFilter.processException(uffe,
                        CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
                        "6555", CallbackForBpelFlowManager.class, new Object[] { aiid,
                              fromId, toId, WorkItem.getReasonAsString(assignmentReason),
                              context });                  
                  throw new WorkItemManagerException(null, uffe);
               }
               catch(com.ibm.bpe.api.InvalidLengthException bpeException) {
                  // Escape the BPE exception
                  FFDCFilter.processException(bpeException,
                        CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
                        "6562", CallbackForBpelFlowManager.class, new Object[] { aiid,
                              fromId, toId, WorkItem.getReasonAsString(assignmentReason),
                              context });
                  throw new InvalidLengthException(null, bpeException);
               } 
               catch(ObjectDoesNotExistException odne) {
                  // Escape the exception
                  FFDCFilter.processException(odne,
                        CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
                        "6570", CallbackForBpelFlowManager.class, new Object[] { aiid,
                              fromId, toId, WorkItem.getReasonAsString(assignmentReason),
                              context }); 
                  // A missing object on the activity path is reported as
                  // WorkItemDoesNotExistException, not as the original exception.
                  throw new WorkItemDoesNotExistException(null, odne);
               }
            }
         }
      } else {
         // An unknown aiid takes the same error path as an empty work item list.
         isError = true;
      }

      // Throw exception in the error case
      if (isError) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "transferWorkItem(): AIID = "
                  + aiid + " - fromId = " + fromId + " - toId = " + toId
                  + " -  AssignmentReason = " + assignmentReason);

         // This exception is thrown only for the isError cases. In every other outcome the method
         // has either completed or already thrown.
         throw new TaskDoesNotExistException(new Object[] { "transferWorkItem(): AIID = "
                + aiid });
      }

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.exit();
   }
}
