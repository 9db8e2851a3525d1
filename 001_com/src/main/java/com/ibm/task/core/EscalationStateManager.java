package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.util.Iterator;
import java.util.List;

/**
 * Handles transition between different states of escalation instances.
 *
 */
public class EscalationStateManager {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2005, 2009.\n\n";

    /**
     * Checks whether the activation state is reached.
     *
     * @param escalationInstance - the escalation instance to check for
     * @param taskInstance - the corresponding task instance or <code>null</code> (will be loaded in
     *        this case)
     * @param taskSuspended - indicates whether the task is suspended
     * @param callContext - the call context
     * @return <code>true</code> if the activation state is reached, <code>false</code> otherwise
     */
    static boolean isActivationStateReached(EscalationInstance escalationInstance,
                                            TaskInstance taskInstance,
                                            boolean taskSuspended,
                                            CallContext callContext) {

        // The Assert calls run only on failure; if they do not throw, the code below dereferences
        // null.
        if (escalationInstance == null || callContext == null) {
            Assert.assertion(escalationInstance != null, "escalation instance is null");
            Assert.assertion(callContext != null, "call context is null");
        }

        boolean isActivationStateReached = false;

        try {

            // A null task instance is loaded through the escalation, so callers may pass null and
            // get the lookup done here.
            if (taskInstance == null) {
                taskInstance =
                                HTMUtils.getTaskInstance(escalationInstance, false, callContext
                                                .getTom());
            }

            if (TraceLog.isTracing) {
                TraceLog.entry(escalationInstance.getName() + " / "
                               + escalationInstance.getESIID());
                TraceLog.trace(
                               TraceLogger.LEVEL_FINE,
                               taskInstance.getTKIID() + " : task's state = "
                                               + taskInstance.getStateAsString()
                                               + " : waiting for subtask = "
                                               + taskInstance.getIsWaitingForSubtask()
                                               + " : activationState = "
                                               + escalationInstance.getActivationStateAsString());

            }

            int activationState = escalationInstance.getActivationState();
            int taskState = taskInstance.getState();
            // a task in state 1 never reaches any activation state
            if (taskState == 1) {
                // not reached
                isActivationStateReached = false;
            } else {
                switch (activationState) {

                    case 2:
                        if (taskState == 2) {
                            isActivationStateReached = true;
                        }
                        // With activation state 2, task state 8 also counts as reached, but only
                        // when the caller says the task is not suspended.
                        if (!isActivationStateReached
                            && !taskSuspended) {
                            // unless the task is suspended, task state 8 counts as reached too
                            if (taskState == 8) {
                                isActivationStateReached = true;
                            }
                        }
                        break;

                    case 3:
                        if (taskState == 3) {
                            isActivationStateReached = true;
                        }
                        break;

                    // Activation state 20 depends only on the waiting-for-subtask flag and ignores
                    // the task state.
                    case 20:
                        if (taskInstance.getIsWaitingForSubtask()) {
                            isActivationStateReached = true;
                        }
                        break;

                    case 8:

                        if (taskState == 8) {
                            isActivationStateReached = true;
                        }
                        break;

                    // An unknown activation state fails the assertion; if the assertion does not
                    // throw, the method returns false.
                    default:
                        Assert.assertion(false,
                                    "InvalidBranchError (activationState): "
                                  + escalationInstance.getActivationStateAsString() +  " / " 
                                  + escalationInstance.getActivationState());
                        break;
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(escalationInstance.getESIID() + " : reached = "
                                + isActivationStateReached);
            }
        }
        return isActivationStateReached;
    }

    /**
     * Checks whether the at least expected state is reached.
     *
     * @param instance - the escalation instance to check for
     * @param taskInstance - the corresponding task instance or <code>null</code> (will be loaded in
     *        this case)
     * @param callContext - the call context
     * @return <code>true</code> if the at least expected state is reached, <code>false</code>
     *         otherwise
     */
    public static boolean isAtLeastExpectedStateReached(EscalationInstance instance,
                                                        TaskInstance taskInstance,
                                                        CallContext callContext) {

        if (instance == null || callContext == null) {
            Assert.assertion(instance != null, "escalation instance is null");
            Assert.assertion(callContext != null, "call context is null");
        }

        // The method starts from reached, so any branch that leaves this value alone keeps the
        // escalation from acting.
        boolean isStateReached = true;

        try {

            if (taskInstance == null) {
                taskInstance = HTMUtils.getTaskInstance(instance, false, callContext.getTom());
            }

            if (TraceLog.isTracing) {
                TraceLog.entry(instance.getName() + " / " + instance.getESIID());
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        taskInstance.getTKIID() + " : task's state = "
                                + taskInstance.getStateAsString() + " : waiting for subtask = "
                                + taskInstance.getIsWaitingForSubtask() + " : expected state = "
                                + instance.getAtLeastExpectedStateAsString());
            }
            
            int expectedState = instance.getAtLeastExpectedState();
            switch (expectedState) {
                case 20:
                    // reached if the task is in an end state
                    isStateReached = TaskStateManager.isTaskInEndState(taskInstance,
                                                                   callContext);
                    break;
                
                case 8:
                    // For expected state 8, every task state except 1 and 2 counts as reached.
                    switch (taskInstance.getState()) {
                        case 1:
                        case 2:
                            // not reached in task states 1 and 2
                            isStateReached = false;
                            break;
                        default:
                            break;
                    }
                    break;
                    
                // For expected state 21, the method reports reached whenever the task is not
                // waiting for a subtask.
                case 21:
                    // not reached while the task is waiting for a subtask
                    if (taskInstance.getIsWaitingForSubtask()) {
                        isStateReached = false;
                    }
                    break;
                // An unknown expected state fails the assertion; if the assertion does not throw,
                // the method returns true, so no action is taken.
                default:
                    Assert.assertion(false, "InvalidBranchError (atLeastExpecteState): "
                                    + expectedState);
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(instance.getESIID() + " : " + isStateReached);
            }
        }
        return isStateReached;
    }

    
    /**
     * Checks if the state is valid for handle work item
     *
     * @param instance EscalationInstance
     *
     * @return <code>true</code> if the state <code>getStateAsString()</code> is valid
     * for handle work item, <code>false</code> otherwise.
     */
    static boolean isStateValidForHandleWorkItem(EscalationInstance instance, int action, Tom tom) {

        // The action and tom parameters are not read; only the escalation state decides the
        // result.
        boolean isValid = false;
        // A null instance is not checked here and fails on this line.
        switch (instance.getState()) {
            // excluded state
            case 1:
            case 4:
                // do nothing by design
                break;
            case 2:
            case 3:
                isValid = true;
                break;
            default:
                Assert.assertion(false, "Escalation state " + instance.getStateAsString()
                                        + " is invalid.");

        }

        return isValid;
    }
    
