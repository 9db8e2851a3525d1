/*
 * Holds one state-observer event: an integer event type that is fixed when the object is built,
 * and a timestamp taken at the same moment. It also turns event type ids into fixed text names.
 * The instance getters read the two fields. getObserverEventAsString and the static
 * getEventAsBpelString share one switch table, which maps each known id to a constant string and
 * rejects any other id with IllegalArgumentException. The protected constructor is the only way to
 * create an instance, so code outside the package gets instances through subclasses or through
 * package code.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.UTCDate;

/**
 * Observer event carrying the event type and its creation time.
 *
 */
public class StateObserverEventImpl implements StateObserverEvent {

    /** Class Copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

    // The event enum.
    private int _event;
    // The event creation timestamp
    private UTCDate _created;

    // Lists of Static Strings
    private static final String STR_PROCESS_STARTED_B = "processStarted";
    /**
     * Process-level names returned by getEventAsBpelString. Each of these constants is returned by
     * exactly one case, so editing a value here changes the text for that one id and nothing else.
     */
    private static final String STR_PROCESS_COMPLETED_B = "processCompleted";
    private static final String STR_PROCESS_TERMINATING_B = "processTerminating";
    private static final String STR_PROCESS_FAILING_B = "processFailing";
    private static final String STR_PROCESS_TERMINATED_B = "processTerminated";
    private static final String STR_PROCESS_FAILED_B = "processFailed";
    private static final String STR_PROCESS_DELETED_B = "processDeleted";
    private static final String STR_PROCESS_COMPENSATED_B = "processCompensated";
    private static final String STR_PROCESS_SUSPENDED_B = "processSuspended";
    private static final String STR_PROCESS_RESUMED_B = "processResumed";
    private static final String STR_PROCESS_RESTARTED_B = "processRestarted";
    private static final String STR_PROCESS_COMPENSATING_B = "processCompensating";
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
     * The constant is named PA_CHANGED, but the text it holds is processPartnerLinkUpdated.
     * Callers only ever see the text, which is returned for id 42058.
     */
    private static final String STR_PROCESS_PA_CHANGED = "processPartnerLinkUpdated";
    private static final String STR_PROCESS_CUSTOMPROPERTY_SET = "processCustomPropertySet";
    private static final String STR_PROCESS_MIGRATED = "processMigrated";
    private static final String STR_PROCESS_MIGRATION_TRIGGERED = "processMigrationTriggered";


    /**
     * Activity-level names. The _B suffix on some constants and its absence on others has no
     * effect on the text that is returned.
     */
    private static final String STR_ACTIVITY_STARTED_B = "activityStarted";
    private static final String STR_ACTIVITY_COMPLETED_B = "activityCompleted";
    private static final String STR_ACTIVITY_EXPIRED_B = "activityExpired";
    private static final String STR_ACTIVITY_TERMINATED_B = "activityTerminated";
    private static final String STR_ACTIVITY_FAILED_B = "activityFailed";
    private static final String STR_ACTIVITY_FAILING_B = "activityFailing";
    private static final String STR_ACTIVITY_STOPPED_B = "activityStopped";
    private static final String STR_ACTIVITY_SKIPPED_B = "activitySkipped";
    private static final String STR_ACTIVITY_FORCE_RETRIED_B = "activityForceRetried";
    private static final String STR_ACTIVITY_FORCE_COMPLETED_B = "activityForceCompleted";
    private static final String STR_ACTIVITY_MESSAGE_RECEIVED_B = "activityMessageReceived";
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
    /**
     * This constant is declared among the later activity names but is returned for 42057, which
     * the switch lists after the branch-condition cases.
     */
    private static final String STR_ACTIVITY_PARALLEL_BRANCHES_STARTED_B = "activityParallelBranchesStarted";
    private static final String STR_ACTIVITY_CUSTOMPROPERTY_SET = "activityCustomPropertySet";
    private static final String STR_ACTIVITY_ALL_BRANCH_CONDITIONS_FALSE = "activityAllBranchConditionsFalse";
    private static final String STR_ACTIVITY_BRANCH_CONDITION_TRUE = "activityBranchConditionTrue";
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
     * Link outcome names: 21034 maps to linkEvaluatedToTrue and 42000 maps to
     * linkEvaluatedToFalse.
     */
    private static final String STR_LINK_EVALUATED_TO_TRUE_B = "linkEvaluatedToTrue";
    private static final String STR_LINK_EVALUATED_TO_FALSE_B = "linkEvaluatedToFalse";

    /**
     * Unlike the other names, this text starts with an upper-case letter. It is returned unchanged
     * for id 21090, so any string comparison against it must match that case.
     */
    private static final String STR_VARIABLE_UPDATED_B = "VariableUpdated";

    /**
     * The constant names say PROCESS, but the text says processTemplate. They are returned for
     * 42006 (installed) and 42007 (uninstalled).
     */
    private static final String STR_PROCESS_INSTALLED_B = "processTemplateInstalled";
    private static final String STR_PROCESS_UNINSTALLED_B = "processTemplateUninstalled";

