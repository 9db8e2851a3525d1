/*
 * Exposes nineteen event points of one monitoring event source through overriding getters that
 * cache lazily. Each getter tests its own private field and fetches its point from
 * getEventSource() by a fixed string key only while that field is null. It then stores the result
 * and returns it. Getters share no state and never call one another, so the order of calls is free
 * and a point is fetched only if asked for. The set is the Pick source's without its expiry,
 * failure and timer points, plus the jump and skip-request family.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

public class ActivityReceiveEventSource extends EventSourceWrapper  {

    /**
     * Public notice text, unused in this class.
     */
    public final static String COPYRIGHT =
	"\n\n" +
	"(C) Copyright Sample Vendor 2007, 2008.\n\n";

    public ActivityReceiveEventSource(EventSource eventSource) {
        super(eventSource);
    }

    /**
     * One cache field per getter. Null marks a point not yet fetched, or one whose lookup gave
     * null and will be retried on the next call.
     */
    private EventPoint condEvaluated = null;
    private EventPoint cpSet = null;
    private EventPoint entry = null;
    private EventPoint escalated = null;
    private EventPoint exit = null;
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
    private EventPoint wi_created = null;
    private EventPoint wi_deleted = null;
    private EventPoint wi_refreshed = null;
    private EventPoint wi_transferred = null;

    @Override
    public EventPoint getCondEvaluated() {
        if (condEvaluated == null) {
            // Example: the first call finds condEvaluated null, fetches "COND_EVALUATED" and
            // stores it. If that result is non-null, later calls return that stored object.
            condEvaluated = getEventSource().getEventPoint("COND_EVALUATED");
        }
        return condEvaluated;
    }

    @Override
    public EventPoint getCustomPropertySet() {
        if (cpSet == null) {
            // The "CP_SET" point lives in cpSet and is returned through getCustomPropertySet; the
            // three names differ.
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
    public EventPoint getEscalated() {
        if (escalated == null) {
            // Lookups happen on demand: a wrapper whose getEscalated() is never called never
            // fetches "ESCALATED".
            escalated = getEventSource().getEventPoint("ESCALATED");
        }
        return escalated;
    }

    @Override
    public EventPoint getExit() {
        if (exit == null) {
            exit = getEventSource().getEventPoint("EXIT");
        }
        return exit;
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
        if (skip_requested == null) {
            // The getter is spelled getSkip_Requested with a capital R, but the field and key are
            // not. Match by key when tracing this point.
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
            // This is one of four skip-related keys here, each with its own field; fetching
            // "SKIPPED" does not fill this one.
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
            terminated = getEventSource().getEventPoint("TERMINATED");
        }
        return terminated;
    }

    @Override
    public EventPoint getWi_created() {
        if (wi_created == null) {
            wi_created = getEventSource().getEventPoint("WI_CREATED");
        }
        return wi_created;
    }

    @Override
    public EventPoint getWi_deleted() {
        if (wi_deleted == null) {
            wi_deleted = getEventSource().getEventPoint("WI_DELETED");
        }
        return wi_deleted;
    }

    @Override
    public EventPoint getWi_refreshed() {
        if (wi_refreshed == null) {
            wi_refreshed = getEventSource().getEventPoint("WI_REFRESHED");
        }
        return wi_refreshed;
    }

    @Override
    public EventPoint getWi_transferred() {
        if (wi_transferred == null) {
            // The key is an unchecked string literal; a mismatch with the source's point names is
            // not caught by the compiler.
            wi_transferred = getEventSource().getEventPoint("WI_TRANSFERRED");
        }
        return wi_transferred;
    }

}