    /**
     * Checks if the state is valid for create or delete work item
     *
     * @param instance EscalationInstance
     *
     * @return <code>true</code> if the state <code>getStateAsString()</code> is valid
     * for create or delete work item, <code>false</code> otherwise.
     */
    static boolean isStateValidForCreateDeleteWorkItem(EscalationInstance instance, int action) {
        
        if (instance == null) {
            Assert.precondition(false, "escalation instance is null.");
        }
        
        boolean isValid = false;
        switch (instance.getState()) {
            // excluded state
            case 1:
            case 4:
                // do nothing by design
                break;
            case 2:
                // not valid for action 10 in this state
                if (action == 10) {
                    break;
                }
                // fall through by design
                //$FALL-THROUGH$
            case 3:
                isValid = true;
                break;
            default:
                Assert.assertion(false, "Escalation state " + instance.getStateAsString()
                                        + " is invalid.");

        }
        return isValid;
    }

    /**
     * Checks if the state is valid for transfer work item <br>
     * and whether it is taken for subtask or not
     *
     * @param instance EscalationInstance
     * @param assignmentReason (see {@link EAssignmentReason})
     * @return <code>true</code> if the state <code>getStateAsString()</code> is valid
     * for transferring work item, <code>false</code> otherwise.
     * @deprecated use {@link #isStateValidForTransferWorkItem(EscalationInstance, EAssignmentReason)}
     */
    @Deprecated
    static boolean isStateValidForTransferWorkItem(EscalationInstance instance , int assignmentReason) {
        if (instance == null) {
            Assert.precondition(false, "escalation instance is null.");
        }
        // delegate to EAssignmentReason based method
        return isStateValidForTransferWorkItem(instance, EAssignmentReason.valueOf(assignmentReason));
    }

    /**
     * Checks if the state is valid for transfer work item <br>
     * and whether it is taken for subtask or not
     *
     * @param instance EscalationInstance
     * @param assignmentReason (see {@link EAssignmentReason})
     * @return <code>true</code> if the state <code>getStateAsString()</code> is valid
     * for transferring work item, <code>false</code> otherwise.
     */
    static boolean isStateValidForTransferWorkItem(EscalationInstance instance , EAssignmentReason assignmentReason) {
        if (instance == null || assignmentReason == null) {
            Assert.precondition(instance != null, "escalationInstance is null.");
            Assert.precondition(assignmentReason != null, "assignmentReason is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(instance.getESIID(), assignmentReason);
        }
        boolean isValid = false;
        switch (instance.getState()) {
            // excluded state
            case 1:
            case 4:
                // do nothing by design
                break;
            case 2:
                // not valid for the escalation receiver in this state
                if (assignmentReason == EAssignmentReason.ESCALATION_RECEIVER) {
                    break;
                }
                // fall through by design
                //$FALL-THROUGH$
            case 3:
                isValid = true;
                break;
            default:
                Assert.assertion(false, "Escalation state " + instance.getStateAsString()
                                        + " is invalid.");

        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(isValid));
        }
        return isValid;
    }