    /**
     * Scope-level names, returned for ids from 42020 to 42076, which are spread across the upper
     * part of the switch rather than listed in one block.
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
     * Declared apart from the other process names. Its case, 42071, likewise sits after the scope
     * cases in the switch.
     */
    private static final String STR_PROCESS_OWNER_TRANSFERRED = "processOwnerTransferred";


    // Protected Constructor
    /**
     * This Constructor shouldn't be used from outside.
     * 
     */
    protected StateObserverEventImpl(int event) {
        // The id is stored as given, with no range check. An id that getEventAsBpelString does not
        // know is only rejected later, when it is converted to text, not here.
        _event = event;
        // Only this constructor assigns the timestamp, so each event's creation date is set once,
        // when the object is built.
        _created = new UTCDate();
    }

    // Class Methods

    /**
     * @return this Observer Event's public Event type
     * 
     */
    public int getObserverEvent() {
        // Returns the raw integer id. Pass it to getEventAsBpelString to get its text name.
        return _event;
    }

    /**
     * @return this Observer Event's creation time in UTC format.
     * 
     */
    public long getCreationTimeInUTC() {
        // Delegates to getTime() on the date captured in the constructor. No new date is taken on
        // each call.
        return _created.getTime();
    }

    // Protected Class Methods

    /**
     * @return this Observer Event's creation time as a UTCDate.
     * 
     */
    protected UTCDate getCreationUTCDate() {
        // Returns the stored date object itself, so callers share the instance held by this event.
        return _created;
    }

    /**
     * Public method called for retrieving Event type as a String.
     * @return this Observer Event's type as a String
     * 
     */
    public String getObserverEventAsString(int eventId) {
        // Converts the id passed in, not this event's own _event. To name this event, pass it
        // getObserverEvent(). For an unknown id, the IllegalArgumentException from the static
        // lookup propagates to the caller.
        String str = getEventAsBpelString(eventId);
        return str;
    } // end public method : getObserverEventAsString


