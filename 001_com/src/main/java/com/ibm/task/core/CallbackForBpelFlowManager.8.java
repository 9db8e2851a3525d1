package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.WIID;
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
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import javax.xml.namespace.QName;

public class CallbackForBpelFlowManager {
  
  /**
   * Starts an already existing inline task and creates the work items that are associated with
   * the task, its parent activity and the given tasks.
   * 
   * @param taskId The TKIID specifying the task to start
   * @param inputTkiidsList a list with the TKIIDs of tasks for which associated work items are
   *          created
   * @param inputMsg the input data for the task if specified, <code>null</code> otherwise
   * @param context associated context
   * @throws AdministratorCannotBeResolvedException This exception is thrown if potential
   *           administrators for a task cannot be resolved as real users.
   * @throws CannotCreateWorkItemException if a work item cannot be created
   * @throws InvalidLengthException This exception is thrown, if a value is too long.
   * @throws UserDoesNotExistException
   * @throws ObjectDoesNotExistException if the task does not exist
   * @throws UnexpectedFailureException if anything else unexpected happens.
   * @throws ParallelRoutingTaskException
   */
  public static void startTask(TKIID taskId, List<TKIID> inputTkiidsList, Serializable inputMsg,
      CallContext context) throws AdministratorCannotBeResolvedException,
      CannotCreateWorkItemException, InvalidLengthException, UserDoesNotExistException,
      ObjectDoesNotExistException, UnexpectedFailureException, WrongMessageTypeException,
      ApplicationVetoException, ParallelRoutingTaskException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(taskId);
    }
    if (taskId == null || context == null) {
      Assert.precondition(taskId != null, "tkiid != null");
      Assert.precondition(context != null, "context != null");
    }
    Tom tom = context.getTom();
    // Passed as the inline flag both to the lookup and to CoreHelper.startTask, so this method
    // only handles inline tasks.
    boolean startedTaskIsInlineTask = true;

    // read the task from db
    TaskInstance task = tom.getTaskInstance(taskId, startedTaskIsInlineTask);
    if (task == null) {
      // the task has already been deleted
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + taskId
            + " has already been deleted. IGNORED!");
      }
      throw new TaskDoesNotExistException(new Object[] {taskId});
    }

    // Every path after the pre-start event must send a matching post-start event exactly once.
    // Each catch block sends it with the exception before rethrowing, and the normal path sends it
    // with null.
    EventManager.APIEventPreData instanceDataPreEvent = EventManager.getInstance().handleAPIEventPreStartTask(task,
            inputMsg, null, context);
    try {
      // The task is started asynchronously before any associated work items exist, so a failure in
      // work-item creation is reported after the start has already been requested.
      CoreHelper.startTask(task, // the TaskInstance to start
          null, // wiidToCreate
          inputMsg, // inputMsg
          CoreHelper.START_ASYNC, // start the task asynchronously
          startedTaskIsInlineTask, // different handling for Inline Tasks and Non-Inline
          context); // context
      AIID parentAIID = (AIID) task.getParentContextID();
      PIID containmentContextID = (PIID) task.getContainmentContextID();
      // Work items are created in this order: inline ones for the task scoped to the parent
      // activity, inherited ones for the task, then inherited ones for the parent activity, both
      // from the containment context.
      AssignmentHandler.createInlineAssocWIs(taskId, // task for which a WorkItem should be
          // created
          parentAIID, // scope from which potential owners are inherited (if set trough inclusive
          // assignment)
          context);
      AssignmentHandler.createInheritedAssocWIs(taskId, // task for which a WorkItem should be
          // created
          containmentContextID, // scope from which the associated WorkItem should be inherited
          context);
      AssignmentHandler.createInheritedAssocWIs(parentAIID, // activity for which a WorkItem should be
          // created
          containmentContextID, // scope from which the associated WorkItem should be inherited
          context);
      // A null list is allowed and skips this step. For each listed task, inline work items are
      // created twice: once scoped to the started task and once scoped to the parent activity.
      if (inputTkiidsList != null) {
        Iterator<TKIID> tkiidsForAssociationsIterator = inputTkiidsList.iterator();
        while (tkiidsForAssociationsIterator.hasNext()) {
          TKIID tkiidForAssociationVars = null;
          tkiidForAssociationVars = tkiidsForAssociationsIterator.next();
          AssignmentHandler.createInlineAssocWIs(tkiidForAssociationVars, // task for which a
              // WorkItem should
              // be created
              taskId, // scope from which potential owners are inherited (if set trough inclusive
              // assignment)
              context);
          AssignmentHandler.createInlineAssocWIs(tkiidForAssociationVars, //task for which a WorkItem should be created
              parentAIID, //scope from which potential owners are inherited (if set trough inclusive assignment)
              context);
        }
      }
    } catch (SCAServiceAccessFailureException e) {
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".restartATask",
          "5368", task, new Object[] {
              taskId, inputTkiidsList, inputMsg, context });
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, e,
              instanceDataPreEvent, context);
      // These SCA exceptions are not expected from starting an inline task. They are recorded and
      // the post event is sent before the assertion fires.
      Assert.assertion(false, "Invalid exception");
    } catch (SCAServiceResultErrorException e) {
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".restartATask",
          "5376", task, new Object[] {
              taskId, inputTkiidsList, inputMsg, context });
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, e,
              instanceDataPreEvent, context);
      Assert.assertion(false, "Invalid exception");
    } catch (CannotCreateWorkItemException e) {
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, e,
              instanceDataPreEvent, context);
      throw e;
    } catch (UserDoesNotExistException e) {
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, e,
              instanceDataPreEvent, context);
      throw e;
    } catch (AdministratorCannotBeResolvedException e) {
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, e,
              instanceDataPreEvent, context);
      throw e;
    } catch (InvalidLengthException e) {
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, e,
              instanceDataPreEvent, context);
      throw e;
    } catch (WrongMessageTypeException e) {
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, e,
              instanceDataPreEvent, context);
      throw e;
    } catch (UnexpectedFailureException e) {
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, e,
              instanceDataPreEvent, context);
      throw e;
    } catch (ParallelRoutingTaskException e) {
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, e,
              instanceDataPreEvent, context);
      throw e;
    } catch (SchedulingFailedException e) {
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, e,
              instanceDataPreEvent, context);
      // A scheduling failure is wrapped in SchedulerError, so callers receive it as an unchecked
      // error rather than one of the declared exceptions.
      throw new SchedulerError(new Object[0], e);
    } catch (RuntimeException e) {
      // Runtime exceptions and errors are wrapped in a TaskException only for the event. The
      // original throwable is rethrown unchanged.
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null,
              new TaskException(null, e), instanceDataPreEvent, context);
      throw e;
    } catch (Error e) {
      EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null,
              new TaskException(null, e), instanceDataPreEvent, context);
      throw e;
    }
    EventManager.getInstance().handleAPIEventPostStartTask(task, inputMsg, null, null,
            instanceDataPreEvent, context);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Terminates the specified task.
   * 
   * @param task the TKIID of the task to terminate
   * @param context the call context
   * @throws ObjectDoesNotExistException
   * @throws WrongStateException
   * @throws WrongKindException
   * @throws ApplicationVetoException
   */
  public static void terminateTask(TKIID task, CallContext context)
          throws ObjectDoesNotExistException, WrongStateException, WrongKindException,
          ApplicationVetoException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(task);
    }
    if (task == null || context == null) {
      Assert.precondition(task != null, "tkiid != null");
      Assert.precondition(context != null, "context != null");
    }
    TaskInstance taskI = null;
    // The action is saved before taskMethodBegin sets action 3058 on the context. The finally
    // block restores it, so the caller's context does not keep this method's action.
    int oldAction = context.getAction();
    try {
      // DONT_CHECK_REQUEST means no authorization check is made, so a NotAuthorizedException here
      // can only trip the assertion.
      taskI = CoreHelper.taskMethodBegin(task, // TKIID
              3058, // action
              CoreHelper.DONT_CHECK_REQUEST,
              CoreHelper.DONT_SETUP_CLASSPATH, context);
    } catch (NotAuthorizedException e) {
      // no check of authorization
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".terminateTask",
        "5474", taskI, new Object[] {
          task, context });
      Assert.assertion(false, "Invalid exception - authorization shouldn't be checked");
    }        
    EventManager.APIEventPreData instanceDataPreEvent = null;
    Tom tom = context.getTom();
    instanceDataPreEvent = EventManager.getInstance().handleAPIEventPreTerminateTask(taskI, context);

    // The exclusive database lock is taken after the pre-terminate event has fired, so the
    // application callback runs before the lock is held. The lock stays held for creating the work
    // items and for terminate2.
    TaskInstance.getXLockOnDb(tom, task);
    
    try {
      // Kind 103 in state 1 has not had its initial work items created. They are created now so
      // the terminated task still has them. Failures are recorded and ignored because termination
      // proceeds regardless.
      if (taskI.getKind() == 103 && taskI.getState() == 1) {
        // create the initial work items before the task is terminated
        try {
          AssignmentHandler.createInitialOTaskWorkItems(taskI, context);
        } catch (CannotCreateWorkItemException e) {
          // ignore, we terminate the task and cannot do anything
          FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".terminateTask",
            "5486", taskI, new Object[] {
              context });
        } catch (AdministratorCannotBeResolvedException e) {
          // ignore, we terminate the task and cannot do anything
          FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".terminateTask",
            "5492", taskI, new Object[] {
              context });
        }
      }

      CoreHelper.terminate2(
              taskI, 
              context);
    } catch (UnexpectedFailureException e) {
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".terminateTask",
        "5794", taskI, new Object[] {
          context });
      Assert.assertion(false, "Invalid exception");
    } catch (ParallelRoutingTaskCompletionFailedException e) {
      // not expected in this method
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".terminateTask",
        "5521", taskI, new Object[] {
          task, context });
      Assert.assertion(false, "Invalid exception");        
    } catch (SchedulingFailedException e) {
      // nothing is scheduled when an inline task is terminated
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".terminateTask",
          "5527", taskI, new Object[] {task, context });
      Assert.assertion(false, "Invalid exception!  Nothing should be scheduled for inline tasks when terminating");        
    } finally {
      // reset action, so other methods receive correct call context
      ((CallContextImpl) context).setAction(oldAction);
    }
    EventManager.getInstance().handleAPIEventPostTerminateTask(taskI, 
                                                               null, 
                                                               instanceDataPreEvent, 
                                                               context);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Sets the fault or output message of a task and terminates it. A forwarded task is followed to
   * its follow-on task first.
   * 
   * @param taskId The TKIID specifying the task to terminate
   * @param outputMsg the output message for the task if specified, <code>null</code> otherwise
   * @param fault the fault message for the task if specified, <code>null</code> otherwise 
   * @param context associated context
   * @throws InvalidQNameException 
   */
  public static void terminateTask(TKIID taskId, Serializable outputMsg, QName fault, CallContext context)
    throws ApplicationVetoException, InvalidQNameException, ObjectDoesNotExistException, WrongStateException, WrongKindException, WrongMessageTypeException {
    TraceLog.refreshCachedSettings();
    if(TraceLog.isTracing) {
      TraceLog.entry(new Object[] {taskId, fault, outputMsg});
    }
    if(taskId == null || context == null) {
      Assert.precondition(taskId != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }
    try {
      //find task instance in the database
      Tom tom = context.getTom();
      TaskInstance ti = tom.getTaskInstance(taskId, true);
      
      if (ti == null) {
        throw new TaskDoesNotExistException(new Object[]{taskId});
      }
      
      //follow forwarded tasks to their follow-on task
      while (ti.getState() == 101) {
        TKIID followOnTKIIDforE = ti.getFollowOnTKIID();
        if (followOnTKIIDforE == null) {
          Assert.assertion(followOnTKIIDforE != null, "task in state FORWARDED has no followon task: " + ti.getTKIID());          
        } 
        taskId = followOnTKIIDforE;
        // The follow-on task is read again on each pass, so a chain such as A(101) -> B(101) -> C
        // ends with taskId set to C, and the message and termination are applied to C.
        ti = tom.getTaskInstance(taskId, true);
      }

      //set the task's fault or output data      
      if (fault != null) {
        setFaultMessage(taskId, outputMsg, fault, CoreHelper.DONT_CHECK_REQUEST, context);
      } else if (outputMsg != null) {
        setOuputMessage(taskId, outputMsg, CoreHelper.DONT_CHECK_REQUEST, context);
      }
      
      terminateTask(taskId, context);
    } catch (NotAuthorizedException e) {
      // no authorization checks are performed
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".terminateTask",
        "5893", CallbackForBpelFlowManager.class, new Object[] {
          taskId, context });
      Assert.assertion(false, "Invalid exception");
    }

    if(TraceLog.isTracing) {
      TraceLog.exit();
    }
  }  

  /**
   * Delete an inline task instance from the database.
   * 
   * @param taskId     The TKIID specifying the task to delete.
   * @param context    The CallContext object related to the operation.
   * 
   * @throws ObjectDoesNotExistException If a task instance of the specified TKIID cannot be found in
   * the data store.
   * @throws WrongStateException
   * @throws WrongKindException
   * @throws ApplicationVetoException if the Application (callback) throws an exception
   */
  public static void deleteTask(TKIID taskId, CallContext context)
          throws ObjectDoesNotExistException, WrongStateException, WrongKindException,
          ApplicationVetoException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(taskId);
    }
    if (taskId == null || context == null) {
      Assert.precondition(taskId != null, "tkiid != null");
      Assert.precondition(context != null, "context != null");
    }
    TaskInstance taskI = null;
    Tom tom = context.getTom();
    WorkItemManager wim = context.getWIM();
    Assert.precondition(tom != null, "tom != null");

    int oldAction = context.getAction();
    try {
      taskI = CoreHelper.taskMethodBegin(taskId, // TKIID
              3037, // action
              CoreHelper.DONT_CHECK_REQUEST,
              CoreHelper.DONT_SETUP_CLASSPATH,
              context);
      // Only inline tasks in an end state (expired, finished, failed or terminated) may be
      // deleted. Both conditions are checked before the lock and before any event.
      Assert.precondition(taskI.getIsInline(),
          "Task must be inline task");
      if (!isInEndState(taskId, context)) {
        Assert.precondition(false,
            "Wrong state: " + taskI.getStateAsString() + "; "
            + "Task must be in one of these states: "
            + "Expired, Finished, Failed, Terminated.");
      }

      // The lock is taken before the pre-delete event and held while timers, work items and task
      // rows are removed.
      TaskInstance.getXLockOnDb(tom, taskId);

      EventManager.APIEventPreData instanceDataPreEvent = EventManager.getInstance().handleAPIEventPreDeleteTask(taskI, context);

      // Timers are cancelled and work items deleted before the task and its child tasks are
      // removed, so nothing is left that refers to a deleted task.
      TaskTimerManager.cancelAllTimers(taskI, context);
      
      // delete the work items of the task
      wim.deleteWorkItems(taskI.getTKIID());
      CoreHelper.deleteTaskAndChildTasks(taskI, context);
      
      // The post event gets null as its task because the task no longer exists at this point.
      EventManager.getInstance().handleAPIEventPostDeleteTask(null, instanceDataPreEvent, context);
    } catch (NotAuthorizedException e) {
      // authorization checks are not performed
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".deleteTask",
        "5996", CallbackForBpelFlowManager.class, new Object[] {
          taskId, context });
      Assert.assertion(false, "Invalid exception");
    } finally {
      // reset action, so other methods receive correct call context
      ((CallContextImpl) context).setAction(oldAction);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Transfer the work item from the specified person to the given one by reassigning the
   * owner of the work item.
   * 
   * @param aiid	The AIID identifying the activity being transferred
   * @param assignmentReason the assignment reason for which the work item should be transferred
   * @param fromPerson	User DN of the person to be replaced
   * @param toPerson	User DN of the replacement
   * @param context associated context
   * @throws EverybodyWorkItemException
   * @throws NotAuthorizedException if the calling user is not authorized to perform the operation
   * @throws InvalidLengthException if a value is too long
   * @throws ObjectDoesNotExistException if a work item for the specified activity instance can not be found
   * @throws UserDoesNotExistException If the user toPerson could not be found.
   * @throws WorkItemManagerException wraps an internal exception of the WorkItemManager
   * @throws TaskDelegationNotSupportedException if the task is not delegable
   * @throws ApplicationVetoException if the application (callback) throws an exception
   */
  public static void transferWorkItem(AIID aiid,
                                      int assignmentReason,
                                      String fromPerson,
                                      String toPerson, 
                                      CallContext context)
            throws EverybodyWorkItemException, NotAuthorizedException, InvalidLengthException, ObjectDoesNotExistException,
            UserDoesNotExistException, WorkItemManagerException, TaskDelegationNotSupportedException, ApplicationVetoException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {aiid, fromPerson, toPerson, WorkItem.getReasonAsString(assignmentReason)});
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context: " + context);
    }

    // Unlike the other methods, this one returns after the precondition checks when either
    // argument is null, in case the assertions do not throw.
    if (aiid == null || context == null) {
      Assert.precondition(aiid != null, "aiid != null");
      Assert.precondition(context != null, "call context != null");
      return;
    }
    
    WorkItemManager wim = context.getWIM();
    Tom tom = context.getTom();
    ActivityInstanceB ps = tom.getActivityInstanceB(aiid, false);

    boolean taskNotFound = false;
    
    if (ps != null) {
      Environment.ProcessAdministration custProperty = getBFMPlugin(context).getProcessAdministrationProperty();
      // Get the task IID from the activity instance ID
      final TKIID taskId = getTaskIdFromActivity(ps, tom);
      // With no task behind the activity, the ProcessAdministration setting decides which
      // exception is thrown. notSet yields TaskDoesNotExistException; the other known values yield
      // WorkItemDoesNotExistException. An unknown value falls through with a null taskId after the
      // assertion.
      if (taskId == null) {
        switch (custProperty) {
          case useProcessAdminAuthorizationOnly:
            Assert.precondition(false, "Not implemented custom property value: " + custProperty);
            throw new WorkItemDoesNotExistException(null);
          case notSet:
            throw new TaskDoesNotExistException(new Object[]{"<null>"});
          case useSystemAdminAuthorizationOnly:
            throw new WorkItemDoesNotExistException(null);
          case optimize:
            Assert.precondition(false, "Not implemented custom property value: " + custProperty);
            throw new WorkItemDoesNotExistException(null);
          default:
            Assert.precondition(false, "Wrong setting for the custom property: " + custProperty);
        }
      }
      
      //check authorization
      try {
        BFMAuthChecker.checkWIAuthorization(aiid, 
          taskId,
          3025, 
          fromPerson, 
          toPerson, 
          assignmentReason, 
          context);
      } catch (GroupWorkItemException e) {
        //not expected for this method
        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
          "6110", CallbackForBpelFlowManager.class, new Object[] {
          aiid, fromPerson, toPerson, WorkItem.getReasonAsString(assignmentReason), context });
        Assert.assertion(false, "Invalid exception");
      }
      //find the work items of this task for the given assignment reason
      List workItemsForFromPerson = wim.getWorkItems(5, taskId, assignmentReason, false);
      if (workItemsForFromPerson != null && workItemsForFromPerson.size() > 0) {
          WIID wiid = ((WorkItem)workItemsForFromPerson.get(0)).getWIID();
          
          // Get the task entity
          TaskInstance taskI = null; 
          EventManager.APIEventPreData instanceDataPreEvent = null;
          
          try {
	        taskI = tom.getTaskInstance(taskId, true);
	        
	        //if task does not support delegation they throw an TaskDelegationNotSupportedException
			if (!taskI.getSupportsDelegation()) {
				throw new TaskDelegationNotSupportedException(null);
			}
	        
            instanceDataPreEvent = EventManager.getInstance().handleAPIEventPreTransferWorkItem(taskI, assignmentReason, fromPerson, toPerson, context);
	          	        
			// If the work item has no group, check that toPerson is a known user
			if (((WorkItem)workItemsForFromPerson.get(0)).getGroupName() == null) {
				// we want to throw an exception if toPerson doesn't exist
				try {
					if (!context.runsInJUnitEnvironment() && (!UserRegistryProxy.validateUser(toPerson, false))) {
						throw new UserDoesNotExistException(new Object[] { toPerson});
					}
				} catch (UserRegistryException e) {
					throw new UserDoesNotExistException(new Object[] { toPerson}, e);
				}
			}
    		
            //call transfer on wim
            wim.transferWorkItem(wiid, fromPerson, toPerson);
          
            //if reason is owner set new owner
            switch (assignmentReason) {
              // Reason 4 also makes toPerson the owner of both the task and its activity. Other
              // reasons change only the work item.
              case 4 : 
                taskI.setOwner(toPerson);
                CoreHelper.getBFMPlugin(context.runsInJUnitEnvironment()).setActivityOwner(aiid, toPerson, context);
                break;
              default:   
                // do nothing
            }
            //Call observer callback
            EventManager.getInstance().handleObserverEventTaskWorkItemTransferred(taskI, context, assignmentReason, fromPerson, toPerson);
            
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(taskI, assignmentReason, fromPerson, toPerson, null, instanceDataPreEvent, context);
          
          } catch (com.ibm.bpe.api.InvalidLengthException e) {
            InvalidLengthException itx = new InvalidLengthException(null, e);
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(taskI, assignmentReason, fromPerson, toPerson, itx, instanceDataPreEvent, context);
            throw itx;
          } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            WorkItemDoesNotExistException itx = new WorkItemDoesNotExistException(null, e);
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(taskI, assignmentReason, fromPerson, toPerson, itx, instanceDataPreEvent, context);
            throw itx;
          } catch (UnexpectedFailureException e) {
            WorkItemManagerException itx = new WorkItemManagerException(null, e);
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(taskI, assignmentReason, fromPerson, toPerson, e, instanceDataPreEvent, context);
            throw itx;
          } catch (RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(taskI, assignmentReason, fromPerson, toPerson, new TaskException(null, e), instanceDataPreEvent, context);
            throw e;
          } catch (java.lang.Error e) {
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(taskI, assignmentReason, fromPerson, toPerson, new TaskException(null, e), instanceDataPreEvent, context);
            throw e;
          }
      } else {
        //no work item found for user
        taskNotFound = true;
      }
    } else {
		//activity instance not found: throw TaskDoesNotExistException, regardless of the setting
		taskNotFound = true;		
	}
      
	  // A missing activity instance or a missing work item both end in TaskDoesNotExistException.
	  // In those cases, no transfer event is sent.
	  if(taskNotFound){
		if (TraceLog.isTracing) {            
			TraceLog.trace(TraceLogger.LEVEL_FINE, "transferWorkItem(): AIID = " + aiid + " - fromId = " + fromPerson + " - toId = " + toPerson + " -  AssignmentReason = " + assignmentReason);
		}                               
	  	throw new TaskDoesNotExistException(new Object[]{"transferWorkItem(): AIID = " + aiid});
	  }
	  
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
}
