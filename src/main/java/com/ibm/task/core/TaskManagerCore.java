package com.ibm.task.core;

import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.AuthorizationType;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationComponentDoesNotExistException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.AvailableActionsResult;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.api.ClaimResult;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Entity;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationInfo;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationResult;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.EscalationTemplateDoesNotExistException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.FollowOnTasksNotSupportedException;
import com.ibm.task.api.GroupDetail;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InlineCustomProperty;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.IsNotAdHocException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.RunningInstancesException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.StaffServiceSubstitutionNotEnabledException;
import com.ibm.task.api.SubTasksNotSupportedException;
import com.ibm.task.api.SubstituteDoesNotExistException;
import com.ibm.task.api.SubstitutionInvalidParametersException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskNotInWorkBasketException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDetail;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Static entry points for task, escalation, work item and staff operations.
 * Each method checks its arguments, traces entry and exit and forwards the
 * call to the task, escalation, work item or user and group manager.
 */
public class TaskManagerCore
{
    /**
     * Builds the filter condition to be saved with a saved query.
     * The following restrictions are added to the given condition:
     * "&lt;kind attribute&gt; IN (KIND_PARTICIPATING, KIND_HUMAN)" if the query table has a TASK.KIND attribute,
     * "&lt;state attribute&gt;=STATE_READY" if the query table has a TASK.STATE attribute and
     * "WI.REASON IN (REASON_POTENTIAL_OWNER, REASON_ADMINISTRATOR)" if the query table
     * uses instance based authorization.
     */
    public static String buildQuery(String queryCondition, QueryTableMetaData qtmetadata)
    {
        // The result starts from the caller's condition, and each restriction added below is ANDed
        // onto it.
        String filterOptionQueryCondition = queryCondition;
        // These two flags end the scan once both restrictions have been added, so only the first
        // TASK.KIND and the first TASK.STATE attribute are used.
        boolean kindAdded = false;
        boolean stateAdded = false;
        List<?> attributeMetadata = qtmetadata.getAttributeMetaData();
        // The loop also stops when the attribute list runs out, so a table without KIND or STATE
        // columns gets no kind or state restriction.
        for (
                Iterator<?> iter = attributeMetadata.iterator();
                iter.hasNext() && (kindAdded == false || stateAdded == false); 
                )
        {
            AttributeMetaData amdata = (AttributeMetaData)iter.next();
            // Only attributes whose source is the TASK query table count; a KIND or STATE column
            // taken from another table is ignored.
            if ("TASK".equals(amdata.getSourceQueryTableName()))
            {
                if ("KIND".equals(amdata.getSourceAttributeName()))
                {
                    kindAdded = true;
                    // A null or empty condition gets no "AND" prefix, so the result never begins
                    // with a dangling conjunction.
                    if (filterOptionQueryCondition != null
                            && filterOptionQueryCondition.length() > 0)
                    {
                        // The existing condition is wrapped in parentheses so that an OR inside it
                        // cannot bind looser than the added AND. Example: "A OR B" with kind
                        // column K becomes "(A OR B) AND K IN (KIND_PARTICIPATING, KIND_HUMAN)".
                        filterOptionQueryCondition = "(" + filterOptionQueryCondition + ") AND ";
                    }
                    else
                    {
                        // A null condition becomes "" here, so the concatenation below never
                        // yields the text "null".
                        filterOptionQueryCondition = "";
                    }
                    // The attribute's query table name is used, not its source name, because the
                    // condition is written against the query table.
                    filterOptionQueryCondition = filterOptionQueryCondition
                            + amdata.getName()
                            + " IN (KIND_PARTICIPATING, KIND_HUMAN)";
                }
                else if ("STATE".equals(amdata.getSourceAttributeName()))
                {
                    stateAdded = true;
                    // This follows the same wrapping rule as the kind branch. After both branches
                    // run, "A" becomes "((A) AND K IN (...)) AND S=STATE_READY".
                    if (filterOptionQueryCondition != null
                            && filterOptionQueryCondition.length() > 0)
                    {
                        filterOptionQueryCondition = "(" + filterOptionQueryCondition + ") AND ";
                    }
                    else
                    {
                        filterOptionQueryCondition = "";
                    }
                    // STATE_READY is written as a symbolic constant, and the query layer resolves
                    // it.
                    filterOptionQueryCondition = filterOptionQueryCondition
                            + amdata.getName()
                            + "=" + "STATE_READY";
                }
            }
        } /*-- for --*/
        // With no authorization info, or with a type other than instance-based, no work item
        // reason restriction is added.
        AuthorizationInfo authInfo = qtmetadata.getAuthorizationInfo();
        if (authInfo != null && authInfo.getType().equals(AuthorizationType.INSTANCE_BASED)) 
        {
            // The same wrapping rule applies, so every earlier restriction stays grouped together
            // ahead of the WI.REASON term.
            if (filterOptionQueryCondition != null
                    && filterOptionQueryCondition.length() > 0)
            {
                filterOptionQueryCondition = "(" + filterOptionQueryCondition + ") AND ";
            }
            else
            {
                filterOptionQueryCondition = "";
            }
            // The filter allows only work items where the caller is a potential owner or an
            // administrator.
            filterOptionQueryCondition = filterOptionQueryCondition
                    + "WI.REASON IN (REASON_POTENTIAL_OWNER, REASON_ADMINISTRATOR)";
        }
        // The result is null only when the input was null and no restriction was added. Otherwise
        // it is a string, possibly empty.
        return filterOptionQueryCondition;
    }

