/*
 * Carries one observer notification as an integer event code plus the time the object was built,
 * and maps such codes to fixed event names. The constructor stores the code and captures a new
 * UTCDate, and the getters return them, the time as the long from that date. The instance
 * getObserverEventAsString passes the stored code to the static overload, so both paths share one
 * switch and the same exception for unknown codes. Instances have no setters, so both values stay
 * as the constructor left them.
 */
package com.ibm.task.core.observer;

import com.ibm.bpe.api.UTCDate;
import com.ibm.task.api.StateObserverEvent;

/**
 * Implementation of the StateObserverEvent interface, acting as the single
 * object bubbled to the application by the state observer mechanism.
 */
public class StateObserverEventImpl implements StateObserverEvent {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

    // Internal Constants:

    private static final String STR_TASK_CREATED = "TaskCreated";
    /**
     * Each name constant is returned by exactly one case of the static switch; changing a value
     * changes the text observers receive for that code.
     */
    private static final String STR_TASK_DELETED = "TaskDeleted";
    private static final String STR_TASK_STARTED = "TaskStarted";
    private static final String STR_TASK_COMPLETED = "TaskCompleted";
    private static final String STR_TASK_CLAIM_CANCELLED = "TaskClaimCancelled";
    private static final String STR_TASK_CLAIMED = "TaskClaimed";
    private static final String STR_TASK_TERMINATED = "TaskTerminated";
    private static final String STR_TASK_FAILED = "TaskFailed";
    private static final String STR_TASK_EXPIRED = "TaskExpired";
    private static final String STR_TASK_WAITING_FOR_SUBTASK = "TaskWaitingForSubTask";
    /**
     * Unlike its neighbours this name has no Task prefix; case 51011 returns it exactly as
     * written.
     */
    private static final String STR_TASK_SUBTASKS_COMPLETED = "SubTasksCompleted";
    private static final String STR_TASK_RESTARTED = "TaskRestarted";
    private static final String STR_TASK_SUSPENDED = "TaskSuspended";
    private static final String STR_TASK_RESUMED = "TaskResumed";
    private static final String STR_TASK_COMPLETED_WITH_FOLLOW_ON = "TaskCompletedWithFollowOn";

    /**
     * Data-event names, returned for codes 51101 to 51104.
     */
    private static final String STR_TASK_UPDATED = "TaskUpdated";
    private static final String STR_TASK_FAULT_MESSAGE_UPDATED = "TaskFaultMessageUpdated";
    private static final String STR_TASK_INPUT_MESSAGE_UPDATED = "TaskInputMessageUpdated";
    private static final String STR_TASK_OUTPUT_MESSAGE_UPDATED = "TaskOutputMessageUpdated";

    /**
     * Work-item names, returned for codes 51201, 51202, 51204 and 51205.
     */
    private static final String STR_TASK_WORKITEM_DELETED = "TaskWorkItemDeleted";
    private static final String STR_TASK_WORKITEM_CREATED = "TaskWorkItemCreated";
    private static final String STR_TASK_WORKITEM_TRANSFERRED = "TaskWorkItemTransferred";
    private static final String STR_TASK_WORKITEM_REFRESEHD = "TaskWorkItemRefresehd";

    private static final String STR_TASK_CUSTOM_PROPERTY_SET = "TaskCustomPropertySet";

    /**
     * Template names, returned for codes 52001 and 52002.
     */
    private static final String STR_TASK_TEMPLATE_INSTALLED = "TaskTemplateInstalled";
    private static final String STR_TASK_TEMPLATE_UNINSTALLED = "TaskTemplateUninstalled";

    /**
     * Escalation names for codes 53001 to 53003, in the order fired, started, updated.
     */
    private static final String STR_ESCALATION_FIRED = "EscalationFired";
    private static final String STR_ESCALATION_STARTED = "EscalationStarted";
    private static final String STR_ESCALATION_UPDATED = "EscalationUpdated";
    
    /**
     * Escalation work-item names for 53201, 53202, 53204 and 53205, the same low digits as the
     * task work-item codes with 53 in place of 51.
     */
    private static final String STR_ESCALATION_WORKITEM_DELETED = "EscalationWorkItemDeleted";
    private static final String STR_ESCALATION_WORKITEM_CREATED = "EscalationWorkItemCreated";
    private static final String STR_ESCALATION_WORKITEM_TRANSFERRED = "EscalationWorkItemTransferred";
    private static final String STR_ESCALATION_WORKITEM_REFRESHED = "EscalationWorkItemRefreshed";
    
    private static final String STR_ESCALATION_CUSTOM_PROPERTY_SET = "EscalationCustomPropertySet";        

    // Member Variables:

    private int _EventId;
    /**
     * Set once in the constructor and never replaced, so it records when this event object was
     * built, not when an observer reads it.
     */
    private UTCDate _CreationTime;

    /** {@inheritDoc} */
    public int getObserverEvent() {
        return _EventId;
    }

