package com.ibm.task.core;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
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
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskStateValidation;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.PeopleAssignmentService;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;

public class CallbackForBpelFlowManager {

    /**
     * Transfers a work item of a process instance from one user or group to another. The caller's
     * authorization is checked first, then the target id is validated, then the transfer is done.
     * When the process has an associated task, the transfer is bracketed by pre- and post-events.
     */
    public static void transferWorkItem(PIID piid, int assignmentReason, String fromId, String toId, CallContext context)
            throws EverybodyWorkItemException, 
                   NotAuthorizedException, 
                   WorkItemManagerException,
                   InvalidLengthException, 
                   ObjectDoesNotExistException,  
                   UserDoesNotExistException,
                   TaskDelegationNotSupportedException,
                   ApplicationVetoException
    {
    	// The settings are refreshed before the isTracing flags are read, so entry tracing
    	// reflects the current configuration.
    	TraceLog.refreshCachedSettings();
        if ( APIBasicTraceLogger.isTracing ) {
            APIBasicTraceLogger.entry(new Object[]{piid,
                                                   fromId,
                                                   toId,
                                                   WorkItem.getReasonAsString(assignmentReason)});
        }
        
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context: " + context);}

        // sanity tests
        if (piid == null || context == null) {
            // The assertions run only when one of the arguments is null, so the normal path does
            // no extra work.
            Assert.precondition(piid != null, "piid != null");
            Assert.precondition(context != null, "call context != null"); 
        }
        
        // case conversion of the user and group ids
        String caseConvertedFromUserId = CaseConversionUtils.convertUserIfNeeded(fromId);
        String caseConvertedToUserId = CaseConversionUtils.convertUserIfNeeded(toId);
        String caseConvertedFromGroupId = CaseConversionUtils.convertUserIfNeeded(fromId);
        String caseConvertedToGroupId = CaseConversionUtils.convertUserIfNeeded(toId);

        // get process instance B
        Tom curTom = context.getTom();
        // When the process instance is missing, the assertion fails here, before any of its
        // members are read.
        ProcessInstanceB curProcessInst = curTom.getProcessInstanceB(piid, false);
        if (curProcessInst == null) {
            Assert.assertion(false, "Process Instance is null");
        }

        // check if the TRANSFER WorkItem is associated with Task object
        boolean useAssocWIonProcess = true;
        // Without an associated task id, authorization is checked against the process rather than
        // a task work item.
        if (curProcessInst.getTKIID() == null) {
        	useAssocWIonProcess = false;
        }

        // no work item to transfer for this assignment reason
        if (assignmentReason == 6) {
            // This assignment reason is rejected before the authorization check, so no
            // authorization exceptions are raised for it.
            throw new WorkItemDoesNotExistException(null);
        }

        try {
            BFMAuthChecker.checkWIAuthorization(piid,
                					curProcessInst.getTKIID(),
                					2017,
                					assignmentReason,
                					useAssocWIonProcess,
                					context);
        }
        catch (InvalidAssignmentReasonException exa) {
		  // An invalid assignment reason is logged and then reported to the caller as a
		  // not-authorized failure, with the original exception as the cause.
		  FFDCFilter.processException( exa,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "6289",curProcessInst,new Object[] { WorkItem.getReasonAsString(assignmentReason), context } );
            throw new NotAuthorizedException(new Object[0], exa);
        }
        catch (LastAdminWorkItemException exb) {
		  // The last-admin and group work item exceptions are not expected on this path. They are
		  // logged and then turned into assertion failures.
		  FFDCFilter.processException( exb,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "6295",curProcessInst,new Object[] { WorkItem.getReasonAsString(assignmentReason), context } );
            Assert.assertion(false, "Invalid exception");
        }
        catch (GroupWorkItemException exc) {
		  FFDCFilter.processException( exc,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "6301",curProcessInst,new Object[] { WorkItem.getReasonAsString(assignmentReason), context } );
            Assert.assertion(false, "Invalid exception");
        }
 
        // get WorkItem
        WorkItem workItem = null;
        try {
            workItem = getWI4Transfer(piid,
            						  curProcessInst.getTKIID(),
            						  assignmentReason,
            						  context);
        }
        catch (TaskDoesNotExistException exd) {
		  // A missing task is reported as a missing work item, so callers see only work item
		  // exceptions.
		  FFDCFilter.processException( exd,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "6844",curProcessInst,new Object[] { WorkItem.getReasonAsString(assignmentReason), context } );
            throw new WorkItemDoesNotExistException(null, exd);
        }
        
        //determine if this is a user or group transfer and verify if either of those users/groups exist
        boolean isUserTransfer = AssignmentHandler.isWorkItemTranser4User(workItem, caseConvertedFromUserId, context);
        boolean isGroupTransfer = AssignmentHandler.isWorkItemTranser4Group(workItem, caseConvertedFromGroupId, context);

        // When the from id matches only a group on the work item, the group forms of both ids are
        // used, otherwise the user forms. A from id that matches both a user and a group is
        // therefore treated as a user transfer.
        String fromIdToWorkWith = ((!isUserTransfer) && (isGroupTransfer)) ? caseConvertedFromGroupId : caseConvertedFromUserId;
        String toIdToWorkWith = ((!isUserTransfer) && (isGroupTransfer)) ? caseConvertedToGroupId : caseConvertedToUserId;
        
        // The target is checked in the user registry for a user transfer and also when the from id
        // matches neither a user nor a group. A pure group transfer skips the check.
        if (isUserTransfer || (!isGroupTransfer)) //we verify the toId exists in the case that fromId exists or it exists in neither
        {
	        // Make sure the toUserId exists and is a valid user in the registry
	        try {
	            // In case of JUnit, we should bypass the check, as we are not hooked up to a registry.
	            // The CallContext object has this info.
	            if (!context.runsInJUnitEnvironment()) {
		            //validate the user in registry
		            if (!UserRegistryProxy.validateUser(toId, false))
		                throw new UserDoesNotExistException(new Object[]{toId});
	            }
	        } catch (UserRegistryException e) {
	            // Registry failures are reported as an unknown user, with the registry exception
	            // kept as the cause.
	            throw new UserDoesNotExistException(new Object[]{toId}, e);
	        }
        }
 
        // If getWI4Transfer returns null, nothing is transferred and the method returns without
        // error.
        if (workItem != null) {
            TaskInstance curTask=null;
            // get TaskInstance object
            if (curProcessInst.getTKIID() != null)
                curTask = curTom.getTaskInstance(curProcessInst.getTKIID(), false);

            // Events are raised only when the process instance has an associated task that still
            // exists. Without a task, the transfer runs with no events.
            if (curTask != null) {
                // The pre-event is raised before the transfer so that the post-event calls below
                // can pass its data back. Every exit path out of the transfer must raise exactly
                // one post-event, whether it succeeds or fails.
                EventManager.APIEventPreData preEventData =
                EventManager.getInstance().handleAPIEventPreTransferWorkItem(curTask,
                                                                             assignmentReason,
                                                                             fromIdToWorkWith,
                                                                             toIdToWorkWith,
                                                                             context);
                try {
                    PeopleAssignmentService.getInstance().transferUserOrGroupForWorkItem(workItem, fromIdToWorkWith, toIdToWorkWith, curTom);
                    // raise an event for a successful transfer ....
                    EventManager.getInstance().handleObserverEventTaskWorkItemTransferred(curTask,
                                                                                          context,
                                                                                          assignmentReason,
                                                                                          fromIdToWorkWith,
                                                                                          toIdToWorkWith);
                    EventManager.getInstance().handleAPIEventPostTransferWorkItem(curTask,
                                                                                  assignmentReason,
                                                                                  fromIdToWorkWith,
                                                                                  toIdToWorkWith,
                                                                                  null,
                                                                                  preEventData,
                                                                                  context);
                }
                catch (com.ibm.bpe.api.InvalidLengthException bpeException) {
                    // The process-side length exception is wrapped as the task API
                    // InvalidLengthException. The wrapped exception is reported in the post-event
                    // and then thrown, so callers see the same object.
                    InvalidLengthException htmException = new InvalidLengthException(bpeException.getMessageVariables(), bpeException );
                    EventManager.getInstance().handleAPIEventPostTransferWorkItem(curTask,
                                                                                  assignmentReason,
                                                                                  fromIdToWorkWith,
                                                                                  toIdToWorkWith,
                                                                                  htmException,
                                                                                  preEventData,
                                                                                  context);
                    throw htmException;
                }
                catch(ObjectDoesNotExistException ode)
                {
                    // The post-event receives the failure before it is rethrown, so the pre/post
                    // event pair stays balanced.
                    EventManager.getInstance().handleAPIEventPostTransferWorkItem(curTask,
                                                                                  assignmentReason,
                                                                                  fromIdToWorkWith,
                                                                                  toIdToWorkWith,
                                                                                  ode,
                                                                                  preEventData,
                                                                                  context);
                	throw ode;
                }
                catch(RuntimeException re)
                {
                    // Unchecked exceptions are wrapped in a TaskException only for the post-event.
                    // The original exception is rethrown unchanged.
                    EventManager.getInstance().handleAPIEventPostTransferWorkItem(curTask,
                                                                                  assignmentReason,
                                                                                  fromIdToWorkWith,
                                                                                  toIdToWorkWith,
                                                                                  new TaskException(null, re),
                                                                                  preEventData,
                                                                                  context);
                    throw re;
                }
                catch(Error e)
                {
                    // Errors are reported in the same way as runtime exceptions and then rethrown
                    // unchanged.
                    EventManager.getInstance().handleAPIEventPostTransferWorkItem(curTask,
                                                                                  assignmentReason,
                                                                                  fromIdToWorkWith,
                                                                                  toIdToWorkWith,
                                                                                  new TaskException(null, e),
                                                                                  preEventData,
                                                                                  context);
                    throw e;
                }
            } else {
                try {
                	// This path raises no events. Only the length exception is translated.
                	PeopleAssignmentService.getInstance().transferUserOrGroupForWorkItem(workItem, fromIdToWorkWith, toIdToWorkWith, curTom);
                } catch (com.ibm.bpe.api.InvalidLengthException e) {
                    throw new InvalidLengthException(e.getMessageVariables(), e);
                }
            }
        }
        if ( APIBasicTraceLogger.isTracing ) {
            APIBasicTraceLogger.exit();
        }
    }

