/*
 * Exposes eleven event points of one monitoring event source through overriding getters with lazy
 * caching. Each getter fetches its point from getEventSource() by a fixed string key the first
 * time its own field is null, then returns the stored result afterwards. Getters share no state,
 * so they can be called in any order, and a point is fetched only if its getter runs.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

public class ActivityRepeatUntilEventSource extends EventSourceWrapper {
 
    /**
     * Public notice text; not read in this class.
     */
    public final static String COPYRIGHT =
	"\n\n" +
	"(C) Copyright Sample Vendor 2007, 2008.\n\n";

    public ActivityRepeatUntilEventSource(EventSource eventSource) {
        super(eventSource);
    }

    /**
     * Cache fields, null until a non-null point is fetched; a null lookup result is retried on the
     * next call.
     */
    private EventPoint condEvaluated = null;
    private EventPoint condfalse = null;
    private EventPoint conditionForced = null;
    private EventPoint condtrue = null;
    private EventPoint entry = null;
    private EventPoint fcompleted = null;
    private EventPoint fretried = null;
    private EventPoint joinCondForced = null;
    private EventPoint skipped = null;
    private EventPoint stopped = null;
    private EventPoint terminated = null;
    
    @Override
    public EventPoint getCondEvaluated() {
        if (condEvaluated == null) {
            condEvaluated = getEventSource().getEventPoint("COND_EVALUATED");
        }
        return condEvaluated;
    }

    @Override
    public EventPoint getCondfalse() {
        if (condfalse == null) {
            // The "CONDFALSE" and "CONDTRUE" keys are cached in separate fields, so fetching one
            // leaves the other unfetched.
            condfalse = getEventSource().getEventPoint("CONDFALSE");
        }
        return condfalse;
    }

    @Override
    public EventPoint getConditionForced() {
        if (conditionForced == null) {
            // The key "CONDITIONFORCED" is distinct from "JOINCONDFORCED" below; each is cached in
            // its own field.
            conditionForced = getEventSource().getEventPoint("CONDITIONFORCED");
        }
        return conditionForced;
    }

    @Override
    public EventPoint getCondtrue() {
        if (condtrue == null) {
            condtrue = getEventSource().getEventPoint("CONDTRUE");
        }
        return condtrue;
    }

    @Override
    public EventPoint getEntry() {
        if (entry == null) {
            entry = getEventSource().getEventPoint("ENTRY");
        }
        return entry;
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
    public EventPoint getSkipped() {
        if (skipped == null) {
            skipped = getEventSource().getEventPoint("SKIPPED");
        }
        return skipped;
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
            // This follows the same pattern as the other getters: test the field, fetch once while
            // it is null, and return the cached point.
            terminated = getEventSource().getEventPoint("TERMINATED");
        }
        return terminated;
    }

}
