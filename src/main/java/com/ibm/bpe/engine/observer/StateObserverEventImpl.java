/*
 * Carries one observer event: an int event code fixed at construction and the UTC time at which
 * the object was built, both exposed through getters. The static getEventAsBpelString turns an
 * event code into a fixed name through a single switch over the private string constants, and
 * getObserverEventAsString simply delegates to it with whatever code it receives. Codes not listed
 * in the switch raise an IllegalArgumentException rather than yielding null or a default name, so
 * callers that format arbitrary codes must handle that exception. The constructor is protected, so
 * instances come from this package or from subclasses.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.UTCDate;

/**
 * Impl class for <code>StateObserverEvent</code>
 * This class contains the data stored in an observer event.
 *
 */
public class StateObserverEventImpl 
    implements StateObserverEvent {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n"; 

    /**
     * The detail about this event.
     */
    private int _event;

    /**
     * The time of event creation.
     */
    private UTCDate _created;

    /**
     * These strings are the names getEventAsBpelString returns; for example, processStarted is
     * returned for code 21000. Changing a value changes the name every caller of the conversion
     * receives.
     */
    private static final String STR_PROCESS_STARTED_B = "processStarted"; 

    private static final String STR_PROCESS_COMPLETED_B = "processCompleted"; 

    private static final String STR_PROCESS_TERMINATING_B = "processTerminating"; 

    /**
     * processFailing is returned for 42010, unlike processFailed, which is returned for 42001.
     */
    private static final String STR_PROCESS_FAILING_B = "processFailing";
    private static final String STR_PROCESS_TERMINATED_B = "processTerminated"; 

    private static final String STR_PROCESS_FAILED_B = "processFailed"; 

    private static final String STR_PROCESS_DELETED_B = "processDeleted"; 

    private static final String STR_PROCESS_COMPENSATED_B = "processCompensated"; 

    private static final String STR_PROCESS_SUSPENDED_B = "processSuspended"; 

    private static final String STR_PROCESS_RESUMED_B = "processResumed"; 

    private static final String STR_PROCESS_RESTARTED_B = "processRestarted"; 

    private static final String STR_PROCESS_COMPENSATING_B = "processCompensating";

    /**
     * Returned for 42027, which sits among the scope codes, while the set and unset correlation
     * names below belong to 42077 and 42078 at the end of the switch.
     */
    private static final String STR_PROCESS_CORRELATION_SET_INITIALIZED_B = "processCorrelationSetInitialized";

    private static final String STR_PROCESS_CORRELATION_SET_SET_B = "processCorrelationSetSet";

    private static final String STR_PROCESS_CORRELATION_SET_UNSET_B = "processCorrelationSetUnset";

    private static final String STR_PROCESS_WORKITEM_DELETED_B = "processWorkItemDeleted";

    private static final String STR_PROCESS_WORKITEM_CREATED_B = "processWorkItemCreated";

    private static final String STR_PROCESS_COMPENSATION_FAILED_B = "processCompensationFailed";

    private static final String STR_PROCESS_EVENT_RECEIVED = "processEventReceived";

    private static final String STR_PROCESS_EVENT_ESCALATED = "processEventEscalated";

    private static final String STR_PROCESS_WORKITEM_TRANSFERRED = "processWorkItemTransferred";
    
    /**
     * The returned text is processPartnerLinkUpdated for code 42058, so a search by the emitted
     * name will not match the constant's own name.
     */
    private static final String STR_PROCESS_PA_CHANGED = "processPartnerLinkUpdated";

    private static final String STR_PROCESS_CUSTOMPROPERTY_SET = "processCustomPropertySet";
    
    /**
     * Returned for 42079; the triggered variant below belongs to 42080, the highest code the
     * switch knows.
     */
    private static final String STR_PROCESS_MIGRATED = "processMigrated";
    
    private static final String STR_PROCESS_MIGRATION_TRIGGERED = "processMigrationTriggered";
    
    private static final String STR_ACTIVITY_STARTED_B = "activityStarted"; 

    private static final String STR_ACTIVITY_COMPLETED_B = "activityCompleted"; 

    private static final String STR_ACTIVITY_EXPIRED_B = "activityExpired"; 

    private static final String STR_ACTIVITY_TERMINATING_B = "activityTerminating"; 

    private static final String STR_ACTIVITY_TERMINATED_B = "activityTerminated"; 

    private static final String STR_ACTIVITY_FAILED_B = "activityFailed"; 

    private static final String STR_ACTIVITY_FAILING_B = "activityFailing"; 

    private static final String STR_ACTIVITY_STOPPED_B = "activityStopped"; 

    private static final String STR_ACTIVITY_SKIPPED_B = "activitySkipped"; 

    private static final String STR_ACTIVITY_FORCE_RETRIED_B = "activityForceRetried"; 

    private static final String STR_ACTIVITY_FORCE_COMPLETED_B = "activityForceCompleted"; 

    private static final String STR_ACTIVITY_MESSAGE_RECEIVED_B = "activityMessageReceived";

    /**
     * Loop condition true and false map to 42037 and 42038, while the forced loop condition name
     * further down belongs to 42074.
     */
    private static final String STR_ACTIVITY_LOOP_CONDITION_TRUE_B = "activityLoopConditionTrue";

    private static final String STR_ACTIVITY_LOOP_CONDITION_FALSE_B = "activityLoopConditionFalse";

    private static final String STR_ACTIVITY_OUTPUT_MESSAGE_SET_B = "activityOutputMessageSet";

    private static final String STR_ACTIVITY_FAULT_MESSAGE_SET_B = "activityFaultMessageSet";

    private static final String STR_ACTIVITY_READY_B = "activityReady";

    private static final String STR_ACTIVITY_CLAIMED_B = "activityClaimed";

    private static final String STR_ACTIVITY_CLAIM_CANCELED_B = "activityClaimCanceled";

    private static final String STR_ACTIVITY_WORKITEM_CREATED_B = "activityWorkItemCreated";

    private static final String STR_ACTIVITY_WORKITEM_DELETED_B = "activityWorkItemDeleted";

    private static final String STR_ACTIVITY_ESCALATED = "activityEscalated";

    private static final String STR_ACTIVITY_WORKITEM_REFRESHED = "activityWorkItemRefreshed";

    private static final String STR_ACTIVITY_WORKITEM_TRANSFERRED = "activityWorkItemTransferred";

    private static final String STR_ACTIVITY_PARALLEL_BRANCHES_STARTED_B = "activityParallelBranchesStarted";

    private static final String STR_ACTIVITY_CUSTOMPROPERTY_SET = "activityCustomPropertySet";

    private static final String STR_ACTIVITY_ALL_BRANCH_CONDITIONS_FALSE = "activityAllBranchConditionsFalse";

    private static final String STR_ACTIVITY_BRANCH_CONDITION_TRUE = "activityBranchConditionTrue";

    /**
     * Returned for 42063.
     */
    private static final String STR_ACTIVITY_JUMPED = "activityJumped";

    private static final String STR_ACTIVITY_SKIPPED_ON_REQUEST = "activitySkippedOnRequest";

    private static final String STR_ACTIVITY_SKIP_REQUESTED = "activitySkipRequested";

    private static final String STR_ACTIVITY_TIMER_RESCHEDULED = "activityTimerRescheduled";

    private static final String STR_ACTIVITY_SKIPPED_ON_EXIT_CONDITION = "activitySkippedOnExitCondition";

    private static final String STR_ACTIVITY_CHILD_PROCESS_TERMINATING = "activityChildProcessTerminating";
    
    private static final String STR_ACTIVITY_CONDITION_FORCED = "activityConditionForced";
    
    private static final String STR_ACTIVITY_LOOP_CONDITION_FORCED = "activityLoopConditionForced";
    
    private static final String STR_ACTIVITY_FOR_EACH_COUNTERS_FORCED = "activityForEachCountersForced";
    
    /**
     * The true link outcome is code 21034 in the lower block, whereas the false outcome is 42000
     * in the upper block, so the pair does not share a code range.
     */
    private static final String STR_LINK_EVALUATED_TO_TRUE_B = "linkEvaluatedToTrue"; 

    private static final String STR_LINK_EVALUATED_TO_FALSE_B = "linkEvaluatedToFalse"; 

    /**
     * Returned for 21090; it is the only name here starting with an uppercase letter, so
     * case-sensitive comparisons must use this exact spelling.
     */
    private static final String STR_VARIABLE_UPDATED_B = "VariableUpdated"; 

    /**
     * Returned for 42006; the value uses the processTemplate wording, as does the uninstalled name
     * for 42007.
     */
    private static final String STR_PROCESS_INSTALLED_B = "processTemplateInstalled"; 

    private static final String STR_PROCESS_UNINSTALLED_B = "processTemplateUninstalled"; 

    /**
     * Scope names come from 42020 to 42024, 42026, 42043 to 42045, 42048, 42051, 42066 to 42068
     * and 42076. Code 42025 within that first run is not handled and throws.
     */
    private static final String STR_SCOPE_STARTED = "scopeStarted";

    private static final String STR_SCOPE_COMPLETED = "scopeCompleted";
    
    private static final String STR_SCOPE_TERMINATED = "scopeTerminated";
    
    private static final String STR_SCOPE_FAILED = "scopeFailed";
    
    private static final String STR_SCOPE_FAILING = "scopeFailing";

    private static final String STR_SCOPE_SKIPPED = "scopeSkipped";

    private static final String STR_SCOPE_COMPENSATED = "scopeCompensated";

    private static final String STR_SCOPE_COMPENSATING = "scopeCompensating";

    private static final String STR_SCOPE_COMPENSATION_FAILED = "scopeCompensationFailed";

    private static final String STR_SCOPE_EVENT_RECEIVED = "scopeEventReceived";

    private static final String STR_SCOPE_EVENT_ESCALATED = "scopeEventEscalated";
    
    private static final String STR_SCOPE_STOPPED = "scopeStopped";

    private static final String STR_SCOPE_FORCE_COMPLETED = "scopeForceCompleted";
    
    private static final String STR_SCOPE_FORCE_RETRIED = "scopeForceRetried";
    
    private static final String STR_SCOPE_CONDITION_FORCED = "scopeConditionForced";
        
    /**
     * Declared last, yet its code 42071 sits in the middle of the switch.
     */
    private static final String STR_PROCESS_OWNER_TRANSFERRED = "processOwnerTransferred";

    /**
     * Constructor with the settings of an event.
     * @param event the observer type.
     */
    protected StateObserverEventImpl(int event) {
        super();
        // Stored without checking that getEventAsBpelString knows it, so an unknown code is
        // accepted here and fails only when converted to a name.
        _event = event;
        // The time is captured once here, so the creation getters report when this object was
        // built, not when it is later delivered or read.
        _created = new UTCDate();
    }

    /**
     * Returns the detail about this event.
     * @return the event type.
     */
    public int getObserverEvent() {
        // Returns the raw code exactly as passed to the constructor.
        return _event;
    }

    /**
     * Returns the time of creation of this event in UTC date representation.
     * @return the event's creation time
     */
    public long getCreationTimeInUTC() {
        // Delegates to UTCDate.getTime on the instant captured in the constructor.
        return _created.getTime();
    }

    /**
     * Returns the time of creation of this event.
     * @return the event's creation time
     */
    protected UTCDate getCreationUTCDate() {
        // Returns the stored object itself rather than a copy, and is limited to this package and
        // to subclasses.
        return _created;
    }

    /**
     * Returns a (BPEL specific) String representation of the
     * observer event.
     *
     * @param event the event to be analyzed.
     * @return a String representation
     */
    public String getObserverEventAsString(int event) {
        // Converts the argument and ignores this instance's own code; to name this event, pass
        // getObserverEvent(). For example, getObserverEventAsString(21007) returns activityStarted
        // whatever code this event holds.
        return getEventAsBpelString( event);
    }

    /**
     * Returns a String representation of the
     * observer id.
     * @return a String representation
     */
    public static String getEventAsBpelString(int eventId) {
        // Codes fall into two blocks, 21000 to 21090 and 42000 to 42080, listed in ascending
        // order. Gaps such as 21003, 42002, 42014 or 42052 fall through to default. Supporting a
        // new event means adding both a constant and a case here.
        switch ( eventId ) {
        case 21000 : return STR_PROCESS_STARTED_B        ;
        case 21001 : return STR_PROCESS_SUSPENDED_B      ;
        case 21002 : return STR_PROCESS_RESUMED_B        ;
        case 21004 : return STR_PROCESS_COMPLETED_B      ;
        case 21005 : return STR_PROCESS_TERMINATED_B     ;
        case 21006 : return STR_ACTIVITY_READY_B         ;
        case 21007 : return STR_ACTIVITY_STARTED_B       ;
        case 21011 : return STR_ACTIVITY_COMPLETED_B     ;
        case 21019 : return STR_PROCESS_RESTARTED_B      ;
        case 21020 : return STR_PROCESS_DELETED_B        ;
        case 21021 : return STR_ACTIVITY_CLAIM_CANCELED_B;
        case 21022 : return STR_ACTIVITY_CLAIMED_B       ;
        case 21027 : return STR_ACTIVITY_TERMINATED_B    ;
        case 21034 : return STR_LINK_EVALUATED_TO_TRUE_B ;
        case 21080 : return STR_ACTIVITY_FAILED_B        ;
        case 21081 : return STR_ACTIVITY_EXPIRED_B       ;
        case 21090 : return STR_VARIABLE_UPDATED_B       ;
        // First case of the upper block; code 42000 yields linkEvaluatedToFalse.
        case 42000 : return STR_LINK_EVALUATED_TO_FALSE_B;
        case 42001 : return STR_PROCESS_FAILED_B         ;
        case 42003 : return STR_PROCESS_COMPENSATING_B   ;
        case 42004 : return STR_PROCESS_COMPENSATED_B    ;
        case 42005 : return STR_ACTIVITY_SKIPPED_B       ;
        case 42006 : return STR_PROCESS_INSTALLED_B      ;
        case 42007 : return STR_PROCESS_UNINSTALLED_B    ;
        case 42008 : return STR_ACTIVITY_TERMINATING_B   ;
        case 42009 : return STR_PROCESS_TERMINATING_B    ;
        case 42010 : return STR_PROCESS_FAILING_B        ;
        case 42011 : return STR_ACTIVITY_FAILING_B       ;
        case 42012 : return STR_ACTIVITY_OUTPUT_MESSAGE_SET_B;
        case 42013 : return STR_ACTIVITY_FAULT_MESSAGE_SET_B ;
        case 42015 : return STR_ACTIVITY_STOPPED_B       ;
        case 42020 : return STR_SCOPE_STARTED            ;
        case 42021 : return STR_SCOPE_SKIPPED            ;
        case 42022 : return STR_SCOPE_FAILED             ;
        case 42023 : return STR_SCOPE_FAILING            ;
        case 42024 : return STR_SCOPE_TERMINATED         ;
        case 42026 : return STR_SCOPE_COMPLETED          ;
        case 42027 : return STR_PROCESS_CORRELATION_SET_INITIALIZED_B;
        case 42031 : return STR_ACTIVITY_FORCE_RETRIED_B ;
        case 42032 : return STR_ACTIVITY_FORCE_COMPLETED_B;
        case 42036 : return STR_ACTIVITY_MESSAGE_RECEIVED_B;
        case 42037 : return STR_ACTIVITY_LOOP_CONDITION_TRUE_B;
        case 42038 : return STR_ACTIVITY_LOOP_CONDITION_FALSE_B;
        case 42039 : return STR_ACTIVITY_WORKITEM_DELETED_B;
        case 42040 : return STR_ACTIVITY_WORKITEM_CREATED_B;
        case 42041 : return STR_PROCESS_WORKITEM_DELETED_B;
        case 42042 : return STR_PROCESS_WORKITEM_CREATED_B;
        case 42043 : return STR_SCOPE_COMPENSATING       ;
        case 42044 : return STR_SCOPE_COMPENSATED        ;
        case 42045 : return STR_SCOPE_COMPENSATION_FAILED;
        case 42046 : return STR_PROCESS_COMPENSATION_FAILED_B;
        case 42047 : return STR_PROCESS_EVENT_RECEIVED   ;
        case 42048 : return STR_SCOPE_EVENT_RECEIVED     ;
        case 42049 : return STR_PROCESS_EVENT_ESCALATED  ;
        case 42050 : return STR_ACTIVITY_ESCALATED       ;
        case 42051 : return STR_SCOPE_EVENT_ESCALATED    ;
        case 42054 : return STR_ACTIVITY_WORKITEM_REFRESHED;
        case 42055 : return STR_ACTIVITY_WORKITEM_TRANSFERRED;
        case 42056 : return STR_PROCESS_WORKITEM_TRANSFERRED;
        case 42057 : return STR_ACTIVITY_PARALLEL_BRANCHES_STARTED_B;
        case 42058 : return STR_PROCESS_PA_CHANGED;
        case 42059 : return STR_PROCESS_CUSTOMPROPERTY_SET;
        case 42060 : return STR_ACTIVITY_CUSTOMPROPERTY_SET;
        case 42061 : return STR_ACTIVITY_BRANCH_CONDITION_TRUE;
        case 42062 : return STR_ACTIVITY_ALL_BRANCH_CONDITIONS_FALSE;
        case 42063 : return STR_ACTIVITY_JUMPED;
        case 42064 : return STR_ACTIVITY_SKIP_REQUESTED;
        case 42065 : return STR_ACTIVITY_SKIPPED_ON_REQUEST;
        case 42066 : return STR_SCOPE_STOPPED;
        case 42067 : return STR_SCOPE_FORCE_COMPLETED;
        case 42068 : return STR_SCOPE_FORCE_RETRIED;
        case 42069 : return STR_ACTIVITY_TIMER_RESCHEDULED;
        case 42070 : return STR_ACTIVITY_SKIPPED_ON_EXIT_CONDITION;
        case 42071 : return STR_PROCESS_OWNER_TRANSFERRED;
        case 42072 : return STR_ACTIVITY_CHILD_PROCESS_TERMINATING;
        case 42073 : return STR_ACTIVITY_CONDITION_FORCED;
        case 42074 : return STR_ACTIVITY_LOOP_CONDITION_FORCED;
        case 42075 : return STR_ACTIVITY_FOR_EACH_COUNTERS_FORCED;
        case 42076 : return STR_SCOPE_CONDITION_FORCED;
        case 42077 : return STR_PROCESS_CORRELATION_SET_SET_B;
        case 42078 : return STR_PROCESS_CORRELATION_SET_UNSET_B;
        case 42079 : return STR_PROCESS_MIGRATED;
        case 42080 : return STR_PROCESS_MIGRATION_TRIGGERED;
        // Thrown without a message, so the offending code does not appear in the exception. Zero,
        // negative values and every gap code all end here.
        default: throw new IllegalArgumentException();
        }
    }
}
