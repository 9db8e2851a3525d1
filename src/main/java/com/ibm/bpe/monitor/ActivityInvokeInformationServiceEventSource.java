/*
 * Exposes fifteen event points of one monitoring event source through cached getters that override
 * the base class. Each getter checks its own private field, fetches the point by a fixed string
 * key from getEventSource() only when the field is null, and returns the field. No getter depends
 * on another, so any subset can be called in any order. The key set matches the Invoke activity
 * source minus its child-process, expiry and timer-reschedule points.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

public class ActivityInvokeInformationServiceEventSource extends EventSourceWrapper {
 
    /**
     * Public notice text; unused within this class.
     */
    public final static String COPYRIGHT =
	"\n\n" +
	"(C) Copyright Sample Vendor 2007, 2008.\n\n";

    public ActivityInvokeInformationServiceEventSource(EventSource eventSource) {
        super(eventSource);
    }

    /**
     * Per-getter cache fields. Each stays null until its getter runs and its lookup returns a
     * non-null point.
     */
    private EventPoint condEvaluated = null;
    private EventPoint cpSet = null;
    private EventPoint entry = null;
    private EventPoint exit = null;
    private EventPoint failed = null;
    private EventPoint fcompleted = null;
    private EventPoint fretried = null;
    private EventPoint joinCondForced = null;
    private EventPoint jumped = null;
    private EventPoint skip_requested = null;
    private EventPoint skipped = null;
    private EventPoint skipped_on_request = null;
    private EventPoint skippedOnExitConditionTrue = null;
    private EventPoint stopped = null;
    private EventPoint terminated = null;
    
    @Override
    public EventPoint getCondEvaluated() {
        if (condEvaluated == null) {
            // Example: a first call stores the "COND_EVALUATED" point. A later call sees a
            // non-null field and returns it with no second lookup.
            condEvaluated = getEventSource().getEventPoint("COND_EVALUATED");
        }
        return condEvaluated;
    }

    @Override
    public EventPoint getCustomPropertySet() {
        // The key "CP_SET" is fetched into cpSet but exposed as getCustomPropertySet.
        if (cpSet == null) {
            cpSet = getEventSource().getEventPoint("CP_SET");
        }
        return cpSet;
    }

    @Override
    public EventPoint getEntry() {
        if (entry == null) {
            entry = getEventSource().getEventPoint("ENTRY");
        }
        return entry;
    }

    @Override
    public EventPoint getExit() {
        if (exit == null) {
            exit = getEventSource().getEventPoint("EXIT");
        }
        return exit;
    }

    @Override
    public EventPoint getFailed() {
        if (failed == null) {
            failed = getEventSource().getEventPoint("FAILED");
        }
        return failed;
    }

    @Override
    public EventPoint getFcompleted() {
        if (fcompleted == null) {
            fcompleted = getEventSource().getEventPoint("FCOMPLETED");
        }
        return fcompleted;
    }

    @Override
    public EventPoint getFretried() {
        if (fretried == null) {
            fretried = getEventSource().getEventPoint("FRETRIED");
        }
        return fretried;
    }

    @Override
    public EventPoint getJoinCondForced() {
        if (joinCondForced == null) {
            joinCondForced = getEventSource().getEventPoint("JOINCONDFORCED");
        }
        return joinCondForced;
    }

    @Override
    public EventPoint getJumped() {
        if (jumped == null) {
            jumped = getEventSource().getEventPoint("JUMPED");
        }
        return jumped;
    }

    @Override
    public EventPoint getSkip_Requested() {
        // The getter name uses Skip_Requested with a capital R; the field and the key do not.
        // Search by the key string when tracing this point.
        if (skip_requested == null) {
            skip_requested = getEventSource().getEventPoint("SKIP_REQUESTED");
        }
        return skip_requested;
    }

    @Override
    public EventPoint getSkipped() {
        if (skipped == null) {
            skipped = getEventSource().getEventPoint("SKIPPED");
        }
        return skipped;
    }

    @Override
    public EventPoint getSkipped_on_Request() {
        if (skipped_on_request == null) {
            skipped_on_request = getEventSource().getEventPoint("SKIPPED_ON_REQUEST");
        }
        return skipped_on_request;
    }

    @Override
    public EventPoint getSkippedOnExitConditionTrue() {
        if (skippedOnExitConditionTrue == null) {
            // This key is separate from "SKIPPED" and "SKIPPED_ON_REQUEST". Each is cached apart,
            // so fetching one does not fill the others.
            skippedOnExitConditionTrue = getEventSource().getEventPoint("SKIPPED_ON_EXIT_CONDITION_TRUE");
        }
        return skippedOnExitConditionTrue;
    }

    @Override
    public EventPoint getStopped() {
        if (stopped == null) {
            stopped = getEventSource().getEventPoint("STOPPED");
        }
        return stopped;
    }

    @Override
    public EventPoint getTerminated() {
        if (terminated == null) {
            // If this lookup returns null, the field stays null and each later call repeats the
            // lookup.
            terminated = getEventSource().getEventPoint("TERMINATED");
        }
        return terminated;
    }

}