    /**
     * Checks if an escalation is repeatable.<br>
     * The escalation must be in state 3 (fired) and its at least expected state
     * must not be reached yet.<br>
     *
     * @param instance EscalationInstance
     * @return <code>true</code> if the escalation is repeatable,
     * <code>false</code> otherwise.
     */
    static boolean isStateValidForRepeating(EscalationInstance instance, CallContext callContext) {
        boolean isValidForRepeating = false;
        // check state first -> most inexpensive operation
        if (instance.getState() == 3) {
            // check for at least expected target state
            if (!isAtLeastExpectedStateReached(instance, null, callContext)) {
                isValidForRepeating = true;
            }
        }
        return isValidForRepeating;
    }


    /**
     * Validates the state for escalation rescheduling.<br>
     * The following criteria should be met:
     * <li>a) Activation state is reached (e.g. task is started, if the activation state is 'started')</li>
     * <li>b) Expected state is not reached (e.g. task is not closed, if the expected state is 'closed')</li>
     *
     * @param escalationInstance - the escalation instance
     * @return <code>true</code> if the state <code>getStateAsString()</code>
     *         is valid for rescheduling, <code>false</code> otherwise.
     */
    static boolean isStateValidForReschedule(EscalationInstance escalationInstance,
                                             CallContext callContext) {

        if (escalationInstance == null || callContext == null) {
            Assert.precondition(escalationInstance != null, "escalationInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        boolean isStateValidForReschedule = false;
        // The task is loaded once and handed to both checks so neither loads it a second time.
        TaskInstance taskInstance = HTMUtils.getTaskInstance(escalationInstance, false, callContext
                        .getTom());
        if (EscalationStateManager.isActivationStateReached(escalationInstance,
                                                                     taskInstance,
                                                                     false,
                                                                     callContext)) {
            if (!EscalationStateManager.isAtLeastExpectedStateReached(escalationInstance,
                                                                               taskInstance,
                                                                               callContext)) {
                isStateValidForReschedule = true;
            }
        }
        return isStateValidForReschedule;
    }

    /**
     * Validates the state for update.
     *
     * @param escalationInstance - the escalation instance
     * @return <code>true</code> if the state <code>getStateAsString()</code>
     *         is valid for update, <code>false</code> otherwise.
     */
    static boolean isStateValidForUpdate(EscalationInstance escalationInstance) {

        if (escalationInstance == null) {
            Assert.assertion(false, "escalation instance is null");
        }

        boolean isStateValidForUpdate = false;
        // States 1, 2 and 3 can be updated; state 4 and any unknown state cannot.
        switch (escalationInstance.getState()) {
            case 1:
            case 3:
            case 2:
                isStateValidForUpdate = true;
                break;
            case 4:
            default:
                break;
        }
        return isStateValidForUpdate;
    }

    /**
     * Checks if the escalation is in a scheduled state and can be triggered.
     *
     * @param escalationInstance EscalationInstance
     *  
     * @return <code>true</code> if the escalation can be triggered,
     *  <code>false</code> otherwise.
     */
    static boolean isStateValidForTriggerEscalation(EscalationInstance escalationInstance) 
    {
        if (escalationInstance == null) {
            Assert.assertion(false, "escalation instance is null");
        }
        // Only a state 2 escalation can be triggered, whatever its other fields hold.
        return (escalationInstance.getState() == 2);
    }

    /**
     * Validates the state of the specified escalation for the requested action.
     *
     * @param escalationInstance - the escalation instance
     * @param action - the action for which escalation instance is validated.
     * @param callContext - the call context
     * @return <code>true</code> is the state is valid, <code>false</code> otherwise.
     */
    protected static boolean isValidState(EscalationInstance escalationInstance,
                                          int action,
                                          CallContext callContext
                                          ) 
    {
        if (escalationInstance == null || callContext == null) {
            Assert.precondition(escalationInstance != null, "escalationInstance is null.");
            Assert.precondition(callContext != null, "callContext is null.");
        }

        boolean isValid = true;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(escalationInstance.getName() + " / "
                               + escalationInstance.getESIID());
            }

            switch (action) {
                // These actions are allowed in any escalation state.
                case 10404:
                    // fall-through by design!!!
                case 10406:
                    // fall-through by design!!!
                case 10407:
                    // fall-through by design!!!
                case 10408:
                    // fall-through by design!!!
                case 10410:
                    // fall-through by design!!!
                case 10415:
                    isValid = true;
                    break;
                case 10401:
                    // fall-through by design!!!
                case 10412:
                    // fall-through by design!!!
                case 10414:
                    // Actions 10401, 10412 and 10414 share one rule: allowed only in states 2 and
                    // 3.
                    isValid = isStateValidForHandleWorkItem(escalationInstance, action, callContext.getTom());
                    break;
                case 10409:
                    isValid = isStateValidForUpdate(escalationInstance);
                    break;
                case 10416:
                    isValid = isStateValidForTriggerEscalation(escalationInstance);
                    break;
                default:
                    String text = "Invalid action: " + String.valueOf(action);
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, text);
                    }
                    // Sets false after the assertion so an unknown action is refused even when the
                    // assertion does not throw.
                    Assert.assertion(false, "InvalidBranchError: " + text);
                    isValid = false;
            }

        } finally {
            if (TraceLog.isTracing) {
                if (!isValid) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Escalation state '"
                                                            + escalationInstance.getStateAsString()
                                                            + "' is not valid for action '"
                        + EscalationActions.getActionAsString(action) + "'!!");
                }
                TraceLog.exit(escalationInstance.getESIID());
            }
        }
        return isValid;
    }

    /**
     * Sets the state of the given escalation instance to the new state, taking care
     * of all the data that matches the new state (e.g. activation time).
     *
     * @param escalationInstance - the escalation instance
     * @param state - the new state
     * @param tom - the Tom
     * @param activationTime Only needed for state 2 (scheduled): 
     *  contains the activation time of the escalation if it was
     *  already computed or <code>null</code>
     */
    public final static void setState(EscalationInstance escalationInstance,
                                      int state,
                                      Tom tom,
                                      UTCDate activationTime) {

        if (escalationInstance == null || tom == null) {
            Assert.precondition(escalationInstance != null, "escalation instance is null.");
            Assert.precondition(tom != null, "Tom instance is null.");
        }

        ESIID esiid = escalationInstance.getESIID();

        try {

            if (TraceLog.isTracing) {
                TraceLog.entry(escalationInstance.getName() + " / " + esiid);
                TraceLog.trace(TraceLogger.LEVEL_FINE, "current state = "
                                                       + escalationInstance.getStateAsString() 
                                                       + " (" + escalationInstance.getState() + ")");
            }

            int oldState = escalationInstance.getState();
                                                   
            switch (state) {
                case 1:
                    // Returning to state 1 clears the activation time, so a later move to state 2
                    // stamps a new one.
                    escalationInstance.setActivationTime(null);
                    escalationInstance.setState(state);
                    break;
                case 2:
                    // set activation time unless the escalation has already fired
                    if (oldState != 3) {
                        if (activationTime == null) {
                            // With no time given, the current time is used as the activation time.
                            activationTime = new UTCDate();
                        }
                        escalationInstance.setActivationTime(activationTime);
                        escalationInstance.setState(state);
                    }
                    break;
                case 3:
                    escalationInstance.setState(state);
                    break;
                case 4:
                    // A fired escalation cannot become superfluous; the request is ignored while
                    // the state is 3.
                    if (oldState != 3) {
                        escalationInstance.setState(state);
                    }
                    break;
                // Unknown target states are ignored without an error, so the instance keeps its
                // current state.
                default:
                    break;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(esiid + ": new state = " + escalationInstance.getStateAsString());
            }
        }
    }


    /**
     * Sets the state of the given list of escalation instances to the new state, taking care
     * of all the data that matches the new state (e.g. activation time)
     *
     * @param escalationInstances - the escalation instances
     * @param state - the new state
     * @param tom - the Tom
     * @param activationTime not used; each instance is set with a <code>null</code> activation time
     */
    public final static void setState(List escalationInstances,
                                      int state,
                                      Tom tom,
                                      UTCDate activationTime) {

        if (escalationInstances == null || tom == null) {
            Assert.precondition(escalationInstances != null,
                        "escalation instances list is null.");
            Assert.precondition(tom != null, "Tom instance is null.");
        }

        try {

            if (TraceLog.isTracing) {
                TraceLog.entry("No of Escalations = " + escalationInstances.size());
            }

            Iterator escalationIter = escalationInstances.iterator();
            EscalationInstance escalationInstance = null;
            while (escalationIter.hasNext()) {
                escalationInstance = (EscalationInstance) escalationIter.next();
                // Each instance gets a null activation time, so state 2 uses the current time per
                // instance, not the one passed in.
                EscalationStateManager.setState(escalationInstance, state, tom, null);
            }

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
}