    /**
     * Constructor for the up-call (event) passed to an observer.
     */
    public StateObserverEventImpl(int observerEventId) {
        // No range check here: an unknown code is accepted and fails only later, when its name is
        // requested.
        _EventId = observerEventId;
        _CreationTime = new UTCDate();
    }

    /** {@inheritDoc} */
    public long getCreationTimeInUTC() {
        // Reads the captured UTCDate, so repeated calls return the same value.
        return _CreationTime.getTime();
    }

    /**
     * Returns the creation time of the up-call.
     * 
     * @return CreationTime The creation date (UTC)
     */
    protected UTCDate getCreationUTCDate() {
        return _CreationTime;
    }

    /** {@inheritDoc} */
    public String getObserverEventAsString() {
        // Throws IllegalArgumentException if this instance was built with a code the switch has no
        // case for.
        return getObserverEventAsString(_EventId);
    }

    /**
     * Returns the name of the specified observer event.
     * 
     * @param event The observer event.
     * @return The string describing this event.
     * @throws IllegalArgumentException if the event is unknown.
     */
    public static String getObserverEventAsString(int event) {

        String observerEventString;

        // Codes group by range: 510xx task lifecycle, 511xx data, 512xx work items, 513xx custom
        // properties, 52xxx templates, 53xxx escalations. Case order has no effect, so 51006 may
        // come before 51005. For example 51004 yields "TaskCompleted", while 51203 matches no case
        // and throws.
        switch (event) {

            // Task Events:

            case 51001:
                observerEventString = STR_TASK_CREATED;
                break;

            case 51002:
                observerEventString = STR_TASK_DELETED;
                break;

            case 51006:
                observerEventString = STR_TASK_CLAIMED;
                break;

            case 51005:
                observerEventString = STR_TASK_CLAIM_CANCELLED;
                break;

            case 51003:
                observerEventString = STR_TASK_STARTED;
                break;

            case 51004:
                observerEventString = STR_TASK_COMPLETED;
                break;

            case 51007:
                observerEventString = STR_TASK_TERMINATED;
                break;

            case 51009:
                observerEventString = STR_TASK_EXPIRED;
                break;

            case 51008:
                observerEventString = STR_TASK_FAILED;
                break;

            case 51010:
                observerEventString = STR_TASK_WAITING_FOR_SUBTASK;
                break;

            case 51011:
                observerEventString = STR_TASK_SUBTASKS_COMPLETED;
                break;

            case 51012:
                observerEventString = STR_TASK_RESTARTED;
                break;

            case 51013:
                observerEventString = STR_TASK_SUSPENDED;
                break;

            case 51014:
                observerEventString = STR_TASK_RESUMED;
                break;

            case 51015:
                observerEventString = STR_TASK_COMPLETED_WITH_FOLLOW_ON;
                break;

            // Data Events:

            case 51301:
                // 51301 shares its low digits with escalation code 53301; both report a custom
                // property being set.
                observerEventString = STR_TASK_CUSTOM_PROPERTY_SET;
                break;

            case 51101:
                observerEventString = STR_TASK_UPDATED;
                break;

            case 51102:
                observerEventString = STR_TASK_INPUT_MESSAGE_UPDATED;
                break;

            case 51103:
                observerEventString = STR_TASK_OUTPUT_MESSAGE_UPDATED;
                break;

            case 51104:
                observerEventString = STR_TASK_FAULT_MESSAGE_UPDATED;
                break;

            // Worklist Events:

            case 51201:
                observerEventString = STR_TASK_WORKITEM_DELETED;
                break;

            case 51202:
                observerEventString = STR_TASK_WORKITEM_CREATED;
                break;

            case 51204:
                observerEventString = STR_TASK_WORKITEM_TRANSFERRED;
                break;

            case 51205:
                observerEventString = STR_TASK_WORKITEM_REFRESEHD;
                break;

            // Template Events:

            case 52001:
                observerEventString = STR_TASK_TEMPLATE_INSTALLED;
                break;

            case 52002:
                observerEventString = STR_TASK_TEMPLATE_UNINSTALLED;
                break;

            // Escalation Events:

            case 53002:
                observerEventString = STR_ESCALATION_STARTED;
                break;

            case 53003:
                observerEventString = STR_ESCALATION_UPDATED;
                break;

            case 53001:
                observerEventString = STR_ESCALATION_FIRED;
                break;
                
            case 53202:
                observerEventString = STR_ESCALATION_WORKITEM_CREATED;
                break;
                
            case 53201:
                observerEventString = STR_ESCALATION_WORKITEM_DELETED;
                break;
                
            case 53204:
                observerEventString = STR_ESCALATION_WORKITEM_TRANSFERRED;
                break;
                
            case 53205:
                observerEventString = STR_ESCALATION_WORKITEM_REFRESHED;
                break;
        
            case 53301:
                observerEventString = STR_ESCALATION_CUSTOM_PROPERTY_SET;
                break;

            default:
                // Thrown without a message, so callers see only the exception type; there is no
                // fallback name.
                throw new IllegalArgumentException();
        }
        // Reached only through a matched case, so the returned name is never null.
        return observerEventString;
    }
}