    /**
     * @return this Observer Event's type as a String
     * 
     */
    public static String getEventAsBpelString(int eventId) {
        // A stateless lookup. Cases are grouped by kind rather than sorted by number, and each
        // case returns at once, so nothing falls through. For example, 21000 gives processStarted
        // and 42080 gives processMigrationTriggered. Java rejects duplicate case labels at compile
        // time, so a new id cannot reuse one already listed here.
        switch (eventId) {

            case 21000:
                return STR_PROCESS_STARTED_B;

            case 21004:
                return STR_PROCESS_COMPLETED_B;

            // Process cases mix ids from two number ranges; for example, 42009 sits between 21004
            // and 21005. The order does not matter, because a switch matches exact values rather
            // than ranges.
            case 42009:
                return STR_PROCESS_TERMINATING_B;

            case 42010:
                return STR_PROCESS_FAILING_B;

            case 21005:
                return STR_PROCESS_TERMINATED_B;

            case 42001:
                return STR_PROCESS_FAILED_B;

            case 21020:
                return STR_PROCESS_DELETED_B;

            case 42004:
                return STR_PROCESS_COMPENSATED_B;

            case 21001:
                return STR_PROCESS_SUSPENDED_B;

            case 21002:
                return STR_PROCESS_RESUMED_B;

            case 21019:
                return STR_PROCESS_RESTARTED_B;

            case 42003:
                return STR_PROCESS_COMPENSATING_B;

            // The three correlation-set cases are not consecutive: 42027 initializes, while 42077
            // and 42078 set and unset.
            case 42027:
                return STR_PROCESS_CORRELATION_SET_INITIALIZED_B;
            
            case 42077:
                return STR_PROCESS_CORRELATION_SET_SET_B;
            
            case 42078:
                return STR_PROCESS_CORRELATION_SET_UNSET_B;

            case 42041:
                return STR_PROCESS_WORKITEM_DELETED_B;

            case 42042:
                return STR_PROCESS_WORKITEM_CREATED_B;

            case 42046:
                return STR_PROCESS_COMPENSATION_FAILED_B;

            // 42049 is listed before 42047. The order of case labels has no effect on the result.
            case 42049:
                return STR_PROCESS_EVENT_ESCALATED;

            case 42047:
                return STR_PROCESS_EVENT_RECEIVED;

            case 42056:
                return STR_PROCESS_WORKITEM_TRANSFERRED;

            case 42058:
                return STR_PROCESS_PA_CHANGED;

            case 42059:
                return STR_PROCESS_CUSTOMPROPERTY_SET;

            case 42079:
                return STR_PROCESS_MIGRATED;

            case 42080:
                return STR_PROCESS_MIGRATION_TRIGGERED;

            // Activity cases start here. Like the process cases, they mix both number ranges; for
            // example, 21007 gives activityStarted and 42011 gives activityFailing.
            case 21007:
                return STR_ACTIVITY_STARTED_B;

            case 21011:
                return STR_ACTIVITY_COMPLETED_B;

            case 21081:
                return STR_ACTIVITY_EXPIRED_B;

            case 21027:
                return STR_ACTIVITY_TERMINATED_B;

            case 21080:
                return STR_ACTIVITY_FAILED_B;

            case 42011:
                return STR_ACTIVITY_FAILING_B;

            case 42015:
                return STR_ACTIVITY_STOPPED_B;

            case 42005:
                return STR_ACTIVITY_SKIPPED_B;

            case 42031:
                return STR_ACTIVITY_FORCE_RETRIED_B;

            case 42032:
                return STR_ACTIVITY_FORCE_COMPLETED_B;

            case 42036:
                return STR_ACTIVITY_MESSAGE_RECEIVED_B;

            case 42037:
                return STR_ACTIVITY_LOOP_CONDITION_TRUE_B;

            case 42038:
                return STR_ACTIVITY_LOOP_CONDITION_FALSE_B;

            case 42012:
                return STR_ACTIVITY_OUTPUT_MESSAGE_SET_B;

            case 42013:
                return STR_ACTIVITY_FAULT_MESSAGE_SET_B;

            case 21006:
                return STR_ACTIVITY_READY_B;

            case 21022:
                return STR_ACTIVITY_CLAIMED_B;

            case 21021:
                return STR_ACTIVITY_CLAIM_CANCELED_B;

            // 42040 maps to the work-item-created text and 42039 to the deleted text. That is the
            // reverse of the order used for the process work-item ids 42041 and 42042.
            case 42040:
                return STR_ACTIVITY_WORKITEM_CREATED_B;

            case 42039:
                return STR_ACTIVITY_WORKITEM_DELETED_B;

            case 42055:
                return STR_ACTIVITY_WORKITEM_TRANSFERRED;

            case 42050:
                return STR_ACTIVITY_ESCALATED;

            case 42054:
                return STR_ACTIVITY_WORKITEM_REFRESHED;

            case 42060:
                return STR_ACTIVITY_CUSTOMPROPERTY_SET;

            case 42069:
                return STR_ACTIVITY_TIMER_RESCHEDULED;

            case 42070:
                return STR_ACTIVITY_SKIPPED_ON_EXIT_CONDITION;

            case 42065:
                return STR_ACTIVITY_SKIPPED_ON_REQUEST;

            case 42064:
                return STR_ACTIVITY_SKIP_REQUESTED;

            case 42063:
                return STR_ACTIVITY_JUMPED;

            case 42061:
                return STR_ACTIVITY_BRANCH_CONDITION_TRUE;

            case 42062:
                return STR_ACTIVITY_ALL_BRANCH_CONDITIONS_FALSE;

            case 42057:
                return STR_ACTIVITY_PARALLEL_BRANCHES_STARTED_B;

            case 42072:
                return STR_ACTIVITY_CHILD_PROCESS_TERMINATING;

            // Link, variable and template cases follow. After them the scope ids begin at 42020.
            case 21034:
                return STR_LINK_EVALUATED_TO_TRUE_B;

            case 42000:
                return STR_LINK_EVALUATED_TO_FALSE_B;

            case 21090:
                return STR_VARIABLE_UPDATED_B;

            case 42006:
                return STR_PROCESS_INSTALLED_B;

            case 42007:
                return STR_PROCESS_UNINSTALLED_B;

            // Scope cases: 42020 to 42026, then 42043 to 42051, then 42066 to 42068, each
            // returning its scope text.
            case 42020:
                return STR_SCOPE_STARTED;

            case 42026:
                return STR_SCOPE_COMPLETED;

            case 42024:
                return STR_SCOPE_TERMINATED;

            case 42022:
                return STR_SCOPE_FAILED;

            case 42023:
                return STR_SCOPE_FAILING;

            case 42021:
                return STR_SCOPE_SKIPPED;

            case 42044:
                return STR_SCOPE_COMPENSATED;

            case 42043:
                return STR_SCOPE_COMPENSATING;

            case 42045:
                return STR_SCOPE_COMPENSATION_FAILED;

            case 42048:
                return STR_SCOPE_EVENT_RECEIVED;

            case 42051:
                return STR_SCOPE_EVENT_ESCALATED;

            case 42066:
                return STR_SCOPE_STOPPED;

            case 42067:
                return STR_SCOPE_FORCE_COMPLETED;

            case 42068:
                return STR_SCOPE_FORCE_RETRIED;

            // 42071 returns processOwnerTransferred, even though it appears after the scope cases.
            case 42071:
                return STR_PROCESS_OWNER_TRANSFERRED;

            // 42073 to 42075 return activity names and 42076 returns a scope name. They are
            // grouped here by number, not by kind.
            case 42073:
                return STR_ACTIVITY_CONDITION_FORCED;

            case 42074:
                return STR_ACTIVITY_LOOP_CONDITION_FORCED;

            case 42075:
                return STR_ACTIVITY_FOR_EACH_COUNTERS_FORCED;

            case 42076:
                return STR_SCOPE_CONDITION_FORCED;

                 
            // Any id without a case, such as 0, a negative number or 21003, ends here with an
            // IllegalArgumentException that has no message. Callers that pass ids from outside
            // this table must be ready to catch it.
            default:
                throw new IllegalArgumentException();
                
        }
    } // end static method : getEventAsBpelString

} // end class : StateObserverEventImpl