    /**
     * Transfers the process starter work item of the process instance.
     * @throws UserDoesNotExistException if the target user is not known in the user registry
    */
    public static void transferProcessStarterWorkItem(PIID piid,
                                                      String fromId,
                                                      String toId,
                                                      CallContext context)
    throws EverybodyWorkItemException,
           NotAuthorizedException,
           WorkItemManagerException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UserDoesNotExistException {
    	
        TraceLog.refreshCachedSettings();
        if ( APIBasicTraceLogger.isTracing ) {
            APIBasicTraceLogger.entry(new Object[]{piid, fromId, toId});
        }
        
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context: " + context);}

        // sanity tests
        if (piid == null || context == null) {
            Assert.precondition(piid != null, "piid != null");
            Assert.precondition(context != null, "call context != null");
        }

        WorkItem curWorkItem = null;

        // case conversion of the user ids
        String caseConvertedFromUserId = CaseConversionUtils.convertUserIfNeeded(fromId);
        String caseConvertedToUserId = CaseConversionUtils.convertUserIfNeeded(toId);

        // get process instance B
        ProcessInstanceB curProcessInst = context.getTom().getProcessInstanceB(piid, false);
        if (curProcessInst == null) {
            Assert.assertion(false, "Process Instance is null");
        }

        TKIID tkiid = curProcessInst.getTKIID();

        // check authorization for the process starter work item
        try {
            // Authorization is always checked against the process here, never against the
            // associated task.
            boolean useAssocWIonProcess = false;
            // The returned work item only supplies its id. It is read again below with the flag
            // set to true, and that copy is the one transferred.
            curWorkItem = BFMAuthChecker.checkWIAuthorization
                    (piid,
                     tkiid,
                     2017,
                     6,
                     useAssocWIonProcess,
                     context);
        }
        catch (InvalidAssignmentReasonException exa) {
		  // None of these three exceptions is expected for this call. Each is logged and then
		  // turned into an assertion failure.
		  FFDCFilter.processException( exa,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "7009",
		      curProcessInst,
		      new Object[] { piid, tkiid, context } );
            Assert.assertion(false, "Invalid exception");
        }
        catch (LastAdminWorkItemException exb) {
		  FFDCFilter.processException( exb,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "7013",curProcessInst,
		      new Object[] { piid, tkiid, context } );
            Assert.assertion(false, "Invalid exception");
        }
        catch (GroupWorkItemException exc) {
		  FFDCFilter.processException( exc,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "7017",
		      curProcessInst,
		      new Object[] { piid, tkiid, context } );
            Assert.assertion(false, "Invalid exception");
        }

        if (curWorkItem == null) {
            Assert.assertion(false, "Workitem is null");
        }

        WorkItem workItem;
        workItem = WorkItem.get(context.getTom(), curWorkItem.getWIID() , true);

        //if there's no from group which exists or
        //if there is a from user in the case that fromId exists or
        //if the fromId exists in neither ...
        //then
        //make sure the toUserId exists and is a valid user in the registry
        if ( (!AssignmentHandler.isWorkItemTranser4Group(workItem, caseConvertedFromUserId, context)) ||
              (AssignmentHandler.isWorkItemTranser4User(workItem, caseConvertedFromUserId, context)) ) {

            try {
                // In case of JUnit, we should bypass the check, as we are not hooked up to a registry.
                // The CallContext object has this info.
                if (!context.runsInJUnitEnvironment()) {
                    //validate the user in registry
                    if (!UserRegistryProxy.validateUser(toId, false))
                        throw new UserDoesNotExistException(new Object[]{toId});
                }
            } catch (UserRegistryException e) {
                throw new UserDoesNotExistException(new Object[]{toId}, e);
            }
        }

        try {
            // Only the length exception is translated. Its message variables are not carried over.
            PeopleAssignmentService.getInstance().transferUserOrGroupForWorkItem(workItem, caseConvertedFromUserId, caseConvertedToUserId, context.getTom());
        }
        catch (com.ibm.bpe.api.InvalidLengthException ile) {
            throw new InvalidLengthException( null, ile);
        }
        if (APIBasicTraceLogger.isTracing) {
         APIBasicTraceLogger.exit();
        }
    }