    /**
     *  Transfers the work items of the given escalations from one user to another.
     *  
     *  @param esiids The escalation instance ids.
     *  @param assignmentReason The current reason why the user is assigned the work item.
     *  @param fromID The user ID of the current assignee
     *  @param toID The user ID of the target assignee
     *  @param context a call context
     *  @return the transfer results
     *  @throws UnexpectedFailureException If an unexpected internal error
     *          occurs.
     *  @throws WorkItemManagerException an exception occurred while executing work item management related transactions.
     *  @throws UserDoesNotExistException The specified user does not exist.
     */
    public static List<EscalationResult> bulkTransferWorkItem(ESIID[] esiids, int assignmentReason, String fromID,
            String toID, CallContext context)
    throws UnexpectedFailureException, WorkItemManagerException,
        UserDoesNotExistException
    {
        // The try/finally makes sure the exit trace is written even when the work item manager
        // throws.
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }
            /*-----------------------------------------------------*/
            /* forward the call to the work item manager           */
            /*-----------------------------------------------------*/
            List<EscalationResult> transferResults = HtmWorkItemManager.bulkTransferWorkItem(esiids, assignmentReason, fromID, toID, context);
            // The result list is passed through unchanged. No argument is checked here, so null
            // ids or user ids reach the work item manager as they are.
            return transferResults;
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } //bulkTransferWorkItem
    
    
    
    /**
     *  Transfers the work items of the given tasks from one user to another.
     *  
     *  @param tkiids The task instance ids.
     *  @param assignmentReason The current reason why the user is assigned to the
     *          task instance.
     *  @param fromID The current assignee user ID.
     *  @param toID The target assignee user ID.
     *  @param context a call context
     *  @return the transfer results
     *  @throws UnexpectedFailureException If an unexpected internal error
     *          occurs.
     *  @throws WorkItemManagerException an exception occurred while executing work item management related transactions.
     *  @throws UserDoesNotExistException The specified user does not exist.
     */
    public static List<TaskResult> bulkTransferWorkItem(TKIID[] tkiids, int assignmentReason, String fromID,
            String toID, CallContext context)
    throws UnexpectedFailureException, WorkItemManagerException,
    UserDoesNotExistException
    {
        // This is the task-instance form of the escalation overload above. Tracing is paired the
        // same way, and no argument checks are made.
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }
            /*-----------------------------------------------------*/
            /* forward the call to the work item manager           */
            /*-----------------------------------------------------*/
            List<TaskResult> transferResults = HtmWorkItemManager.bulkTransferWorkItem(tkiids, assignmentReason, fromID, toID, context);
            // The per-task results come back from the work item manager unchanged.
            return transferResults;
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } //bulkTransferWorkItem   
    
    
    
    /**
     * Calls a task and returns its output message.
     *
     * @param tkiid Task instance id
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the output message
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws FaultReplyException A fault was thrown when executing this operation.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws SCAServiceAccessFailureException If an error occurred accessing the SCA service.
     * @throws SCAServiceResultErrorException If the result from SCA reported an error.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent
     * 			state machine (PSM).
     * @throws WrongMessageTypeException the provided message does not have the correct type
     */
    public static ClientObjectWrapper call(
            TKIID tkiid,
            ClientObjectWrapper inputMessageCOW,
            CallContext context)
    throws
    AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    WrongKindException,
    WrongStateException,
    UnexpectedFailureException,
    CannotCreateWorkItemException,
    FaultReplyException,
    InvalidLengthException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    WrongMessageTypeException
    {
        // The precondition is evaluated only on the failure path, so a valid call costs one null
        // test.
        if ( tkiid == null)
        {
            Assert.precondition( false, "tkiid is null" );
        }
        // The finally block closes the trace whether the call returns a message or throws.
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            //forward the call to the subsystem 
            return HtmTaskManager.call(tkiid, inputMessageCOW, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }  /*-- method call --*/
    
    /**
     * Cancels the claim of a task.
     * 
     * @param tkiid
     *            Task instance id
     * @param keepTaskData
     *            whether the task data is kept
     * @param context 
     * 			a call context
     * @throws ApplicationVetoException
     *             PreUpdate/PostUpdate event filter rejected the operation.
     * @throws NotAuthorizedException
     *             The current user is not authorized to perform this operation.
     * @throws WrongKindException
     *             Operation is not valid for a the given task kind.
     * @throws WrongStateException
     *             The operation can not be executed because the object is in a
     *             wrong state.
     * @throws ObjectDoesNotExistException
     *             The object that is requested does not exist.
     * @throws UnexpectedFailureException
     *             If an unexpected error occurred.
     */
    public static void cancelClaim(TKIID tkiid, boolean keepTaskData, CallContext context)
    throws ApplicationVetoException, NotAuthorizedException,
    ObjectDoesNotExistException, UnexpectedFailureException,
    WrongKindException, WrongStateException {
        
        // Only the task id is checked, so a null context is passed on to the task manager.
        if (tkiid == null) {
            Assert.precondition(false, "tkiid is null");
        }
        try {
            // start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                // The flag is traced as text because the entry overload takes objects.
                TraceLog.entry(tkiid, Boolean.toString(keepTaskData));
            }
            // forward the call to the subsystem
            HtmTaskManager.cancelClaim(tkiid, keepTaskData, true, context);

        } finally {
            // the finally block is always executed to close the trace
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    } /*-- method cancelClaim --*/
    
    
    /**
     * This claims a single task and returns the wrapped message. It has no try/finally, so if the
     * claim throws, no exit trace is written.
     */
    public static ClientObjectWrapper claim(
            TKIID tkiid,
            CallContext context)
            throws ApplicationVetoException,
                   CannotCreateWorkItemException,
                   NotAuthorizedException,
                   ObjectDoesNotExistException,
                   SchedulingFailedException,
                   UnexpectedFailureException,
                   WrongKindException,
                   WrongStateException
    {
        // A null tkiid fails the precondition before anything is traced.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(tkiid);
        }
        
        ClientObjectWrapper cow = HtmTaskManager.claim(tkiid, context);
        
        if (TraceLog.isTracing)
        {
            // The claimed message itself is traced on exit.
            TraceLog.exit(cow);
        }
        
        return cow;
    }
    
    
    
    /**
     * Claims multiple entities in one call.
     * 
     * @param entities list of entities
     * @param maxRetryCount the maximum number of retries
     * @param context call context
     * @return ClaimResult the claim result
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static ClaimResult claim(final List<Entity> entities, int maxRetryCount, CallContext context)
			throws ApplicationVetoException, 
			CannotCreateWorkItemException, 
			NotAuthorizedException, 
			ObjectDoesNotExistException, 
			SchedulingFailedException, 
			UnexpectedFailureException, 
			WrongKindException, 
			WrongStateException
	{
		// The result is declared outside the try so the finally block can trace it; it is still
		// null if the claim throws.
		ClaimResult result = null;	
	    // Both asserts run on the failure path, so each null argument is reported by its own
	    // message.
	    if (entities == null || context == null)
	    {
	        Assert.precondition(entities != null, "entities is null");
	        Assert.precondition(context != null, "context is null");
	    }
		try
    	{
    		if (TraceLog.isTracing)
    		{
    			// The retry count is boxed so it can be traced together with the other arguments.
    			TraceLog.entry(new Object[]{entities, new Integer(maxRetryCount), context});
    		}
    		// The retry count is passed on as given; no range is enforced here.
    		result = HtmTaskManager.claim(entities, maxRetryCount, context);
    	}
    	finally
    	{
    		if (TraceLog.isTracing)
    		{
    			TraceLog.exit(result);
    		}
    	}
    	return result;
	}
    
    
    
    /**
     * Completes the task.
     * 
     * @param tkiid
     *            TKIID
     * @param context
     *            a call context
     * @throws ApplicationVetoException
     *             PreUpdate/PostUpdate event filter rejected the operation.
     * @throws NotAuthorizedException
     *             The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException
     *             The object that is requested does not exist.
     * @throws ParallelRoutingTaskException
     *             The task could not be completed because its
     *             activity template is used in parallel routing.
     * @throws SchedulingFailedException
     *             Task can not be scheduled by the persistent state machine
     *             (PSM).
     * @throws UnexpectedFailureException
     *             If an unexpected internal error occurs.
     * @throws WrongKindException
     *             Operation is not valid for a the given task kind.
     * @throws WrongStateException
     *             The operation can not be executed because the object is in a
     *             wrong state.
     */
    public static void complete(TKIID tkiid, CallContext context)
    throws ApplicationVetoException, NotAuthorizedException,
    ObjectDoesNotExistException, ParallelRoutingTaskException,
    SchedulingFailedException, UnexpectedFailureException,
    WrongKindException, WrongStateException {
        
        // Only the id is checked here. The context and the task's state are checked by the task
        // manager.
        if (tkiid == null) {
            Assert.precondition(false, "tkiid is null");
        }
        try {
            // start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            // forward the call to the subsystem
            HtmTaskManager.complete(tkiid, context);

        } finally {
            // the finally block is always executed to close the trace
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    } /*-- complete --*/
 
    /**
     * Completes the task with the specified fault.
     * 
     * @param tkiid
     *            Task instance id
     * @param faultQName
     *            fault QName
     * @param faultMessageCOW a ClientObjectWrapper object wrapping the fault message
     * @param context a call context
     * @throws ApplicationVetoException If a PreComplete/PostComplete event
     *             filter rejected the operation.
     * @throws InvalidQNameException If the fault was not found for the given task.
     * @throws NotAuthorizedException In case the current user is not authorized
     *             to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not
     *             exist.
     * @throws ParallelRoutingTaskException The task could not be
     *             completed because its activity template is used in parallel
     *             routing.
     * @throws SchedulingFailedException If the task could not be scheduled.
     * @throws UnexpectedFailureException If an unexpected internal error
     *             occurred.
     * @throws WrongKindException If Task has the wrong kind for this operation.
     * @throws WrongMessageTypeException If the any of the data passed as a
     * 				ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongStateException If the operation can not be executed because
     *             the object is in the wrong state.
     */
    public static void complete(TKIID tkiid, String faultQName,
        ClientObjectWrapper faultMessageCOW,
        CallContext context)
    throws ApplicationVetoException, InvalidQNameException,
    NotAuthorizedException, ObjectDoesNotExistException,
    ParallelRoutingTaskException, SchedulingFailedException,
    UnexpectedFailureException, WrongKindException, WrongMessageTypeException,
    WrongStateException
    {
        
        // The fault QName and fault message may be null here; any check on them belongs to the
        // task manager.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        try
        {
            // start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                // Only the id and the fault name are traced, not the fault message.
                TraceLog.entry(tkiid, faultQName);
            }
            // forward the call to the subsystem
            HtmTaskManager.complete(tkiid, faultQName, faultMessageCOW, context);

        } finally
        {
            // the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }   /*-- complete --*/
    
    /**
     * Completes the task with the provided output message.
     * 
     * @param tkiid
     *            Task instance id
     * @param outputMessageCOW a ClientObjectWrapper object wrapping the output message
     * @param context a call context
     * @throws ApplicationVetoException PreComplete/PostComplete event filter rejected the operation.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongMessageTypeException the provided message does not have the correct type
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void complete(TKIID tkiid, ClientObjectWrapper outputMessageCOW, CallContext context)
    throws ApplicationVetoException, NotAuthorizedException,
    ObjectDoesNotExistException, ParallelRoutingTaskException,
    SchedulingFailedException, UnexpectedFailureException, WrongKindException,
    WrongMessageTypeException, WrongStateException
    {
        // The output message is not checked here and may be null.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        try
        {
            // start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            // forward the call to the subsystem
            HtmTaskManager.complete(tkiid, outputMessageCOW, context);
        } finally
        {
            // the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- complete --*/
    
    /**
     * Completes the predecessor task and starts the existing follow-on task
     * <code>followOnTKIID</code>.
     * 
     * @param predecessorTKIID
     *            Predecessor task instance id
     * @param followOnTKIID
     *            TKIID of the follow-on task
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message 
     * @param context a call context
     * @throws AdministratorCannotBeResolvedException No administrator could be determined. 
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation. 
     * @throws CannotCreateWorkItemException If a work item could not be created. 
     * @throws FaultMessageDefinitionDoesNotMatchException The fault message definitions of the tasks do not match.
     * @throws InvalidLengthException The length of the object to be persisted is not valid. 
     * @throws NotAuthorizedException The current user is not authorized to perform this operation. 
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist. 
     * @throws ParallelRoutingTaskException task could not be completed because its activity template is used in parallel routing. 
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally. 
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client. 
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM). 
     * @throws UnexpectedFailureException If an unexpected internal error occurs. 
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type. 
     * @throws WrongKindException Operation is not valid for a the given task kind. 
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state. 
     * @throws FollowOnTasksNotSupportedException Follow-on tasks are not supported. 
     * @throws OutputMessageDefinitionDoesNotMatchException The output message definitions of the tasks do not match. 
     */
    public static void completeWithFollowOnTask(TKIID predecessorTKIID,
            TKIID followOnTKIID,
            ClientObjectWrapper inputMessageCOW,
            CallContext context)
    throws AdministratorCannotBeResolvedException,
    ApplicationVetoException, CannotCreateWorkItemException,
    InvalidLengthException, NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException, ParallelRoutingTaskException,
    SCAServiceAccessFailureException, SCAServiceResultErrorException,
    SchedulingFailedException, UnexpectedFailureException,
    WrongMessageTypeException, WrongKindException,
    WrongStateException, FollowOnTasksNotSupportedException,
    OutputMessageDefinitionDoesNotMatchException,
    FaultMessageDefinitionDoesNotMatchException
    {
        
        // Both ids are required, and each null one is reported separately.
        if (predecessorTKIID == null || followOnTKIID == null)
        {
            Assert.precondition(predecessorTKIID != null, "predecessorTKIID is null");
            Assert.precondition(followOnTKIID != null, "followOnTKIID is null");
        }
        
        // This method has no try/finally, so an exception from the task manager leaves the entry
        // trace without a matching exit.
        if (TraceLog.isTracing)
        {
            TraceLog.entry(predecessorTKIID, followOnTKIID);
        }
        
        // The input message is not checked and goes on to the follow-on task as given.
        HtmTaskManager.completeWithFollowOnTask(predecessorTKIID, followOnTKIID, inputMessageCOW, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    /**
     * Completes the predecessor task and starts a new follow-on task from the given template.
     * @param predecessorTKIID Predecessor task instance id
     * @param followOnTKTID TKTID of the follow-on task template
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param context a call context
     * @return TKIID of the follow-on task
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws FaultMessageDefinitionDoesNotMatchException The fault message definitions of the tasks do not match.
     * @throws InvalidApplicationStateException Application state does not allow for execution of operation on human task.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws FollowOnTasksNotSupportedException Follow-on tasks are not supported.
     * @throws OutputMessageDefinitionDoesNotMatchException The output message definitions of the tasks do not match.
     */
    public static TKIID completeWithNewFollowOnTask(TKIID predecessorTKIID,
                                                    TKTID followOnTKTID,
                                                    ClientObjectWrapper inputMessageCOW,
                                                    CallContext context)
    throws AdministratorCannotBeResolvedException, ApplicationVetoException,
    CannotCreateWorkItemException, InvalidLengthException,
    NotAuthorizedException, UserDoesNotExistException,
    ObjectDoesNotExistException, ParallelRoutingTaskException,
    UnexpectedFailureException, WrongMessageTypeException,
    SCAServiceAccessFailureException, SCAServiceResultErrorException,
    SchedulingFailedException, WrongKindException, WrongStateException,
    FollowOnTasksNotSupportedException, InvalidApplicationStateException,
    FaultMessageDefinitionDoesNotMatchException,
    OutputMessageDefinitionDoesNotMatchException
    {
        // The context is required because it supplies the Tom used to resolve the template.
        if (predecessorTKIID == null || followOnTKTID == null || context == null)
        {
            Assert.precondition(predecessorTKIID != null, "predecessorTKIID is null");
            Assert.precondition(followOnTKTID != null, "followOnTKTID is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(predecessorTKIID, followOnTKTID);
        }
        
        // The template is resolved here, so the task manager receives a template object rather
        // than an id.
        TaskTemplate followOnTaskTemplate = context.getTom().getTaskTemplate(followOnTKTID);
        // A missing template is reported with the id in the exception, before the predecessor task
        // is touched.
        if (followOnTaskTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                // There is no space before "does" in this message, so the id runs into the word in
                // the trace output.
                TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + followOnTKTID + "does not exist.");
            }
            // The exception is thrown before the exit trace, so tracing shows an entry with no
            // exit for this case.
            throw new TaskTemplateDoesNotExistException(new Object[] {followOnTKTID});
        }
        
        // The predecessor is completed and the follow-on task is created in this single call.
        TKIID tkiid = HtmTaskManager.completeWithNewFollowOnTask(predecessorTKIID, followOnTaskTemplate, inputMessageCOW, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(tkiid);
        }
        
        return tkiid;
    }
    
    /**
     * Completes the predecessor task and starts a new follow-on task from the named template.
     * @param predecessorTKIID Predecessor task instance id
     * @param followOnTaskName Name of the follow-on task template.
     * @param followOnTaskNamespace Task namespace
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param context a call context
     * @return TKIID of the follow-on task
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws FaultMessageDefinitionDoesNotMatchException The fault message definitions of the tasks do not match.
     * @throws InvalidApplicationStateException Application state does not allow for execution of operation on human task.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws FollowOnTasksNotSupportedException Follow-on tasks are not supported.
     * @throws OutputMessageDefinitionDoesNotMatchException The output message definitions of the tasks do not match.
     */
    public static TKIID completeWithNewFollowOnTask(TKIID predecessorTKIID,
                                                    String followOnTaskName,
                                                    String followOnTaskNamespace,
                                                    ClientObjectWrapper inputMessageCOW,
                                                    CallContext context)
    throws AdministratorCannotBeResolvedException, ApplicationVetoException,
    CannotCreateWorkItemException, InvalidLengthException,
    NotAuthorizedException, UserDoesNotExistException,
    ObjectDoesNotExistException, ParallelRoutingTaskException,
    SCAServiceAccessFailureException, SCAServiceResultErrorException,
    SchedulingFailedException, UnexpectedFailureException,
    WrongMessageTypeException, WrongKindException,
    WrongStateException, FollowOnTasksNotSupportedException,
    InvalidApplicationStateException,
    FaultMessageDefinitionDoesNotMatchException,
    OutputMessageDefinitionDoesNotMatchException
    {
        // The name, the namespace and the context are all needed to look up the follow-on
        // template.
        if (predecessorTKIID == null || followOnTaskName == null || followOnTaskNamespace == null || context == null)
        {
            Assert.precondition(predecessorTKIID != null, "predecessorTKIID is null");
            Assert.precondition(followOnTaskName != null, "followOnTaskName is null");
            Assert.precondition(followOnTaskNamespace != null, "followOnTaskNamespace is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] {predecessorTKIID, followOnTaskName, followOnTaskNamespace});
        }
        
        // The template lookup uses the name and namespace pair. A name that exists in another
        // namespace does not match.
        TaskTemplate followOnTaskTemplate = context.getTom().getTaskTemplate(followOnTaskName, followOnTaskNamespace);
        if (followOnTaskTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + followOnTaskName + " / " + followOnTaskNamespace + "does not exist.");
            }
            // The key in the exception is "name / namespace", so both parts show in the error.
            throw new TaskTemplateDoesNotExistException(new Object[] {followOnTaskName + " / " + followOnTaskNamespace});
        }
        
        TKIID tkiid = HtmTaskManager.completeWithNewFollowOnTask(predecessorTKIID, followOnTaskTemplate, inputMessageCOW, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(tkiid);
        }
        
        return tkiid;
    }
    
    /**
     * Completes the predecessor task and starts a new follow-on task from the given model.
     * @param predecessorTkiid Predecessor task instance id
     * @param model TaskModel instance
     * @param applicationName Application name
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param context a call context
     * @return TKIID of the follow-on task
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws FaultMessageDefinitionDoesNotMatchException The fault message definitions of the tasks do not match.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws TaskDeploymentException Task template creation failed.
     * @throws TELValidationException Failed to validate a TEL expression.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws FollowOnTasksNotSupportedException Follow-on tasks are not supported.
     * @throws OutputMessageDefinitionDoesNotMatchException The output message definitions of the tasks do not match.
     */
    public static TKIID completeWithNewFollowOnTask(final TKIID predecessorTkiid,
            final TaskModel model,
            final String applicationName,
            final ClientObjectWrapper inputMessageCOW,
            CallContext context)
    throws  AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    TaskDeploymentException,
    TELValidationException,
    UnexpectedFailureException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    WrongMessageTypeException,
    WrongKindException,
    WrongStateException,
    FollowOnTasksNotSupportedException,
    FaultMessageDefinitionDoesNotMatchException,
    OutputMessageDefinitionDoesNotMatchException
    {
        // Only the predecessor id is checked. The model, application name and context are passed
        // on unchecked.
        if (predecessorTkiid == null)
        {
            Assert.precondition(false, "predecessor tkiid is null");
        }
        
        // The id is initialized to null so the finally block can trace it when template creation
        // or completion fails.
        TKIID tkiid = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                // The id is traced as part of a single string rather than as a separate argument.
                TraceLog.entry("predecessor task id = " + predecessorTkiid);
            }
            
            // The task manager builds the template from the model and then creates the follow-on
            // task from it.
            tkiid = HtmTaskManager.completeWithNewFollowOnTask(predecessorTkiid,
                    model,
                    applicationName,
                    inputMessageCOW,
                    context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
        
        return tkiid;
    } /*-- completeWithNewFollowOnTask --*/
    
    /**
     * Creates a task from the named task template and calls it synchronously.
	 *
     * @param name the task template name
     * @param namespace the task template namespace
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the output message
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws FaultReplyException A fault was thrown when executing this operation.
     * @throws InvalidApplicationStateException Application state does not allow for execution of operation on human task.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static ClientObjectWrapper createAndCall(String name,
            String namespace,
            ClientObjectWrapper inputMessageCOW,
            CallContext context)
    throws AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    FaultReplyException,
    InvalidApplicationStateException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // All three arguments are required because the lookup below uses the context's Tom.
        if (name == null || namespace == null || context == null)
        {
            Assert.precondition(name != null, "name is null");
            Assert.precondition(namespace != null, "namespace is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(name, namespace);
        }
        
        // The template is looked up before creation, so a missing template fails before any task
        // instance exists.
        TaskTemplate taskTemplate = context.getTom().getTaskTemplate(name, namespace);
        if (taskTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + name + " / " + namespace + " does not exist.");
            }
            // On this path no exit trace is written, because the method has no try/finally.
            throw new TaskTemplateDoesNotExistException(new Object[] {name + " / " + namespace});
        }
        
        // This call creates the task and runs it synchronously, and returns the output message.
        ClientObjectWrapper cow = HtmTaskManager.createAndCall(taskTemplate, inputMessageCOW, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(cow);
        }
        
        return cow;
    }
    
    
    /**
     * Creates a task from the given task template and calls it synchronously.
     * 
     * @param tktid TKTID
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the output message
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws FaultReplyException A fault was thrown when executing this operation.
     * @throws InvalidApplicationStateException Application state does not allow for execution of operation on human task.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static ClientObjectWrapper createAndCall(TKTID tktid,
            ClientObjectWrapper inputMessageCOW,
            CallContext context)
    throws AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    FaultReplyException,
    InvalidApplicationStateException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // This is the id-based variant and carries the same context requirement as the name-based
        // one.
        if (tktid == null || context == null)
        {
            Assert.precondition(tktid != null, "tktid is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(tktid);
        }
        
        // The lookup by id returns null for an unknown id, which is turned into the exception
        // below.
        TaskTemplate taskTemplate = context.getTom().getTaskTemplate(tktid);
        if (taskTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + tktid + " does not exist.");
            }
            throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
        }
        
        // This path runs the same call as the name-based overload once the template is resolved.
        ClientObjectWrapper cow = HtmTaskManager.createAndCall(taskTemplate, inputMessageCOW, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(cow);
        }
        
        return cow;
    }
    
    /**
     * Creates a task from the named task template and starts it.
     * 
     * @param name the task template name
     * @param namespace the task template namespace
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param replyHandlerWrapper the reply handler
     * @param context a call context
     * @return TKIID the created and started task instance id
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidApplicationStateException  Application state does not allow for execution of operation on human task. 
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state. 
     */
    public static TKIID createAndStartTask(String name,
            String namespace,
            ClientObjectWrapper inputMessageCOW,
            ReplyHandlerWrapper replyHandlerWrapper,
            CallContext context)
    throws  AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidApplicationStateException,
    InvalidLengthException,
    NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // The reply handler and the input message may be null, because only the lookup keys and
        // the context are asserted.
        if (name == null || namespace == null || context == null)
        {
            Assert.precondition(name != null, "name is null");
            Assert.precondition(namespace != null, "namespace is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(name, namespace);
        }
        
        // The template must exist before the task is created and started.
        TaskTemplate taskTemplate = context.getTom().getTaskTemplate(name, namespace);
        if (taskTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + name + " / " + namespace + " does not exist.");
            }
            throw new TaskTemplateDoesNotExistException(new Object[] {name + " / " + namespace});
        }
        
        // The reply handler wrapper is passed through to receive the result of the started task.
        TKIID tkiid = HtmTaskManager.createAndStartTask(taskTemplate,
                inputMessageCOW,
                replyHandlerWrapper,
                context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(tkiid);
        }
        
        return tkiid;
    }
    
    /**
     * Creates a task from the given task template and starts it.
     * 
     * @param tktid TKTID
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param replyHandlerWrapper the reply handler
     * @param context a call context
     * @return TKIID the created and started task instance id
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidApplicationStateException Application state does not allow for execution of operation on human task. 
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static TKIID createAndStartTask(TKTID tktid,
            ClientObjectWrapper inputMessageCOW,
            ReplyHandlerWrapper replyHandlerWrapper,
            CallContext context)
    throws  AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    InvalidApplicationStateException,
    NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // The reply handler and the input message are optional here as well.
        if (tktid == null || context == null)
        {
            Assert.precondition(tktid != null, "tktid is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(tktid);
        }
        
        // The lookup by id fails the same way as the lookup by name when the template is missing.
        TaskTemplate taskTemplate = context.getTom().getTaskTemplate(tktid);
        if (taskTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + tktid + " does not exist.");
            }
            throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
        }
        
        // The started task's id is returned, and traced just before that.
        TKIID tkiid = HtmTaskManager.createAndStartTask(taskTemplate, inputMessageCOW, replyHandlerWrapper, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(tkiid);
        }
        
        return tkiid;
    } /*-- createAndStartTask --*/
    
    /**
     * Creates a task from the named task template and starts it.
     * 
     * @param name Task template name
     * @param namespace namespace
     * @param validFrom valid from timestamp
     * @param containmentContextID containment context ID
     * @param parentContextID parent context ID
     * @param inputMessage input message
     * @param replyHandler reply handler
     * @param context a call context
     * @return TKIID the created and started Task instance id
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidApplicationStateException Application state does not allow for execution of operation on human task.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException If the task could not be scheduled.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException If the operation can not be executed because the object is in the wrong state.
     */
    public static TKIID createAndStartTask(String name,
                                           String namespace,
                                           UTCDate validFrom,
                                           OID containmentContextID,
                                           OID parentContextID,
                                           Serializable inputMessage,
                                           ReplyHandler replyHandler,
                                           CallContext context)
    throws AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidApplicationStateException,
    InvalidLengthException,
    NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // The context is not asserted in this overload; it goes to the task manager as given.
        if (name == null || namespace == null)
        {
            Assert.precondition(name != null, "name is null");
            Assert.precondition(namespace != null, "namespace is null");
        }
        
        // The id stays null for the exit trace if creation fails.
        TKIID tkiid = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(name, namespace);
            }
            
            // The lookup by name happens inside the task manager here, unlike the other name-based
            // overloads.
            tkiid = HtmTaskManager.createAndStartTask(name,
                    namespace,
                    validFrom,
                    containmentContextID,
                    parentContextID,
                    inputMessage,
                    replyHandler,
                    context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
        
        return tkiid;
    } /*-- createAndStartTask --*/
    
    /**
     * Creates an ad hoc task instance from the given model and starts it.
     * 
     * @param model TaskModel instance
     * @param applicationName Application name
     * @param parentContextID id of the parent application component
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param replyHandlerWrapper the reply handler
     * @param context a call context
     * @return TKIID task instance id
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws TaskDeploymentException Task template creation failed.
     * @throws TELValidationException Failed to validate a TEL expression.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     */
    public static TKIID createAndStartTask(final TaskModel model,
            final String applicationName,
            final ACOID parentContextID,
            final ClientObjectWrapper inputMessageCOW,
            ReplyHandlerWrapper replyHandlerWrapper,
            CallContext context)
    throws  AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    SchedulingFailedException,
    TaskDeploymentException,
    TELValidationException,
    UnexpectedFailureException,
    WrongMessageTypeException
    {
        // Only the parent application component id is required. The model may still be null at
        // this point.
        if (parentContextID == null)
        {
            Assert.precondition(false, "parent context id is null");
        }
        
        // The id stays null in the exit trace if template deployment or start fails.
        TKIID tkiid = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(parentContextID);
            }
            
            // The task manager deploys an ad hoc template from the model and starts an instance
            // under this component.
            tkiid = HtmTaskManager.createAndStartTask(model,
                    applicationName,
                    parentContextID,
                    inputMessageCOW,
                    replyHandlerWrapper,
                    context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
        
        return tkiid;
    } /*-- createAndStartTask --*/
    
    /**
     * Creates an ad hoc task instance from the given model and starts it.
     * The parent context names the application component.
     * 
     * @param model TaskModel instance
     * @param applicationName Application name
     * @param parentContext parent context
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param replyHandlerWrapper the reply handler
     * @param context a call context
     * @return TKIID task instance id
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws TaskDeploymentException Task template creation failed.
     * @throws TELValidationException Failed to validate a TEL expression.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     */
    public static TKIID createAndStartTask(final TaskModel model,
            final String applicationName,
            final String parentContext,
            final ClientObjectWrapper inputMessageCOW,
            ReplyHandlerWrapper replyHandlerWrapper,
            CallContext context)
    throws  AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    SchedulingFailedException,
    TaskDeploymentException,
    TELValidationException,
    UnexpectedFailureException,
    WrongMessageTypeException
    {
        // The parent context here is the component's name, which is resolved to its id below.
        if (parentContext == null)
        {
            Assert.precondition(false, "parent context is null");
        }
        
        TKIID tkiid = null;
        
        // The lookup sits inside the try, so even a missing component produces a matching exit
        // trace.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(parentContext);
            }
            
            // The component is looked up by the string given, through the context's Tom.
            ApplicationComponent applicationComponent = context.getTom().getApplicationComponent(parentContext);
            // An unknown component name fails before any template is deployed.
            if (applicationComponent == null)
            {
                throw new ApplicationComponentDoesNotExistException(new Object[] {parentContext});
            }
            
            // From here on, the call is the same as the ACOID overload.
            tkiid = HtmTaskManager.createAndStartTask(model,
                    applicationName,
                    applicationComponent.getACOID(),
                    inputMessageCOW,
                    replyHandlerWrapper,
                    context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
        
        return tkiid;
    } /*-- createAndStartTask --*/
    
    /**
     * Creates a subtask of the given parent task from the given task template
     * and starts it.
     * 
     * @param parentTKIID 
     * 		Parent task instance id
     * @param subtaskTKTID 
     * 		TKTID of the subtask template
     * @param inputMessageCOW 
     * 		a ClientObjectWrapper object wrapping the input message
     * @param context 
     * 		a call context
     * @return 
     * 		TKIID the created and started subtask instance id
     * @throws AdministratorCannotBeResolvedException 
     * 		No administrator could be determined.
     * @throws ApplicationVetoException 
     * 		PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException 
     * 		If a work item could not be created.
     * @throws InvalidLengthException 
     * 		The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException 
     * 		The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException 
     * 		The specified user does not exist.
     * @throws ObjectDoesNotExistException 
     * 		The object that is requested does not exist.
     * @throws ParallelRoutingTaskException 
     * 		The task could not be completed because its activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException 
     * 		Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException 
     * 		Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException 
     * 		Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException 
     * 		If an unexpected internal error occurred.
     * @throws WrongMessageTypeException 
     * 		If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException 
     * 		Operation is not valid for a the given task kind.
     * @throws WrongStateException 
     * 		The operation can not be executed because the task instance is in a wrong state.
     * @throws SubTasksNotSupportedException 
     * 		Subtasks are not supported.
     * @throws InvalidApplicationStateException
     * 		Application state does not allow for execution of operation on human task.
     */
    public static TKIID createAndStartTaskAsSubtask(TKIID parentTKIID,
    		TKTID subtaskTKTID,
            ClientObjectWrapper inputMessageCOW,
            CallContext context)
    throws AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    UnexpectedFailureException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    WrongMessageTypeException,
    WrongKindException,
    WrongStateException,
    SubTasksNotSupportedException,
    InvalidApplicationStateException
    {
        // The parent id, the template id and the context are all required.
        if (parentTKIID == null || subtaskTKTID == null || context == null)
        {
            Assert.precondition(parentTKIID != null, "parentTkiid is null");
            Assert.precondition(subtaskTKTID != null, "subtaskTKTID is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(parentTKIID, subtaskTKTID);
        }
        
        // The subtask template is resolved first, so the task manager only receives an existing
        // template.
        TaskTemplate subtaskTemplate = context.getTom().getTaskTemplate(subtaskTKTID);
        if (subtaskTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + subtaskTKTID + " does not exist.");
            }
            // The subtask template id goes into the exception, so the error names the missing
            // template.
            throw new TaskTemplateDoesNotExistException(new Object[] {subtaskTKTID});
        }
        
        // Parent validity and subtask support are checked inside the task manager, which reports
        // them as WrongState or SubTasksNotSupported.
        TKIID tkiid = HtmTaskManager.createAndStartTaskAsSubtask(parentTKIID, subtaskTemplate, inputMessageCOW, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(tkiid);
        }
        
        return tkiid;
    }
    
    /**
     * Creates a subtask of the given parent task from the named task template
     * and starts it.
     * @param parentTKIID Parent task instance id
     * @param subTaskName Name of the subtask template.
     * @param subTaskNamespace Task namespace
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param context a call context
     * @return TKIID the created and started subtask instance id
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the task instance is in a wrong state.
     * @throws SubTasksNotSupportedException Subtasks are not supported.
     * @throws InvalidApplicationStateException Application state does not allow for execution of operation on human task.
     */
    public static TKIID createAndStartTaskAsSubtask(TKIID parentTKIID,
                                                    String subTaskName,
                                                    String subTaskNamespace,
                                                    ClientObjectWrapper inputMessageCOW,
                                                    CallContext context)
    throws AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    UnexpectedFailureException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    WrongMessageTypeException,
    WrongKindException,
    WrongStateException,
    SubTasksNotSupportedException,
    InvalidApplicationStateException 
    {
        // Each of the four required arguments is reported by its own assert.
        if (parentTKIID == null || subTaskName == null || subTaskNamespace == null || context == null)
        {
            Assert.precondition(parentTKIID != null, "parentTKIID is null");
            Assert.precondition(subTaskName != null, "subTaskName is null");
            Assert.precondition(subTaskNamespace != null, "subTaskNamespace is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing)
        {
            // The name and namespace are traced as one "name / namespace" string.
            TraceLog.entry(parentTKIID, subTaskName + " / " + subTaskNamespace);
        }
        
        // The template lookup is by name and namespace and takes no version or date.
        TaskTemplate subtaskTemplate = context.getTom().getTaskTemplate(subTaskName, subTaskNamespace);
        if (subtaskTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + subTaskName + " / " + subTaskNamespace + " does not exist.");
            }
            throw new TaskTemplateDoesNotExistException(new Object[] {subTaskName + " / " + subTaskNamespace});
        }
        
        // The call is the same as in the id-based overload once the template is found.
        TKIID tkiid = HtmTaskManager.createAndStartTaskAsSubtask(parentTKIID, subtaskTemplate, inputMessageCOW, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(tkiid);
        }
        
        return tkiid;
    }
    
    /**
     * Creates a subtask of the given parent task from the given model and starts it.
     * 
     * @param model TaskModel instance
     * @param parentTkiid Parent task instance id
     * @param applicationName Application name
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param context a call context
     * @return TKIID subtask instance id
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the task instance is in a wrong state.
     * @throws SubTasksNotSupportedException Subtasks are not supported.
     * @throws TaskDeploymentException Task template creation failed.
     * @throws TELValidationException Failed to validate a TEL expression.
     */
    public static TKIID createAndStartTaskAsSubtask(
            final TaskModel model,
            final TKIID parentTkiid,
            final String applicationName,
            final ClientObjectWrapper inputMessageCOW,
            CallContext context) 
    throws AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    TaskDeploymentException,
    TELValidationException,
    UnexpectedFailureException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    WrongMessageTypeException,
    WrongKindException,
    WrongStateException,
    SubTasksNotSupportedException
    {
       
        // Only the parent id is asserted. The model and the context are unchecked here.
        if (parentTkiid == null)
        {
            Assert.precondition(false, "parentTkiid is null");
        }

        // The id stays null in the exit trace if deployment or start fails.
        TKIID tkiid = null;
                
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry("parenttask = " + parentTkiid);
            }
            
            // The model comes first in this argument order, unlike the other subtask overloads.
            tkiid = HtmTaskManager.createAndStartTaskAsSubtask(model, parentTkiid, applicationName, inputMessageCOW, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
        
        return tkiid;
    }

    /**
     * Creates a fault message for the given fault of the task.
     *
     * @param tkiid TKIID
     * @param faultName fault name
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the fault message
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     */
    public static ClientObjectWrapper createFaultMessage(
            TKIID tkiid,
            String faultName,
            CallContext context)
    throws 	NotAuthorizedException,
    WrongStateException,
    WrongKindException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        
        // An empty fault name is rejected the same way as null. A fault name has to be non-empty.
        if ( tkiid == null || faultName == null || faultName.length() == 0 )
        {
            Assert.precondition( tkiid != null, "tkiid is null" );
            Assert.precondition( faultName != null && faultName.length() > 0, "faultName is null || faultName.length() is 0" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, faultName);
            }
            
            // The returned message is not traced; only the exit is marked.
            return HtmTaskManager.createFaultMessage(tkiid, faultName, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- createFaultMessage --*/
    
    /**
     * Creates a fault message for the given fault of the task template.
     *
     * @param tktid TKTID
     * @param faultName fault name
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the fault message
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     */
    public static ClientObjectWrapper createFaultMessage(
            TKTID tktid,
            String faultName,
            final CallContext context)
    throws NotAuthorizedException,
    WrongStateException,
    WrongKindException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        
        // The context is required in this template overload but not in the instance overload
        // above.
        if ( tktid == null || faultName == null || faultName.length() == 0 || context == null)
        {
            Assert.precondition( tktid != null, "tktid is null" );
            Assert.precondition( faultName != null && faultName.length() > 0, "faultName is null || faultName.length() is 0" );
            Assert.precondition( context != null, "context != null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                // The context is included in the trace output for this overload.
                TraceLog.entry(new Object[] {tktid, faultName, context});
            }
            
            return HtmTaskManager.createFaultMessage(
                    tktid,
                    faultName,
                    context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- createFaultMessage --*/
    
   
    /**
     * Creates an input message for the task.
     *
     * @param tkiid TKIID
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the input message
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     */
    public static ClientObjectWrapper createInputMessage(
            TKIID tkiid,
            CallContext context)
    throws NotAuthorizedException,
    WrongKindException,
    WrongStateException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        
        // Only the id is asserted. A null context reaches the task manager.
        if (tkiid == null)
        {
            Assert.precondition( false, "tkiid is null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            return HtmTaskManager.createInputMessage(tkiid, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- createInputMessage --*/
    
    /**
     * Creates an input message for the task template.
     *
     * @param tktid TKTID
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the input message
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     */
    public static ClientObjectWrapper createInputMessage(
            TKTID tktid,
            CallContext context)
    throws NotAuthorizedException,
    WrongKindException,
    WrongStateException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        
        // This works like the instance variant but is keyed by template id.
        if (tktid == null)
        {
            Assert.precondition( false, "tktid is null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tktid);
            }
            
            return HtmTaskManager.createInputMessage(tktid, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- createInputMessage --*/
    
    /**
     * Creates a message of the given message type for the task.
     *
     * @param tkiid TKIID
     * @param messageTypeName message type name
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the message
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     */
    public static ClientObjectWrapper createMessage(
            TKIID tkiid,
            String   messageTypeName,
            final CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        
        // The message type name has to be non-empty, and the context is required.
        if ( tkiid == null || messageTypeName == null || messageTypeName.length() == 0 || context == null)
        {
            Assert.precondition( tkiid != null, "tkiid != null" );
            Assert.precondition( messageTypeName != null && messageTypeName.length() > 0, "messageTypeName == null || messageTypeName.length() == 0" );
            Assert.precondition( context != null, "context != null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                // Only the id is traced, not the message type.
                TraceLog.entry(tkiid);
            }
            
            return HtmTaskManager.createMessage(
                    tkiid,
                    messageTypeName,
                    context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- createMessage --*/
    
    /**
     * Creates an output message for the task.
     *
     * @param tkiid task instance id
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the output message
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException If Task has the wrong kind for this operation.
     * @throws WrongStateException If the operation can not be executed because
     *             the object is in the wrong state.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     */
    public static ClientObjectWrapper createOutputMessage(
            TKIID tkiid,
            CallContext context)
    throws NotAuthorizedException,
    WrongKindException,
    WrongStateException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // Here the context is required, unlike the create-input-message overloads.
        if (tkiid == null || context == null)
        {
            Assert.precondition( tkiid != null, "tkiid is null" );
            Assert.precondition( context != null, "context is null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            return HtmTaskManager.createOutputMessage(tkiid, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Creates an output message for the task template.
     *
     * @param tktid TKTID
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the output message
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException If Task has the wrong kind for this operation.
     * @throws WrongStateException If the operation can not be executed because
     *             the object is in the wrong state.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     */
    public static ClientObjectWrapper createOutputMessage(
            TKTID tktid,
            CallContext context)
    throws NotAuthorizedException,
    WrongKindException,
    WrongStateException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // The template id and the context are both required.
        if (tktid == null || context == null)
        {
            Assert.precondition( tktid != null, "tktid is null" );
            Assert.precondition( context != null, "context is null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {tktid, context});
            }
            
            return HtmTaskManager.createOutputMessage(tktid, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    
    /**
     * Creates a task from the named task template. 
     * 
     * @param name TaskTemplate name
     * @param namespace namespace
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param replyHandlerWrapper the reply handler
     * @param context a call context
     * @return TKIID the created Task instance id
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidApplicationStateException  Application state does not allow for execution of operation on human task. 
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException In case the current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException If Task has the wrong kind for this operation.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongStateException If the operation can not be executed because the object is in the wrong state.
     */
    public static TKIID createTask(
            String name,
            String namespace,
            ClientObjectWrapper inputMessageCOW,
            ReplyHandlerWrapper replyHandlerWrapper,
            CallContext context)
    throws ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidApplicationStateException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // The name, the namespace and the context are required for the template lookup.
        if (name == null || namespace == null || context == null)
        {
            Assert.precondition(name != null, "name is null");
            Assert.precondition(namespace != null, "namespace is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(name, namespace);
        }
        
        // This assignment is overwritten below; the variable exists only to hold the created id.
        TKIID tkiid = null;
        
        // The task is created but not started. Starting it is a separate call.
        TaskTemplate taskTemplate = context.getTom().getTaskTemplate(name, namespace);
        if (taskTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                // There is no space before "does" in this message, so the trace text runs the
                // words together.
                TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + name + " / " + namespace + "does not exist.");
            }
            throw new TaskTemplateDoesNotExistException(new Object[] {name + " / " + namespace});
        }
        
        // The reply handler is registered with the created task, ready for when it is started
        // later.
        tkiid = HtmTaskManager.createTask(taskTemplate, inputMessageCOW, replyHandlerWrapper, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(tkiid);
        }
        
        return tkiid;
    }
    
    /**
     * Creates an ad hoc task instance from the given model.
     * @param model TaskModel instance
     * @param applicationName Application name
     * @param parentContextID id of the parent application component
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param replyHandlerWrapper the reply handler
     * @param context a call context
     * @return TKIID Task instance id
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException In case the current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws TaskDeploymentException Task template creation failed.
     * @throws TELValidationException Failed to validate a TEL expression.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException the provided message does not have the correct type for this task  
     */
    public static TKIID createTask(final TaskModel model,
            final String applicationName,
            final ACOID parentContextID,
            final ClientObjectWrapper inputMessageCOW,
            ReplyHandlerWrapper replyHandlerWrapper,
            CallContext context)
    throws  ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    TaskDeploymentException,
    TELValidationException,
    UnexpectedFailureException,
    WrongMessageTypeException
    {
        // Only the parent component id is required here.
        if (parentContextID == null)
        {
            Assert.precondition(false, "parentContextID != null");
        }
        
        TKIID tkiid = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(parentContextID);
            }
            
            // The ad hoc template is deployed from the model, and the instance is created without
            // being started.
            tkiid = HtmTaskManager.createTask(model,
                    applicationName,
                    parentContextID,
                    inputMessageCOW,
                    replyHandlerWrapper,
                    context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
        
        return tkiid;
    } /*-- createTask --*/
    
    /**
     * Creates an ad hoc task instance from the given model.
     * The parent context names the application component.
     * @param model TaskModel instance
     * @param applicationName Application name
     * @param parentContext Parent context
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param replyHandlerWrapper the reply handler
     * @param context a call context
     * @return TKIID Task instance id
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException In case the current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws TaskDeploymentException Task template creation failed.
     * @throws TELValidationException Failed to validate a TEL expression.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException the provided message does not have the correct type for this task  
     */
    public static TKIID createTask(
                                   final TaskModel model,
                                   final String applicationName,
                                   final String parentContext,
                                   final ClientObjectWrapper inputMessageCOW,
                                   ReplyHandlerWrapper replyHandlerWrapper,
                                   CallContext context)
    throws  ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    TaskDeploymentException,
    TELValidationException,
    UnexpectedFailureException,
    WrongMessageTypeException
    {
        // The component name is required; it is resolved to an ACOID below.
        if (parentContext == null)
        {
            Assert.precondition(false, "parentContext is null");
        }
        
        TKIID tkiid = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(parentContext);
            }
            
            // The component lookup is inside the try, so the exit trace is written even when it
            // fails.
            ApplicationComponent applicationComponent = context.getTom().getApplicationComponent(parentContext);
            if (applicationComponent == null)
            {
                // A missing component is reported with the name that was given.
                throw new ApplicationComponentDoesNotExistException(new Object[] {parentContext});
            }
            
            tkiid = HtmTaskManager.createTask(
                    model,
                    applicationName,
                    applicationComponent.getACOID(),
                    inputMessageCOW,
                    replyHandlerWrapper,
                    context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
        
        return tkiid;
    } /*-- createTask --*/
    
    
    /**
     * Creates a task instance from the given task template.
     * 
     * @param tktid TKTID
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param replyHandlerWrapper the reply handler
     * @param context a call context
     * @return TKIID created Task instance id
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidApplicationStateException  Application state does not allow for execution of operation on human task. 
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException In case the current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException If Task has the wrong kind for this operation.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongStateException If the operation can not be executed because the object is in the wrong state. 
     */
    public static TKIID createTask(TKTID tktid,
            ClientObjectWrapper inputMessageCOW,
            ReplyHandlerWrapper replyHandlerWrapper,
            CallContext context)
    throws ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidApplicationStateException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // The template id and the context are both required.
        if (tktid ==  null || context == null)
        {
            Assert.precondition(tktid != null, "tktid is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(tktid);
        }
        
        TaskTemplate taskTemplate = context.getTom().getTaskTemplate(tktid);
        if (taskTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                // The same missing space affects this trace message.
                TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + tktid + "does not exist.");
            }
            throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
        }
        
        // The task is created but not started.
        TKIID tkiid = HtmTaskManager.createTask(taskTemplate, inputMessageCOW, replyHandlerWrapper, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(tkiid);
        }
        
        return tkiid;
    } /*-- createTask --*/  
    
    /**
     * Creates a task template from the given model.
     * 
     * @param model task model
     * @param applicationName the name of the application
     * @param context a call context
     * @return task template ID
     * @throws ApplicationVetoException Callback vetoed operation
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles
     * @throws ObjectDoesNotExistException Could not resolve an Object ID
     * @throws TaskDeploymentException Task template creation failed.
     * @throws TELValidationException Failed to validate a TEL expression.
     */
    public static TKTID createTaskTemplate(
            final TaskModel model, String applicationName, CallContext context)
            throws ApplicationVetoException,
                    InvalidLengthException,
                    NotAuthorizedException,
                    ObjectDoesNotExistException,
                    TaskDeploymentException,
                    TELValidationException {
        // Only the model is required. The application name and the context pass unchecked.
        if (model == null) {
            Assert.precondition(false, "model != null");
        }

        // The template id stays null in the exit trace if deployment or validation fails.
        TKTID tktid = null;

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(model);
            }

            tktid = HtmTaskManager.createTaskTemplate(model, applicationName,
                    context);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(tktid);
            }
        }

        return tktid;
    } /*-- createTaskTemplate --*/
    
    /**
     *  Creates a work item for the escalation <code>esiid</code> with the
     *  assignment reason <code>assignmentReason</code> for the user
     *  <code>userID</code>.
     * 
     * @param esiid The id of the escalation for which a work item is created.
     * @param assignmentReason The reason for which the user is assigned to
     *            this escalation.
     * @param userID The unique ID of the user to be assigned to the escalation
     * @param context a call context
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws GroupWorkItemException Can not create work items for groups of users.
     * @throws EverybodyWorkItemException Can not create work items for 'Everybody' user.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws TaskDelegationNotSupportedException If task delegation is not supported.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     * @throws WorkItemManagerException An exception occurred while executing work item management related transactions.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void createWorkItem(
            ESIID esiid,
            int assignmentReason,
            String userID,
            CallContext context)
    throws  ApplicationVetoException,
    GroupWorkItemException,
    EverybodyWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    TaskDelegationNotSupportedException,
    UserDoesNotExistException,
    UnexpectedFailureException,
    WorkItemManagerException,
    WrongKindException,
    WrongStateException
    {
        
        // The user id has to be non-empty, and an empty string is rejected like null.
        if (esiid == null || userID == null || userID.length() == 0 || context == null)
        {
            Assert.precondition(esiid != null, "esiid != null");
            Assert.precondition(userID != null && userID.length() > 0, "userID == null || userID.length() == 0");
            Assert.precondition(context != null, "context != null");
        }
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                // The reason is traced as its raw number, because the escalation path has no name
                // lookup here.
                TraceLog.entry(new Object[] {esiid, Integer.toString(assignmentReason), userID});
            }
            
            // For escalations the int is converted to the enum before forwarding. An int that is
            // not a valid reason fails at this conversion.
            HtmWorkItemManager.createWorkItem(esiid, EAssignmentReason.valueOf(assignmentReason), userID, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                // The escalation id is traced on exit so entry and exit can be matched.
                TraceLog.exit(esiid);
            }
        }
    }  /*-- createWorkItem --*/
    
    /**
     *  Creates a work item for the task <code>tkiid</code> with the
     *  assignment reason <code>assignmentReason</code> for
     *  the user <code>userID</code>.
     * 
     * @param tkiid The id of the task instance.
     * @param assignmentReason The reason for which the user is assigned to the task instance.
     * @param userID The unique ID of the user to be assigned.
     * @param context a call context
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws EverybodyWorkItemException Can not create work items for 'Everybody' user.
     * @throws GroupWorkItemException Can not create work items for groups of users.
     * @throws InvalidAssignmentReasonException The supplied assignment reason is illegal.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws TaskDelegationNotSupportedException If task delegation is not supported.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws UnexpectedFailureException  If an unexpected internal error occurred.
     * @throws WorkItemManagerException An exception occurred while executing work item management related transactions.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException If the operation can not be executed because the object is in the wrong state.
     */
    public static void createWorkItem(
            TKIID tkiid,
            int assignmentReason,
            String userID,
            CallContext context)
    throws ApplicationVetoException,
    EverybodyWorkItemException,
    GroupWorkItemException,
    InvalidAssignmentReasonException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    TaskDelegationNotSupportedException,
    UserDoesNotExistException,
    UnexpectedFailureException,
    WorkItemManagerException,
    WrongKindException,
    WrongStateException
    {
        
        // The task variant enforces the same non-empty user id rule.
        if (tkiid == null || userID == null || userID.length() == 0 || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(userID != null && userID.length() > 0, "userID == null || userID.length() == 0");
            Assert.precondition(context != null, "context != null");
        }
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                // The reason's name is traced to make traces readable. This runs only when tracing
                // is on.
                TraceLog.entry("TKIID = " + tkiid + " - UserID = " + userID + " - Reason = " + WorkItem.getReasonAsString(assignmentReason));
            }
            
            // Unlike the escalation overload, the raw int is passed on, and the work item manager
            // checks it.
            HtmWorkItemManager.createWorkItem(tkiid, assignmentReason, userID, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
    }
    
    /**
     * Deletes a task instance.
     *
     * @param tkiid TKIID
     * @param context a call context
     * @throws ApplicationVetoException PreDelete event filter rejected
     *            the operation.
     * @throws IsNotTopLevelTaskException The task is no top level task.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws TaskDoesNotExistException The task does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException If Task has the wrong kind for this operation.
     * @throws WrongStateException If the operation can not be executed because the object is in the wrong state.
     */
    public static void deleteTask(
            TKIID tkiid,
            final CallContext context)
    throws ApplicationVetoException,
    IsNotTopLevelTaskException,
    NotAuthorizedException,
    TaskDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        
        // Only the id is asserted here.
        if (tkiid == null)
        {
            Assert.precondition( false, "tkiid != null" );
        }
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            // The top-level and state rules for deletion are enforced by the task manager.
            HtmTaskManager.deleteTask(tkiid, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
    } /*-- deleteTask --*/
    

    /**
     * Deletes a task template.
     * 
     * @param tktid TKTID
     * @param forceDeleteFlag whether the deletion is forced
     * @param context a call context
     * @throws ApplicationVetoException PreDelete event filter rejected
     *            the operation.
     * @throws ChildTaskInstanceActiveException The Task instance has active child Task Instances.
     * @throws IsNotAdHocException Is not an ad-hoc Task template.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles
     * @throws ObjectDoesNotExistException Task template with <code>tktid</code>
     *             does not exist
     * @throws RunningInstancesException There are running instances of the template.
     * @throws WrongKindException Operation is not valid for the given kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void deleteTaskTemplate(
            TKTID tktid,
            boolean forceDeleteFlag,
            CallContext context)
    throws ApplicationVetoException,
    ChildTaskInstanceActiveException,
    IsNotAdHocException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    RunningInstancesException,
    WrongKindException,
    WrongStateException
    {
        
        // Only the template id is asserted. Whether deletion is forced is decided downstream.
        if (tktid == null) 
        {
            Assert.precondition( false, "tktid is null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tktid);
            }
            
            HtmTaskManager.deleteTaskTemplate(tktid, forceDeleteFlag, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Deletes the task template with the given name, namespace and valid from date.
     * 
     * @param templateName Task template name
     * @param namespace namespace
     * @param validFrom valid from date
     * @param forceDeleteFlag whether the deletion is forced
     * @param tom the Tom instance to use
     * @throws ApplicationVetoException PreDelete event filter rejected
     *            the operation.
     * @throws ChildTaskInstanceActiveException The Task instance has active child Task Instances.
     * @throws IsNotAdHocException Is not an ad-hoc Task template.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles
     * @throws ObjectDoesNotExistException The task template does not exist
     * @throws RunningInstancesException There are running instances of the template.
     * @throws WrongKindException Operation is not valid for the given kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void deleteTaskTemplate(
    		String templateName,
    		String namespace,
    		UTCDate validFrom,
            boolean forceDeleteFlag,
    		Tom tom)
    throws
    ApplicationVetoException,
    ChildTaskInstanceActiveException,
    IsNotAdHocException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    RunningInstancesException,
    WrongKindException,
    WrongStateException
    {
    	// The name and the namespace are required. The valid-from date may be null.
    	if ( templateName == null || namespace == null )
    	{
    		Assert.precondition( templateName != null, "templateName is null" );
    		Assert.precondition( namespace != null, "namespace is null" );
    	}


		try
		{
			//start the trace entry if trace is enabled
			if (TraceLog.isTracing)
			{
				// Only the name and the namespace are traced; the date and the force flag are not.
				TraceLog.entry(templateName, namespace);
			}

    		// This overload takes a Tom directly instead of a call context, and passes it through.
    		HtmTaskManager.deleteTaskTemplate(
    				templateName,
    				namespace,
					validFrom,
                    forceDeleteFlag,
    				tom);
		}
		finally
		{
			//the finally block is always executed to close the trace
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
    } /*-- deleteTaskTemplate  --*/
    
    /**
     * Deletes the work item of the user for the task with the given
     * assignment reason.
	 * 
     * @param tkiid The id of the task instance.
     * @param assignmentReason The current reason for which the user is assigned to the work item which is going to be deleted.
     * @param userID The user name whose work item is to be deleted.
     * @param context a call context
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws EverybodyWorkItemException The work item applies to the 'Everybody' user.
     * @throws GroupWorkItemException The work item applies to a group of users.
     * @throws InvalidAssignmentReasonException The supplied assignment reason is illegal.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws LastAdminWorkItemException The last administrator work item can not be removed.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws TaskDelegationNotSupportedException If task delegation is not supported.
     * @throws UnexpectedFailureException If an unexpected error occurred.
     * @throws WorkItemManagerException An exception occurred while executing work item management related transactions.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void deleteWorkItem(
            TKIID tkiid,
            int assignmentReason,
            String userID,
            final CallContext context)
    throws  ApplicationVetoException,
    EverybodyWorkItemException,
    GroupWorkItemException,
    InvalidAssignmentReasonException,
    InvalidLengthException,
    LastAdminWorkItemException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    TaskDelegationNotSupportedException,
    UnexpectedFailureException,
    WorkItemManagerException,
    WrongKindException,
    WrongStateException
    {
        
        // The user id has to be non-empty, and the context is required.
        if (tkiid == null || userID == null || userID.length() == 0 || context == null)
        {
            Assert.precondition( tkiid != null, "tkiid != null" );
            Assert.precondition(( userID != null && userID.length() > 0 ), "userID != null || userID.length() > 0" );
            Assert.precondition(( context != null), "context != null") ;
        }
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                // The reason is shown by name in the trace.
                TraceLog.entry("TKIID = " + tkiid + " - UserID = " + userID + " - Reason = " + WorkItem.getReasonAsString(assignmentReason));
            }
            
            // The raw int reason is forwarded, and it is checked downstream.
            HtmWorkItemManager.deleteWorkItem(tkiid, assignmentReason, userID, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
    } /*-- deleteWorkItem --*/
    
    
    /**
     * Deletes the work item of the user for the escalation with the given
     * assignment reason.
	 * 
     * @param esiid The id of the escalation instance.
     * @param assignmentReason The current reason for which the user is assigned to the work item which is going to be deleted.
     * @param userID The user name whose work item is to be deleted.
     * @param context a call context
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws EverybodyWorkItemException The work item applies to the 'Everybody' user.
     * @throws GroupWorkItemException The work item applies to a group of users.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws LastAdminWorkItemException The last administrator work item can not be removed.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws TaskDelegationNotSupportedException If task delegation is not supported.
     * @throws UnexpectedFailureException If an unexpected error occurred.
     * @throws WorkItemManagerException An exception occurred while executing work item management related transactions.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void deleteWorkItem(
            ESIID esiid,
            int assignmentReason,
            String userID,
            final CallContext context)
    throws  ApplicationVetoException,
    GroupWorkItemException,
    EverybodyWorkItemException,
    InvalidLengthException,
    LastAdminWorkItemException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    TaskDelegationNotSupportedException,
    UnexpectedFailureException,
    WorkItemManagerException,
    WrongKindException,
    WrongStateException
    {
        
        // The escalation variant checks its arguments the same way as the task variant.
        if (esiid == null || userID == null || userID.length() == 0 || context == null)
        {
            Assert.precondition(esiid != null, "esiid != null");
            Assert.precondition(( userID != null && userID.length() > 0 ), "userID != null || userID.length() > 0" );
            Assert.precondition(( context != null), "context != null") ;
        }
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {esiid, Integer.toString(assignmentReason), userID});
            }
            
            // The int reason is converted to the enum for the escalation path, as in
            // createWorkItem.
            HtmWorkItemManager.deleteWorkItem(esiid, EAssignmentReason.valueOf(assignmentReason), userID, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit(esiid);
            }
        }
    } /*-- deleteWorkItem --*/
    
    /**
     * Returns all work items currently associated with the escalation instance.
     * 
     * @param esiid The id of the escalation instance.
     * @param context a call context
     * @return WorkItem[] the work items
     * @throws NotAuthorizedException In case the current user is not authorized to perform this operation.
     * @throws EscalationDoesNotExistException The object that is requested does not exist.
     * @throws WorkItemManagerException an exception occurred while executing work item management related
     * 				transactions.
     */
    public static com.ibm.task.api.WorkItem[] getAllWorkItems(ESIID esiid, CallContext context)
    throws NotAuthorizedException,
    EscalationDoesNotExistException,
    WorkItemManagerException
    {
        // The message says "tkiid", but the argument checked is the escalation id.
        if (esiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        // The array stays null in the trace if the lookup throws.
        com.ibm.task.api.WorkItem[] workItems = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(esiid);
            }
            
            workItems = HtmWorkItemManager.getAllWorkItems(esiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // Only the count of work items is traced, so the individual items do not appear in
                // trace output.
                if (workItems != null)
                {
                    TraceLog.exit("the number of workitems = " + workItems.length);
                }
                else
                {
                    TraceLog.exit();
                }
            }
        }
        return workItems;
    }
    
    /**
     * Returns all work items currently associated with the task instance.
     * 
     * @param tkiid The id of the task instance.
     * @param context a call context
     * @return WorkItem[] the work items
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws TaskDoesNotExistException The specified task does not exist.
     * @throws WorkItemManagerException an exception occurred while executing work item management related
     * 				transactions.
     */
    public static com.ibm.task.api.WorkItem[] getAllWorkItems(TKIID tkiid, CallContext context)
    throws NotAuthorizedException,
    TaskDoesNotExistException,
    WorkItemManagerException
    {
        // The task variant also requires the context.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }
        
        com.ibm.task.api.WorkItem[] workItems = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            workItems = HtmWorkItemManager.getAllWorkItems(tkiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // A null result traces a plain exit instead of a count.
                if (workItems != null)
                {
                    TraceLog.exit("the number of workitems = " + workItems.length);
                }
                else
                {
                    TraceLog.exit();
                }
            }
        }
        return workItems;
    }
    
    /**
     * Returns the actions that are currently available for the escalation instance.
     * 
     * @param esiid id of the escalation instance
     * @param context a call context
     * @return the available actions
     * @throws NotAuthorizedException Thrown if operation is not allowed for
     *             current authorization roles.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     */
    public static int[] getAvailableActions(ESIID esiid, CallContext context) throws
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // Only the escalation id is asserted.
        if (esiid == null)
        {
            Assert.precondition(false, "esiid is null");
        }
        
        // The array stays null if the lookup throws, and the trace then formats null.
        int[] actions = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(esiid);
            }
            
            actions = HtmEscalationManager.getAvailableActions(esiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // The int array is formatted for the trace because its own toString would print
                // only an identity.
                TraceLog.exit(HTMUtils.toString(actions));
            }
        }
        
        return actions;
    }
    
    /**
     * Returns the actions that are currently available for the escalation template.
     * 
     * @param estid id of the escalation template
     * @param context a call context
     * @return the available actions
     * @throws NotAuthorizedException Thrown if operation is not allowed for
     *             current authorization roles.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws InvalidApplicationStateException Application state does not allow for execution of operation on human task.
     */
    public static int[] getAvailableActions(ESTID estid, CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    InvalidApplicationStateException
    {
        // Only the escalation template id is asserted.
        if (estid == null)
        {
            Assert.precondition(false, "estid is null");
        }
        
        int[] actions = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(estid);
            }
            
            actions = HtmEscalationManager.getAvailableActions(estid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(HTMUtils.toString(actions));
            }
        }
        
        return actions;
    }
    
    /**
     * Returns the actions that are currently available for the task instance.
     * 
     * @param tkiid id of the task instance
     * @param context a call context
     * @return the available actions
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     */
    public static int[] getAvailableActions(TKIID tkiid, CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // Only the task id is asserted.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        int[] actions = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            actions = HtmTaskManager.getAvailableActions(tkiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(HTMUtils.toString(actions));
            }
        }
        
        return actions;
    }
    
    
    /**
     * Returns the available actions for the given task instances.
     * @param tkiids the task ids
     * @param context a call context
     * @return AvailableActionsResult results object
     * @throws UnexpectedFailureException if an unexpected error occurred.
     */
    public static AvailableActionsResult getAvailableActions(TKIID[] tkiids, CallContext context) 
    throws UnexpectedFailureException
    {
        // The array itself must be non-null, but null elements are not checked here.
        if (tkiids == null)
        {
            Assert.precondition(false, "tkiids is null");
        }
        
        if (TraceLog.isTracing)
        {
            // The whole id array is traced as one string.
            TraceLog.entry(Arrays.toString(tkiids));
        }
        
        // This has no try/finally, so an exception skips the exit trace.
        AvailableActionsResult results = HtmTaskManager.getAvailableActions(tkiids, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(results);
        }
        
        return results;
    }
    
    /**
     * Returns the actions that are currently available for the task template.
     * 
     * @param tktid id of the task template
     * @param context a call context
     * @return the available actions
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     */
    public static int[] getAvailableActions(TKTID tktid, final CallContext context) throws
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // Only the template id is asserted.
        if (tktid == null)
        {
            Assert.precondition(false, "tktid is null");
        }
        
        int[] actions = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tktid);
            }
            
            actions = HtmTaskManager.getAvailableActions(tktid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(HTMUtils.toString(actions));
            }
        }
        
        return actions;
    }
    
    /**
     * Returns the available action flags for the given escalation instances.
     * 
     * @param esiidarray the escalation instance ids
     * @param context a call context
     * @return array of flags for the available actions
     * @throws NotAuthorizedException if operation is not allowed due to current authorization roles
     * @throws ObjectDoesNotExistException if managed resource could not be resolved.
     * @throws UnexpectedFailureException if an unexpected error occurred.
     */
    public static boolean[][] getAvailableActionFlags(
            final ESIID[] esiidarray,
            CallContext context
           )
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // No argument is checked. A null array or context goes to the escalation manager as given.
        boolean[][] actionFlags = (boolean [][]) null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                // The array is not traced, which keeps large batches out of the trace.
                TraceLog.entry();
            }
            
            actionFlags = HtmEscalationManager.getAvailableActionFlags(esiidarray, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
        
        return actionFlags;
    }
    
    /**
     * Returns the available action flags for the given escalation templates.
     * 
     * @param estidarray the escalation template ids
     * @param context a call context
     * @return array of flags for the available actions
     * @throws NotAuthorizedException if operation is not allowed due to current authorization roles
     * @throws ObjectDoesNotExistException if managed resource could not be resolved.
     * @throws UnexpectedFailureException if an unexpected error occurred.
     * @throws InvalidApplicationStateException Application state does not allow for execution of the operation.
     */
    public static boolean[][] getAvailableActionFlags(
            final ESTID[] estidarray,
            CallContext context
           )
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    InvalidApplicationStateException
    {
        // The template-array variant likewise checks nothing here.
        boolean[][] actionFlags = (boolean [][]) null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }
            
            actionFlags = HtmEscalationManager.getAvailableActionFlags(estidarray, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
        
        return actionFlags;
    }
    
    /**
     * Returns the available action flags for the given task instances.
     * 
     * @param tkiidarray the task instance ids
     * @param context a call context
     * @return array of flags for the available actions
     * @throws NotAuthorizedException if operation is not allowed due to current authorization roles
     * @throws ObjectDoesNotExistException if managed resource could not be resolved.
     * @throws UnexpectedFailureException if an unexpected error occurred.
     */
    public static boolean[][] getAvailableActionFlags(
            final TKIID[] tkiidarray,
            CallContext context
           )
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // There is no null check, so the array goes to the task manager as given.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }
            
            return HtmTaskManager.getAvailableActionFlags(tkiidarray, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Returns the available action flags for the given task templates.
     * 
     * @param tktidarray the task template ids
     * @param context a call context
     * @return array of flags for the available actions
     * @throws NotAuthorizedException if operation is not allowed due to current authorization roles
     * @throws ObjectDoesNotExistException if managed resource could not be resolved.
     * @throws UnexpectedFailureException if an unexpected error occurred.
     */
    public static boolean[][] getAvailableActionFlags(
            final TKTID[] tktidarray,
            CallContext context
           )
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // The template-array variant checks nothing either.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }
            
            return HtmTaskManager.getAvailableActionFlags(tktidarray, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    
    /**
     * Returns the binary custom property with the given name.
     * 
     * @param esiid The escalation instance id
     * @param propertyName The name of the binary custom property
     * @param context a call context
     * @return the binary custom property
     * @throws InvalidApplicationStateException Application state does not allow for execution of the operation.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws InvalidLengthException The length of the attribute is not valid.
     * @throws ParameterNullException Thrown when a parameter is null
     */
    public static BinaryCustomProperty getBinaryCustomProperty(ESIID esiid,
            String propertyName,
            CallContext context)
    throws InvalidApplicationStateException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    InvalidLengthException,
    ParameterNullException
    {
        // The property name has to be non-empty, and the context is required.
        if (esiid == null || propertyName == null || propertyName.length() == 0 || context == null)
        {
            Assert.precondition(esiid != null, "esiid != null");
            Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName == null || propertyName.length() == 0");
            Assert.precondition(context != null, "context != null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(esiid, propertyName);
            }
            
            // The property is returned without being traced, so its binary content stays out of
            // the trace.
            return HtmEscalationManager.getBinaryCustomProperty(esiid, propertyName, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getBinaryCustomProperty --*/
    
    /**
     * Returns the binary custom property with the given name.
     * 
     * @param tkiid The task instance id
     * @param propertyName The name of the binary custom property
     * @param context a call context
     * @return the binary custom property
     * @throws InvalidApplicationStateException Application state does not allow for execution of the operation.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws InvalidLengthException The length of the attribute is not valid.
     * @throws ParameterNullException Thrown when a parameter is null
     */
    public static BinaryCustomProperty getBinaryCustomProperty(
            TKIID tkiid, 
            String propertyName,
            final CallContext context)
    throws InvalidApplicationStateException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    InvalidLengthException,
    ParameterNullException
    {
        // The task variant has the same argument rules.
        if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null)
        {
            Assert.precondition( tkiid != null, "tkiid != null" );
            Assert.precondition(( propertyName != null && propertyName.length() > 0 ), "propertyName == null || propertyName.length() == 0" );
            Assert.precondition(( context != null), "context != null") ;
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, propertyName);
            }
            
            return HtmTaskManager.getBinaryCustomProperty(tkiid, propertyName, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getBinaryCustomProperty --*/
    


	/**
	 * Get the names of all binary custom properties of the task.
	 * 
	 * @param tkiid a task instance id
	 * @param context a call context
	 * @return a List of the property names.
	 * @throws NotAuthorizedException
	 *             The current user is not authorized to perform this operation.
	 * @throws ObjectDoesNotExistException
	 *             The object that is requested does not exist.
	 * @throws InvalidApplicationStateException
	 *             Application state does not allow for execution of operation on
	 *             human task.
	 * @throws UnexpectedFailureException
	 *             If an unexpected internal error occurs.
	 */
	public static List<String> getBinaryCustomPropertyNames(TKIID tkiid,
			CallContext context) 
			throws InvalidApplicationStateException, 
			       NotAuthorizedException,
			       ObjectDoesNotExistException, 
			       UnexpectedFailureException
	{
		// The task id and the context are both required.
		if ( tkiid == null || context == null )
		{
			Assert.precondition( tkiid != null, "tkiid != null" );
			Assert.precondition( (context != null), "context != null" );
		} 
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(tkiid);
		}
		
		// The names are traced on exit. This has no try/finally, so an exception skips that exit
		// trace.
		List<String> names = HtmTaskManager.getBinaryCustomPropertyNames(tkiid,	context);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(names);
		}
		
		return names;
	}

	
	/**
	 * Get the names of all binary custom properties of the escalation.
	 * 
	 * @param esiid an escalation instance id
	 * @param context a call context
	 * @return a List of the property names.
	 * @throws NotAuthorizedException
	 *             The current user is not authorized to perform this operation.
	 * @throws ObjectDoesNotExistException
	 *             The object that is requested does not exist.
	 * @throws InvalidApplicationStateException
	 *             Application state does not allow for execution of the operation.
	 * @throws UnexpectedFailureException
	 *             If an unexpected internal error occurs.
	 */
	public static List<String> getBinaryCustomPropertyNames(ESIID esiid,
			CallContext context) 
			throws InvalidApplicationStateException, 
			       NotAuthorizedException,
			       ObjectDoesNotExistException, 
			       UnexpectedFailureException
	{
		// The escalation variant has the same argument rules.
		if ( esiid == null || context == null )
		{
			Assert.precondition( esiid != null, "esiid != null" );
			Assert.precondition( (context != null), "context != null" );
		} 
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(esiid);
		}
		
		List<String> names = HtmEscalationManager.getBinaryCustomPropertyNames(esiid, context);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(names);
		}
		
		return names;
	}
    
    /**
     * Returns the custom properties of the task instance.
     * 
     * @param tkiid The id of the task instance
     * @param context CallContext
     * @return the custom properties
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws  WrongKindException Operation is not valid for a given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static List<CustomProperty> getCustomProperties(
            TKIID tkiid,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The task id and the context are required.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(tkiid);
        }
        
        // The property list is traced whole on exit.
        List<CustomProperty> properties = HtmTaskManager.getCustomProperties(tkiid, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(properties);
        }
        
        return properties;
    }
    
    
    /**
     * Returns the custom properties of the task template.
     * 
     * @param tktid The id of the task template
     * @param context CallContext
     * @return the custom properties
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws  WrongKindException Operation is not valid for a given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws InvalidApplicationStateException Application state does not allow for execution of operation on Task Template
     */
    public static List<CustomProperty> getCustomProperties(
            TKTID tktid,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException,
    InvalidApplicationStateException
    {
        // The template id and the context are required.
        if (tktid == null || context == null)
        {
            Assert.precondition( tktid != null, "tktid is null" );
            Assert.precondition( context != null, "context is null" );
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(tktid);
        }
        
        List<CustomProperty> properties = HtmTaskManager.getCustomProperties(tktid, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(properties);
        }
        
        return properties;
    }
    
    /**
     * Returns the custom properties of the escalation instance.
     * 
     * @param esiid The id of the escalation instance
     * @param context CallContext
     * @return the custom properties
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The requested object does not exist.
     * @throws UnexpectedFailureException an unexpected internal error occurred
     * @throws WrongStateException a wrong state
     */
    public static List<CustomProperty> getCustomProperties(
            ESIID esiid,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongStateException
    {
        // The escalation id and the context are required.
        if (esiid == null || context == null)
        {
            Assert.precondition(esiid != null, "esiid != null");
            Assert.precondition(context != null, "context != null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(esiid);
        }
        
        List<CustomProperty> properties = HtmEscalationManager.getCustomProperties(esiid, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(properties);
        }
        
        return properties;
    }
    
    
    /**
     * Returns the custom properties of the escalation template.
     * 
     * @param estid The id of the escalation template
     * @param context CallContext
     * @return the custom properties
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The requested object does not exist.
     * @throws UnexpectedFailureException an unexpected internal error occurred
     * @throws WrongKindException a wrong kind
     * @throws WrongStateException a wrong state
     * @throws InvalidApplicationStateException Application state does not allow for execution of operation on Escalation Template
     */
    public static List<CustomProperty> getCustomProperties(
            ESTID estid,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException,
    InvalidApplicationStateException
    {
        // The escalation template id and the context are required.
        if (estid == null || context == null)
        {
            Assert.precondition(estid != null, "estid != null");
            Assert.precondition(context != null, "context != null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(estid);
            }
            
            // The result is returned directly, and this variant does not trace it.
            return HtmEscalationManager.getCustomProperties(estid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    
    /**
     * Returns the String formatted value of a custom property.
     * 
     * @param esiid escalation instance id
     * @param propertyName property name
     * @param context CallContext
     * @return String result
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The requested object does not exist.
     * @throws UnexpectedFailureException an unexpected internal error occurred
     */
    public static String getCustomProperty(
            ESIID esiid,
            String propertyName,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // The property name has to be non-empty.
        if (esiid == null || propertyName == null || propertyName.length() == 0 || context == null)
        {
            Assert.precondition(esiid != null, "esiid != null");
            Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName == null || propertyName.length() == 0");
            Assert.precondition(context != null, "context != null");
        }
        
        // The value stays null in the exit trace when the lookup throws.
        String customProperty = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(esiid, propertyName);
            }
            
            // The value comes back as a formatted String, as stated in the method comment.
            customProperty = HtmEscalationManager.getCustomProperty(esiid, propertyName, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(customProperty);
            }
        }
        
        return customProperty;
    }
    
    /**
     * Returns the String formatted value of a custom property.
     * 
     * @param estid Escalation template id
     * @param propertyName property name
     * @param context CallContext
     * @return String result
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The requested object does not exist.
     * @throws UnexpectedFailureException an unexpected internal error occurred
     */
    public static String getCustomProperty(
            ESTID estid,
            String propertyName,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // The escalation template variant uses the same non-empty name rule.
        if (estid == null || propertyName == null || propertyName.length() == 0 || context == null)
        {
            Assert.precondition(estid != null, "estid != null");
            Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName == null || propertyName.length() == 0");
            Assert.precondition(context != null, "context != null");
        }
        
        String customProperty = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(estid, propertyName);
            }
            
            customProperty = HtmEscalationManager.getCustomProperty(estid, propertyName, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(customProperty);
            }
        }
        
        return customProperty;
    }
    
    /**
     * Returns the String formatted value of a custom property.
     * 
     * @param tkiid The id of the task instance
     * @param propertyName The name of the custom property
     * @param context CallContext
     * @return the custom property
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The requested object does not exist.
     * @throws UnexpectedFailureException an unexpected internal error occurred
     * @throws WrongKindException a wrong kind
     * @throws WrongStateException a wrong state
     */
    public static String getCustomProperty(
            TKIID tkiid,
            String propertyName,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The task instance variant uses the same non-empty name rule.
        if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName == null || propertyName.length() == 0");
            Assert.precondition(context != null, "context != null");
        }
        
        String customProperty = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, propertyName);
            }
            

            customProperty = HtmTaskManager.getCustomProperty(tkiid, propertyName, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(customProperty);
            }
        }
        
        return customProperty;
    }
    
    /**
     * Returns the String formatted value of a custom property.
     * 
     * @param tktid The id of the task template
     * @param propertyName The name of the custom property
     * @param context CallContext
     * @return String result
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The requested object does not exist.
     * @throws UnexpectedFailureException an unexpected internal error occurred
     */
    public static String getCustomProperty(
            TKTID tktid,
            String propertyName,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // The task template variant uses the same non-empty name rule.
        if (tktid == null || propertyName == null || propertyName.length() == 0 || context == null)
        {
            Assert.precondition(tktid != null, "tktid != null");
            Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName == null || propertyName.length() == 0");
            Assert.precondition(context != null, "context != null");
        }
        
        String customProperty = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tktid, propertyName);
            }
            
            customProperty = HtmTaskManager.getCustomProperty(tktid, propertyName, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(customProperty);
            }
        }
        
        return customProperty;
    }
    
    
	/**
	 * Returns the names of the custom properties of the task instance. 
	 * 
	 * @param tkiid 
	 * 			The id of the task instance.
	 * @param context 
	 * 			The context of the client calling this operation.
	 * @return 	A List of Strings containing the property names.
	 * @throws NotAuthorizedException
	 *             	The current user is not authorized to perform this operation.
	 * @throws ObjectDoesNotExistException
	 *             	The object that is requested does not exist.
	 * @throws UnexpectedFailureException
	 *             	If an unexpected internal error occurs.
     * @throws WrongKindException 
     * 			Operation is not valid for a the given task kind.
     * @throws WrongStateException 
     * 			The operation can not be executed because the object is in a wrong state.
     * @throws InvalidApplicationStateException 
     * 			Application state does not allow for execution of operation on human task.
	 */
   
	public static List<String> getCustomPropertyNames(TKIID tkiid,
			CallContext context ) throws 
			NotAuthorizedException, 
			ObjectDoesNotExistException, 
			UnexpectedFailureException, 
			WrongKindException, 
			WrongStateException,
			InvalidApplicationStateException
	{
		// The task id and the context are required.
		if (tkiid == null || context == null)
		{
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}

		if (TraceLog.isTracing)
		{
			TraceLog.entry(tkiid);
		}

		List<String> names = HtmTaskManager.getCustomPropertyNames(tkiid, context);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(names);
		}

		return names;
	}
    
	/**
	 * Returns the names of the custom properties of the task template.
	 * 
	 * @param tktid 
     *         The id of the task template.
	 * @param context 
	 *         The context of the client calling this operation.
	 * @return 	A List of Strings containing the property names.
	 * @throws NotAuthorizedException
	 *             	The current user is not authorized to perform this operation.
	 * @throws ObjectDoesNotExistException
	 *             	The object that is requested does not exist.
	 * @throws UnexpectedFailureException
	 *             	If an unexpected internal error occurs.
     * @throws WrongKindException 
     * 			Operation is not valid for a the given task kind.
     * @throws WrongStateException 
     * 			The operation can not be executed because the object is in a wrong state.
     * @throws InvalidApplicationStateException 
     * 			Application state does not allow for execution of operation on Task Template object.
	 */
   
	public static List<String> getCustomPropertyNames(TKTID tktid,
			CallContext context ) throws 
			NotAuthorizedException, 
			ObjectDoesNotExistException, 
			UnexpectedFailureException, 
			WrongKindException, 
			WrongStateException,
			InvalidApplicationStateException
	{
		// The template id and the context are required.
		if (tktid == null || context == null)
		{
			Assert.precondition(tktid != null, "tktid is null");
			Assert.precondition(context != null, "context is null");
		}

		if (TraceLog.isTracing)
		{
			TraceLog.entry(tktid);
		}

		List<String> names = HtmTaskManager.getCustomPropertyNames(tktid, context);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(names);
		}

		return names;
	}
    
    
	/**
	 * Returns the names of the custom properties of the escalation instance.
	 * 
	 * @param esiid 
	 *         The id of the escalation instance.
	 * @param context 
	 *         The context of the client calling this operation.
	 * @return 	A List of Strings containing the property names.
	 * @throws NotAuthorizedException
	 *             The current user is not authorized to perform this operation.
	 * @throws ObjectDoesNotExistException
	 *             The object that is requested does not exist.
	 * @throws UnexpectedFailureException
	 *             If an unexpected internal error occurs.
     * @throws WrongStateException 
     * 			The operation can not be executed because the object is in a wrong state.
     * @throws InvalidApplicationStateException 
     * 			Application state does not allow for execution of the operation.
	 */
	public static List<String> getCustomPropertyNames(ESIID esiid,
			CallContext context ) 
			throws NotAuthorizedException,
			ObjectDoesNotExistException, 
			UnexpectedFailureException, 
			WrongStateException,
			InvalidApplicationStateException
	{
		// The escalation id and the context are required.
		if ( esiid == null || context == null )
		{
			Assert.precondition( esiid != null, "esiid != null" );
			Assert.precondition( context != null, "context != null" );
		}

		if (TraceLog.isTracing)
		{
			TraceLog.entry(esiid);
		}

		List<String> names = HtmEscalationManager.getCustomPropertyNames(esiid,	context);

		if (TraceLog.isTracing)
		{
			TraceLog.exit(names);
		}
		
		return names;
	}

    /**
     * Returns the names of the custom properties of the escalation template.
     * 
     * @param estid 
     *         The id of the escalation template.
     * @param context 
     *         The context of the client calling this operation.
     * @return     A List of String containing the property names.
     * @throws NotAuthorizedException
     *             The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException
     *             The object that is requested does not exist.
     * @throws UnexpectedFailureException
     *             If an unexpected internal error occurs.
     * @throws WrongKindException 
     * 			Operation is not valid for a the given task kind.
     * @throws WrongStateException 
     * 			The operation can not be executed because the object is in a wrong state.
     * @throws InvalidApplicationStateException 
     * 			Application state does not allow for execution of operation on Escalation Template
     */
    public static List<String> getCustomPropertyNames(ESTID estid,
            CallContext context ) 
            throws NotAuthorizedException,
            ObjectDoesNotExistException, 
            UnexpectedFailureException,
            WrongKindException, 
            WrongStateException,
            InvalidApplicationStateException
    {
        // The escalation template id and the context are required.
        if ( estid == null || context == null )
        {
            Assert.precondition( estid != null, "estid is null" );
            Assert.precondition( context != null, "context is null" );
        }

        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(estid);
            }

            return HtmEscalationManager.getCustomPropertyNames(estid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Gets the documentation of the escalation instance.
     * 
     * @param esiid The escalation instance id for which to get the documentation.
     * @param locale Locale in which the documentation should be returned.
     * @param context a call context
     * @return String the documentation.
     * @throws EscalationDoesNotExistException The escalation does not exist.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static String getDocumentation(
            ESIID esiid,
            Locale locale,
            CallContext context)
    throws EscalationDoesNotExistException,
    NotAuthorizedException,
    UnexpectedFailureException,
    WrongStateException
    {
        // The locale is required here because the documentation is returned for that locale.
        if (esiid == null || locale == null || context == null)
        {
            Assert.precondition(esiid != null, "esiid is null");
            Assert.precondition(locale != null, "locale is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(esiid);
            }
            
            return HtmEscalationManager.getDocumentation(esiid, locale, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getDocumentation --*/
    
    /**
     * Gets the documentation of the escalation template.
     * 
     * @param estid escalation template ID
     * @param locale Locale in which the documentation should be returned.
     * @param context a call context
     * @return String documentation
     * @throws EscalationTemplateDoesNotExistException The escalation template does not exist.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException The operation cannot be executed because the object is of a wrong kind.
     * @throws WrongStateException The operation cannot be executed because the object is in a wrong state.
     */
    public static String getDocumentation(
            ESTID estid,
            Locale locale,
            CallContext context)
    throws EscalationTemplateDoesNotExistException,
    NotAuthorizedException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The locale is required for the template documentation as well.
        if (estid == null || locale == null || context == null)
        {
            Assert.precondition(estid != null, "estid is null");
            Assert.precondition(locale != null, "locale is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(estid);
            }
            
            return HtmEscalationManager.getDocumentation(estid, locale, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getDocumentation --*/
    
    /**
     * Gets the documentation of the task instance.
     * 
     * @param tkiid The task instance id for which to get the documentation
     * @param locale Locale in which the documentation should be returned.
     * @param context a call context
     * @return String result
     * @throws NotAuthorizedException Operation not allowed.
     * @throws TaskDoesNotExistException Task does not exist.
     * @throws UnexpectedFailureException Internal error occurred.
     * @throws WrongKindException Operation is not valid for a given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static String getDocumentation(
    		TKIID tkiid,
    		Locale locale,
    		CallContext context)
    throws  NotAuthorizedException,
    TaskDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The task id, the locale and the context are all required.
        if (tkiid == null || locale == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(locale != null, "locale is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            return HtmTaskManager.getDocumentation(tkiid, locale, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getDocumentation --*/
    
    /**
     * Gets the documentation of the task template.
     * 
     * @param tktid TKTID
     * @param locale Locale in which the documentation should be returned.
     * @param context a call context
     * @return String result
     * @throws NotAuthorizedException Operation not allowed.
     * @throws TaskTemplateDoesNotExistException The task template does not exist.
     * @throws UnexpectedFailureException Internal error occurred.
     * @throws WrongKindException Operation is not valid for a given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static String getDocumentation(
    		TKTID tktid,
    		Locale locale,
    		CallContext context)
    throws NotAuthorizedException,
    TaskTemplateDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The template id, the locale and the context are all required.
        if (tktid == null || locale == null || context == null)
        {
            Assert.precondition(tktid != null, "tktid is null");
            Assert.precondition(locale != null, "locale is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tktid);
            }
            
            return HtmTaskManager.getDocumentation(tktid, locale, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Returns the escalation instance data for the specified escalation id.
     * 
     * @param esiid The id of the escalation instance
     * @param context a call context
     * @return Escalation result
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     */
    public static Escalation getEscalation(ESIID esiid, CallContext context) throws
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // The escalation id and the context are required.
        if (esiid == null || context == null)
        {
            Assert.precondition(esiid != null, "escalation instance Id != null");
            Assert.precondition(context != null, "context != null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(esiid);
            }
            
            return HtmEscalationManager.getEscalation(esiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    
    /**
     * Gets an escalation by its name and the id of the task it belongs to.
     *
     * @param tkiid TKIID of the task containing the escalation
     * @param escalationName Name of the escalation
     * @param callContext a call context
     * @return Escalation the escalation
     * @throws EscalationDoesNotExistException if escalation does not exist in the scope of the given task.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws TaskDoesNotExistException The task does not exist.
	*/
    public static Escalation getEscalation(
            final TKIID tkiid,
            final String escalationName,
            CallContext callContext
           )
    throws EscalationDoesNotExistException,
    NotAuthorizedException,
    TaskDoesNotExistException
    {
        // Only the task id is asserted. A null escalation name passes to the lookup.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(tkiid, escalationName );
        }
        
        // The escalation is looked up by name within the task's scope.
        Escalation escalation = HtmEscalationManager.getEscalationByName(tkiid, escalationName, callContext);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        
        return escalation;
    } /*-- getEscalation --*/
    
    /**
     * Returns the escalation info of the specified task instance.
     * 
     * @param tkiid 
     * 			TKIID of the task
     * @param callContext 
     * 			a call context
     * @return EscalationInfo the escalation info summary object
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     */
    public static EscalationInfo getEscalationInfo(
			TKIID tkiid,
            CallContext callContext)
            throws NotAuthorizedException,
                   ObjectDoesNotExistException
    {
        // Only the task id is asserted.
        if (tkiid == null)
        {
            Assert.precondition(false, "task instance ID is null");
        }
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            return HtmTaskManager.getEscalationInfo(tkiid, callContext);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getEscalationInfo --*/
    
    /**
     * Returns the escalation template for the specified escalation template id.
     * 
     * @param estid escalation template id
     * @param context a call context
     * @return EscalationTemplate result
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected error occurred.
     */
    public static EscalationTemplate getEscalationTemplate(ESTID estid, CallContext context) throws
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // The escalation template id and the context are required.
        if (estid == null || context == null)
        {
            Assert.precondition(estid != null, "escalation template Id != null");
            Assert.precondition(context != null, "context != null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(estid);
            }
            
            return HtmEscalationManager.getEscalationTemplate(estid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Get the fault message of the task.
     *
     * @param tkiid TKIID
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the fault message
     * @throws DataHandlingException If the message data can not be handled.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static ClientObjectWrapper getFaultMessage(
            TKIID tkiid,
            CallContext context)
    throws DataHandlingException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The task id and the context are required.
        if (tkiid == null || context == null)
        {
            Assert.precondition( tkiid != null, "tkiid != null" );
            Assert.precondition( context != null, "context != null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            return HtmTaskManager.getFaultMessage(tkiid, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getFaultMessage --*/
    
    /**
     * Returns all fault names defined for the given Task instance.
     * 
     * @param tkiid TKIID
     * @param context a call context
     * @return the fault names
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static List<String> getFaultNames(
            TKIID tkiid,
            final CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The task id and the context are required.
        if (tkiid == null || context == null)
        {
            Assert.precondition( tkiid != null, "tkiid != null" );
            Assert.precondition( context != null, "context != null" );
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(tkiid);
        }
        
        List<String> faultNames = HtmTaskManager.getFaultNames(tkiid, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(faultNames);
        }
        
        return faultNames;
    }
    
    /**
     * Returns all fault names defined for the given Task template.
     * 
     * @param tktid TKTID
     * @param context a call context
     * @return the fault names
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static List<String> getFaultNames(
            TKTID tktid,
            final CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The template id and the context are required.
        if (tktid == null || context == null)
        {
            Assert.precondition( tktid != null, "tktid != null" );
            Assert.precondition( context != null, "context != null" );
        }
        
        if (TraceLog.isTracing)
        {
            // The context is traced along with the template id.
            TraceLog.entry(tktid, context);
        }
        
        List<String> faultNames = HtmTaskManager.getFaultNames(tktid, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(faultNames);
        }
        
        return faultNames;
    }
    
    /**
     * Get the input message of the task.
     *
     * @param tkiid TKIID
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the input message
     * @throws DataHandlingException If the message data can not be handled.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static ClientObjectWrapper getInputMessage(
            TKIID tkiid,
            CallContext context)
    throws DataHandlingException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The task id and the context are required.
        if (tkiid == null || context == null)
        {
            Assert.precondition( tkiid != null, "tkiid != null" );
            Assert.precondition( context != null, "context != null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            return HtmTaskManager.getInputMessage(tkiid, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getInputMessage --*/
    
    /**
     * Get the output message of the task.
     *
     * @param tkiid TKIID
     * @param context a call context
     * @return ClientObjectWrapper a ClientObjectWrapper object wrapping the output message
     * @throws DataHandlingException If the message data can not be handled.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException If Task has the wrong kind for this operation.
     * @throws WrongStateException If the operation can not be executed because the object is in the wrong state.
     */
    public static ClientObjectWrapper getOutputMessage(
            TKIID tkiid,
            final CallContext context)
    throws DataHandlingException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The task id and the context are required.
        if (tkiid == null || context == null)
        {
            Assert.precondition( tkiid != null, "tkiid != null" );
            Assert.precondition( context != null, "context != null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            return HtmTaskManager.getOutputMessage(tkiid, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getOutputMessage --*/
    
    /**
     *  Lists the roles ({@link com.ibm.task.enums.EAssignmentReason
     *  EAssignmentReason}) that the user <code>userID</code> has for the
     *  task instance <code>tkiid</code>.
     * 
     * @param tkiid The id of the task instance.
     * @param userID The id of the user whose roles shall be determined.
     * @param context a call context
     * @return the numeric values of the assignment reasons that apply to the user
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws UserRegistryException Could not access the user registry.
     * @throws WorkItemManagerException an exception occurred while executing work item management related
     * 				transactions.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static int[] getRolesForUser(
            TKIID tkiid,
            String userID,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    UserDoesNotExistException,
    UserRegistryException,
    WorkItemManagerException,
    WrongKindException,
    WrongStateException
    {
        // Only the task id is asserted. A null user id is passed to the user and group manager.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        int[] rolesForUser = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            // The roles come back as the numeric values of the assignment reasons.
            rolesForUser = HtmUserAndGroupManager.getRolesForUser(tkiid, userID, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(rolesForUser);
            }
        }
        
        return rolesForUser;
    }
    
    /**
     * Returns the substitutes of the specified user.
     * 
     * @param caseSensitiveUserID
     *            The user id for which to obtain the substitutes.
     * @param context
     *            a call context
     * @return The user ids of the substitutes for the given user id.
     * @throws NotAuthorizedException
     *             Operation is not allowed for current authorization roles.
     * @throws UserDoesNotExistException
     *             A user with the given user id does not exist.
     * @throws StaffServiceCannotAccessVMMException
     *             Operation failed as Staffservice could not access VMM.
     * @throws StaffServiceSubstitutionNotEnabledException
     *             The substitution service is not enabled.
     * @throws StaffServiceRuntimeException
     *             if an unexpected error occurred.
     */
	public static List<String> getSubstitutes(
			String caseSensitiveUserID,
			CallContext context)
            throws NotAuthorizedException,
                   StaffServiceSubstitutionNotEnabledException,
                   StaffServiceCannotAccessVMMException,
                   UserDoesNotExistException,
                   StaffServiceRuntimeException
    {
        // The user id is case sensitive and is passed on without changing its case.
        if (caseSensitiveUserID == null || context == null)
        {
            Assert.precondition(caseSensitiveUserID != null, "caseSensitiveUserID != null");
            Assert.precondition(context != null, "context != null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(caseSensitiveUserID);
        }

        // This has no try/finally, so a staff service failure skips the exit trace.
        List<String> substitutes = HtmUserAndGroupManager.getSubstitutes(
				caseSensitiveUserID,
				context);

        if (TraceLog.isTracing)
        {
            TraceLog.exit(substitutes);
        }

        return substitutes;
    }

    /**
	 * Returns the task IDs of the subtasks of the specified task.
	 * 
	 * @param topTkiid
	 *            The task ID of a top level task.
	 * @param context
	 *            a call context
	 * @return the {@link TKIID}s of the subtasks.
	 * @throws NotAuthorizedException
	 *             Operation is not allowed for current authorization roles.
	 * @throws TaskDoesNotExistException
	 *             A task id given was not found in the database.
	 * @throws WrongKindException
	 *             Operation is not valid for the specified task kind / role.
	 * @throws WrongStateException
	 *             Specified task instance state is invalid for this operation.
	 */
    public static List<TKIID> getSubTasksIds(
			TKIID topTkiid,
			CallContext context)
            throws NotAuthorizedException,
                   TaskDoesNotExistException,
                   WrongKindException,
                   WrongStateException
    {
        // The top-level task id and the context are required.
        if (topTkiid == null || context == null)
        {
            Assert.precondition(topTkiid != null, "topTkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(topTkiid);
        }

        // The lookup by parent task id returns the direct subtask ids.
        List<TKIID> subTaskIds = HtmTaskManager.getSubTasksIds(topTkiid, context);
        if (TraceLog.isTracing)
        {
            TraceLog.exit(subTaskIds);
        }

        return subTaskIds;
    }

    /**
     * Returns the specified task instance data.
     * 
     * @param tkiid The id of the task instance.
     * @param context a call context
     * @return Task instance
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     */
    public static Task getTask(TKIID tkiid, CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // Only the task id is asserted.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            return HtmTaskManager.getTask(tkiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Returns the specified task instance data and marks the task instance
     * as read.
     * 
     * @param tkiid The id of the task instance.
     * @param context a call context
     * @return Task instance data
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     */
    public static Task getTaskAndMarkRead(TKIID tkiid, CallContext context)
    throws  ApplicationVetoException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // The task id and the context are required because this call also changes the read flag.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            return HtmTaskManager.getTaskAndMarkRead(tkiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getTaskAndMarkRead --*/
    
    /**
     * Returns the read status of a task.
     * 
     * @param tkiid The TKIID of the task for which to get the read status.
     * @param context a call context
     * @return Read status of the task.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     */
    public static boolean getTaskRead(TKIID tkiid, CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        
        // The flag defaults to false, so the exit trace shows false when the lookup throws.
        boolean isRead = false;
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            isRead = HtmTaskManager.getTaskRead(tkiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // The flag is boxed so the trace can take it as an object.
                TraceLog.exit(Boolean.valueOf(isRead));
            }
        }
        return isRead;
    } /*-- getTaskRead --*/
    
    /**
     * Returns the specified task template data.
     * 
     * @param tktid TKTID of the task template
     * @param context a call context
     * @return Task template data
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws TaskTemplateDoesNotExistException The task template does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     */
    public static com.ibm.task.api.TaskTemplate getTaskTemplate(
            TKTID tktid,
            CallContext context)
    throws NotAuthorizedException,
    TaskTemplateDoesNotExistException,
    UnexpectedFailureException
    {
        // Only the template id is asserted.
        if (tktid == null)
        {
            Assert.precondition(false, "tktid is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tktid);
            }
            
            return HtmTaskManager.getTaskTemplate(tktid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- getTaskTemplate --*/
    
    /**
     * Gets the custom client settings of the task instance.
     * 
     * @param tkiid The task instance id
     * @param context a call context
     * @return CustomClientSettings the custom settings object
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The requested object does not exist.
     * @throws UnexpectedFailureException an unexpected internal error occurred
     * @throws WrongKindException 
     * 			Operation is not valid for a the given task kind.
     */
    public static CustomClientSettings getUISettings(TKIID tkiid, CallContext context) throws
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException, 
    WrongKindException
    {
        // Only the task id is asserted.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        CustomClientSettings settings = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            settings = HtmTaskManager.getUISettings(tkiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // The size of the settings list is logged only when there is a result, because a
                // null result has no list to count.
                if (settings != null)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of entries in the settings list: " + settings.getClientSettings().size());
                }
                
                TraceLog.exit();
            }
        }
        
        return settings;
    }
    
    /**
     * Gets the custom client settings of the task template.
     * 
     * @param tktid The task template id
     * @param context a call context
     * @return CustomClientSettings the custom settings object
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The requested object does not exist.
     * @throws UnexpectedFailureException an unexpected internal error occurred
     * @throws WrongKindException 
     * 			Operation is not valid for a the given task kind.
     */
    public static CustomClientSettings getUISettings(TKTID tktid, CallContext context) throws
    NotAuthorizedException,
    WrongKindException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // Only the template id is asserted.
        if (tktid == null)
        {
            Assert.precondition(false, "tktid is null null");
        }
        
        CustomClientSettings settings = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tktid);
            }
            
            settings = HtmTaskManager.getUISettings(tktid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                if (settings != null)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of entries in the settings list: " + settings.getClientSettings().size());
                }
                
                TraceLog.exit();
            }
        }
        
        return settings;
    }
    
    /**
     *  Returns the users who have the role <code>assignmentReason</code>
     *  for the task instance <code>tkiid</code>.
     * 
     * @param tkiid The id of the task instance.
     * @param assignmentReason the assignment reason
     * @param context a call context
     * @return StaffResultSet the users in the role
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WorkItemManagerException an exception occurred while executing work item management related
     * 				transactions.
     */
    public static StaffResultSet getUsersInRole(
            TKIID tkiid,
            int assignmentReason,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    WorkItemManagerException
    {
        // The task id and the context are required. The reason is not range-checked here.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }
        
        StaffResultSet usersInRole = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                // The reason is traced both by name and by number to help read unusual values.
                TraceLog.entry(tkiid + " - ", WorkItem.getReasonAsString(assignmentReason) + " (" + Integer.toString(assignmentReason) + ")");
            }
            
            usersInRole = HtmUserAndGroupManager.getUsersInRole(tkiid, assignmentReason, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(usersInRole);
            }
        }
        return usersInRole;
    } /*-- getUsersInRole --*/
    
    /**
     *  Returns the users who have the role <code>assignmentReason</code>
     *  for the given task instances.
     *  
     *  @param tkiidArray The ids of the task instances.
     *  @param assignmentReason the assignment reason
	 * @param context
	 *            a call context
	 * @return the users in the role
	 * @throws NotAuthorizedException
	 *             The current user is not authorized to perform this operation.
	 * @throws ObjectDoesNotExistException
	 *             The object that is requested does not exist.
	 * @throws WorkItemManagerException
	 *             an exception occurred while executing work item management
	 *             related transactions.
	 */
    public static StaffResultSet getUsersInRoleForTaskSet(
            TKIID [] tkiidArray,
            final int assignmentReason,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    WorkItemManagerException
    {
        // Nothing is asserted. A null array goes to the user and group manager as given.
        StaffResultSet usersInRole = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }
            
            usersInRole = HtmUserAndGroupManager.getUsersInRoleForTaskSet(tkiidArray, assignmentReason, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(usersInRole);
            }
        }
        return usersInRole;
    } /*-- getUsersInRoleForTaskSet --*/
    
    /**
     *  Returns the users who have the role <code>assignmentReason</code>
     *  for the task template <code>tktid</code>.
     * 
     * @param tktid TKTID
     * @param assignmentReason the assignment reason
     * @param context a call context
     * @return StaffResultSet the users in the role
     * @throws InvalidAssignmentReasonException The supplied assignment reason is
     *             illegal.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WorkItemManagerException an exception occurred while executing work item management related
     * 				transactions.
     */
    public static StaffResultSet getUsersInRole(
            TKTID tktid,
            int assignmentReason,
            CallContext context)
    throws InvalidAssignmentReasonException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    WorkItemManagerException
    {
        // The message says "tkiid", but the argument checked is the template id.
        if (tktid == null || context == null)
        {
            Assert.precondition(tktid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }
        
        StaffResultSet usersInRole = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tktid + " - ", WorkItem.getReasonAsString(assignmentReason) + " (" + Integer.toString(assignmentReason) + ")");
            }
            
            usersInRole = HtmUserAndGroupManager.getUsersInRole(tktid, assignmentReason, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(usersInRole);
            }
        }
        return usersInRole;
    } /*-- getUsersInRole --*/
    
    /**
     *  Returns the users who have the role <code>assignmentReason</code>
     *  for the given task templates.
     *  
     *  @param tktidArray The ids of the task templates.
     *  @param assignmentReason the assignment reason
     *  @param context a call context
     *  @return StaffResultSet the users in the role
     *  @throws InvalidAssignmentReasonException The supplied assignment reason is
     *             illegal.
     *  @throws NotAuthorizedException The current user is not authorized to perform this operation.
     *  @throws ObjectDoesNotExistException The object that is requested does not exist.
     *  @throws WorkItemManagerException an exception occurred while executing work item management related
     * 				transactions.
     */
    public static StaffResultSet getUsersInRoleForTaskTemplateSet(
            TKTID [] tktidArray,
            final int assignmentReason,
            CallContext context)
    throws InvalidAssignmentReasonException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    WorkItemManagerException
    {
        // The template-set variant checks nothing here either.
        StaffResultSet usersInRole = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }
            
            usersInRole = HtmUserAndGroupManager.getUsersInRoleForTaskTemplateSet(tktidArray, assignmentReason, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(usersInRole);
            }
        }
        return usersInRole;
    } /*-- getUsersInRoleForTaskTemplateSet --*/
    
    /**
     * Returns the work items of the escalation instance.
     * 
     * @param esiid The id of the escalation instance.
     * @param context a call context
     * @return WorkItem[] the work items
     * @throws NotAuthorizedException In case the current user is not authorized to perform this operation.
     * @throws EscalationDoesNotExistException The requested object does not exist.
     * @throws WorkItemManagerException an exception occurred while executing work item management related
     * 				transactions.
     */
    public static com.ibm.task.api.WorkItem[] getWorkItems(
            ESIID esiid,
            CallContext context)
    throws NotAuthorizedException,
    EscalationDoesNotExistException,
    WorkItemManagerException
    {
        // The message names "tkiid", but the argument checked is the escalation id.
        if (esiid == null)
        {
            Assert.precondition(false, "tkiid != null");
        }
        
        com.ibm.task.api.WorkItem[] workItems = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(esiid);
            }
            
            
            workItems = HtmWorkItemManager.getWorkItems(esiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // Only the count of work items is traced.
                if (workItems != null)
                {
                    TraceLog.exit("the number of workitems = " + workItems.length);
                }
                else
                {
                    TraceLog.exit();
                }
            }
        }
        return workItems;
    }
    
    /**
     * Returns the work items of the task instance.
     * @param tkiid The id of the task instance.
     * @param context a call context
     * @return WorkItem[] the work items
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws TaskDoesNotExistException The specified task does not exist.
     * @throws WorkItemManagerException an exception occurred while executing work item management related
     * 				transactions.
     */
    public static com.ibm.task.api.WorkItem[] getWorkItems(
            TKIID tkiid,
            final CallContext context)
    throws NotAuthorizedException,
    TaskDoesNotExistException,
    WorkItemManagerException
    {
        // Only the task id is asserted.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        com.ibm.task.api.WorkItem[] workItems = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            workItems = HtmWorkItemManager.getWorkItems(tkiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // This variant traces the whole array, unlike the escalation variant, which traces
                // a count.
                TraceLog.exit(workItems);
            }
        }
        return workItems;
    }
    
    /**
     * Checks whether a user is marked as absent.
     * 
     * @param userId 
     * 			The user id.
     * @param context 
     * 			a call context
     * @return <code>true</code> if the user is absent,
     *         <code>false</code> otherwise.
     * @throws NotAuthorizedException
     *             Operation is not allowed for current authorization roles.
     * @throws UserDoesNotExistException
     *             A user with the given user id does not exist.
     * @throws StaffServiceCannotAccessVMMException
     *             Operation failed as Staffservice was not able to access VMM.
     * @throws StaffServiceSubstitutionNotEnabledException
     *             The substitution service is not enabled.
     * @throws StaffServiceRuntimeException
     *             if an unexpected error occurred.
     */
	public static boolean isAbsent(
			String userId,
			CallContext context)
            throws NotAuthorizedException,
                   StaffServiceSubstitutionNotEnabledException,
                   StaffServiceCannotAccessVMMException,
                   UserDoesNotExistException,
                   StaffServiceRuntimeException
    {
        // Only the user id is asserted.
        if (userId == null)
        {
            Assert.precondition(false, "userId is null");
        }
        // The flag defaults to false, so a failed lookup traces false.
        boolean isAbsent = false;

        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(userId);
            }

            isAbsent = HtmUserAndGroupManager.isAbsent(userId, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.toString(isAbsent));
            }
        }
		return isAbsent;
	}

	/**
     * Returns <code>true</code> if the user has at least one of the given
     * assignment reasons for the escalation instance.
     * 
     * @param esiid The id of the escalation instance.
     * @param caseSensitiveUserID The user id for which to check the roles.
     * @param assignmentReasons The assignment reasons to check.
     * @param context a call context
     * @return <code>true</code> if the user has at least one
     *         of the assignment reasons provided, <code>false</code> otherwise.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UserDoesNotExistException A user with the given user id does not exist.
     * @throws UserRegistryException There is an error accessing the user registry.
     */
    public static boolean isUserInRoles(
            ESIID esiid,
            String caseSensitiveUserID,
            int[] assignmentReasons,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UserDoesNotExistException,
    UserRegistryException
    {
        // The escalation id and the user id are required. A null array of reasons passes to the
        // manager.
        if (esiid == null || caseSensitiveUserID == null)
        {
            Assert.precondition(esiid != null, "esiid is null");
            Assert.precondition(caseSensitiveUserID != null, "caseSensitiveUserID is null");
        }
        
        boolean inRoles = false;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(esiid, caseSensitiveUserID);
            }
            
            inRoles = HtmUserAndGroupManager.isUserInRoles(esiid, caseSensitiveUserID, assignmentReasons, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.toString(inRoles));
            }
        }
        
        return inRoles;
    }
    
    /**
     * Returns <code>true</code> if the user has at least one of the given
     * assignment reasons for the escalation template.
     *
     * @param estid The id of the escalation template.
     * @param userID The user id for which to check the roles.
     * @param assignmentReasons The assignment reasons to check.
     * @param context a call context
     * @return <code>true</code> if the user has at least one of the assignment reasons provided, <code>false</code> otherwise.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws UserRegistryException There is an error accessing the user registry.
	 * @throws WorkItemManagerException 
	 * 					an exception occurred while executing work item management related transactions.		
     */
    public static boolean isUserInRoles(
            ESTID estid,
            String userID,
            int[] assignmentReasons,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UserDoesNotExistException,
    UserRegistryException,
    WorkItemManagerException
    {
        // The escalation template id and the user id are required.
        if (estid == null || userID == null)
        {
            Assert.precondition(estid != null, "estid != null");
            Assert.precondition(userID != null, "User ID != null");
        }
        
        boolean inRoles = false;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(estid, userID);
            }
            
            inRoles = HtmUserAndGroupManager.isUserInRoles(estid, userID, assignmentReasons, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.toString(inRoles));
            }
        }
        
        return inRoles;
    }
    
    /**
     * Returns <code>true</code> if the user has at least one of the given
     * assignment reasons for the task instance.
     * 
     * @param tkiid The id of the task instance.
     * @param caseSensitiveUserID The user id for which to check the roles.
     * @param assignmentReasons The assignment reasons to check.
     * @param context a call context
     * @return <code>true</code> if the user has at least one of the assignment reasons provided, <code>false</code> otherwise.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UserDoesNotExistException A user with the given user id does not exist.
     * @throws UserRegistryException There is an error accessing the user registry.
     */
    public static boolean isUserInRoles(
            TKIID tkiid,
            String caseSensitiveUserID,
            int[] assignmentReasons,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UserDoesNotExistException,
    UserRegistryException
    {
        // The task id and the user id are required.
        if (tkiid == null || caseSensitiveUserID == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(caseSensitiveUserID != null, "caseSensitiveUserID id != null");
        }
        
        boolean inRoles = false;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, caseSensitiveUserID);
            }
            
            inRoles = HtmUserAndGroupManager.isUserInRoles(tkiid, caseSensitiveUserID, assignmentReasons, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.toString(inRoles));
            }
        }
        
        return inRoles;
    } /*-- isUserInRoles --*/
    
    /**
     * Returns <code>true</code> if the user has at least one of the given
     * assignment reasons for the task template.
     * 
     * @param tktid TKTID
     * @param userID The user id for which to check the roles.
     * @param assignmentReasons The assignment reasons to check.
     * @param context a call context
     * @return <code>true</code> if the user has at least one of the assignment reasons provided, <code>false</code> otherwise.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws UserRegistryException There is an error accessing the user registry.
     * @throws WorkItemManagerException 
     * 			an exception occurred while executing work item management related transactions.		
     */
    public static boolean isUserInRoles(
            TKTID tktid,
            String userID,
            int[] assignmentReasons,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UserDoesNotExistException,
    UserRegistryException,
    WorkItemManagerException
    {
        // The template id and the user id are required.
        if (tktid == null || userID == null)
        {
            Assert.precondition(tktid != null, "tktid != null");
            Assert.precondition(userID != null, "user Id != null");
        }
        
        boolean inRoles = false;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tktid, userID);
            }
            
            inRoles = HtmUserAndGroupManager.isUserInRoles(tktid, userID, assignmentReasons, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.toString(inRoles));
            }
        }
        
        return inRoles;
    }
    
    /**
     * Prepares the given call context for the given task instance and action.
     * 
     * @param tkiid The id of the task instance
     * @param context a call context
     * @param action The action which will be executed with the context
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     */
	public static void prepareContext(
			TKIID tkiid,
			CallContext context,
			int action) 
	throws ObjectDoesNotExistException 
	{
		// The task id and the context are required because the context is filled in for this task.
		if (tkiid == null || context == null)
		{
			Assert.precondition( tkiid != null, "tkiid is null" );
			Assert.precondition( context != null, "context is null" );
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(tkiid, Integer.toString(action));
		}
		
		// The int action is converted to the enum here. An unknown action fails at this
		// conversion.
		HtmTaskManager.prepareContext(tkiid, context, ETaskInstanceAction.valueOf(action));
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	} /*-- prepareContext --*/
	
	
	
	/**
	 * Prepares the given call context for the named task template.
	 * 
	 * @param name Task template name
	 * @param namespace Task template namespace
	 * @param context a call context
	 * @throws ObjectDoesNotExistException The object that is requested does not exist.
	 */
	public static void prepareContext(
			String name,
			String namespace, 
			CallContext context) 
	throws ObjectDoesNotExistException 
	{
		// The name and the namespace are required. The context is not asserted.
		if (name == null || namespace == null)
		{
			Assert.precondition(name != null, "name != null");
			Assert.precondition(namespace != null, "nameSpace != null");
		}
		
		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry("Task Template = " + name + "/" + namespace);
			}
			
			HtmTaskManager.prepareContext(name, namespace, context);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	} /*-- prepareContext --*/
	

	/**
	 * Prepares the given call context for the given task template.
	 * 
	 * @param tktid TKTID
	 * @param context a call context
	 * @throws ObjectDoesNotExistException The object that is requested does not exist.
	 */
	public static void prepareContext(
			TKTID tktid,
			CallContext context) 
	throws ObjectDoesNotExistException 
	{
		// This asserts the same condition that was just tested, so it fails exactly when the id is
		// null.
		if (tktid == null)
		{
			Assert.precondition(tktid != null, "tktid != null");
		}
		
		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(tktid);
			}
			
			HtmTaskManager.prepareContext(tktid, context);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	} /*-- prepareContext --*/
    
    /**
     * Queries attributes of tasks, escalations, templates and work items.
     * 
     * @param selectClause The select clause. It must not be null or empty.
     * @param whereClause The where clause.
     * @param orderByClause The order by clause.
     * @param threshold The maximum number of rows to be returned.
     * @param timeZone The time zone for the returned date attributes.
     * @param context CallContext
     * @return QueryResultSet result set
     * @throws UnexpectedFailureException an unexpected error occurred.
     * @throws WorkItemManagerException an exception occurred while executing work item management related transactions.
     */
    public static QueryResultSet query(String selectClause,
            String whereClause,
            String orderByClause,
            Integer threshold,
            TimeZone timeZone,
            CallContext context)
    throws UnexpectedFailureException, WorkItemManagerException
    {
        // The select clause must be non-empty. The where clause, the order-by clause, the
        // threshold and the time zone may be null.
        if (selectClause == null || selectClause.length() == 0)
        {
            Assert.precondition((( selectClause != null ) && (selectClause.length() > 0)),
            		"selectClause == null || selectClause.length() == 0" );
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(selectClause, whereClause);
            }
            
            // The threshold is a boxed Integer, so null means no limit is passed.
            return HtmTaskManager.query(selectClause, whereClause, orderByClause, threshold, timeZone, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Queries attributes of tasks, escalations, templates and work items.
     * 
     * @param selectClause The select clause. It must not be null or empty.
     * @param whereClause The where clause.
     * @param orderByClause The order by clause.
     * @param skipRows The number of rows to skip from the start of the result set.
     * @param threshold The maximum number of rows to be returned.
     * @param timeZone The time zone for the returned date attributes.
     * @param context CallContext
     * @return QueryResultSet result set
     * @throws UnexpectedFailureException an unexpected error occurred.
     * @throws WorkItemManagerException an exception occurred while executing work item management related transactions.
     */
    public static QueryResultSet query(String selectClause,
            String whereClause,
            String orderByClause,
            Integer skipRows,
            Integer threshold,
            TimeZone timeZone,
            CallContext context)
    throws UnexpectedFailureException, WorkItemManagerException
    {
        // The paging overload has the same rule: only the select clause is required.
        if (selectClause == null || selectClause.length() == 0)
        {
            Assert.precondition((( selectClause != null ) && (selectClause.length() > 0)),
            		"selectClause == null || selectClause.length() == 0" );
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(selectClause, whereClause);
            }
            
            // skipRows and threshold are passed on as given; no range is checked here.
            return HtmTaskManager.query(selectClause, whereClause, orderByClause, skipRows, threshold, timeZone, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
	/**
	 * Resolves a staff query with the given staff plugin configuration.
	 * 
	 * @param staffQuery
	 *            The expression that identifies the staff.
	 * @param staffPluginConfiguration
	 *            Identifies the staff plugin configuration to be used for
	 *            resolving the staff expression.
	 * @param substitutionPolicy
	 *            Defines whether substitutes for resolved users should be
	 *            resolved into the result.
	 * @param staffContext
	 *            The staff context.
	 * @return The resolved staff result set.
	 * @throws StaffServiceRuntimeException
	 *             StaffservicePlugin errors.
	 */
	public static StaffResultSet resolveStaffQuery(
			String staffQuery,
			String staffPluginConfiguration,
			int substitutionPolicy,
			Map<?,?> staffContext)
			throws StaffServiceRuntimeException
	{
		// The query and the plugin configuration have to be non-empty. The staff context map may
		// be null.
		if (staffQuery == null || staffQuery.length() == 0 || staffPluginConfiguration == null || staffPluginConfiguration.length() == 0)
		{
			Assert.precondition(( staffQuery != null ) && (staffQuery.length() > 0),
					"selectClause == null || selectClause.length() == 0" );
			Assert.precondition(( staffPluginConfiguration != null ) && (staffPluginConfiguration.length() > 0),
					"staffPluginConfiguration == null || staffPluginConfiguration.length() == 0" );
		}

        StaffResultSet results = null;
		
		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(staffQuery + " / " + staffPluginConfiguration);
			}

			// The substitution policy int is forwarded unchecked.
			results = HtmUserAndGroupManager.resolveStaffQuery(staffQuery, staffPluginConfiguration, substitutionPolicy, staffContext);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit(results);
			}
		}
		
		return results;
	}
	
    
    /**
     * Restarts the task.
     *
     * @param tkiid TKIID of the task to be restarted.
     * @param inputMessage The new input message of the task.
     * @param keepResultMessages whether the existing result messages are kept
     * @param context CallContext
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws InvalidApplicationStateException  Application state does not allow for execution of operation on human task. 
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles
     * @throws TaskDoesNotExistException The task does not exist.
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws WrongKindException Operation is not valid for the specified task kind / role.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     * @throws ApplicationVetoException PreEvent filter rejected the operation.
     * @throws InvalidLengthException Current value is longer than the allowed length.
     * @throws SCAServiceAccessFailureException an error occurred accessing the SCA service.
     * @throws SCAServiceResultErrorException The result from SCA reported an error.
     * @throws SchedulingFailedException If the task could not be scheduled.
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws WrongMessageTypeException the provided message does not have the correct type for this task
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     */
    public static void restartTask(
            TKIID tkiid,
            ClientObjectWrapper inputMessage,
            boolean keepResultMessages,
            final CallContext context
            )
    throws  AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    NotAuthorizedException,
    TaskDoesNotExistException,
    UserDoesNotExistException,
    WrongKindException,
    WrongStateException,
    UnexpectedFailureException,
    InvalidApplicationStateException,
    InvalidLengthException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    CannotCreateWorkItemException,
    WrongMessageTypeException,
    ParallelRoutingTaskException
    {
        // Only the task id is asserted. The new input message may be null.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            HtmTaskManager.restartTask(tkiid, inputMessage, keepResultMessages, context);
            
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
    } /*-- restartTask --*/
  
    
    
    /**
	 * Resumes the given task.
	 * 
	 * @param tkiid
	 *            TKIID
	 * @param context
	 *            a call context
	 * 
	 * @throws ApplicationVetoException
	 * @throws NotAuthorizedException
	 * @throws ObjectDoesNotExistException
	 * @throws WrongKindException
	 * @throws WrongStateException
	 * @throws UnexpectedFailureException
	 */
	public static void resume(
				TKIID tkiid,
				CallContext context) 
				throws ApplicationVetoException, 
				NotAuthorizedException,
				ObjectDoesNotExistException, 
				WrongKindException, 
				WrongStateException, 
				UnexpectedFailureException 
	{
		// There is no argument check here, so a null id reaches the task manager.
		if (TraceLog.isTracing) 
		{
			TraceLog.entry (tkiid);
		}

		// This has no try/finally, so an exception skips the exit trace.
		HtmTaskManager.resume (tkiid, context);
		
		if (TraceLog.isTracing) 
		{
			TraceLog.exit (tkiid);
		}
	} /*-- resume --*/
    
    
    
    /**
     * Sets the absent state for the specified user.
     * 
     * @param caseSensitiveUserID 
     * 			The user id.
     * @param isAbsent 
     * 			<code>true</code> if the user should be marked as absent,
     * 			<code>false</code> otherwise
     * @param context 
     * 			a call context
     * @throws NotAuthorizedException
     *             Operation is not allowed for current authorization roles.
     * @throws UserDoesNotExistException
     *             A user with the given user id does not exist.
     * @throws StaffServiceCannotAccessVMMException
     *             Operation failed as Staffservice could not access VMM.
     * @throws StaffServiceSubstitutionNotEnabledException
     *             The substitution service is not enabled.
     * @throws StaffServiceRuntimeException
     *             if an unexpected error occurred.
     */
	public static void setAbsent(
			String caseSensitiveUserID,
			boolean isAbsent,
			CallContext context)
            throws NotAuthorizedException,
                   StaffServiceSubstitutionNotEnabledException,
                   StaffServiceCannotAccessVMMException,
                   UserDoesNotExistException,
                   StaffServiceRuntimeException
    {
        // Only the user id is asserted.
        if (caseSensitiveUserID == null)
        {
            Assert.precondition(false, "caseSensitiveUserID is null");
        }

        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(caseSensitiveUserID, Boolean.toString(isAbsent));
            }

			HtmUserAndGroupManager.setAbsent(caseSensitiveUserID, isAbsent, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Sets a binary custom property of the escalation.
     * 
     * @param esiid 				The escalation instance id
     * @param property 		the binary custom property
     * @param context 
     * 			a call context
     * @throws  ApplicationVetoException 
     * 			PreEvent filter rejected the operation.
     * @throws  InvalidApplicationStateException  
     * 			Application state does not allow for execution of the operation.
     * @throws  NotAuthorizedException 
     * 			The current user is not authorized to perform this operation.
     * @throws  ObjectDoesNotExistException 
     * 			The object that is requested does not exist.
     * @throws  UnexpectedFailureException 
     * 			If an unexpected internal error occurred.
     * @throws  IOException 
     * 			Thrown if an I/O error occurred handling the property
     * @throws  InvalidLengthException 
     * 			The length of the attribute is not valid.
     * @throws  ParameterNullException 
     * 			Thrown if a parameter is null
     */
    public static void setBinaryCustomProperty(ESIID esiid,
            BinaryCustomProperty property,
            CallContext context)
    throws ApplicationVetoException,
    InvalidApplicationStateException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    IOException,
    InvalidLengthException,
    ParameterNullException
    {
        // The escalation id and the property are required. The context is not asserted.
        if (esiid == null || property == null)
        {
            Assert.precondition(esiid != null, "esiid != null");
            Assert.precondition(property != null, "property != null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(esiid, property);
            }
            
            HtmEscalationManager.setBinaryCustomProperty(esiid, property, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- setBinaryCustomProperty --*/
    
    /**
     * Sets a binary custom property of the task.
     * 
     * @param tkiid 			The task instance id
     * @param property 	the binary custom property
     * @param context 
     * 			a call context
     * @throws  ApplicationVetoException  
     * 			PreEvent filter rejected the operation.
     * @throws  InvalidApplicationStateException 
     * 			Application state does not allow for execution of operation on human task.
     * @throws  NotAuthorizedException 
     * 			The current user is not authorized to perform this operation.
     * @throws  ObjectDoesNotExistException 
     * 			The object that is requested does not exist.
     * @throws  UnexpectedFailureException 
     * 			If an unexpected internal error occurred.
     * @throws  IOException 
     * 			Thrown if an I/O error occurred handling the property
     * @throws  InvalidLengthException 
     * 			The length of the attribute is not valid.
     * @throws  ParameterNullException 
     * 			Thrown if a parameter is null
     */
    public static void setBinaryCustomProperty(TKIID tkiid,
            BinaryCustomProperty property,
            CallContext context)
    throws ApplicationVetoException,
    InvalidApplicationStateException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    IOException,
    InvalidLengthException,
    ParameterNullException
    {
        // The task variant has the same required pair.
        if (tkiid == null || property == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(property != null, "property != null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, property);
            }
            
            HtmTaskManager.setBinaryCustomProperty(tkiid, property, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- setBinaryCustomProperty --*/
    
    
	/**
	 * Sets custom properties of the task.
	 * 
	 * @param tkiid
	 *            The id of the task to use.
	 * @param customProperties
	 *            A list of custom properties to set on the task.
	 * @param context
	 *            a call context
	 * @throws ApplicationVetoException
	 *             PreEvent filter rejected the operation.
	 * @throws InvalidLengthException
	 *             Current value is longer than the allowed length.
	 * @throws NotAuthorizedException
	 *             The current user is not authorized to perform this operation.
	 * @throws ObjectDoesNotExistException
	 *             The object that is requested does not exist.
	 * @throws UnexpectedFailureException
	 *             The operation failed unexpectedly.
     * @throws WrongKindException 
     * 			Operation is not valid for a the given task kind.
	 */
	public static void setCustomProperties(
			TKIID tkiid, 
			List<CustomProperty> customProperties,
			CallContext context) 
			throws ApplicationVetoException,
				   InvalidLengthException, 
				   NotAuthorizedException,
				   ObjectDoesNotExistException, 
				   UnexpectedFailureException, 
				   WrongKindException
	{
		// The task id, the list and the context are required. An empty list is not rejected.
		if ( tkiid == null || customProperties == null || context == null )
		{
			Assert.precondition( tkiid != null, "tkiid is null" );
			Assert.precondition( customProperties != null, "customProperties is null" );
			Assert.precondition( context != null, "context is null" );
		}

		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(tkiid, customProperties);
			}

			HtmTaskManager.setCustomProperties(tkiid, customProperties, context);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	} /*-- setCustomProperties --*/
    
	/**
	 * Sets a custom property of the escalation instance.
	 * 
	 * @param esiid
	 *            The id of the escalation instance to use.
	 * @param propertyName
	 *            The name of the custom property to set.
	 * @param newPropertyValue
	 *            The value of the custom property to set.
	 * @param context
	 *            a call context
	 * @throws ApplicationVetoException
	 *             PreEvent filter rejected the operation.
	 * @throws InvalidLengthException
	 *            Current value is longer than the allowed length.
	 * @throws NotAuthorizedException
	 *             The current user is not authorized to perform this operation.
	 * @throws ObjectDoesNotExistException
	 *             The object that is requested does not exist.
	 * @throws UnexpectedFailureException
	 *             The operation failed unexpectedly.
	 */
	public static void setCustomProperty(
					ESIID esiid, 
					String propertyName, 
					String newPropertyValue,
					CallContext context) 
					throws ApplicationVetoException,
						   InvalidLengthException, 	
					       NotAuthorizedException,
						   ObjectDoesNotExistException,
						   UnexpectedFailureException 
	{
		// A null value is allowed, and it is passed on as the new value.
		if ( esiid == null ||  propertyName == null)
		{
			Assert.precondition( esiid != null, "esiid != null" );
			Assert.precondition(	propertyName != null, "propertyName != null" );
		}

		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(esiid, propertyName);
			}
            
			HtmEscalationManager.setCustomProperty(esiid, propertyName, newPropertyValue, context);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	} /*-- setCustomProperty --*/

    /**
	 * Sets a custom property of the task.
	 * 
	 * @param tkiid
	 *            The id of the task to use.
	 * @param propertyName
	 *            The name of the custom property to set.
	 * @param newPropertyValue
	 *            The value of the custom property to set.
	 * @param context
	 *            a call context
	 * @throws ApplicationVetoException PreEvent filter rejected the operation.
	 * @throws InvalidLengthException Current value is longer than the allowed length.
	 * @throws NotAuthorizedException The current user is not authorized to perform this operation.
	 * @throws ObjectDoesNotExistException The object that is requested does not exist.
	 * @throws UnexpectedFailureException The operation failed unexpectedly.
     * @throws WrongKindException Operation is not valid for a the given task kind.
	 */
	public static void setCustomProperty(TKIID tkiid,
			String propertyName, 
			String newPropertyValue, 
			CallContext context)
			throws ApplicationVetoException,
				   InvalidLengthException, 
				   NotAuthorizedException,
				   ObjectDoesNotExistException, 
				   UnexpectedFailureException,
				   WrongKindException 
	{

		// The task variant also allows a null value.
		if ( tkiid == null || propertyName == null)
		{
			Assert.precondition( tkiid != null, "tkiid is null" );
			Assert.precondition( propertyName != null, "propertyName is null" );
		}

		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(tkiid, propertyName);
			}

			HtmTaskManager.setCustomProperty(tkiid, propertyName, newPropertyValue, context);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	} /*-- setCustomProperty --*/
    
    /**
     * Sets the fault message.
     *
     * @param tkiid TKIID
     * @param faultName fault name
     * @param faultMessageCOW a ClientObjectWrapper object wrapping the fault message
     * @param context a call context
     * @throws InvalidQNameException Thrown if the passed fault name could not be resolved.
     * @throws ApplicationVetoException PreEvent filter rejected the operation.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     */
    public static void setFaultMessage(
            TKIID tkiid,
            String faultName,
            ClientObjectWrapper faultMessageCOW,
            CallContext context)
    throws ApplicationVetoException,
    InvalidQNameException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // The fault name is required but may be empty here, unlike in createFaultMessage.
        if (tkiid == null || faultName == null)
        {
            Assert.precondition( tkiid != null, "tkiid is null" );
            Assert.precondition( faultName != null, "faultName is null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, faultName);
            }
            
            HtmTaskManager.setFaultMessage(tkiid, faultName, faultMessageCOW, context);
        }
        
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- setFaultMessage --*/
    
    /**
     * Sets the input message of the task.
     *
     * @param tkiid TKIID
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param context a call context
     * @throws ApplicationVetoException PreEvent filter rejected the operation.
     * @throws DataHandlingException Thrown if the Data Handler encounters an error.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void setInputMessage(
            TKIID tkiid,
            ClientObjectWrapper inputMessageCOW,
            CallContext context)
    throws ApplicationVetoException,
    DataHandlingException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // Only the task id is asserted. The message may be null.
        if (tkiid == null)
        {
            Assert.precondition( false, "tkiid is null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            HtmTaskManager.setInputMessage(tkiid, inputMessageCOW, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- setInputMessage --*/
    
    
    /**
     * Sets the output message of the task.
     *
     * @param tkiid TKIID
     * @param outputMessageCOW a ClientObjectWrapper object wrapping the output message
     * @param context a call context
     * @throws ApplicationVetoException PreEvent filter rejected the operation.
     * @throws DataHandlingException Thrown if the Data Handler encounters an error.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void setOutputMessage(
            TKIID tkiid,
            ClientObjectWrapper outputMessageCOW,
            CallContext context)
    throws ApplicationVetoException,
    DataHandlingException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // Only the task id is asserted.
        if (tkiid == null)
        {
            Assert.precondition( false, "tkiid is null" );
        }
        
        try
        {
            //start the trace entry if trace is enabled
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            HtmTaskManager.setOutputMessage(tkiid, outputMessageCOW, context);
        }
        finally
        {
            //the finally block is always executed to close the trace
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- setOutputMessage --*/
    
    /**
     * Sets the read status of a task instance.
     *
     * @param tkiid TKIID task instance to be processed
     * @param taskRead the read status
     * @param context a call context
     * @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     */
    public static void setTaskRead(TKIID tkiid, boolean taskRead, CallContext context)
    throws ApplicationVetoException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
    {
        // Only the task id is asserted.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, Boolean.valueOf(taskRead));
            }
            
            HtmTaskManager.setTaskRead(tkiid, taskRead, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- setTaskRead --*/
    
    /**
     * Sets the substitutes of a user.
     * 
     * @param userid The user id of the user for which to set the substitutes
     * @param substitutes The user ids of the substitutes.
     * @param context a call context
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles.
     * @throws UserDoesNotExistException A user with the given user id does not exist.
     * @throws StaffServiceCannotAccessVMMException Operation failed as Staffservice could not access VMM.
     * @throws StaffServiceSubstitutionNotEnabledException The substitution service is not enabled.
     * @throws SubstituteDoesNotExistException One of the substitute user ids does not exist.
     * @throws StaffServiceRuntimeException if an unexpected error occurred.
     */
	public static void setSubstitutes(
			String userid,
			List<String> substitutes,
			CallContext context) 
            throws NotAuthorizedException,
                   StaffServiceSubstitutionNotEnabledException,
                   StaffServiceCannotAccessVMMException,
                   UserDoesNotExistException,
                   SubstituteDoesNotExistException,
                   StaffServiceRuntimeException
    {
        // The user id and the list are required. An empty list is passed on as given.
        if (userid == null || substitutes == null)
        {
            Assert.precondition(userid != null, "userid != null");
            Assert.precondition(substitutes != null, "substitutes != null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(userid, substitutes);
        }

		HtmUserAndGroupManager.setSubstitutes(
				userid,
				substitutes,
				context);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Returns the details of the given users.
     * 
     * @param caseSensitiveUserIDs The user ids for which details shall be queried.
     * @param userProperties The names of the user properties to be returned.
     * @return the user details
     * @throws StaffServiceCannotAccessVMMException Operation failed as Staffservice could not access VMM.
     * @throws StaffServiceRuntimeException an unexpected error occurred.
     */
    public static List<UserDetail> getUserDetails(String[] caseSensitiveUserIDs,
            String[] userProperties)
    throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
    {
        // No argument is checked. Null arrays are formatted as "null" in the trace.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(Arrays.toString(caseSensitiveUserIDs), Arrays.toString(userProperties));
            }
            return HtmUserAndGroupManager.getUserDetails(caseSensitiveUserIDs, userProperties);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Returns the details of the given groups.
     *  
     * @param groupNames The group names.
     * @param groupProperties The names of the group properties to be returned.
     * @param userProperties The names of the user properties to be returned.
     * @param subgroupProperties The names of the subgroup properties to be returned.
     * @param threshold The maximum number of detail objects to be returned.
     * @return the group details
     * @throws StaffServiceCannotAccessVMMException thrown if the service cannot access VMM
     * @throws StaffServiceRuntimeException thrown if a runtime exception occurs
     */
    public static List<GroupDetail> getGroupDetails(String[] groupNames,
            String[] groupProperties,
            String[] userProperties,
            String[] subgroupProperties,
            Integer threshold)
    throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
    {
        // No arguments are checked, and this has no try/finally, so a failure skips the exit
        // trace.
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        List<GroupDetail> groupDetails = HtmUserAndGroupManager.getGroupDetails(groupNames, groupProperties, userProperties, subgroupProperties, threshold);
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return groupDetails;
    }
    
    /**
     * Searches users that match the given search condition.
     * 
     * @param searchCondition the search condition
     * @param userProperties The names of the user properties to be returned.
     * @param threshold The maximum number of user details to be returned.
     * @return the user details
     * @throws StaffServiceCannotAccessVMMException when the service cannot access VMM.
     * @throws StaffServiceRuntimeException when an error occurs in the service.
     */
    public static List<UserDetail> searchUserDetails(String searchCondition,
            String[] userProperties,
            Integer threshold)
    throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
    {
        // No arguments are checked.
        try
        {
            if (TraceLog.isTracing)
            {
                // Here the array is traced by identity, not by content.
                TraceLog.entry(new Object[] {searchCondition, userProperties, threshold});
            }
            return HtmUserAndGroupManager.searchUserDetails(searchCondition, userProperties, threshold);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Searches groups that match the given search condition.
     *
     * @param searchCondition the search condition
     * @param groupProperties The names of the group properties to be returned.
     * @param userProperties The names of the user properties to be returned.
     * @param subgroupProperties The names of the subgroup properties to be returned.
     * @param threshold The maximum number of group details to be returned.
     * @return the group details
     * @throws StaffServiceCannotAccessVMMException This exception is thrown, if the service cannot access VMM.
     * @throws StaffServiceRuntimeException This exception is thrown, if a runtime exception occurs.
     */
    public static List<GroupDetail> searchGroupDetails(String searchCondition,
            String[] groupProperties,
            String[] userProperties,
            String[] subgroupProperties,
            Integer threshold)
    throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
    {
        // subgroupProperties is forwarded but not traced.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {searchCondition, groupProperties, userProperties, threshold});
            }
            return HtmUserAndGroupManager.searchGroupDetails(searchCondition,
                    groupProperties,
                    userProperties,
                    subgroupProperties,
                    threshold);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    
    /**
     * Starts the task.
     * 
     * @param tkiid 
     * 		TKIID
     * @param inputMessageCOW 
     * 		a ClientObjectWrapper object wrapping the input message
     * @param replyHandlerWrapper 
     * 		replyHandler of the task
     * @param context 
     * 		a call context
     * @throws AdministratorCannotBeResolvedException 
     * 		No administrator could be determined.
     * @throws ApplicationVetoException 
     * 		PreUpdate/PostUpdate event filter rejected the operation.
     * @throws CannotCreateWorkItemException 
     * 		If a work item could not be created.
     * @throws InvalidLengthException 
     * 		The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException 
     * 		The current user is not authorized to perform this operation.
     * @throws UserDoesNotExistException 
     * 		The specified user does not exist.
     * @throws ObjectDoesNotExistException 
     * 		The object that is requested does not exist.
     * @throws ParallelRoutingTaskException 
     * 		The task could not be completed because its
     * 		activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException 
     * 		an error occurred accessing the SCA service.
     * @throws SCAServiceResultErrorException 
     * 		The result from SCA reported an error.
     * @throws SchedulingFailedException 
     * 		If the task could not be scheduled.
     * @throws UnexpectedFailureException 
     * 		If an unexpected error occurred.
     * @throws WrongKindException 
     * 		Operation is not valid for a the given task kind.
     * @throws WrongMessageTypeException 
     * 		If the any of the data passed as a ClientObjectWrapper
     * 		parameters is not of a matching type.
     * @throws WrongStateException 
     * 		The operation can not be executed because the object is in
     * 		a wrong state.
     */
	public static void startTask(TKIID tkiid,
			ClientObjectWrapper inputMessageCOW,
			ReplyHandlerWrapper replyHandlerWrapper,
            CallContext context)
            throws AdministratorCannotBeResolvedException,
                   ApplicationVetoException,
                   CannotCreateWorkItemException,
                   InvalidLengthException,
                   NotAuthorizedException,
                   UserDoesNotExistException,
                   ObjectDoesNotExistException,
                   ParallelRoutingTaskException,
                   SCAServiceAccessFailureException,
                   SCAServiceResultErrorException,
                   SchedulingFailedException,
                   UnexpectedFailureException,
                   WrongKindException,
                   WrongMessageTypeException,
                   WrongStateException 
	{
		// Only the task id is asserted.
		if (tkiid == null)
		{
			Assert.precondition(false, "tkiid is null");
		}

		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(tkiid);
			}

			HtmTaskManager.startTask(tkiid, inputMessageCOW, replyHandlerWrapper, context);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	} /*-- startTask --*/
    
    /**
     *  Starts an existing subtask of the specified parent task.
     * 
     * @param parentTKIID Parent task instance id
     * @param subTKIID TKIID of the subtask
     * @param inputMessageCOW a ClientObjectWrapper object wrapping the input message
     * @param context a call context
     * @throws AdministratorCannotBeResolvedException No administrator could be determined.
     * @throws ApplicationVetoException Callback vetoed operation
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidApplicationStateException  Application state does not allow for execution of operation on human task. 
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles
     * @throws UserDoesNotExistException The specified user does not exist.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SCAServiceAccessFailureException Thrown on an SCA service access operation in case the SCA service throws an error internally.
     * @throws SCAServiceResultErrorException Thrown on an SCA service access operation in case the SCA service reports an error to the client.
     * @throws SchedulingFailedException Task can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     * @throws SubTasksNotSupportedException Subtasks are not supported.
     */
    public static void startTaskAsSubtask(TKIID parentTKIID,
            TKIID subTKIID,
            ClientObjectWrapper inputMessageCOW,
            CallContext context)
    throws  AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    UserDoesNotExistException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    UnexpectedFailureException,
    WrongMessageTypeException,
    WrongKindException,
    WrongStateException,
    SubTasksNotSupportedException,
    InvalidApplicationStateException
    {
        // Both ids are required. The context is not asserted.
        if (parentTKIID == null || subTKIID == null)
        {
            Assert.precondition(parentTKIID != null, "parent tkiid is null");
            Assert.precondition(subTKIID != null, "subtask id is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry("parenttask id = " + parentTKIID + " - subtask id = " + subTKIID);
            }
            
            HtmTaskManager.startTaskAsSubtask(parentTKIID, subTKIID, inputMessageCOW, context);
        }
        
        finally
        {
            if (TraceLog.isTracing)
            {
                // The subtask id is traced on exit.
                TraceLog.exit(subTKIID);
            }
        }
    } /*-- startTaskAsSubtask --*/
	
	/**
	 * Starts the given task template.
	 * 
	 * @param tktid
	 *            TKTID
	 * @param context
	 *            CallContext
	 * @throws NotAuthorizedException
	 *            In case the current user is not authorized to update this object
	 * @throws ApplicationVetoException
	 *            Callback vetoed operation
	 * @throws WrongStateException
	 *            The operation can not be executed because the object is in a wrong state.
	 * @throws TaskTemplateDoesNotExistException
	 *            The task template does not exist.
	 * @throws WrongKindException
	 *            Operation is not valid for the specified task kind /role.
	 */
	public static void startTaskTemplate(
			TKTID tktid,
			final CallContext context) 
	throws NotAuthorizedException,
		   ApplicationVetoException,
		   TaskTemplateDoesNotExistException, 
		   WrongKindException,
		   WrongStateException
	{
		// The template id and the context are required because the context's Tom resolves the
		// template.
		if (tktid == null || context == null)
		{
			Assert.precondition(tktid != null, "tktid is null");
			Assert.precondition(context != null, "context is null");
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(tktid);
		}
		
		// The template is resolved before it is started, so an unknown id fails here.
		TaskTemplate taskTemplate = context.getTom().getTaskTemplate(tktid);
		if (taskTemplate == null)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + tktid + " does not exist.");
			}
			throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
		}
		
		// This has no try/finally, so an exception skips the exit trace.
		HtmTaskManager.startTaskTemplate(taskTemplate, context);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	} /*-- startTaskTemplate --*/
	
	/**
	 * Starts the named task template.
	 * 
	 * @param name Task template name
	 * @param namespace Task template namespace
	 * @param context CallContext
	 * @throws NotAuthorizedException
	 *            In case the current user is not authorized to update this object
	 * @throws ApplicationVetoException
	 *            Callback vetoed operation
	 * @throws WrongStateException
	 *            The operation can not be executed because the object is in a wrong state.
	 * @throws TaskTemplateDoesNotExistException
	 *            The task template does not exist.
	 * @throws WrongKindException
	 *            Operation is not valid for the specified task type /kind.
	 */
	public static void startTaskTemplate(
			String name,
			String namespace,
			final CallContext context) 
	throws NotAuthorizedException,
		   ApplicationVetoException,
		   TaskTemplateDoesNotExistException, 
		   WrongKindException,
		   WrongStateException
	{
		// The name, the namespace and the context are required.
		if (name == null || namespace == null || context == null)
		{
			Assert.precondition(name != null, "name is null");
			Assert.precondition(namespace != null, "namespace is null");
			Assert.precondition(context != null, "context is null");
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(name, namespace);
		}
		
		TaskTemplate taskTemplate = context.getTom().getTaskTemplate(name, namespace);
		if (taskTemplate == null)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + name + " / " + namespace + " does not exist.");
			}
			throw new TaskTemplateDoesNotExistException(new Object[] {name + " / " + namespace});
		}
		
		HtmTaskManager.startTaskTemplate(taskTemplate, context);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	} /*-- startTaskTemplate --*/
	
	/**
	 * Stops the given task template.
	 * 
	 * @param tktid TKTID
	 * @param context CallContext
	 * @throws NotAuthorizedException
	 *            In case the current user is not authorized to update this object
	 * @throws ApplicationVetoException
	 *            Callback vetoed operation
	 * @throws WrongStateException
	 *            The operation can not be executed because the object is in a wrong state.
	 * @throws TaskTemplateDoesNotExistException
	 *            The task template does not exist.
	 * @throws WrongKindException
	 *            Operation is not valid for the specified task type /kind.
	 */
	public static void stopTaskTemplate(
			TKTID tktid,
			final CallContext context) 
	throws NotAuthorizedException,
		   ApplicationVetoException,
		   TaskTemplateDoesNotExistException, 
		   WrongKindException,
		   WrongStateException
	{
		// Stopping a template follows the same lookup pattern as starting one.
		if (tktid == null || context == null)
		{
			Assert.precondition(tktid != null, "tktid is null");
			Assert.precondition(context != null, "context is null");
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(tktid);
		}
		
		TaskTemplate taskTemplate = context.getTom().getTaskTemplate(tktid);
		if (taskTemplate == null)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + tktid + " does not exist.");
			}
			throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
		}
		
		HtmTaskManager.stopTaskTemplate(taskTemplate, context);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	} /*-- stopTaskTemplate --*/
	
	/**
	 * Stops the named task template.
	 * 
	 * @param name Task template name
	 * @param namespace Task template namespace
	 * @param context CallContext
	 * @throws NotAuthorizedException
	 *            In case the current user is not authorized to update this object
	 * @throws ApplicationVetoException
	 *            Callback vetoed operation
	 * @throws WrongStateException
	 *            The operation can not be executed because the object is in a wrong state.
	 * @throws TaskTemplateDoesNotExistException
	 *            The task template does not exist.
	 * @throws WrongKindException
	 *            Operation is not valid for the specified task type /kind.
	 */
	public static void stopTaskTemplate(
			String name,
			String namespace,
			final CallContext context) 
	throws NotAuthorizedException,
		   ApplicationVetoException,
		   TaskTemplateDoesNotExistException, 
		   WrongKindException,
		   WrongStateException
	{
		// The name, the namespace and the context are required.
		if (name == null || namespace == null || context == null)
		{
			Assert.precondition(name != null, "name is null");
			Assert.precondition(namespace != null, "namespace is null");
			Assert.precondition(context != null, "context is null");
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(name, namespace);
		}
		
		TaskTemplate taskTemplate = context.getTom().getTaskTemplate(name, namespace);
		if (taskTemplate == null)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINER, "The task template " + name + " / " + namespace + " does not exist.");
			}
			throw new TaskTemplateDoesNotExistException(new Object[] {name + " / " + namespace});
		}
		
		HtmTaskManager.stopTaskTemplate(taskTemplate, context);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	} /*-- stopTaskTemplate --*/
    
    /**
     * Suspends the task instance.
     * 
     * @param tkiid TKIID
     * @param context a call context
     * @throws ApplicationVetoException PreSuspend event filter rejected the operation.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void suspend(
            TKIID tkiid,
            final CallContext context)
    throws ApplicationVetoException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The task id and the context are required.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            HtmTaskManager.suspend(tkiid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- suspend --*/
    
    /**
     *  Suspends the task instance for the given duration.
     * 
     * @param tkiid TKIID
     * @param duration The suspension duration.
     * @param context a call context
     * @throws ApplicationVetoException PreSuspend event filter rejected the operation.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The current state of the task does not allow to run the method.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     */
    public static void suspendFor(
            TKIID tkiid,
            String duration,
            final CallContext context)
    throws ApplicationVetoException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    WrongKindException,
    WrongStateException,
    UnexpectedFailureException
    {
        // The duration string is required, and its format is checked by the task manager.
        if (tkiid == null || duration == null || context == null )
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(duration != null, "duration is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, duration);
            }
            
            HtmTaskManager.suspendFor(tkiid, duration, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- suspendFor --*/
    
    /**
     *  Suspends the task instance for the given duration.
     * 
     * @param tkiid TKIID
     * @param duration The suspension duration.
     * @param context a call context
     * @throws ApplicationVetoException PreSuspend event filter rejected the operation.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The current state of the task does not allow to run the method.
     */
    public static void suspendFor(
            TKIID tkiid,
            int duration,
            final CallContext context)
    throws ApplicationVetoException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // The int duration has no range check here.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, Integer.toString(duration));
            }
            
            HtmTaskManager.suspendFor(tkiid, duration, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- suspendFor --*/
    
    /**
     *  Suspends the task instance until the given date.
     * 
     * @param tkiid TKIID
     * @param calendar The date until which the task is suspended.
     * @param context a call context
     * @throws ApplicationVetoException Callback vetoed operation
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The current state of the task does not allow to run the method.
     * @throws UnexpectedFailureException if an unexpected error occurred.
     */
    public static void suspendUntil(
            TKIID tkiid,
            Calendar calendar,
            final CallContext context)
    throws ApplicationVetoException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    WrongKindException,
    WrongStateException,
    UnexpectedFailureException
    {
        // The calendar is required and gives the resume time.
        if (tkiid == null || calendar == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(calendar != null, "calendar is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, calendar);
            }
            
            HtmTaskManager.suspendUntil(tkiid, calendar, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- suspendUntil --*/
    
    /**
     * Suspends the task instance for the given duration and cancels the claim.
     * 
     * @param tkiid TKIID
     * @param duration The suspension duration.
     * @param keepData whether the task data is kept
     * @param context a call context
     * @throws ApplicationVetoException PreSuspend event filter rejected the operation.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The current state of the task does not allow to run the method.
     * @throws UnexpectedFailureException An unexpected internal error occurred.
     */
    public static void suspendWithCancelClaim(
            TKIID tkiid,
            String duration,
            boolean keepData,
            final CallContext context )
    throws ApplicationVetoException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    WrongKindException,
    WrongStateException,
    UnexpectedFailureException
    {
        // The grouping of the conditions does not change the logic: any null argument fails.
        if ((tkiid == null || duration == null) || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(duration != null, "duration is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {tkiid, duration, Boolean.toString(keepData)});
            }
            
            HtmTaskManager.suspendWithCancelClaim(tkiid, duration, keepData, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- suspendWithCancelClaim --*/
     
    /**
     * Suspends the task instance for the given duration and cancels the claim.
     * 
     * @param tkiid TKIID
     * @param duration The suspension duration.
     * @param keepData whether the task data is kept
     * @param context a call context
     * @throws ApplicationVetoException PreSuspend event filter rejected the operation.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The current state of the task does not allow to run the method.
     * @throws UnexpectedFailureException An unexpected internal error occurred.
     */
    public static void suspendWithCancelClaim(
            TKIID tkiid,
            int duration,
            boolean keepData,
            final CallContext context )
    throws ApplicationVetoException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    WrongKindException,
    WrongStateException,
    UnexpectedFailureException
    {
        // Only the task id and the context are required for the int duration.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {tkiid, Integer.toString(duration), Boolean.toString(keepData)});
            }
            
            HtmTaskManager.suspendWithCancelClaim(tkiid, duration, keepData, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- suspendWithCancelClaim --*/
     
    /**
     * Suspends the task instance until the given date and cancels the claim.
     * 
     * @param tkiid TKIID
     * @param calendar The date until which the task is suspended.
     * @param keepData whether the task data is kept
     * @param context a call context
     * @throws ApplicationVetoException PreSuspend event filter rejected the operation.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The current state of the task does not allow to run the method.
     * @throws UnexpectedFailureException An unexpected internal error occurred.
     */
    public static void suspendWithCancelClaim(
            TKIID tkiid,
            Calendar calendar,
            boolean keepData,
            final CallContext context )
           throws ApplicationVetoException,
                  NotAuthorizedException,
                  ObjectDoesNotExistException,
                  WrongKindException,
                  WrongStateException,
                  UnexpectedFailureException
    {
        // The calendar is required.
        if (tkiid == null || calendar == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(calendar != null, "calendar is null");
            Assert.precondition(context != null, "context is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {tkiid, calendar, Boolean.toString(keepData)});
            }
            
            HtmTaskManager.suspendWithCancelClaim(tkiid, calendar, keepData, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- suspendWithCancelClaim --*/
    
    /**
     * Terminates the task with the provided task instance ID.
     * 
     * @param tkiid TKIID
     * @param context a call context
     * @throws ApplicationVetoException PreTerminate/PostTerminate event filter rejected the operation.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles.
     * @throws ObjectDoesNotExistException A task with the given id does not exist.
     * @throws ParallelRoutingTaskException The task could not be completed because its activity template is used in parallel routing.
     * @throws SchedulingFailedException If the task could not be scheduled.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     * @throws WrongKindException If Task has the wrong kind for this operation.
     * @throws WrongStateException If the operation can not be executed because the object is in the wrong state.
     */
    public static void terminate(
            TKIID tkiid,
            final CallContext context)
    throws ApplicationVetoException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    SchedulingFailedException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // Only the task id is asserted.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid);
            }
            
            HtmTaskManager.terminate(tkiid, context);
            
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    } /*-- terminate --*/
    
    /**
     * Transfers the task instance to the given work basket.
     * 
     * @param tkiid TKIID
     * @param workBasket the name of the work basket
     * @param context a call context
     * @throws ApplicationVetoException Event filter rejected the operation.
     * @throws UnexpectedFailureException If an unexpected internal error occurred.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles.
     * @throws ObjectDoesNotExistException Thrown if no task is found for the specified task id.
     * @throws WrongTaskStateException Thrown if the task is not in a state that allows a transfer to the work basket.
     * @throws TaskNotInWorkBasketException Thrown if the task instance is not transferred to the work basket.
     * @throws InvalidLengthException The length of the attribute is not valid.
     * @throws InvalidParameterException Thrown if an invalid parameter has been found.
     */
    public static void transferToWorkBasket(
            TKIID tkiid,
            String workBasket,
            CallContext context)
    throws NotAuthorizedException,
    ObjectDoesNotExistException,
    UnexpectedFailureException,
    InvalidLengthException,
    WrongTaskStateException,
    TaskNotInWorkBasketException,
    ApplicationVetoException,
    InvalidParameterException
    {
        // This uses an assertion instead of a precondition. The work basket name may be null.
        if (tkiid == null)
        {
            Assert.assertion(tkiid != null, "tkiid is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, workBasket);
            }
            
            HtmTaskManager.transferToWorkBasket(tkiid, workBasket, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }    	
    }
    
    
 
    /**
     *  Transfers the work item of the escalation <code>esiid</code> from one user to another.
     *  
     *  @param esiid The id of the escalation.
     *  @param assignmentReason The current reason why the user is assigned to the
     *          work item.
     *  @param fromID The current assignee of the work item
     *  @param toID The target assignee of the work item
     *  @param context a call context
     *  @throws EscalationDoesNotExistException The object that is requested does not exist.
     *  @throws EverybodyWorkItemException The work item applies to the 'Everybody' user.
     *  @throws ApplicationVetoException Callback vetoed operation
     *  @throws InvalidLengthException Current value is longer than the allowed length.
     *  @throws NotAuthorizedException The current user is not authorized to perform this operation.
     *  @throws UserDoesNotExistException The specified user does not exist.
     *  @throws TaskDelegationNotSupportedException The transfer is not supported for the target user.
     *  @throws WorkItemDoesNotExistException The work item does not exist.
     *  @throws UnexpectedFailureException If an unexpected error occurred.
     *  @throws WorkItemManagerException an exception occurred while executing work item management related transactions.
     *  @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void transferWorkItem(
            ESIID esiid,
            int assignmentReason,
            String fromID,
            String toID,
            CallContext context)
    throws  EscalationDoesNotExistException,
    EverybodyWorkItemException,
    ApplicationVetoException,
    InvalidLengthException,
    NotAuthorizedException,
    UserDoesNotExistException,
    TaskDelegationNotSupportedException,
    UserDoesNotExistException,
    WorkItemDoesNotExistException,
    UnexpectedFailureException,
    WorkItemManagerException,
    WrongStateException
    {
        // Both user ids have to be non-empty.
        if (esiid == null || fromID == null || fromID.length() == 0 || toID == null || toID.length() == 0 || context == null)
        {
            Assert.precondition(esiid != null, "esiid != null" );
            Assert.precondition(fromID != null && fromID.length() > 0, "fromID == null || fromID.length() == 0");
            Assert.precondition(toID != null && toID.length() > 0, "toID == null || toID.length() == 0");
            Assert.precondition(context != null, "context != null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {esiid, Integer.toString(assignmentReason), fromID, toID});
            }
            
            // The int reason is converted to the enum on the escalation path.
            HtmWorkItemManager.transferWorkItem(esiid, EAssignmentReason.valueOf(assignmentReason), fromID, toID, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(esiid);
            }
        }
    } /*-- transferWorkItem --*/
    
    /**
     *  Transfers the work item of the task <code>tkiid</code> from one user to another.
     *  
     *  @param tkiid The id of the task instance.
     *  @param assignmentReason The current reason why the user is assigned to the
     *          task instance.
     *  @param fromID The current assignee user ID.
     *  @param toID The target assignee user ID.
     *  @param context a call context
     *  @throws ApplicationVetoException PreUpdate/PostUpdate event filter rejected the operation
     *  @throws NotAuthorizedException The current user is not authorized to perform this operation.
     *  @throws EverybodyWorkItemException The work item applies to the 'Everybody' user.
     *  @throws TaskDelegationNotSupportedException The transfer is not supported for the target user.
     *  @throws InvalidAssignmentReasonException The supplied assignment reason is illegal.
     *  @throws InvalidLengthException Current value is longer than the allowed length.
     *  @throws TaskDoesNotExistException The task does not exist.
     *  @throws UserDoesNotExistException The specified user does not exist.
     *  @throws UnexpectedFailureException If an unexpected error occurred.
     *  @throws WorkItemDoesNotExistException The requested object does not exist. 
     *  @throws WorkItemManagerException an exception occurred while executing work item management related transactions.
     *  @throws WrongKindException Operation is not valid for a the given task kind.
     *  @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void transferWorkItem(
            TKIID tkiid,
            int assignmentReason,
            String fromID,
            String toID,
            final CallContext context)
    throws ApplicationVetoException,
    EverybodyWorkItemException,
    InvalidAssignmentReasonException,
    InvalidLengthException,
    NotAuthorizedException,
    TaskDelegationNotSupportedException,
    TaskDoesNotExistException,
    UserDoesNotExistException,
    UnexpectedFailureException,
    WorkItemDoesNotExistException,
    WorkItemManagerException,
    WrongKindException,
    WrongStateException
    {
        // The task variant uses the same non-empty user id rules.
        if (tkiid == null || fromID == null || fromID.length() == 0 || toID == null || toID.length() == 0 || context == null )
        {
            Assert.precondition(tkiid != null, "tkiid != null" );
            Assert.precondition(fromID != null && fromID.length() > 0, "fromID == null || fromID.length() == 0" );
            Assert.precondition(toID != null && toID.length() > 0, "toID == null || toID.length() == 0");
            Assert.precondition(context != null, "context != null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry("TKIID = " + tkiid + " - fromUId = " + fromID + " - toUId = " + toID + " - Reason = " + WorkItem.getReasonAsString(assignmentReason));
            }
            // The int reason is forwarded raw and checked downstream.
            HtmWorkItemManager.transferWorkItem(tkiid, assignmentReason, fromID, toID, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(tkiid);
            }
        }
    } /*-- transferWorkItem --*/
    
    /**
     * Triggers the escalation.
     * 
     * @param esiid 
     * 		The escalation instance id
     * @param callContext 
     * 		a call context
     * @throws ApplicationVetoException 
     *             If an event filter rejects the escalation.
     * @throws CannotCreateWorkItemException 
     *             If a work item could not be created.
     * @throws EscalationDoesNotExistException 
     *             The object that is requested does not exist.
     * @throws EscalationNotAuthorizedException 
     *             The current user is not authorized to perform this operation.
     * @throws EscalationNotificationException 
     *             If an error occurred during notification.
     * @throws SchedulingFailedException 
     *             Escalation can not be scheduled by the persistent state machine (PSM).
     * @throws UnexpectedFailureException 
     *             if an unexpected error occurred.
     * @throws WrongEscalationStateException 
     *             The operation can not be executed because the object is in a wrong state.
     */
    public static void triggerEscalation(ESIID esiid, CallContext callContext)
            throws ApplicationVetoException,
                   CannotCreateWorkItemException,
                   EscalationDoesNotExistException,
                   EscalationNotAuthorizedException,
                   EscalationNotificationException,
                   SchedulingFailedException,
                   UnexpectedFailureException,
                   WrongEscalationStateException
    {
        // The escalation id and the call context are required.
        if (esiid == null || callContext == null)
        {
            Assert.precondition(esiid != null, "esiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(esiid);
        }

        // This has no try/finally, so an exception skips the exit trace.
        HtmEscalationManager.triggerEscalation(esiid, callContext);

        if (TraceLog.isTracing)
        {
            TraceLog.exit(esiid);
        }
    }
    
    /**
     * Updates an escalation instance.
     * 
     * @param escalation The <code>Escalation</code> object for which to perform the update.
     * @param context a call context
     * @throws ApplicationVetoException Callback vetoed operation
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws PropertyVetoException The data in the <code>Escalation</code> object is not valid.
     * @throws UnexpectedFailureException If an unexpected error occurred.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
    public static void update(
            Escalation escalation,
            final CallContext context)
    throws ApplicationVetoException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    PropertyVetoException,
    UnexpectedFailureException,
    WrongStateException
    {
        // If the escalation is null, the getID calls below would throw, which is why it is checked
        // first.
        if (escalation == null)
        {
            Assert.precondition(false, "escalation is null");
        }
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(escalation.getID());
            }
            
            HtmEscalationManager.update(escalation, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // The id is read again for the exit trace after the update.
                TraceLog.exit(escalation.getID());
            }
        }
    } /*-- update --*/
    
    /**
     * Updates a task instance.
     * 
     * @param task The <code>Task</code> to update
     * @param context a call context
     * @throws ApplicationVetoException Callback vetoed operation
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws PropertyVetoException The data in the <code>Task</code> object is not valid.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws UnexpectedFailureException if an unexpected error occurred.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state. 
     */
    public static void update(
            Task task,
            final CallContext context)
    throws ApplicationVetoException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    PropertyVetoException,
    UnexpectedFailureException,
    WrongKindException,
    WrongStateException
    {
        // If the task is null, the getID calls below would throw.
        if (task == null)
        {
            Assert.precondition(false, "task is null");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(task.getID());
        }
        
        // This has no try/finally, so an exception skips the exit trace.
        HtmTaskManager.update(task, context);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(task.getID());
        }
    } /*-- update --*/
    
    /**
     * Updates an inactive task instance.
     * 
     * @param tkiid TKIID
     * @param newModel TaskModel instance
     * @param newApplicationName Application name
     * @param newParentContextID id of the parent application component
     * @param newInputMessageCOW a ClientObjectWrapper object wrapping the new input message
     * @param newReplyHandlerWrapper the reply handler
     * @param context a call context
     * @throws ApplicationVetoException Callback vetoed operation
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws TaskDeploymentException Task template creation failed.
     * @throws TELValidationException Failed to validate a TEL expression.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException Operation is not valid for a the given task kind.
     * @throws WrongMessageTypeException the provided message does not have the correct type for this task
     * @throws WrongStateException The operation can not be executed because the object is in a wrong state.
     */
public static void updateInactiveTask(TKIID tkiid,
		final TaskModel newModel,
        final String newApplicationName,
        final ACOID newParentContextID,
        final ClientObjectWrapper newInputMessageCOW,
        ReplyHandlerWrapper newReplyHandlerWrapper,
        CallContext context)
    throws ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    TaskDeploymentException,
    TELValidationException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // Only the task id is asserted.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        TKIID newTKIID = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {tkiid, newApplicationName, newParentContextID});
            }
            
            // The returned id is used only in the trace; this method returns nothing.
            newTKIID = HtmTaskManager.updateInactiveTask(tkiid,
                    newModel,
                    newApplicationName,
                    newParentContextID,
                    newInputMessageCOW,
                    newReplyHandlerWrapper,
                    context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(newTKIID);
            }
        }
    }
    
    /**
     * Updates an inactive task instance. The parent context names the
     * application component; it may be <code>null</code>.
     * 
     * @param tkiid TKIID
     * @param newModel TaskModel instance
     * @param newApplicationName Application name
     * @param newParentContext Parent context
     * @param newInputMessageCOW a ClientObjectWrapper object wrapping the new input message
     * @param newReplyHandlerWrapper the reply handler
     * @param context a call context
     * @throws ApplicationVetoException Callback vetoed operation
     * @throws CannotCreateWorkItemException If a work item could not be created.
     * @throws InvalidLengthException The length of the object to be persisted is not valid.
     * @throws NotAuthorizedException The current user is not authorized to perform this operation.
     * @throws ObjectDoesNotExistException The object that is requested does not exist.
     * @throws TaskDeploymentException Task template creation failed.
     * @throws TELValidationException Failed to validate a TEL expression.
     * @throws UnexpectedFailureException If an unexpected internal error occurs.
     * @throws WrongKindException If Task has the wrong kind for this operation.
     * @throws WrongMessageTypeException If the any of the data passed as a ClientObjectWrapper parameters is not of a matching type.
     * @throws WrongStateException If the operation can not be executed because the object is in the wrong state.
     */
    public static void updateInactiveTask(
            final TKIID tkiid,
            final TaskModel newModel,
            final String newApplicationName,
            final String newParentContext,
            final ClientObjectWrapper newInputMessageCOW,
            ReplyHandlerWrapper newReplyHandlerWrapper,
            CallContext context)
    throws ApplicationVetoException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    TaskDeploymentException,
    TELValidationException,
    UnexpectedFailureException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException
    {
        // Only the task id is asserted.
        if (tkiid == null)
        {
            Assert.precondition(false, "tkiid is null");
        }
        
        TKIID newTKIID = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {tkiid, newApplicationName, newParentContext});
            }
            
            // A null parent context leaves the id null, and that null is passed on.
            ACOID newParentContextID = null;
            if (newParentContext != null)
            {
                // Only a non-null name is resolved, and an unknown name fails.
                ApplicationComponent applicationComponent = context.getTom().getApplicationComponent(newParentContext);
                if (applicationComponent == null)
                {
                    throw new ApplicationComponentDoesNotExistException(new Object[] {newParentContext});
                }
                
                newParentContextID = applicationComponent.getACOID();
            }
            
            newTKIID = HtmTaskManager.updateInactiveTask(tkiid,
                    newModel,
                    newApplicationName,
                    newParentContextID,
                    newInputMessageCOW,
                    newReplyHandlerWrapper,
                    context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(newTKIID);
            }
        }
    } /*-- updateInactiveTask --*/
    
    /**
     * Gets the substitution details for a specific user.
     * 
     * @param userid The unique identifier of the user.
     * @param context The call context.
     * @return <code>UserSubstitutionDetail</code> The substitution details of the specified user.
     * @throws NotAuthorizedException Operation is not allowed for current authorization roles.
     * @throws StaffServiceSubstitutionNotEnabledException The substitution service is not enabled.
     * @throws StaffServiceCannotAccessVMMException An error occurred accessing VMM.
     * @throws UserDoesNotExistException A user with the given user id does not exist.
     * @throws StaffServiceRuntimeException Internal error occurred processing the request.
     */
	public static UserSubstitutionDetail getUserSubstitutionDetail(String userid, CallContext context)
			throws NotAuthorizedException,
                   StaffServiceSubstitutionNotEnabledException,
                   StaffServiceCannotAccessVMMException,
                   UserDoesNotExistException,
                   StaffServiceRuntimeException
    {
        // The entry trace is written before the precondition, so a null id is traced first.
        if (TraceLog.isTracing)
        {
            TraceLog.entry(userid);
        }

        // The assert runs on every call, not just on failure.
        Assert.precondition(userid != null, "userid != null");
        UserSubstitutionDetail result = null;
        try
        {
			result = HtmUserAndGroupManager.getUserSubstitutionDetail(userid, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }

		return result;
	}

	/**
	 * Sets the substitution details for a specific user.
	 * 
	 * @param userid The unique identifier of the user.
	 * @param substitutionDetail The details of the substitution to set.
	 * @param context The call context.
	 * @throws NotAuthorizedException Operation is not allowed for current authorization roles.
	 * @throws StaffServiceSubstitutionNotEnabledException The substitution service is not enabled.
	 * @throws StaffServiceCannotAccessVMMException An error occurred accessing VMM.
	 * @throws UserDoesNotExistException A user with the given user id does not exist.
	 * @throws StaffServiceRuntimeException Internal error occurred processing the request.
     * @throws SubstitutionInvalidParametersException One of the parameters in the substitution details is invalid.
     * @throws SubstituteDoesNotExistException One of the substitutes is not a valid existing user.
	 */
	public static void setUserSubstitutionDetail(
			String userid,
			UserSubstitutionDetail substitutionDetail,
			CallContext context)
            throws  NotAuthorizedException,
                    StaffServiceSubstitutionNotEnabledException,
                    StaffServiceCannotAccessVMMException,
                    UserDoesNotExistException,
                    SubstituteDoesNotExistException,
                    SubstitutionInvalidParametersException,
                    StaffServiceRuntimeException
    {
        // The user id and the detail are required. The context is not asserted.
        if (userid == null || substitutionDetail == null)
        {
            Assert.precondition(userid != null, "userid!=null");
            Assert.precondition(substitutionDetail != null, "substitutionDetail!=null");
        }

        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(userid, substitutionDetail);
            }

			HtmUserAndGroupManager.setUserSubstitutionDetail(
					userid,
					substitutionDetail,
					context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
	
	
	
	/**
	 * Returns all custom properties of the task instance.
	 * 
	 * @param tkiid 
	 *         The task instance id.
	 * @param context 
	 * 		a call context
	 * @return A List of the custom properties of the task.
	 * @throws TaskNotAuthorizedException
	 *             In case the current user is not authorized to read this
	 *             object.
	 * @throws TaskDoesNotExistException
	 *             In case the object that is requested does not exist.
	 */
	public static List<CustomProperty> getAllCustomProperties(TKIID tkiid,
			CallContext context) 
	throws TaskNotAuthorizedException, 
	TaskDoesNotExistException 
	{
		// The task id and the context are required.
		if ( tkiid == null || context == null )
		{
			Assert.precondition( tkiid != null , "tkiid!=null" );
			Assert.precondition( context != null , "context!=null");
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(tkiid);
		}
		
		List<CustomProperty> properties = HtmTaskManager.getAllCustomProperties(tkiid, context);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(properties);
		}
		
		return properties;
	} /*-- getAllCustomProperties --*/

	
	
	/**
	 * Returns all custom properties of the task template.
	 * 
	 * @param tktid 
     * 			TKTID
	 * @param context 
	 * 		a call context
	 * @return A List of the custom properties of the task template.
	 * @throws TaskTemplateDoesNotExistException
	 *             In case the object that is requested does not exist.
	 * @throws NotAuthorizedException
	 *             In case the current user is not authorized to read this
	 *             object.
	 * @throws InvalidApplicationStateException
	 * 			   Application state does not allow for execution of operation on
	 *             human task.
	 */
	public static List<CustomProperty> getAllCustomProperties(
			final TKTID tktid, 
			CallContext context) 
			throws TaskTemplateDoesNotExistException, 
			       NotAuthorizedException,
				   InvalidApplicationStateException
	{
		// The template id and the context are required.
		if (tktid == null || context == null)
		{
			Assert.precondition(tktid != null, "tktid!=null");
			Assert.precondition(context != null, "context!=null");
		}

		if (TraceLog.isTracing)
		{
			TraceLog.entry(tktid);
		}

		List<CustomProperty> properties = HtmTaskManager.getAllCustomProperties(tktid, context);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(properties);
		}

		return properties;
	} /*-- getAllCustomProperties --*/
    
    /**
     * This returns the inline property with the given name for the task. The name has to be
     * non-empty.
     */
    public static InlineCustomProperty getInlineCustomProperty(TKIID tkiid,
            String propertyName,
            CallContext context)
    throws TaskNotAuthorizedException,
    TaskDoesNotExistException
    {
        // Each invalid argument is reported by its own assert.
        if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid!=null");
            Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName!=null || propertyName.length()>0");
            Assert.precondition(context != null, "context!=null");
        }
        
        InlineCustomProperty customProperty = null;
        
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tkiid, propertyName);
            }
            
            customProperty = HtmTaskManager.getInlineCustomProperty(tkiid, propertyName, context);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(customProperty);
            }
        }
        
        return customProperty;
    } /*-- getInlineCustomProperty --*/
	
	/**
	 * Returns the inline custom property with the given name of the task template.
	 * 
	 * @param tktid 
     * 			TKTID
     * @param propertyName 
     * 			Name of the custom property
	 * @param context 
	 * 		a call context
	 * @return The custom property instance.
	 * @throws TaskTemplateDoesNotExistException
	 *             In case the object that is requested does not exist.
	 * @throws NotAuthorizedException
	 *             In case the current user is not authorized to read this
	 *             object.
	 */
	public static InlineCustomProperty getInlineCustomProperty(
			final TKTID tktid, 
			String propertyName,
			CallContext context) 
			throws TaskTemplateDoesNotExistException, 
		           NotAuthorizedException
	{
		// The template variant uses the same non-empty name rule.
		if (tktid == null || propertyName == null || propertyName.length() == 0 || context == null)
		{
			Assert.precondition(tktid != null, "tktid!=null");
			Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName!=null && propertyName.length()>0");
			Assert.precondition(context != null, "context!=null");
		}

        InlineCustomProperty customProperty = null;
		
		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(tktid, propertyName);
			}

			customProperty = HtmTaskManager.getInlineCustomProperty(tktid, propertyName, context);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit(customProperty);
			}
		}

		return customProperty;
	} /*-- getInlineCustomProperty --*/
    
    
	/**
	 * Sets an inline custom property of the task.
	 * 
	 * @param tkiid 
     * 			TKIID
	 * @param property 
     * 			InlineCustomProperty
	 * @param context 
	 * 		a call context
	 * @throws TaskNotAuthorizedException
	 *             In case the current user is not authorized to perform this operation.
	 * @throws TaskDoesNotExistException
	 *             In case the object that is requested does not exist.
	 * @throws ApplicationVetoException
	 *             Event filter rejected the operation.
	 * @throws InvalidLengthException
	 *             If the property value exceeded a length limitation.
	 */	
	public static void setInlineCustomProperty(TKIID tkiid,
			InlineCustomProperty property, 
			CallContext context)
	throws TaskNotAuthorizedException, 
	       TaskDoesNotExistException,
	       ApplicationVetoException, 
	       InvalidLengthException
	{
		// The task id and the property are required. The context is not asserted.
		if (tkiid == null || property == null)
		{
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(property != null, "property is null");
		}

		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(tkiid, property);
			}
			
			HtmTaskManager.setInlineCustomProperty(tkiid, property, context);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	} /*-- setInlineCustomProperty --*/	
	
	
	
	/**
	 * Sets inline custom properties of the task.
	 * 
	 * @param tkiid TKIID
	 * @param customProperties List of InlineCustomProperty
	 * @param context a call context
	 * @throws TaskNotAuthorizedException In case current user is not
	 *         authorized to perform this operation
	 * @throws TaskDoesNotExistException In case the object that is
	 *         requested does not exist.
	 * @throws ApplicationVetoException Event filter rejected the operation.
	 * @throws InvalidLengthException If a property value exceeded a length limitation.
	 */
	public static void setInlineCustomProperties(TKIID tkiid,
			List<InlineCustomProperty> customProperties, 
			CallContext context) 
			throws TaskNotAuthorizedException,
				   TaskDoesNotExistException,
				   ApplicationVetoException, 
				   InvalidLengthException
	{
		// The task id, the list and the context are required.
		if (tkiid == null || customProperties == null || context == null)
		{
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(customProperties != null, "customProperties is null");
			Assert.precondition(context != null, "context is null");
		}

		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(tkiid, customProperties);
			}

			HtmTaskManager.setInlineCustomProperties(tkiid, customProperties, context);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	} /*-- setInlineCustomProperties --*/
}
