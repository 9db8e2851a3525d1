package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskExpiredException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskStateValidation;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Validates task state transitions and performs the bookkeeping that goes
 * along with setting a new state or substate on a task instance.
 */
public class TaskStateManager {

	public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

	// constants for the substate check methods
	private final static boolean CHECK_ESCALATED_SUBSTATE = true;
	private final static boolean DONT_CHECK_ESCALATED_SUBSTATE = false;

	private final static boolean CHECK_SUSPENDED_SUBSTATE = true;
	private final static boolean DONT_CHECK_SUSPENDED_SUBSTATE = false;

	private final static boolean CHECK_WAIT4SUBTASK_SUBSTATE = true;
	private final static boolean DONT_CHECK_WAIT4SUBTASK_SUBSTATE = false;

	/* =================================================================
	 * private helper methods
	 * =================================================================
	 */
	
    /**
     * Checks whether the passed task instance has running subtasks.
     * 
     * @param parTask The task instance whose subtasks are checked.
     * @param parTom A tom instance object.
     * @return true if at least one subtask is not in an end state.
     */
    private static boolean checkForSubTasks(TaskInstance parTask, 
                                            Tom          parTom) {
		
		// Reports whether any subtask of the given task is still active. The scan stops at the
		// first active subtask it finds.
		List           curSubTaskList;
		TaskInstance   curSubTask;
		boolean        retHasRunningSubTask;
		int            tmpListIdx;
		
		curSubTaskList = parTom.getSubTaskInstancesWithUR(parTask.getTKIID());
    	tmpListIdx     = 0;
    	retHasRunningSubTask = false;
    	// An empty subtask list leaves the result false, so a task without subtasks is reported as
    	// having none running.
    	while ((tmpListIdx < curSubTaskList.size()) && (!retHasRunningSubTask)) {
    			curSubTask = (TaskInstance)curSubTaskList.get(tmpListIdx);
    			// States 5, 6, 7 and 12 count as finished. State 101 counts as finished only if
    			// the last task of its follow-on chain is finished. Any other state means the
    			// subtask is still running.
    			switch (curSubTask.getState()) {
    				case 5 :
    				case 6 :
    				case 7 :
    				case 12 :
    					tmpListIdx++;
    					break;
					
    				case 101 :
    					if (checkLastTaskInChainForEndState(curSubTask, parTom) == ETaskStateValidation.INVALID) {
    						retHasRunningSubTask = true;
    					} else {
    						tmpListIdx++;
    					}
    					break;

    				default:
    					retHasRunningSubTask = true;
    					break;
        			} // switch
    		} // while            	
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "task '" + 
                                                     parTask.getTKIID() + 
                                                     "' has running subtasks: " + 
                                                     retHasRunningSubTask);  
        }
        return retHasRunningSubTask;
	} // checkForSubTasks



	
	/**
	 * Checks whether the last task in the follow-on chain of the passed task
	 * is in one of the end states.
	 * @param parTask task to be checked who has a follow-on task configured 
	 * @param parTom tom to be used
	 * @return The validation code. If the task has follow-ons, the last follow-on must be
	 *         in one of the END states.
	 *         <br/> <code>ETaskStateValidation.VALID</code>.
	 *         <br/> <code>Else ETaskStateValidation.INVALID</code>.
	 */
	static ETaskStateValidation checkLastTaskInChainForEndState(TaskInstance parTask, Tom parTom) {
		// This passes CHECK_ESCALATED_SUBSTATE (true) as the second argument of
		// getLastTaskInChain. Elsewhere in this class that argument position carries the
		// lock-for-update flag (false for reads, true before updates). Callers here only read the
		// result.
		TaskInstance curLastTaskInChain = CoreHelper.getLastTaskInChain(parTask, 
				TaskStateManager.CHECK_ESCALATED_SUBSTATE, parTom);
		
		
		ETaskStateValidation  valid = ETaskStateValidation.INVALID;
		// The end states are 5, 6, 7 and 12. Seeing 101 again on the last task of the chain
		// therefore yields INVALID.
		switch (curLastTaskInChain.getState()) {
			case 5 :
			case 6 :
			case 7 :
			case 12 :
				valid = ETaskStateValidation.VALID;
				break;
			default :
				valid = ETaskStateValidation.INVALID;
				break;
		}
		return valid;
	}

	 
	/* =================================================================
	 * public method declarations
	 * =================================================================
	 */
	
	/** 
	 * Check the task state and substates of this task instance against the
	 * passed action. This check method is used if no follow-on task and/or
	 * parallel routing task shall be checked for the passed action as well.
	 * 
	 * @param parTaskInstanceProperties A class containing the properties of a 
	 *                                  task instance that are required to 
	 *                                  perform the requested action properly.
	 * @param parAction                 The action that is tried to be performed
	 *                                  on the task instance.
     * @param callContext     Context of the current request.
     * @return The validation code. This is <code>ETaskStateValidation.VALID</code>
     *          if the requested action is valid in the current state, or 
     *          an enumeration of the reason for an invalid state.
	 */
	public static ETaskStateValidation checkState(
			RequestCheckerTaskInstanceProperties parTaskInstanceProperties,
			ETaskInstanceAction                  parAction                ,
			CallContext callContext            ) {
        
	    // The null checks are wrapped in one combined test, so the individual precondition calls
	    // only run when something is actually missing.
	    if (parTaskInstanceProperties == null || parAction == null || callContext == null){
            Assert.precondition(parTaskInstanceProperties != null, "props is null.");
            Assert.precondition(parAction != null, "action is null");
            Assert.precondition(callContext != null, "callContext is null.");
        } 
	    
        ETaskStateValidation valid = ETaskStateValidation.INVALID;

		try {
            if(TraceLog.isTracing){
                TraceLog.entry(parTaskInstanceProperties.getTKIID(), parAction);
            }
			// The action is dispatched to a check for each action. Actions not listed fall to the
			// default branch and keep the initial INVALID.
			switch (parAction) {
                case CALLTASK:
                    valid = checkStateForCallTask(parTaskInstanceProperties);
                    break;

				case CANCELCLAIM :
					valid = checkStateForCancelClaim(parTaskInstanceProperties);
					break;

				case CLAIM :
					valid = checkStateForClaim(parTaskInstanceProperties);
					break;

				case COMPLETE :
					valid = checkStateForComplete(parTaskInstanceProperties);
					break;

				case DELETE :
					valid = checkStateForDeleteTask(parTaskInstanceProperties, callContext);
					break;
					
				case CREATEFAULTMESSAGE :
				case CREATEINPUTMESSAGE :
				case CREATEMESSAGE :
				case CREATEOUTPUTMESSAGE :
					valid = checkStateForCreateMessage(parTaskInstanceProperties);
					break;
					
				case GETOUTPUTMESSAGE :
				case GETFAULTMESSAGE :
					valid = checkStateForGetFaultMessage(parTaskInstanceProperties);
					break;

				case SETFAULTMESSAGE :
				case SETOUTPUTMESSAGE :
					valid = checkStateForSetFaultMessage(parTaskInstanceProperties);
					break;

				case SETINPUTMESSAGE :
					valid = checkStateForSetInputMessage(parTaskInstanceProperties);
					break;

				case SETCUSTOMPROPERTY :
					valid = checkStateForSetCustomProperty(parTaskInstanceProperties);
					break;

				case STARTTASK :
					valid = checkStateForStartTask(parTaskInstanceProperties);
					break;

				case RESTARTTASK :
					valid = checkStateForRestartTask(parTaskInstanceProperties, callContext);
					break;
					
                case RESUME :
                    valid = checkStateForResumeTask(parTaskInstanceProperties, callContext);
                    break;

				// No subtask is passed here, so only the parent's state is checked. The two-task
				// overload of checkState supplies the subtask.
				case STARTTASKASSUBTASK :
					valid = checkStateForStartTaskAsSubTask(parTaskInstanceProperties, null);
					break;

				case SUSPEND:
					valid = checkStateForSuspendTask(parTaskInstanceProperties, callContext);
					break;

				// Both checks must pass: the suspend check runs first, and the cancel-claim check
				// runs only if it returned VALID. The first failure decides the result.
				case SUSPENDWITHCANCELCLAIM:
					valid = checkStateForSuspendTask(parTaskInstanceProperties, callContext);
					if (valid == ETaskStateValidation.VALID) {
                        valid = checkStateForCancelClaim(parTaskInstanceProperties);
                    }
					break;
                    
				case TERMINATE :
					valid = checkStateForTerminateTask(parTaskInstanceProperties, callContext);
					break;

                case COMPLETEWITHFOLLOWONTASK :
					valid = checkStateForCompleteWithFollowOnTask(parTaskInstanceProperties, null);
					break;
					
				// The work item actions fall through to VALID here. Their real state rules are
				// applied in checkStateForWorkItems, which must be called separately.
				case CREATEWORKITEM :
				case DELETEWORKITEM :
				case TRANSFERWORKITEM :
					// The valid states for work item operations are handled in checkStateForWorkItems().
				case SETTASKREAD :
				case GETDOCUMENTATION :
				case GETROLEINFO :
				case GETTASK :
				case GETUISETTINGS :
				case GETFAULTNAMES :
				case GETINPUTMESSAGE :
				case GETCUSTOMPROPERTY :
				// TRANSFERTOWORKBASKET is accepted here unconditionally. Its state rules live in
				// the work basket overload of checkState.
				case TRANSFERTOWORKBASKET :
					// The valid transition states are handled in checkStateForTransferToWorkBasket().
					valid = ETaskStateValidation.VALID;
					break;
				
				case UPDATEINACTIVETASK :
					valid = checkStateForUpdateInactiveTask(parTaskInstanceProperties);
					break;

				case UPDATE :
					valid = checkStateForUpdateTask(parTaskInstanceProperties);
					break;

				default :
					// no checking needed for the other actions
					break;
			}
		
		} finally {
            if(TraceLog.isTracing){
                TraceLog.exit(valid);
            }
		}
		return valid;
	} // checkState
    
    
    /** 
     * Check the task state and substates of this task instance against the
     * passed action. This check method is used if a follow-on task and/or
     * subtask shall be checked for the passed action as well.
     * 
     * @param firstTaskInstance         Represents the original task instance in 
     *                                  a state transition request that requires 
     *                                  the check of one or two task instances. 
     * @param secondTaskInstance        Represents the secondary task instance in 
     *                                  a state transition request that requires 
     *                                  the check of one or two task instances.
     *                                  If there is no secondary task instance
     *                                  involved, then null is passed here.
     * @param action                    This parameter defines for which action
     *                                  the function is called. Possible actions are
     *                                  STARTTASKASSUBTASK or
     *                                  COMPLETEWITHFOLLOWONTASK.
     *                                  Other actions are not allowed.
     * @return The validation code. This is <code>ETaskStateValidation.VALID</code>
     *          if the requested action is valid in the current state, or 
     *          an enumeration of the reason for an invalid state.
     */
    protected static ETaskStateValidation checkState(TaskInstance firstTaskInstance,
                                                     TaskInstance secondTaskInstance,
                                                     ETaskInstanceAction action)
    {
        // This overload only supports STARTTASKASSUBTASK and COMPLETEWITHFOLLOWONTASK. The second
        // task may be null, in which case only the first one is checked.
        if (firstTaskInstance == null) {
            Assert.precondition(false, "firstTaskInstance is null.");
        }
        
        if(TraceLog.isTracing){TraceLog.entry(action);}

        ETaskStateValidation valid = ETaskStateValidation.INVALID;        
        
        RequestCheckerTaskInstanceProperties firstTaskProps = 
            new RequestCheckerTaskInstanceProperties(firstTaskInstance);
        // Property snapshots are built from both TaskInstance objects, so the private check
        // methods work on the same property type as the public overload.
        RequestCheckerTaskInstanceProperties secondTaskProps =
            (secondTaskInstance == null) ? 
            null : 
            new RequestCheckerTaskInstanceProperties(secondTaskInstance); 
        
        switch(action){
            case STARTTASKASSUBTASK :
                valid = checkStateForStartTaskAsSubTask(
                    firstTaskProps, 
                    secondTaskProps);
                break;
                
            case COMPLETEWITHFOLLOWONTASK :
                valid = checkStateForCompleteWithFollowOnTask(
                    firstTaskProps,
                    secondTaskProps);
                break;
                
            default :
                if(TraceLog.isTracing){
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid action " + action);
                }
                // Any other action is a programming error. If assertions do not throw, INVALID is
                // returned.
                Assert.assertion(false,
                    "parAction == " +
                    "COMPLETEWITHFOLLOWONTASK or STARTTASKASSUBTASK."); 
        }
        
        if(TraceLog.isTracing){
            TraceLog.exit(valid);
        }
        return valid;
    }  
    


	/* =========================================================================
	 * 																	<pre>
	 * method:      checkStateForWorkItems
	 *
	 * function:	determine if the current state and substate of a task
	 *				or administration task will allow a work item operation
	 *
	 * input:		parTask - a task or admin task instance to be used in
	 *			 		task instance validation
	 *
	 * output:
	 *				ETaskStateValidation.VALID if request is valid for the operation
	 *		or
	 *				an enumeration indicating that the task is not in a valid
	 *				state for the requested operation
	 * 																	</pre>
	 * =========================================================================
	 */
	public static ETaskStateValidation checkStateForWorkItems(
	        TaskInstance              parTask,  
	        ETaskInstanceAction       action,
	        EAssignmentReason assignmentReason)
	{
        // ESCALATION_RECEIVER is rejected up front because work items of that reason are not
        // allowed for tasks. No check method below handles it.
        if (parTask == null || 
                assignmentReason == EAssignmentReason.ESCALATION_RECEIVER)
        {
	        Assert.precondition(parTask != null, "task instance is null");
	        Assert.precondition(assignmentReason != EAssignmentReason.ESCALATION_RECEIVER,
	                "EscalationReceiver assignment reason not allowed for tasks");
        }
		if(TraceLog.isTracing){
		    TraceLog.entry(action,assignmentReason);
		}
		ETaskStateValidation vc = ETaskStateValidation.INVALID;
		RequestCheckerTaskInstanceProperties props = 
		    new RequestCheckerTaskInstanceProperties(parTask);
	    // Only the create, delete and transfer work item actions are allowed. Any other action
	    // asserts and leaves the result INVALID.
	    switch (action) {
	        case CREATEWORKITEM :
	        case DELETEWORKITEM :
	            vc = checkStateForCreateDeleteWorkItem(props, assignmentReason);  	
	            break;
	        case TRANSFERWORKITEM :
	            vc = checkStateForTransferWorkItem(props, assignmentReason);
	            break;
	        default:
	            Assert.assertion(false,"Don't call this method for action "+action);
	            break;
	    }
	    return vc;
	}
	/* =========================================================================
	 * 																	<pre>
	 * method: checkState
	 * 
	 * function:	determine if the current state and substate of a task
	 *				or administration task will allow work basket operations
	 * 
	 * input:		taskInstance - a task or admin task TaskInstance to be used in
	 *			 		task instance validation
	 * 
	 * output:
	 *				ETaskStateValidation.VALID if request is valid for operation
	 *		or
	 *				an enumeration indicating that the task is not in a valid
	 *				state for the requested operation
	 * 
	 * ========================================================================= 																			
	 */
	public static ETaskStateValidation  checkState(TaskInstance taskInstance, 
						       EWorkBasketAction    action    ) {
	    if ((taskInstance == null || action == null)) {
	        Assert.precondition(taskInstance != null, "taskInstance is null");
	        Assert.precondition(action != null, "action is null");
	    }
	    if(TraceLog.isTracing){
	        TraceLog.entry(taskInstance.getTKIID(), action);
	    }    
		// The work basket checks start out VALID. For an action that is not handled, the assertion
		// is the only thing standing in the way of returning VALID.
		ETaskStateValidation code = ETaskStateValidation.VALID;
        switch(action){
            case TRANSFERFROMWORKBASKET:
            case TRANSFERTOWORKBASKET:
                code = checkStateForTransferToWorkBasket(taskInstance);
                break;
            case DISTRIBUTE:
                code = checkStateForDistribute(taskInstance);
                break;
            default:
                Assert.assertion(false,
                    "TaskInstance and WorkBasketAction '" +
                    action + "' hasn't been handled!!!");
                break;
        }
		if(TraceLog.isTracing){
	        TraceLog.exit(code);
	    }    
		return code;
	}

	
	protected static ETaskStateValidation checkStateForDistribute(TaskInstance taskInstance)
	{
        if (taskInstance == null) {
            Assert.precondition(false, "taskInstance is null");
        } 
        if(TraceLog.isTracing){
            TraceLog.entry(taskInstance.getTKIID());
        }
        ETaskStateValidation code = ETaskStateValidation.VALID;
        // Distribution is allowed in state 2 always, and in state 3 only for kind 103. End states,
        // 101 and 8 refuse. Any state not listed asserts and keeps the VALID start value.
        switch(taskInstance.getState()){
            case 1:
                code = ETaskStateValidation.INVALID;
                break;
            case 2:
                code = ETaskStateValidation.VALID;
                break;
            case 3:
                // State 3 is accepted only for kind 103.
                if ( taskInstance.getKind() == 103 ){
                    code = ETaskStateValidation.VALID;
                }else{
                    code = ETaskStateValidation.INVALID;
                }
                break;
            case 5:
            case 6:
            case 7:
            case 12:
            case 101:
                code = ETaskStateValidation.INVALID;
                break;
            case 8:
                code = ETaskStateValidation.INVALID;
                break;
            default:
                Assert.assertion(false,"task state '" + taskInstance.getStateAsString() +
                        "' is not handled here!!!");
                break;            
        }
        if(TraceLog.isTracing){
            TraceLog.exit(code);
        }    
        return code;
	}
	protected static ETaskStateValidation checkStateForTransferToWorkBasket(TaskInstance taskInstance) 
	{
        if (taskInstance == null) {
            Assert.precondition(false, "taskInstance is null");
        } 
        if(TraceLog.isTracing){
            TraceLog.entry(taskInstance.getTKIID());
        }
        
        ETaskStateValidation code = ETaskStateValidation.VALID;
        // Same rules as checkStateForDistribute except state 8. There a transfer is allowed unless
        // the task waits for a subtask, which reports the more specific INVALID_WAIT_FOR_SUBTASK.
        switch(taskInstance.getState()){
            case 1:
                code = ETaskStateValidation.INVALID;
                break;
            case 2:
                code = ETaskStateValidation.VALID;
                break;
            case 3:
                if ( taskInstance.getKind() == 103 ){
                    code = ETaskStateValidation.VALID;
                }else{
                    code = ETaskStateValidation.INVALID;
                }
                break;
            case 5:
            case 6:
            case 7:
            case 12:
            case 101:
                code = ETaskStateValidation.INVALID;
                break;
            case 8:
                // A claimed task with a running subtask cannot be moved, so the waiting substate
                // is checked here instead of always refusing.
                if (taskInstance.getIsWaitingForSubtask()) {
                    code = ETaskStateValidation.INVALID_WAIT_FOR_SUBTASK;
                }else{
                    code = ETaskStateValidation.VALID;
                }
                break;
            default:
                Assert.assertion(false,"task state '" + taskInstance.getStateAsString() +
                        "' is not handled here!!!");
                break;            

        }
        if(TraceLog.isTracing){
            TraceLog.exit(code);
        }
        return code;    
	}




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForCallTask
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the Human Task engine needs to execute
     *               the command CALLTASK.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for CALLTASK
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in one of the valid states for 
     *               executing CALLTASK or not.
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForCallTask(RequestCheckerTaskInstanceProperties parTaskProps) 
    {
		ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // CALLTASK needs state 1 with none of the three substates set.
        switch (parTaskProps.getState()) {
            case 1 :
                valid = checkSubstates(parTaskProps,
                                          CHECK_ESCALATED_SUBSTATE, 
                                          CHECK_SUSPENDED_SUBSTATE,
                                          CHECK_WAIT4SUBTASK_SUBSTATE);
                break;

            default: 
            	valid = ETaskStateValidation.INVALID;
                break;
        }
		return valid;
    }




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForCancelClaim
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               cancelClaim.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for CANCELCLAIM.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in the valid state (CLAIMED)
     *               for a cancelClaim method invocation.
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForCancelClaim(RequestCheckerTaskInstanceProperties parTaskProps) 
    {
		ETaskStateValidation valid = ETaskStateValidation.INVALID;
        switch (parTaskProps.getState()) {
            // Cancel claim needs state 8, and the task must be neither suspended nor waiting.
            // Being escalated does not block it.
            case 8 :
                valid = checkSubstates(parTaskProps,
                                          DONT_CHECK_ESCALATED_SUBSTATE, 
                                          CHECK_SUSPENDED_SUBSTATE,
                                     	  CHECK_WAIT4SUBTASK_SUBSTATE);
                break;

            default: 
            	valid = ETaskStateValidation.INVALID;
                break;
        }
		return valid;
    }



    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForClaim
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               claim, which is only allowed in the READY state.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for CLAIM.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in the valid state (READY)
     *               for a claim method invocation.
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForClaim(RequestCheckerTaskInstanceProperties parTaskProps) 
    {
		ETaskStateValidation valid = ETaskStateValidation.INVALID;
        switch (parTaskProps.getState()) {
            case 2 :
            		// For state 2 the suspended substate blocks a claim unless the task supports
            		// claim while suspended. The escalated substate is ignored and the waiting
            		// substate is always checked.
            		boolean doCheckSuspendFlag;
            		if (parTaskProps.getSupportsClaimIfSuspended()){
                    	doCheckSuspendFlag = DONT_CHECK_SUSPENDED_SUBSTATE;
            		}
            		else {
                        doCheckSuspendFlag = CHECK_SUSPENDED_SUBSTATE;
            		}
                valid = checkSubstates(parTaskProps,
                                          DONT_CHECK_ESCALATED_SUBSTATE, 
                                          doCheckSuspendFlag,
                                     	  CHECK_WAIT4SUBTASK_SUBSTATE);
                break;

            default: 
            	valid = ETaskStateValidation.INVALID;
                break;
        }
		return valid;
    }




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForComplete
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               complete, which is only allowed in the CLAIMED state for 
     *               'normal' human tasks and in the READY state for ad hoc 
     *               human tasks.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for COMPLETE.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in one of the valid states
     *               for a COMPLETE method invocation.
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForComplete(RequestCheckerTaskInstanceProperties parTaskProps) 
    {
		ETaskStateValidation valid = ETaskStateValidation.INVALID;
		
        // Kind 106 completes from state 2; every other kind completes from state 8. In both cases
        // the task must be neither suspended nor waiting; being escalated does not block it.
        if ( parTaskProps.getKind() == 106 ) {
            switch (parTaskProps.getState()) {
                case 2 :
    	            valid = checkSubstates(parTaskProps,
                                                DONT_CHECK_ESCALATED_SUBSTATE, 
                                                CHECK_SUSPENDED_SUBSTATE,
                                           		CHECK_WAIT4SUBTASK_SUBSTATE);
                    break;
            
                default: 
                	valid = ETaskStateValidation.INVALID;
                    break;
            }
        }
        else { 
            switch (parTaskProps.getState()) {
                case 8 :
    	            valid = checkSubstates(parTaskProps,
                                                DONT_CHECK_ESCALATED_SUBSTATE, 
                                                CHECK_SUSPENDED_SUBSTATE,
                                           		CHECK_WAIT4SUBTASK_SUBSTATE);
                    break;
            
                default: 
                	valid = ETaskStateValidation.INVALID;
                    break;
            }        	
        }
        
		return valid;
    }




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForCompleteWithFollowOnTask
     *
     * function    : checks if the passed property set indicates a task 
     *               instance (and if provided a second property set a second
     *               task instance) for which a transaction invoked the method  
     *               completeWithFollowOnTask, which is only allowed in the
     *               CLAIMED state if there's no second task instance or, if 
     *               there is one, the second one is in CREATED state.
     *               
     * input       : task instance properties of the original task instance
     *               to be checked for COMPLETEWITHFOLLOWONTASK
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in one of the valid states for the 
     *               COMPLETEWITHFOLLOWONTASK action
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */
    private static ETaskStateValidation checkStateForCompleteWithFollowOnTask(
        RequestCheckerTaskInstanceProperties previousTaskProps,
        RequestCheckerTaskInstanceProperties followOnTaskProps) 
    {
        ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // The previous task must be in state 8 and free of the suspended and waiting substates.
        // Only then is the follow-on task checked.
        switch (previousTaskProps.getState()) {
            case 8 :
                valid = checkSubstates(previousTaskProps,
                                          DONT_CHECK_ESCALATED_SUBSTATE,
                                          CHECK_SUSPENDED_SUBSTATE,
                                     	  CHECK_WAIT4SUBTASK_SUBSTATE);
                break;
         
            default: 
                break;
        }

        // check follow on task if provided
        if ((valid == ETaskStateValidation.VALID) && (followOnTaskProps != null)){
        	valid = ETaskStateValidation.INVALID;
            switch (followOnTaskProps.getState()) {
                case 1 :
                    valid = checkSubstates(followOnTaskProps,
                                          CHECK_ESCALATED_SUBSTATE,
                                          CHECK_SUSPENDED_SUBSTATE,
                                     	  CHECK_WAIT4SUBTASK_SUBSTATE);
                    break;
            
                default: 
                	valid = ETaskStateValidation.INVALID;
                    break;
            }
        }
        return valid;
    }




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForCreateMessage
     *
     * function    : checks the state for the creation of a message
     *               (input, output, fault or generic message).
     *               
     * input       : task instance properties of the task instance to be 
     *               checked.
     *                  
     * output      : always ETaskStateValidation.VALID
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForCreateMessage(RequestCheckerTaskInstanceProperties parTaskProps) 
    {
        // ready to receive messages in any state
		return ETaskStateValidation.VALID;		
    }


	
    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForDeleteTask
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               delete, which is only allowed in the CREATED or one of 
     *               the END states, or if the task was completed with a 
     *               follow-on task whose chain has ended. 
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for DELETE.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in one of the valid states
     *               for a DELETE method invocation.
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForDeleteTask(RequestCheckerTaskInstanceProperties parTaskProps,
                                                              CallContext callContext) 
    {
		ETaskStateValidation valid = ETaskStateValidation.INVALID;
		// Inline and non-inline tasks accept the same states, 1, 5, 6, 7 and 12. The only
		// difference is that suspension blocks deletion only for inline tasks.
		if (parTaskProps.getIsInline()) {
	        switch (parTaskProps.getState()) {
	            case 1 :
	            case 5 :
	            case 6 :
	            case 7 :
	            case 12 :
	                valid = checkSubstates(parTaskProps,
	                                          DONT_CHECK_ESCALATED_SUBSTATE, 
	                                          CHECK_SUSPENDED_SUBSTATE,
	                                     CHECK_WAIT4SUBTASK_SUBSTATE);
	                break;

	            // State 101 is deletable only when the last task of its follow-on chain has ended.
	            // The task is reloaded by id to walk the chain.
	            case 101 :
                        try {
                           // Reads without a lock (false). The lookup is expected to succeed
                           // because the properties came from an existing task; a missing task is
                           // asserted.
                           TaskInstance taskInstance = LockManager.getTask(parTaskProps.getTKIID(), false, callContext);
			    valid = checkLastTaskInChainForEndState(taskInstance,
	                                                     callContext.getTom());
		        } catch (TaskDoesNotExistException e) {
		           // should not happen
		           FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForRestartTask", "1352", TaskStateManager.class);
			   Assert.assertion(false, "Invalid exception");
		        }
		        break;
	            default: 
	                valid = ETaskStateValidation.INVALID;
	                break;
	        }
		} else { // not inline
	        switch (parTaskProps.getState()) {
	            case 1 :
	            case 5 :
	            case 6 :
	            case 7 :
	            case 12 :
	                valid = checkSubstates(parTaskProps,
	                                          DONT_CHECK_ESCALATED_SUBSTATE, 
	                                          DONT_CHECK_SUSPENDED_SUBSTATE,
	                                          CHECK_WAIT4SUBTASK_SUBSTATE);
	                break;

	            case 101 :
                        try {
                           TaskInstance taskInstance = LockManager.getTask(parTaskProps.getTKIID(), false, callContext);
			    valid = checkLastTaskInChainForEndState(taskInstance,
	                                                     callContext.getTom());
		        } catch (TaskDoesNotExistException e) {
		           // should not happen
		           FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForRestartTask", "1352", TaskStateManager.class);
			   Assert.assertion(false, "Invalid exception");
		        }               
		        break;
            
	            default: 
	                valid = ETaskStateValidation.INVALID;
	                break;
	        }        	
		} // else not inline        
		return valid;
    }
    
    
	/* =========================================================================
	 * 																	<pre>
	 * method:      checkStateForCreateDeleteWorkItem
	 *
	 * function:	determine if the current state and substate of a task
	 *				or administration task will allow a createWorkItem or
	 *				deleteWorkItem operation with the provided assignment reason
	 *
	 * input:		parTaskProps - the task props to be used in task validation
	 *			 	parAssignmentReason - the assignment reason of the work item 
	 *
	 * output:
	 *				ETaskStateValidation.VALID if request is valid for the operation
	 *		or
	 *				an enumeration indicating that the task is not in a valid
	 *				state for the requested operation
	 * 																	</pre>
	 * =========================================================================
	 */
	private static ETaskStateValidation checkStateForCreateDeleteWorkItem(
	        RequestCheckerTaskInstanceProperties  parTaskProps,  
	        EAssignmentReason                     parAssignmentReason)
	{
        if(TraceLog.isTracing){
            TraceLog.entry(parTaskProps, parAssignmentReason);
        }
		ETaskStateValidation valid = ETaskStateValidation.INVALID;

		// Create and delete work item rules depend on the state. State 1 allows only
		// POTENTIAL_STARTER. States 2 and 8, and state 3 for kinds other than 103, allow
		// administrator, reader, potential owner and editor. End states, 101 and kind 103 in state
		// 3 allow only administrator and reader.
		switch (parTaskProps.getState()) {
		    case 1 :
		        if (parAssignmentReason == EAssignmentReason.POTENTIAL_STARTER) {
		            valid = ETaskStateValidation.VALID;
		        }
		        break;
		    case 2 :
		    case 8 :
               	valid = 
	                checkStateForCreateDeleteWorkItem_checkReadyClaimed_KindPH_Running(
	                    parAssignmentReason);
    			break;
        		
		    case 3 :
		        if (parTaskProps.getKind() == 103) {
		            switch (parAssignmentReason) {
		                case ADMINISTRATOR :
		                case READER :
		                    valid = ETaskStateValidation.VALID;
		                    break;
		                default :
		                    break;
		            }
		        } else {
		        	valid = 
		                checkStateForCreateDeleteWorkItem_checkReadyClaimed_KindPH_Running(
		                    parAssignmentReason);
		        }
		        break;

		    case 5 :
		    case 6 :
		    case 7 :
		    case 12 :
		    case 101 :
		        switch (parAssignmentReason) {
		            case ADMINISTRATOR :
		            case READER :
		                valid = ETaskStateValidation.VALID;
		                break;
		            default :
		                break;
		        }
		        break;
		        
            // Any state that is not listed leaves the result INVALID, whatever the assignment
            // reason.
            default :
                break;
		}
		
		return valid;
	}
	
    /**
     * Shared rule for the active states: the four reasons below are valid and every other reason,
     * such as OWNER or STARTER, is refused.
     */
    private static ETaskStateValidation checkStateForCreateDeleteWorkItem_checkReadyClaimed_KindPH_Running(
             EAssignmentReason parAssignmentReason) {
    
        ETaskStateValidation valid = ETaskStateValidation.INVALID;
        
        switch (parAssignmentReason) {                
            case ADMINISTRATOR :
            case READER :
            case POTENTIAL_OWNER :
            case EDITOR :
                valid = ETaskStateValidation.VALID;
                break;
            default :
                break;
        }
        return valid;
    }


	
	
    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForGetFaultMessage
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               getFaultMessage or getOutputMessage.
     *               These actions are valid in every state except the
     *               CREATED state.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for GETOUTPUTMESSAGE or GETFAULTMESSAGE.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in the valid states for the
     *               requested action
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForGetFaultMessage(RequestCheckerTaskInstanceProperties parTaskProps) 
    {
		ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // Getting output and fault messages is refused only in state 1 and in any state that is
        // not listed.
        switch (parTaskProps.getState()) {
            case 2 :
            case 3 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
            case 12 :
            case 101 :
                valid = ETaskStateValidation.VALID;
                break;

            default: 
                break;
        }
		return valid;
    }



    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForRestartTask
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               restart. This method does not check for the authorization 
     *               of the initiator but is only for the state validation of 
     *               the passed task instance.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for RESTART.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in the valid state for the
     *               action "restart".
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    static ETaskStateValidation checkStateForRestartTask(
                                    RequestCheckerTaskInstanceProperties parTaskProps, 
                                    CallContext                                 callContext) 
    {
        ETaskStateValidation retTaskStateRC = ETaskStateValidation.INVALID;       

        // Restart rules: state 1 is never allowed. State 2 is allowed only for non-inline tasks.
        // State 3 is allowed for every kind except 103. End states are allowed only for kinds 101
        // and 103 and depend on the chain or parent. State 8 is always allowed. States not listed
        // here are allowed.
        switch (parTaskProps.getState()) {
            case 1 :
                if(TraceLog.isTracing){
                    TraceLog.trace(TraceLogger.LEVEL_FINE, 
                               "Restart not allowed in state " + TaskInstance.getStateAsString(parTaskProps.getState()));
                }
                break;

            case 2 :
                if(!(parTaskProps.getIsInline())){
                	retTaskStateRC = ETaskStateValidation.VALID;
                }
                else {
                    if(TraceLog.isTracing){
                        TraceLog.trace(TraceLogger.LEVEL_FINE, 
                                   "Restart not allowed for inline tasks in state " + TaskInstance.getStateAsString(parTaskProps.getState()));
                    }
                }
                break;

            case 3 :
                if (parTaskProps.getKind() == 103) {
                    if(TraceLog.isTracing){
                        TraceLog.trace(TraceLogger.LEVEL_FINE, 
                                   "Restart not allowed for oTasks in state " + TaskInstance.getStateAsString(parTaskProps.getState()));
                    }
                }
                else {
                	retTaskStateRC = ETaskStateValidation.VALID;
                }
                break;

            case 5 :
            case 6 :
            case 7 :
            case 12 :
            	// For kinds 101 and 103 in an end state, position 2 (follow-on) defers to the head
            	// of the chain, position 1 (subtask) requires a parent that has not ended, and any
            	// other position is allowed.
            	switch (parTaskProps.getKind()) {
	                case 101 :
	                case 103 :
	                {
	                    // If getTask throws, taskInstance stays null and only the assertion stops
	                    // the null from reaching the head or parent checks below.
	                    TaskInstance taskInstance = null;
                            try {
                               taskInstance = LockManager.getTask(parTaskProps.getTKIID(), false, callContext);
                            } catch (TaskDoesNotExistException e) {
		               // should not happen
		               FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForRestartTask", "1352", TaskStateManager.class);
			       Assert.assertion(false, "Invalid exception");
		            }
                        	if (parTaskProps.getHierarchyPosition() == 2) {
                        		retTaskStateRC = checkHeadTaskStateForRestart(taskInstance, callContext);
                        	} else if (parTaskProps.getHierarchyPosition() == 1) {
                        		retTaskStateRC = checkParentTaskStateForRestart(taskInstance, callContext);
                        	} else {
                        		retTaskStateRC = ETaskStateValidation.VALID;
                        	}
	                	break;
	                }
	                default:
	                    if(TraceLog.isTracing){
	                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Restart not allowed in state " + TaskInstance.getStateAsString(parTaskProps.getState()) + " for " + TaskInstance.getKindAsString(parTaskProps.getKind()));
	                    }
	                	break;
	        	}
            	break;
			
	        case 8 :
	            retTaskStateRC = ETaskStateValidation.VALID;
	            break;
	        
	        // A task in 101 can be restarted only for kinds 101 and 105. The chain's last task
	        // decides when the head task is of kind 105 (for position 2), or when the task itself
	        // is kind 105.
	        case 101 :
	                switch (parTaskProps.getKind()) {
	                    case 101 :
	                    {
	                        TaskInstance taskInstance = null;
	                        try {
	                           taskInstance = LockManager.getTask(parTaskProps.getTKIID(), false, callContext);
	                        } catch (TaskDoesNotExistException e) {
			           // should not happen
			           FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForResumeTask", "1615", TaskStateManager.class);
				   Assert.assertion(false, "Invalid exception");
			        }
	                        if (parTaskProps.getHierarchyPosition() == 2) {
	                            TaskInstance head = CoreHelper.getHeadTask(taskInstance, false, callContext.getTom());
	                            // With a head task of kind 105, restart is refused once the chain
	                            // has ended, or when the last task is kind 103 in state 3.
	                            // Otherwise it is allowed.
	                            if (head != null && head.getKind() == 105) {
		                            TaskInstance lastInChain = CoreHelper.getLastTaskInChain(taskInstance, false, callContext.getTom());
		                            if (isTaskInEndState(lastInChain, callContext)) {
		                                if(TraceLog.isTracing){
		                                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Restart not allowed in state " + taskInstance.getStateAsString() + " for " + taskInstance.getKindAsString() + ", if head task is a " + head.getKindAsString() + " and last-in-chain is in end-state.");
		                                }
		                            } else if (lastInChain.getKind() == 103) {
		                                // This repeats the end-state test from the outer
		                                // condition, which has already ruled it out. In practice
		                                // this branch only separates state 3 from the rest.
		                                if (isTaskInEndState(lastInChain, callContext)) {
		                                    if(TraceLog.isTracing){
		                                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Restart not allowed in state " + taskInstance.getStateAsString() + " for " + taskInstance.getKindAsString() + ", if head task is a " + head.getKindAsString() + " and last-in-chain is a " + lastInChain.getKindAsString() + " in end-state.");
		                                    }
		                                } else if (lastInChain.getState() == 3) {
		                                    if(TraceLog.isTracing){
		                                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Restart not allowed in state " + taskInstance.getStateAsString() + " for " + taskInstance.getKindAsString() + ", if head task is a " + head.getKindAsString() + " and last-in-chain is a " + lastInChain.getKindAsString() + " in state " + lastInChain.getStateAsString());
		                                    }
		                                } else {
		                                    retTaskStateRC = ETaskStateValidation.VALID;
		                                }
		                            } else {
		                                retTaskStateRC = ETaskStateValidation.VALID;
		                            }
	                            } else {
		                            retTaskStateRC = ETaskStateValidation.VALID;
	                            }
	                        } else {
	                            retTaskStateRC = ETaskStateValidation.VALID;
	                        }
	
		                        break;
	                    }
	                    case 105 :
	                    {
	                        TaskInstance taskInstance = null;
	                        try {
	                           taskInstance = LockManager.getTask(parTaskProps.getTKIID(), false, callContext);
	                        } catch (TaskDoesNotExistException e) {
			           // should not happen
			           FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForRestartTask", "1387", TaskStateManager.class);
				   Assert.assertion(false, "Invalid exception");
			        }
	                        TaskInstance lastInChain = CoreHelper.getLastTaskInChain(taskInstance, false, callContext.getTom());
	                        if (isTaskInEndState(lastInChain, callContext)) {
	                            if(TraceLog.isTracing){
	                                TraceLog.trace(TraceLogger.LEVEL_FINE, "Restart not allowed in state " + taskInstance.getStateAsString() + " for " + taskInstance.getKindAsString() + ", if last-in-chain is in end-state.");
	                            }
	                        } else {
	                            retTaskStateRC = ETaskStateValidation.VALID;
	                        }
	                        break;
	                    }
	                    default:
		                    if(TraceLog.isTracing){
		                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Restart not allowed for " + TaskInstance.getKindAsString(parTaskProps.getKind()));
		                    }
	                        break;
	                }
	            	break;
	        default:
	            // Unlisted states default to VALID here, unlike most checks in this class, which
	            // default to INVALID.
	            retTaskStateRC = ETaskStateValidation.VALID;
	            break;
	    }
        return retTaskStateRC;
    }

    /**
     * A follow-on task may be restarted only if the head of its chain permits it. A head of kind
     * 101 that is itself a subtask needs a parent that has not ended. A head of kind 105 blocks
     * the restart, and any other head kind asserts.
     */
    private static ETaskStateValidation checkHeadTaskStateForRestart(TaskInstance taskInstance, CallContext callContext) {
        if(TraceLog.isTracing){
            TraceLog.entry(taskInstance.getTKIID());
        }
        ETaskStateValidation valid = ETaskStateValidation.INVALID;
        TaskInstance headTask = CoreHelper.getHeadTask(taskInstance, false, callContext.getTom());
        if(headTask == null){
            Assert.assertion(false, "task is a follow-on task, but doesn't have a head task");
        }    
        if(TraceLog.isTracing){    
            TraceLog.trace(TraceLogger.LEVEL_FINE, "checking head task: " + headTask.getTKIID());
        }    
        switch(headTask.getKind()){
            case 101:
                if(headTask.getHierarchyPosition() == 1){
                    valid = checkParentTaskStateForRestart(headTask, callContext);
                }else{
                    valid = ETaskStateValidation.VALID;
                }
                break;
            case 105:
                if(TraceLog.isTracing){    
                    TraceLog.trace(TraceLogger.LEVEL_FINE, 
                    "Restart not allowed in state " + taskInstance.getStateAsString() + " for " + 
                    taskInstance.getKindAsString() + ", if the head task is a " + headTask.getKindAsString());
                }
                break;
            default:
                Assert.assertion(false, "Invocation and Administation tasks cannot be the head task in a chain.");
                break;
        }
        return valid;
    }
    /**
     * Restarting a subtask is blocked while its parent is in 5, 6, 7, 12 or 101. Any other parent
     * state allows it.
     */
    private static ETaskStateValidation checkParentTaskStateForRestart(TaskInstance subTask, CallContext callContext) {
        if(TraceLog.isTracing){
            TraceLog.entry(subTask.getTKIID());
        }
        ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // The parent is read without a lock; only its state is inspected.
        TaskInstance parentTask = subTask.getParentTaskInstance(callContext.getTom(), false);
        if(parentTask == null){
            Assert.assertion(false, "subtask doesn't have parent task");
        }
        if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.LEVEL_FINE, 
            	"checking parent task: " + parentTask.traceString());
        }
        switch(parentTask.getState()){
            case 5:
            case 6:
            case 7:
            case 12:
            case 101:
                if(TraceLog.isTracing){
                    TraceLog.trace(TraceLogger.LEVEL_FINE, 
                    "Restart not allowed when parent task is in state " + parentTask.getStateAsString());
            	}
                break;
            default:
                valid = ETaskStateValidation.VALID;
                break;
        }
        if(TraceLog.isTracing){
            TraceLog.exit(valid);
        }
        return valid;
    }

    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForResumeTask
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               resume. This method does not check for the authorization 
     *               of the initiator but is only for the state validation of 
     *               the passed task instance.
     *               
     * input       : parTaskProps   the task instance properties of the task 
     *                              instance to be checked for RESUME.
     * output      : return code indicates whether the task instance is in a
     *               valid state the action "resume"                                                                    
     * </pre> 
     * ========================================================================= 
     */
    static ETaskStateValidation checkStateForResumeTask(
                              RequestCheckerTaskInstanceProperties parTaskProps,
                              CallContext                         callContext) 
    {
        // Kind 103 can never be resumed and gets the specific INVALID_KIND code before any state
        // test.
        if (parTaskProps.getKind() == 103) {
            return ETaskStateValidation.INVALID_KIND;
        }
        ETaskStateValidation retTaskStateRC = ETaskStateValidation.INVALID;
        // In states 2, 3, 8 and 101 a task that is not suspended reports INVALID_NOT_SUSPENDED, so
        // callers can tell it apart from a state that is wrong outright.
        switch (parTaskProps.getState()) {
            case 2 :
            case 3 :
            case 8 :
            case 101 :
            if (parTaskProps.getIsSuspended())
                retTaskStateRC = ETaskStateValidation.VALID;
            else
                retTaskStateRC = ETaskStateValidation.INVALID_NOT_SUSPENDED;
             break;
            default :
            	break;
        }
        if (retTaskStateRC == ETaskStateValidation.VALID) {
            // Even a suspended task cannot be resumed while its parent is suspended (position 1).
            // A follow-on task (position 2) takes the result of the same check on the head of its
            // chain.
            switch (parTaskProps.getHierarchyPosition()) {
                case 1 :
                    if(TraceLog.isTracing){
                        TraceLog.trace(
                            TraceLogger.LEVEL_FINEST, 
                            "Check if parent task is suspended: ParentTKIID = " + parTaskProps.getParentContextID());
                    }
                    try {
                       TaskInstance taskInstance = LockManager.getTask(parTaskProps.getTKIID(), false, callContext);
                       TaskInstance parentTask = taskInstance.getParentTaskInstance(callContext.getTom(), false);
                 
		       if (parentTask == null){
		           Assert.assertion(false, "Parent task id exists, but parent task not found for ParentTKIID = " + taskInstance.getParentContextID());
		       }
			if (parentTask.getIsSuspended()) {
			   retTaskStateRC = ETaskStateValidation.INVALID_PARENT_SUSPENDED;
			}
                    } catch (TaskDoesNotExistException e) {
		           // should not happen
		           FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForResumeTask", "1640", TaskStateManager.class);
			   Assert.assertion(false, "Invalid exception");
		    }
                    break;

                case 2 :
                    // a follow-on task can only be resumed if the head of its chain can be resumed
                    try {
                       TaskInstance taskInstance = LockManager.getTask(parTaskProps.getTKIID(), false, callContext);
                       TaskInstance head = CoreHelper.getHeadTask(taskInstance, false, callContext.getTom());
                       // This recursion rechecks the head with the full set of rules, including
                       // the kind 103 test and the head's own parent.
                       retTaskStateRC = checkStateForResumeTask(
                                    new RequestCheckerTaskInstanceProperties(head), callContext);
                    } catch (TaskDoesNotExistException e) {
		           // should not happen
		           FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForResumeTask", "1615", TaskStateManager.class);
			   Assert.assertion(false, "Invalid exception");
		    }
	        break;

        	default :
        		break;
            }
        }
        return retTaskStateRC;
    }






    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForSetCustomProperty
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               setCustomProperty. This method does
     *               not check for the authorization of the initiator but is
     *               only for the state validation of the passed task instance.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for SETCUSTOMPROPERTY.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in the valid state 
     *               for use of the action "setCustomProperty"
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    static ETaskStateValidation checkStateForSetCustomProperty(
                    RequestCheckerTaskInstanceProperties parTaskProps) 
    {
        ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // Custom properties may be set in every known state. Only an unknown state value is
        // refused.
        switch (parTaskProps.getState()) {
            case 1 :
            case 2 :
            case 3 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
            case 12 :
            case 101 :
                valid = ETaskStateValidation.VALID;
                break;
        
            default: 
            	valid = ETaskStateValidation.INVALID;
                break;
        }
    return valid;
    }




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForSetFaultMessage
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               setFaultMessage or setOutputMessage. This action is only
     *               valid for tasks in state CLAIMED.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for SETOUTPUTMESSAGE or SETFAULTMESSAGE.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in the valid state 
     *                	for use of the action "setFaultMessage" or "setOutputMessage"
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForSetFaultMessage(
                    RequestCheckerTaskInstanceProperties parTaskProps) 
    {
        ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // Setting output and fault messages needs state 8. Substates are not checked.
        switch (parTaskProps.getState()) {
            case 8 :
                valid = ETaskStateValidation.VALID;
        	break;
        
            default: 
            	valid = ETaskStateValidation.INVALID;
        	break;
        }
    return valid;
    }




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForSetInputMessage
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               setInputMessage, which is only allowed in the CREATED state.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for SETINPUTMESSAGE.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in the valid state 
     *               for a setInputMessage method invocation.
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForSetInputMessage(
                      RequestCheckerTaskInstanceProperties parTaskProps) 
    {
    ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // Setting the input message needs state 1. Substates are not checked.
        switch (parTaskProps.getState()) {
            case 1 :
                valid = ETaskStateValidation.VALID;
                break;
        
            default: 
            	valid = ETaskStateValidation.INVALID;
                break;
        }
    return valid;
    }




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForStartTask
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               start. This action is only valid for tasks in 
     *               state CREATED.               
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for STARTTASK
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in the valid state for
     *               the action "start".
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForStartTask(RequestCheckerTaskInstanceProperties parTaskProps) 
    {
    ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // Starting needs state 1 with none of the substates set.
        switch (parTaskProps.getState()) {
            case 1 :
                valid = checkSubstates(parTaskProps,
                                          CHECK_ESCALATED_SUBSTATE,
                                              CHECK_SUSPENDED_SUBSTATE,
                                         CHECK_WAIT4SUBTASK_SUBSTATE);
                break;
        
            default: 
            	valid = ETaskStateValidation.INVALID;
                break;
        }
    return valid;
    }
    




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForStartTaskAsSubTask
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               start (with TKIID of parent task). This action is only  
     *               valid for the parent task in state CLAIMED and the 
     *               subtask in state CREATED. 
     *               
     * input       : task instance properties of the parent task instance to 
     *               be checked for STARTTASK as subtask plus optionally the 
     *               properties of a subtask. If these are passed this method 
     *               will additionally check the state of the subtask.
     *                  
     * output      : return code indicates whether the passed task 
     *               instances have been found in the valid states
     *               for the use of the action "start".
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    static ETaskStateValidation checkStateForStartTaskAsSubTask(
                                      RequestCheckerTaskInstanceProperties parParentTaskProps,
                                      RequestCheckerTaskInstanceProperties parSubTaskProps) 
    {
        ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // The parent must be in state 8 and not suspended. It may already wait for other subtasks,
        // so the waiting substate is not checked here.
        switch (parParentTaskProps.getState()) {
            case 8 :
                valid = checkSubstates(parParentTaskProps,
                                          DONT_CHECK_ESCALATED_SUBSTATE,
                                          CHECK_SUSPENDED_SUBSTATE,
                                     	  DONT_CHECK_WAIT4SUBTASK_SUBSTATE);
                break;
         
            default: 
                break;
        }

        // check subtask if provided
        if ((valid == ETaskStateValidation.VALID) && (parSubTaskProps != null)){
        	valid = ETaskStateValidation.INVALID;
            switch (parSubTaskProps.getState()) {
                case 1 :
                    valid = checkSubstates(parSubTaskProps,
                                          CHECK_ESCALATED_SUBSTATE,
                                          CHECK_SUSPENDED_SUBSTATE,
                                     	  CHECK_WAIT4SUBTASK_SUBSTATE);
                    break;
            
                default: 
                    break;
            }
        }
        return valid;		
    }






    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForSuspendTask
     *
     * function    : The method checks if the passed property set (parTaskProps) 
     *               indicates a task instance, which can be suspended.
     *               
     * input       : parTaskProps   the task instance properties of the task 
     *                              instance to be checked for SUSPEND.
     * output      : return code indicates whether the task instance is in a
     *               valid state to be suspended                                                                    
     * </pre> 
     * ========================================================================= 
     */
    static ETaskStateValidation checkStateForSuspendTask(
                           RequestCheckerTaskInstanceProperties parTaskProps, 
                           CallContext                         callContext) 
    {
        // Kind 103 can never be suspended and gets the specific INVALID_KIND code.
        if (parTaskProps.getKind() == 103) {
            return ETaskStateValidation.INVALID_KIND;
        }
        ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // States 2, 3 and 8 need the task not to be suspended already. Escalated and waiting tasks
        // may still be suspended.
        switch (parTaskProps.getState()) {
            case 2 :
            case 3 :
            case 8 :
                valid = checkSubstates(parTaskProps,
                                          DONT_CHECK_ESCALATED_SUBSTATE,
                                          CHECK_SUSPENDED_SUBSTATE,
                                     	  DONT_CHECK_WAIT4SUBTASK_SUBSTATE);
                break;
                
            // For 101 the check is made on the last task of the chain, recursively, so the chain
            // can only be suspended if its active end could be. There is no default branch, so
            // every other state keeps INVALID.
            case 101 :
                    try {
                       TaskInstance taskInstance = LockManager.getTask(parTaskProps.getTKIID(), false, callContext);
                       TaskInstance lastTaskInChain = CoreHelper.getLastTaskInChain(taskInstance, false, callContext.getTom());
	               if (lastTaskInChain == null){
	                   Assert.assertion(false, "Last follow-on task in chain does not exist");
	               }
	               valid = checkStateForSuspendTask(new RequestCheckerTaskInstanceProperties(lastTaskInChain), callContext);
                      } catch (TaskDoesNotExistException e) {
		           // should not happen
		           FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForRestartTask", "1352", TaskStateManager.class);
			   Assert.assertion(false, "Invalid exception");
		      }
                    break;
        }
        return valid;
    }

    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForTerminateTask
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               terminate, which is only allowed in the READY, RUNNING or
     *               CLAIMED state. For a task completed with a follow-on task
     *               the last task in the chain is checked.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for TERMINATE.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in the valid state 
     *               for a terminate method invocation.
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    static ETaskStateValidation checkStateForTerminateTask(
                     RequestCheckerTaskInstanceProperties parTaskProps,
                     CallContext		           callContext) 
    {
    ETaskStateValidation valid = ETaskStateValidation.INVALID;
        // Terminate is allowed in 2, 3 and 8 regardless of substates. For 101 the result of the
        // same check on the last task of the chain is used.
        switch (parTaskProps.getState()) {
            case 2 :
            case 3 :
            case 8 :
                valid = ETaskStateValidation.VALID;
                break;
            case 101 :
                try {
                    TaskInstance taskInstance = LockManager.getTask(parTaskProps.getTKIID(),
                                                     false,
                                                     callContext);
                    TaskInstance lastTaskInChain = CoreHelper.getLastTaskInChain(taskInstance, false, callContext.getTom());
                    valid = checkStateForTerminateTask(new RequestCheckerTaskInstanceProperties(lastTaskInChain), callContext);
                } catch (TaskDoesNotExistException e) {
		   // should not happen
		   FFDCFilter.processException(e, TaskStateManager.class.getName() + ".checkStateForResumeTask", "1615", TaskStateManager.class);
		   Assert.assertion(false, "Invalid exception");
		}
                break;
        
            default: 
            		valid = ETaskStateValidation.INVALID;
                break;
        }
    return valid;
    }




    /* =========================================================================
	 * 																				<pre>
	 * method:	checkStateForTransferWorkItem
	 * 
	 * function:determine if the current state of a task instance 
	 * 			will allow the transfer of a work item with the role
	 * 			specified by assignmentReason.
	 * 
	 * input:	props - the props of a task or admin task TaskInstance to be used in
	 * 				task instance validation.
	 * 			assignmentReason - an assignment reason that indicates the work item
	 * 				role assignment. ESCALATION_RECEIVER cannot be used as it
	 * 				is not allowed for tasks.
	 * 
	 * output:
	 * 			ETaskStateValidation.VALID if request is valid for the operation
	 * 			or
	 * 			an enumeration indicating that the task is not in a valid
	 * 			state for the requested operation
	 * 																			</pre>
	 * =========================================================================
	 */
	private static ETaskStateValidation checkStateForTransferWorkItem(
	        RequestCheckerTaskInstanceProperties    props, 
	        EAssignmentReason                       assignmentReason)
	{
		ETaskStateValidation valid = ETaskStateValidation.INVALID;
	    
		// Transfer rules by state: state 1 allows starter roles, the active states allow the
		// owner-side roles, state 8 additionally allows OWNER, and end states allow the read and
		// start roles.
		int taskState = props.getState();
	    if (taskState == 1 ) {
			switch (assignmentReason) {
			    case POTENTIAL_STARTER :
			    case ORIGINATOR :
			        valid = ETaskStateValidation.VALID;
			        break;
			    default:
			        break;
			}
		} else if (taskState == 2 || 
			(taskState == 3 && 
			    props.getKind() != 103) ) {  
			
		    switch (assignmentReason) {
			    case ADMINISTRATOR :
		        case READER :
			    case POTENTIAL_OWNER :
			    case EDITOR :
			    case ORIGINATOR :
                    valid = ETaskStateValidation.VALID;
                    break;
			    default:
                    break;
			    }
		} else if (taskState == 8 ) {
			
		    switch (assignmentReason) {
			    case ADMINISTRATOR :
		        case READER :
			    case POTENTIAL_OWNER :
			    case EDITOR :
			    case ORIGINATOR :
			    case OWNER :
			        valid = ETaskStateValidation.VALID;
			        break;
			    default:
			        break;
			}
		} else if ((taskState == 7) ||
			(taskState == 12) ||
			(taskState == 5)  ||
			(taskState == 6) ||
			(taskState == 101) ) { 
			switch (assignmentReason) {
			    case ADMINISTRATOR :
			    case READER :
			    case ORIGINATOR :
			    case STARTER :
			        valid = ETaskStateValidation.VALID;
			        break;
			    default:
			        break;
			}
		}
		else if ( taskState == 3 ) { 
		    switch (assignmentReason) {
		        case ADMINISTRATOR :
		        case READER :
		        case ORIGINATOR :
		        case STARTER :
					valid = ETaskStateValidation.VALID;
					break;
				default:
					break;
			}
		}
		 
		return valid;
	}




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkStateForUpdateInactiveTask
     *
     * function    : checks if the passed property set indicates a task 
     *               instance for which the application invoked the method 
     *               updateInactiveTask, which is only allowed in the CREATED state 
     *               for ad hoc tasks.
     *               
     * input       : task instance properties of the task instance to be 
     *               checked for rules of updateInactiveTask.
     *                  
     * output      : return code indicates whether the passed task 
     *               instance has been found in the valid state 
     *               for a update methods invocation.
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    private static ETaskStateValidation checkStateForUpdateInactiveTask(
                    RequestCheckerTaskInstanceProperties parTaskProps) 
	{
		ETaskStateValidation valid = ETaskStateValidation.INVALID;
		// Updating an inactive task is refused for any task that is not ad hoc, whatever its
		// state.
		if(parTaskProps.getIsAdHoc()) {
	        switch (parTaskProps.getState()) {
	            case 1 :
	            	valid = checkSubstates(parTaskProps,
	                                          CHECK_ESCALATED_SUBSTATE,
	                                              CHECK_SUSPENDED_SUBSTATE,
	                                         CHECK_WAIT4SUBTASK_SUBSTATE);
	                break;
	        
	            default: 
	            	valid = ETaskStateValidation.INVALID;
	                break;
	        }
		}
    return valid;
	}




	/* =========================================================================
	 * 																	<pre>
	 * method:      checkStateForUpdateTask
	 *
	 * function:	determine if the current state and substate of a task
	 *				or administration task will allow any update operations
    *				for state, substates and modification time.
	 * 																	<br>
	 * input:		parTaskProps - a task property object to be used in
	 *							  task instance validation
	 * 																	<br>
	 * output:		ETaskStateValidation.VALID if update calls are valid in current state
	 * 				or an enumeration indicating the invalid state
	 * 																	</pre>
	 * =========================================================================
	 */
	static ETaskStateValidation checkStateForUpdateTask(RequestCheckerTaskInstanceProperties parTaskProps) 
	{
		ETaskStateValidation valid = ETaskStateValidation.INVALID;
        
		// All known states allow updates as long as the task is not suspended. Escalated and
		// waiting tasks may be updated.
		switch (parTaskProps.getState()) {
			case 1 :
			case 2 :
			case 3 :
			case 5 :
			case 6 :
			case 7 :
			case 8 :
			case 12 :
			case 101 :
				valid = checkSubstates(parTaskProps,
						                  DONT_CHECK_ESCALATED_SUBSTATE,
										  CHECK_SUSPENDED_SUBSTATE,
								     	  DONT_CHECK_WAIT4SUBTASK_SUBSTATE);
				break;
		
			default: 
				valid = ETaskStateValidation.INVALID;
				break;
		}
		return valid;
	}




    /* =========================================================================
     *                                                                  <pre>
     * method      : checkSubstates
     *
     * function    : Depending on the passed flags, the method determines, 
     *               whether the properties of the task instance are in valid
     *               substate combination:
     *               If all requested substates are off, it is valid to execute
     *               the operation on the task instance.
     *                                                                  <br>
     *                                                                  </pre>
     * ========================================================================= 
     */ 
    static ETaskStateValidation checkSubstates(
                     RequestCheckerTaskInstanceProperties parTaskProps,
                     boolean                             parCheckEscalated, 
                     boolean                             parCheckSuspended,
                     boolean                             parCheckWaiting)
    {
    	if (TraceLog.isTracing){
            TraceLog.entry(new Object[]{parTaskProps,
                                    Boolean.valueOf(parCheckEscalated), 
                                    Boolean.valueOf(parCheckSuspended),
                                    Boolean.valueOf(parCheckWaiting)});
    	}
		// The substate flags are tested in a fixed order (escalated, suspended, waiting), and only
		// the first one that is set is reported. For example, a task that is both escalated and
		// suspended, checked with all three flags, reports INVALID_ESCALATED.
		ETaskStateValidation retTaskSubStateRC = ETaskStateValidation.VALID;

		// Escalated
		if (parCheckEscalated) {
			if (parTaskProps.getIsEscalated()){
				retTaskSubStateRC = ETaskStateValidation.INVALID_ESCALATED;         
			}
		}

		// Suspended
		if (retTaskSubStateRC == ETaskStateValidation.VALID) {
			if (parCheckSuspended) {
				if (parTaskProps.getIsSuspended()) {
                    retTaskSubStateRC = ETaskStateValidation.INVALID_SUSPENDED;
				}
			}
		}

		// Waiting
		if (retTaskSubStateRC == ETaskStateValidation.VALID) {
			if (parCheckWaiting) {
				if (parTaskProps.getIsWaitingForSubtask()) {
                    retTaskSubStateRC = ETaskStateValidation.INVALID_WAIT_FOR_SUBTASK;
				}
			}
		}
        
		return retTaskSubStateRC;
    }
    ////////////////////////////////////////////////////////////////////////////
	// method: isTaskInEndState
	//
	// function: determine whether the TaskInstance is in an "end state".
    // Finished, terminated, failed and expired are the obvious end states. A task
    // completed with a follow-on task is in an end state if the last task of
    // its chain is in an end state.
	//
    ////////////////////////////////////////////////////////////////////////////

    public static boolean isTaskInEndState(TaskInstance taskInstance,
                                           CallContext callContext)
    {
        if (taskInstance == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if(TraceLog.isTracing){
            TraceLog.entry(taskInstance.getTKIID());
        }
    	
        boolean isEndState = false;
        
        // 5, 6, 7 and 12 are end states. For 101 the answer is taken from the last task of its
        // chain, and every other state is not an end.
        switch(taskInstance.getState()){
            case 5 :
            case 6 :
            case 7 :
            case 12 :
                isEndState = true;
                break;

            case 101 :
                {
                    // delegate final question to last task in chain
                    ETaskStateValidation okay = 
                        checkLastTaskInChainForEndState(taskInstance, callContext.getTom());
                    if (okay == ETaskStateValidation.VALID){
                        isEndState = true;
                    }
                    break;
                }    
                
            default :
                break;
        }
        
        if(TraceLog.isTracing){
            TraceLog.exit(Boolean.toString(isEndState));
        }
        return isEndState;
    }

    ////////////////////////////////////////////////////////////////////////////
	// method: isTaskSucessfullyCompleted
	//
	// function: determine whether TaskInstance is in a "completed state".
    // For a task completed with a follow-on task this is only true if the 
    // last task in the chain is completed.
	//
    ////////////////////////////////////////////////////////////////////////////

    public static boolean isTaskSucessfullyCompleted(
                              TaskInstance taskInstance,
                              CallContext  callContext)
    {
        if(taskInstance == null || callContext == null){
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
    	
        if(TraceLog.isTracing){
            TraceLog.entry(taskInstance.getTKIID());
        }
    	
        boolean isSuccessfullyCompleted = false;
        
        // Only state 5 counts as successful. For 101 the answer is taken from the last task in the
        // chain, recursively.
        switch(taskInstance.getState()){
            case 5 :    
                isSuccessfullyCompleted = true;
                break;

            case 101 :
                {
                    // get last task in chain
                    TaskInstance lastTaskInstance = 
                        CoreHelper.getLastTaskInChain(taskInstance, false, callContext.getTom());
    
                    isSuccessfullyCompleted = isTaskSucessfullyCompleted(lastTaskInstance, callContext);
                    break;
                }    
                
            default :
                break;
        }
        
        if(TraceLog.isTracing){
            TraceLog.exit(Boolean.toString(isSuccessfullyCompleted));
        }
        return isSuccessfullyCompleted;
    }
    
	/*
	 * ========================================================================
	 * 												<pre>
	 * method:		performEndStateActions
	 *
	 * function:	perform end state actions for a task that has entered
	 * 				an end state
	 *
	 * input:		parTask the task
	 *			parPreviousState
	 *			parNewState
	 *
	 * output:		errors thrown as necessary
	 * 												</pre>
	 * ========================================================================
	 */
	private static void performEndStateActions(TaskInstance parTask,
	                                           int          parPreviousState,
	                                           int          parNewState,
                                               CallContext  callContext)
                                 throws ParallelRoutingTaskCompletionFailedException,
                                        SchedulingFailedException,
                                        UnexpectedFailureException
    {
        // End-state bookkeeping called from setState for new states 5 and 6. It cancels
        // escalations and timers, notifies the parent or the chain, and cascades the end state to
        // subtasks.
        if(TraceLog.isTracing){
            TraceLog.entry(parTask.getTKIID(),
                           "oldState=" + TaskInstance.getStateAsString(parPreviousState) + 
                           ", newState=" + TaskInstance.getStateAsString(parNewState));
                                       
        }
		Tom tom = callContext.getTom();
		
		// not an ad-hoc task of kind 106
		if (!(parTask.getIsAdHoc() &&
				parTask.getKind() == 106)){
			
			EscalationManager.cancelScheduledEscalations(parTask, callContext);

			// For state 12 the timers are left in place. Every other new state cancels all of
			// them.
			if (parNewState != 12)
				TaskTimerManager.cancelAllTimers(parTask, callContext);

		}
		
		// Hierarchy position 1 notifies the parent task. Position 2 means the task belongs to a
		// follow-on chain and the whole chain is cleaned up from its head. Every other position
		// gets normal deletion scheduling.
		switch (parTask.getHierarchyPosition()) {

			case 1 :
				CoreHelper.notifyParent(parTask, callContext);
				break;

			case 2 :
				// The head is fetched locked for update (true) because the chain policy and the
				// parent update below modify tasks in the chain.
				TaskInstance headTask = CoreHelper.getHeadTask(parTask, true, tom);

				performEndStateActionsOnTaskChain(headTask, callContext);

				// the head of the chain is a subtask: update the waiting state of its parent
				if (headTask.getHierarchyPosition() == 1) {
					// The parent is loaded locked for update, because setTaskWaitingForSubTask
					// requires isForUpdate as a precondition.
					TaskInstance parentTaskInstance = headTask.getParentTaskInstance(tom, true);
					try {
						setTaskWaitingForSubTask(parentTaskInstance, false, callContext);
					} catch (SchedulingEscalationFailedException e) {
						// should not happen
						FFDCFilter.processException(e, TaskStateManager.class.getName() + "performEndStateActions", "2064", parentTaskInstance);
						// The scheduling failure is wrapped rather than propagated, because this
						// method does not declare SchedulingEscalationFailedException.
						throw new UnexpectedFailureException(new Object[0], e);
					}
				}
				break;

			// NORMAL HANDLING of scheduling deletion

			default :

				// A task that had been completed with a follow-on task (101) passes its new end
				// state on to the last task in its chain, instead of scheduling its own deletion.
				if (parPreviousState == 101) {
					TaskInstance lastTaskInChain = CoreHelper.getLastTaskInChain(parTask, true, tom);
					try {
						// This recursive setState call can lead back into performEndStateActions
						// for the last task in the chain.
						setState(lastTaskInChain, parNewState, callContext);
					} catch (SchedulingFailedException e) {
						// should not happen
						FFDCFilter.processException(e, TaskStateManager.class.getName() + "performEndStateActions", "2091", lastTaskInChain);
						throw new UnexpectedFailureException(new Object[0], e);
					}

				} else {
					TaskTimerManager.setupDeletionIfNeeded(parTask, callContext);
				}
			} // switch

		// If task is WaitingForSubtask, all subtasks need to be
		// set to end state.
		if (parTask.getIsWaitingForSubtask())
            setEndStateForSubTasks(parTask, parNewState, callContext);

        if(TraceLog.isTracing){
            TraceLog.exit();
        }
	}

	/*
	 * ========================================================================
	 * 												<pre>
	 * method:		performEndStateActionsOnTaskChain
	 *
	 * function:	cancel escalations and timers and set up deletion for
	 * 				every task in the chain
	 *
	 * input:		taskInstance	the head task of the chain
	 *
	 * output:		errors thrown as necessary
	 * 												</pre>
	 * ========================================================================
	 */
	
	private static void performEndStateActionsOnTaskChain(TaskInstance taskInstance,
                                                          final CallContext callContext)
                                   throws SchedulingFailedException,
                                          UnexpectedFailureException
    {
        if(TraceLog.isTracing){
            TraceLog.entry(taskInstance.getTKIID());
        }
        // The same cleanup is applied to every task of the chain that starts at the given head:
        // cancel escalations and all timers, then schedule deletion. Ad hoc kind 106 tasks are
        // skipped.
        try {
            TaskChainHelper.performPolicyOnChain(taskInstance, 
                new TaskChainHelper.ChainPolicy(){
                    public void execute(TaskInstance curTask, CallContext callContext)
                        throws SchedulingFailedException,
                               UnexpectedFailureException
                    {
                        if ( ! (curTask.getIsAdHoc() &&
                            curTask.getKind() == 106))
                        {
                            EscalationManager.cancelScheduledEscalations(curTask, callContext);
                            TaskTimerManager.cancelAllTimers(curTask, callContext);
                
                            TaskTimerManager.setupDeletionIfNeeded(curTask, callContext);
                        }
                    }
                }, 
                callContext);
        }
        catch (PolicyException e){
            Exception xcpt = e.getException();
            FFDCFilter.processException(xcpt, TaskStateManager.class.getName() + ".performEndStateActionsOnTaskChain", "2611", TaskStateManager.class, new Object [] {taskInstance, callContext});
            if(TraceLog.isTracing){
                TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
            }
            if(xcpt instanceof SchedulingFailedException){
                throw (SchedulingFailedException)xcpt;
            }
            // Any cause that is not a SchedulingFailedException is cast to
            // UnexpectedFailureException. A cause of any other type ends in a ClassCastException
            // here.
            throw (UnexpectedFailureException)xcpt;
        }
        if(TraceLog.isTracing){
            TraceLog.exit();
        }
    }
    
	/**
	 * Moves the last task of the follow-on chain of the given task to state 12. If the task has no
	 * follow-on, this is the task itself, as far as getLastTaskInChain returns it.
	 */
	public static void setLastTaskInChainToExpired( TaskInstance taskInstance,
                                                    CallContext callContext) 
                           throws UnexpectedFailureException, ParallelRoutingTaskCompletionFailedException
    {
        if(taskInstance == null || callContext == null){
            Assert.precondition(taskInstance != null, "taskInstance is null.");
            Assert.precondition(callContext != null, "callContext is null.");
        }
        if(CoreBasicTraceLogger.isTracing){
            CoreBasicTraceLogger.entry(taskInstance.getTKIID());
        }
        // The last task is loaded locked for update, because setState writes to it.
        TaskInstance lastTaskInChain = CoreHelper.getLastTaskInChain(taskInstance, 
                                                                     true, // lock for update
                                                                     callContext.getTom());

        try {
            setState(lastTaskInChain, 
                     12, 
                     callContext);
        } catch (SchedulingFailedException e) {
            // should not happen
            FFDCFilter.processException(e, TaskStateManager.class.getName() + "setLastTaskInChainToExpired", "2205", lastTaskInChain);
            // Wrapped because setState for state 12 only reaches the branch that does nothing in
            // the escalation switch, so this method does not declare the scheduling exception.
            throw new UnexpectedFailureException(new Object[0], e);
        }
        if(CoreBasicTraceLogger.isTracing){
            CoreBasicTraceLogger.exit();
        }
    }
	
	/*
	 * ========================================================================
	 * 												<pre>
	 * method:		setState
	 *
	 * function:	set a new state for a task along with doing appropriate
	 *				new state actions for things such as timestamps
	 *
     * input:       parTask - the task instance to transition state for
     *              parNewState - state to transition to
     *              callContext - context for the request
	 *
	 * output:		errors thrown
	 * 												</pre>
	 * ========================================================================
	 */

    public static final void setState (TaskInstance parTask,
                                       int          parNewState,
                                       CallContext  callContext)
            throws  UnexpectedFailureException,
                    ParallelRoutingTaskCompletionFailedException,
                    SchedulingFailedException
    {
    if (CoreBasicTraceLogger.isTracing) {CoreBasicTraceLogger.entry();}
    setState(parTask, null, parNewState, callContext);
    if (CoreBasicTraceLogger.isTracing) {CoreBasicTraceLogger.exit();}
    }
    
    /**
     * Core state transition. The order is fixed: the old state is read first, then the new state
     * and both timestamps are written, then the per-state fields and observer events, then
     * escalation handling. performEndStateActions needs the previous state to tell a follow-on
     * chain (101) apart from a normal end. The method does not validate the transition; callers
     * are expected to have run checkState first.
     */
    public static final void setState (
                TaskInstance parTask,
                TaskInstance parParallelRoutingParentTask,
                int          parNewState,
                CallContext  parContext)
            throws  UnexpectedFailureException,
                    ParallelRoutingTaskCompletionFailedException,
                    SchedulingFailedException
    {
    if (parTask == null || parContext == null) {
        Assert.precondition(parTask != null, "task instance is null.");
        Assert.precondition(parContext != null, "call context is null.");
    }
    try
    {
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(
                new Object[] {"Name  = " + parTask.getName(),
                              "TKIID = " + 
                              parTask.getTKIID(),
                              "Current State = " + 
                              parTask.getStateAsString() + " (" + 
                              parTask.getState() + ")",
                              "New State = " + 
                              TaskInstance.getStateAsString(parNewState)+ " (" + 
                              parNewState + ")"});
        }
        // The previous state must be captured before setState overwrites it. It selects the
        // started versus restarted event below and is passed on to performEndStateActions.
        int     curPreviousState = parTask.getState();
        // One timestamp is shared by every field set in this call, so the last state change, last
        // modification, start, activation and completion times of one transition are identical.
        UTCDate curDateAndTime = new UTCDate();

                // Unlike the substate setters, this always writes, even when the new state equals
                // the current one. The timestamps and events are then produced again.
                parTask.setState(parNewState);
                parTask.setLastStateChangeTime(curDateAndTime);
                parTask.setLastModificationTime(curDateAndTime);

                // various state transitions need to do various things

                if( parNewState == 8 ) 
                {
                    parTask.setStartTime(curDateAndTime);
                    EventManager.getInstance().handleObserverEventTaskClaimed(parTask, parContext);
                } 
                else if( parNewState == 12 )
                {
                    parTask.setCompletionTime(curDateAndTime);
                    EventManager.getInstance().handleObserverEventTaskExpired(parTask, parContext);
                } 
                else if( parNewState == 6 )
                {
                    parTask.setCompletionTime(curDateAndTime);
                    EventManager.getInstance().handleObserverEventTaskFailed(parTask, parContext);
                } 
                else if( parNewState == 101 )
                {
                    parTask.setCompletionTime(curDateAndTime);
                    EventManager.getInstance().handleObserverEventTaskCompletedWithFollowOnTask(parTask, parContext);
                }
                else if( parNewState == 1 )
                {
                    EventManager.getInstance().handleObserverEventTaskCreated(
                    		parTask, 
                    		parParallelRoutingParentTask, 
                    		parContext);
                } 
				else if (
                        parNewState == 2
                        ||
                        (parNewState == 3
                            && 
                         parTask.getKind() != 103
                         )
                        ) 
                {
					// The start time is cleared so a task that re-enters this path, for example
					// from state 8, does not keep the old start time. Kind 106 is the only kind
					// that gets a start time here.
					parTask.setStartTime(null);
                    // Set the startTime explicitly in case of staff adhoc tasks
                    if(parTask.getKind() == 106)
                    {
                        parTask.setStartTime(curDateAndTime);
                    }
					parTask.setActivationTime(curDateAndTime);
					// The first activation time is written only once, so it keeps the earliest
					// activation across restarts. The activation time itself moves with every
					// activation.
					if (parTask.getFirstActivationTime() == null) { // may not be initialized yet
						parTask.setFirstActivationTime(curDateAndTime);
					}
					// Completion time is cleared because a restart can bring a task back out of a
					// state that had set it.
					parTask.setCompletionTime(null);

					// Coming from state 1 means a first start. Coming from state 8, the action
					// code in the call context decides between the claim-cancelled event (3002)
					// and the restarted event. Every other previous state is reported as a
					// restart.
					switch(curPreviousState){
						case 1:
							EventManager.getInstance().handleObserverEventTaskStarted(parTask, parContext);
							break;
						case 8:
                            if(parContext.getAction() == 3002)
                            {
                                EventManager.getInstance().handleObserverEventTaskClaimCancelled(parTask, parContext);
                            }
                            else 
                            {
								EventManager.getInstance().handleObserverEventTaskRestarted( parTask, parContext);
                            }
							break;
						default:
							EventManager.getInstance().handleObserverEventTaskRestarted(parTask, parContext);
							break;
					}
                } 
                else if( parNewState == 3 )
                {
					parTask.setStartTime(curDateAndTime);
					parTask.setActivationTime(curDateAndTime);
					if (parTask.getFirstActivationTime() == null) { // may not be initialized yet
						parTask.setFirstActivationTime(curDateAndTime);
					}
					parTask.setCompletionTime(null);
					switch(curPreviousState){
						case 1:
							EventManager.getInstance().handleObserverEventTaskStarted(parTask, parContext);
							break;
						default:
							EventManager.getInstance().handleObserverEventTaskRestarted(parTask, parContext);
							break;
					}
                } 
                else if( parNewState == 7 )
                {
                    parTask.setCompletionTime(curDateAndTime);
                    EventManager.getInstance().handleObserverEventTaskTerminated(parTask, parContext);
                } 
                else if( parNewState == 5 )
                {
                    parTask.setCompletionTime(curDateAndTime);
                    EventManager.getInstance().handleObserverEventTaskCompleted(parTask, parContext);
                }

                // escalation handling depending on the new state
                
                try
                {
                    // Escalations are created when the task enters state 1, scheduled when it
                    // enters 8, 2 or 3, and cleaned up through performEndStateActions only for 5
                    // and 6. States 12, 7 and 101 deliberately do nothing here; their callers do
                    // their own end handling.
                    switch (parNewState)
                      {
					  case 1 :
							EscalationManager.createEscalations(parTask, parContext);
							break;
                      case 8 :
                      case 2 :
                      case 3 :
                          EscalationManager.scheduleFirstEscalations(parTask, curDateAndTime, parContext);
                         break;

                      case 5 :
                      case 6 :
                          // This can recurse: for a task previously in state 101,
                          // performEndStateActions calls setState on the last task of the chain.
                          performEndStateActions(parTask, curPreviousState, parNewState, parContext);
                         break;

                      case 12 :
                      case 7 :
                      case 101 :
                          break;

                      // Any state value outside the listed set is treated as a programming error.
                      // The fields and timestamps above have already been changed when this
                      // assertion fires.
                      default :
                          String tmpErrorText = "Invalid state " + String.valueOf(parNewState);
                          if(TraceLog.isTracing){
                        	  TraceLog.trace(TraceLogger.LEVEL_FINE, tmpErrorText);
                          }
                          Assert.assertion(false, "InvalidBranchError: " + tmpErrorText);
                   }
                }
                catch (InvalidLengthException e) 
                {
                  // InvalidLengthException is rethrown unchecked, so callers of setState never
                  // have to declare it.
                  throw new RuntimeException(e);
                }
            }
            finally 
            {
                // The trace exit sits in finally so it is paired with the entry, even when a
                // checked exception or an assertion leaves the method.
                if (CoreBasicTraceLogger.isTracing) {CoreBasicTraceLogger.exit();}
            }
    }
    
	/*
	 * ========================================================================
	 * 												<pre>
	 * method:		setEndStateForSubTasks
	 *
	 * function:	set an end state for the subtasks of a parent task.
	 *
	 * input:		parParentTask	the parent task instance
	 *              parNewState New state of the parent task
	 * 
	 * output:		errors thrown as necessary
	 * 												</pre>
	 * ========================================================================
	 */
	protected static void setEndStateForSubTasks(TaskInstance parParentTask,
                                                 int          parNewState,
                                                 CallContext  parContext)
                                    throws UnexpectedFailureException,
                                    ParallelRoutingTaskCompletionFailedException
    {
        // State 12 is refused here by precondition, yet the switch below still has a branch for
        // 12, which therefore is only reachable when assertions are disabled. Subtask expiry goes
        // through other code.
        if(parNewState == 12){
            Assert.precondition(false, "This is not the correct code for expiring subtasks");
        }
	    if (TraceLog.isTracing) {
            TraceLog.entry(parParentTask.getTKIID(),
                           TaskInstance.getStateAsString(parNewState));
	    }    
        Tom tom = parContext.getTom();
        // The subtask list is read through getSubTaskInstancesWithUR, and each subtask that still
        // has work to do is reloaded locked for update before it is changed.
        List<TaskInstance> subTasks = 
            tom.getSubTaskInstancesWithUR(parParentTask.getTKIID());

	    if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                          "ParentTask has " + subTasks.size() + " subtasks");
        }    

        for (TaskInstance subTask : subTasks) {
		
        	// Subtasks already in 5, 6, 7 or 12 are left untouched, so running the cascade twice
        	// does not change finished subtasks again.
        	switch (subTask.getState()) {
	
        		case 5 :
				case 6 :
				case 7 :
				case 12 :
					break;
		
				default                               :
                    // Reassigning the loop variable only replaces the local reference for this
                    // iteration. The list itself is not changed.
                    subTask = tom.getTaskInstance(subTask.getTKIID(), true);
                    // Only new states 12 and 7 are propagated to subtasks. For 5, 6 or any other
                    // state the running subtasks are reloaded but left as they are.
                    switch(parNewState){
    					case 12:
    							CoreHelper.callReplyHandlerWithException(subTask, 
    							                                         new TaskExpiredException(new Object[0]),
    							                                         tom);
    					        // expire the last task in the subtask's chain
    							setLastTaskInChainToExpired(subTask, parContext);
    					          
    					  // For kind 103 the service ticket is cleared after expiry. Setting it to
    					  // null is not expected to raise the length exception, which is why that
    					  // path only asserts.
    					  if (subTask.getKind() == 103) {
    				            // clear the service ticket
    				            try {
    				              subTask.setServiceTicket(null);
    				            } catch (com.ibm.bpe.api.InvalidLengthException e) { // should not happen when setting to null
    				            	FFDCFilter.processException(e, TaskStateManager.class.getName() + ".setEndStateForSubTask", "2546", TaskStateManager.class);
    				            	Assert.assertion(false, "InvalidLengthException should not occur here, setting serviceTicket to null");
    				            }
    					  }
    						break;
    					case 7:
                            try {
                                // Terminate is delegated to CoreHelper.terminate2 for each
                                // subtask, so subtasks get the full terminate handling rather than
                                // just a state write.
                                CoreHelper.terminate2(subTask, parContext);
                            } catch (SchedulingFailedException e) {
                                // should not happen
                                FFDCFilter.processException(e, TaskStateManager.class.getName() + ".setEndStateForSubTask", "2541", subTask);
                                Assert.assertion(false, "SchedulingFailedException should not occur here, when terminating a subtask, there's nothing to schedule");
                                
                            }
    						break;
    					default:
    						break;
    				}
        			break;
        		}
        } // for   
        
	    if (TraceLog.isTracing) {TraceLog.exit();}
    }



    
	/*
	 * =========================================================================
	 * 													<pre>
	 * method: setTaskEscalated
	 * 
	 * function: set/unset task isEscalated substate
	 * 
	 * input:	parTask - the task instance, locked for update
	 *          parSetFlag - new value of the escalated substate
	 * 													</pre> 
	 * ========================================================================= 
	 */ 
	static void setTaskEscalated(TaskInstance parTask, 
	                             boolean      parSetFlag){
	    // The task must be locked for update because the substate and the timestamps are written
	    // directly.
	    if (parTask == null || !parTask.isForUpdate()){
            Assert.precondition(parTask != null, "task instance is null.");
            Assert.precondition(parTask.isForUpdate(), "task instance is not for update");
	    }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(parTask.getName() + " / " + parTask.getTKIID() +
                " - isEscalated=" + Boolean.toString(parSetFlag));
        }
        
        // The flag and the timestamps are written only on a real change, so repeating the same
        // value leaves the modification time alone.
        if (parTask.getIsEscalated() != parSetFlag)
        {
            parTask.setIsEscalated(parSetFlag);
            
            UTCDate utcDate = new UTCDate();
            parTask.setLastStateChangeTime(utcDate);
            parTask.setLastModificationTime(utcDate);
            if(TraceLog.isTracing){
                if( parSetFlag ){
                    TraceLog.trace(TraceLogger.LEVEL_FINER, 
                                   "Task was set to state 'ESCALATED'.");
                }
                else{
                    TraceLog.trace(TraceLogger.LEVEL_FINER, 
                                   "The 'ESCALATED' substate was removed.");
                }
            }
        }else{
            if(TraceLog.isTracing){
                TraceLog.trace(TraceLogger.LEVEL_FINER, 
                               "The 'ESCALATED' substate wasn't updated");
            }
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit();
        }
	}

    /*
     * ========================================================================
     *                                                                <pre>
     * method:      setTaskWaitingForSubTask
     *
     * function:    Set/Unset the waiting-for-subtask substate of a task
     *              instance that is locked for update.
     *              The substate is only unset if no more subtasks are running.
 	 * 												</pre>
	 * ========================================================================
     */
    public static final void setTaskWaitingForSubTask(
                TaskInstance parTaskInstance,
                boolean      parWaitingForSubTask,
                CallContext  parCallContext)
                                throws  SchedulingFailedException,
                                        UnexpectedFailureException
    {
        if ( parTaskInstance == null 
            || parCallContext == null
            || !parTaskInstance.isForUpdate())
        {
            Assert.precondition(parTaskInstance != null, "task instance is null.");
            Assert.precondition(parCallContext != null, "call context is null.");
            Assert.precondition(parTaskInstance.isForUpdate(), "Task is not locked for update");
        }
        try
        {
            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.entry(parTaskInstance.getName() + " / " + parTaskInstance.getTKIID());
            }
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, 
                "Current   WaitingForSubTask State = " + parTaskInstance.getIsWaitingForSubtask(),
                "Requested WaitingForSubTask State = " + parWaitingForSubTask);
            }    
                
            
            // Requests that do not change the substate are ignored, without events or timestamps.
            if ( parTaskInstance.getIsWaitingForSubtask() != parWaitingForSubTask ) 
            {
                // the date is only set if the substate was actually changed
                UTCDate date = null;
                // Setting the substate also schedules the escalations that belong to it (date
                // null) and raises the waiting event.
                if ( parWaitingForSubTask )
                    {
                    parTaskInstance.setIsWaitingForSubtask(true);     
                    EscalationManager.scheduleFirstEscalations(
                                        parTaskInstance, null, parCallContext);
                    EventManager.getInstance().handleObserverEventTaskWaitingForSubTask(parTaskInstance, parCallContext);
                    date = new UTCDate();
                    }
                else // set WaitingForSubTask false 
                    {
                    Tom tom = parCallContext.getTom();
                    // The substate is cleared only when no subtask is still running, so a request
                    // to clear it may silently do nothing. Before clearing, the escalations of
                    // code 21 are cancelled.
                    if (checkForSubTasks(parTaskInstance, tom))
                    {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                           "There are still subtasks running. " +
                                           "\'Waiting for subtask\' cannot be unset.");  
                        }
                    }
                    else 
                    {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                "There are no more subtasks running. " +
                                "\'Waiting for subtask\' is unset.");  
                        }    
                        EscalationManager.cancelScheduledEscalations(
                                        parTaskInstance, 
                                        21, 
                                        parCallContext);
                        
                        parTaskInstance.setIsWaitingForSubtask(false);     
                        EventManager.getInstance().handleObserverEventTaskSubTasksCompleted(parTaskInstance, parCallContext);
                        date = new UTCDate();
                    }
                }
                // The timestamps change only when one of the branches above actually changed the
                // substate.
                if (date != null)
                {
                    parTaskInstance.setLastStateChangeTime(date);
                    parTaskInstance.setLastModificationTime(date);
                }
            }
        }finally
        {
            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.exit();}
        }
        
    }

    public static final void setTaskSuspended(
                      TaskInstance parTaskInstance, 
                      CallContext  parCallContext)
    {
        if ( parTaskInstance == null 
            || parCallContext == null)
            {
            Assert.precondition(parTaskInstance != null, "task instance is null.");
            Assert.precondition(parCallContext != null, "call context is null.");
            }
        try
        {
            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.entry(parTaskInstance.getName() + " / " + parTaskInstance.getTKIID());}
            // Suspending twice has no effect: the second call neither changes the timestamps nor
            // raises an event.
            if (parTaskInstance.getIsSuspended())
            {
                if(TraceLog.isTracing){
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Task is already suspended, ignoring");
                }
            }
            else
            {
                if(TraceLog.isTracing){
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Suspending task");
                }
                parTaskInstance.setIsSuspended(true);
             
                UTCDate date = new UTCDate();
                parTaskInstance.setLastStateChangeTime(date);
                parTaskInstance.setLastModificationTime(date);
           
                EventManager.getInstance().handleObserverEventTaskSuspended(parTaskInstance,parCallContext);
            }
        }finally
        {
            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.exit();}
        }
    }

    static void setTaskResumed(
                      TaskInstance parTaskInstance, 
                      CallContext  parCallContext)
                  throws UnexpectedFailureException
    {

        if ( parTaskInstance == null || parCallContext == null)
            {
            Assert.precondition(parTaskInstance != null, "task instance is null.");
            Assert.precondition(parCallContext != null, "call context is null.");
            }

        if (CoreBasicTraceLogger.isTracing) {
           CoreBasicTraceLogger.entry(
             parTaskInstance.getTKIID(), Boolean.toString(parTaskInstance.getIsSuspended()));}

        // Resuming a task that is not suspended does nothing. Otherwise any scheduled resumption
        // timer is cancelled first, then the flag, the timestamps and the event follow.
        if (parTaskInstance.getIsSuspended()){
            
            // cancel a scheduled resumption of the task
            TaskTimerManager.cancelResumption(parTaskInstance, parCallContext);
        
            UTCDate utcDate;
                parTaskInstance.setIsSuspended(false);
                utcDate = new UTCDate();
                    parTaskInstance.setLastStateChangeTime(utcDate);
                    parTaskInstance.setLastModificationTime(utcDate);
            EventManager.getInstance().handleObserverEventTaskResumed(parTaskInstance, parCallContext);
        }

        if (CoreBasicTraceLogger.isTracing) {CoreBasicTraceLogger.exit();}
    } 
}