    /// Validate whether a template can be deleted
    public static void validateTaskTemplateDeletionReq(TKTID tktid,
                                                       boolean deleteInstances,
                                                       Tom tom)
    	throws ChildTaskInstanceActiveException,
		   TaskTemplateDoesNotExistException {
    	
        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing){TraceLog.entry(new Object[]{tktid, " - deleteInstance = ", Boolean.toString(deleteInstances)});}
        // The normal path returns inside this block. The preconditions below are reached only when
        // an argument is null.
        if (tktid != null && tom != null) {
            if ( tom.existChildTaskInstanceForTemplate(tktid) ) {
                TaskTemplate template;
                template = tom.getTaskTemplate(tktid);
                if ( template==null ) {
                    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Error: template with id '" + tktid + "' not found.");}
                    throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
                }
                if ( !deleteInstances )
                    throw new ChildTaskInstanceActiveException(
                         new Object[] {template.getName()});
                if ( CoreHelper.existForeignChildTasksForTemplate(template, tom) )
                    throw new ChildTaskInstanceActiveException(
                         new Object[] {template.getName()});

            }
            if (TraceLog.isTracing){TraceLog.exit();}
            return;
        }
        Assert.precondition(tktid!=null, "tktid is null");
        Assert.precondition(tom!=null, "Tom is null");
    }


    /// Validate whether a task instance can be deleted
    public static void validateTaskInstanceDeletionReq(TKIID tkiid,
                                                      Tom tom)
	throws ChildTaskInstanceActiveException,
	       TaskDoesNotExistException {
	 
        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing){TraceLog.entry(new Object[]{tkiid});}
        if (tkiid != null && tom != null) {
            TaskInstance task = tom.getTaskInstance(tkiid, false);
            if (task == null )
            {
                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "Error: task instance with id '" + tkiid + "' not found.");}
                throw new TaskDoesNotExistException(new Object[] {tkiid}, null);
            }

            // check only for toplevel task
            if (!tkiid.equals(task.getTopTKIID()))
            {
                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "Error: task with id '" + tkiid + "' is not a toplevel task.");}
                // A non-top-level task is reported as having an active child, without message
                // variables.
                throw new ChildTaskInstanceActiveException(null, null);
            }

            if (TraceLog.isTracing){TraceLog.exit();}
            return;
        }
        Assert.precondition(tkiid != null, "tkiid is null");
        Assert.precondition(tom != null, "Tom is null");
    }


    /**
     * Deletes a top-level to-do child task that is in an end state, together with its own child
     * tasks. A task that taskMethodBegin returns as null is treated as nothing to delete.
     */
    public static void deleteChildTask(TKIID tkiid, CallContext context)
    throws TaskDoesNotExistException,
           WrongKindException,
           WrongStateException,
           UnexpectedFailureException {
	   
        if (tkiid == null || context == null) {
            Assert.assertion(tkiid!=null, "tkiid != null");
            Assert.assertion(context!=null, "context != null");
        }
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(tkiid);
        }
        try {
            // The action stored in the context is changed by taskMethodBegin and restored in the
            // inner finally block, including on failure.
            int originalAction = context.getAction();
            try {
                TaskInstance task = null;

		            // No request check is requested here, so the authorization and top-level
		            // exceptions are not expected and are asserted below.
		            task = CoreHelper.taskMethodBegin(tkiid,
		                                              true,
		                                              ETaskInstanceAction.DELETE,
		                                              CoreHelper.ECheckRequestType.NONE,
		                                              CoreHelper.DONT_SETUP_CLASSPATH,
		                                              context);
		            if (task == null ) {
		                return;
		            }
		
		            // check kind, autonomy, hierarchy, state
		            if (task.getKind() != 105)
		            {
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
		                    "Error: task with id '" + tkiid + "' is not a to-do task.");}
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());}
		                throw ExceptionSupportUtil.createWrongTaskKindException(task,
		                                           3037,
		                                           context,
		                                           null);
		            }
		
		            if (!task.getIsChild())
		            {
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
		                    "Error: task with id '" + tkiid + "' is not a to-do task " +
		                    "with CHILD autonomy.");}
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());}
		                throw ExceptionSupportUtil.createIsChildException(task,
		                                                   context,
		                                                   null);
		            }
		            if ( task.getHierarchyPosition()!= 0) {
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
		                    "Error: task with id '" + tkiid + "' is not a toplevel task.");}
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());}
		                throw ExceptionSupportUtil.createWrongTaskKindException(task,
		                                           3037,
		                                           context,
		                                           null);
		            }
		
		            // task may not be deleted if it is not in an endstate
		            if ( !isInEndState(tkiid, context) ) {
		                WrongStateException xcp = ExceptionSupportUtil.createWrongTaskStateException(
		                                        task,
		                                        ETaskStateValidation.INVALID,
		                                        context,
		                                        null);
		                FFDCFilter.processException(xcp,
		                    CallbackForBpelFlowManager.class.getName() + ".deleteChildTask",
		                    "6500",
		                    CallbackForBpelFlowManager.class,
		                    new Object[]{tkiid, task, context});
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
		                        "Error: task with id '" + tkiid + "' is not in an endstate.");}
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());}
		                throw xcp;
		            }
		
		            // delete task and child tasks 
		            Tom tom = context.getTom();

		            // lock the task in the database
		            TaskInstance.getXLockOnDb(tom, tkiid);

		            // cancel timers and scheduled escalations of the task
		            TaskTimerManager.cancelAllTimers(task, context);
		            EscalationManager.cancelScheduledEscalations(task, context);

		            // remove the work items of the task
		            context.getWIM().deleteWorkItems(task.getTKIID());

		            // delete task instance recursively.
		            CoreHelper.deleteTaskAndChildTasks(task, context);
		
		            // raise a task deleted event
		            EventManager.getInstance().
		                    handleObserverEventTaskDeleted(task, context);

            }
            catch (IsNotTopLevelTaskException ex) {
			  FFDCFilter.processException( ex,
			      CallbackForBpelFlowManager.class.getName() + ".deleteChildTask",
			      "6897",
			      CallbackForBpelFlowManager.class,
			      new Object[] { tkiid, context } );
                Assert.assertion(false, "Invalid exception");
            }
            catch (NotAuthorizedException ex) {
			  FFDCFilter.processException( ex,
			      CallbackForBpelFlowManager.class.getName() + ".deleteChildTask",
			      "6897",
			      CallbackForBpelFlowManager.class,
			      new Object[] { tkiid, context } );
              Assert.assertion(false, "Invalid exception");
            }
            finally {
                // reset original action in context
                ((CallContextImpl) context).setAction(originalAction);
            }
        }
        finally {
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit(tkiid);
            }
        }
    }


    /**
     * Terminates a top-level to-do child task.
     */
    public static void terminateChildTask(TKIID tkiid, CallContext context)
    throws TaskDoesNotExistException,
           WrongKindException,
           WrongStateException,
           UnexpectedFailureException {
	   
	    TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(tkiid);
        }
        if (tkiid == null || context == null) {
            Assert.assertion(tkiid!=null, "tkiid != null");
            Assert.assertion(context!=null, "context != null");
        }

        TaskInstance task = null;
        // remember the original action
        int originalAction = context.getAction();
        try {
            try 
            {
                task = CoreHelper.taskMethodBegin(tkiid,
                        true,
                        ETaskInstanceAction.TERMINATE,  
                        CoreHelper.ECheckRequestType.NONE,
                        CoreHelper.DONT_SETUP_CLASSPATH,
                        context);
            }
            catch ( NotAuthorizedException ex ) {
			  FFDCFilter.processException( ex,
			      CallbackForBpelFlowManager.class.getName() + ".terminateChildTask",
			      "6968",
			      CallbackForBpelFlowManager.class,
			      new Object[] { tkiid, context } );
                  Assert.assertion(false, "Invalid exception");
            }
            catch ( IsNotTopLevelTaskException ex ) {
			  FFDCFilter.processException( ex,
			      CallbackForBpelFlowManager.class.getName() + ".terminateChildTask",
			      "6968",
			      CallbackForBpelFlowManager.class,
			      new Object[] { tkiid, context } );
                Assert.assertion(false, "Invalid exception");
            }
	
		            
	        // check only for to-do child task
	        if (task.getKind() != 105 || 
	        	!task.getIsChild() || 
	        	task.getHierarchyPosition() != 0) {
	        	throw new WrongKindException(null);
	        }
	        

            // resume the task if necessary
            CoreHelper.resume2(task, context);

            // set the task to the terminated state
            try {
            	TaskStateManager.setState(task, 7, context);
            }
            catch ( ParallelRoutingTaskCompletionFailedException ex ) {
  			  FFDCFilter.processException( ex,
  			      CallbackForBpelFlowManager.class.getName() + ".terminateChildTask",
  			      "7029",
  			      CallbackForBpelFlowManager.class,
  			      new Object[] { task, context } );
            	Assert.assertion(false, "Invalid exception");
            }
            catch ( SchedulingFailedException ex ) {
    			  FFDCFilter.processException( ex,
    			      CallbackForBpelFlowManager.class.getName() + ".terminateChildTask",
    			      "6687",
    			      CallbackForBpelFlowManager.class,
    			      new Object[] { task, context } );
            	// Scheduling failures are asserted as impossible for child tasks during
            	// termination.
            	Assert.assertion(false, "Invalid exception!  Nothing should be scheduled for child tasks when terminating");
            }
        }
        finally {
            // reset original action in context
            ((CallContextImpl) context).setAction(originalAction);
        }

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }

}
