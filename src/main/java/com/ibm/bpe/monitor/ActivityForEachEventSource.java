/*
 * Gives named, cached access to eleven event points of one monitoring event source. Each getter
 * fetches its point from getEventSource() by a fixed string key the first time it finds its own
 * field null. It stores the result and returns that stored object on later calls. Each getter
 * reads and writes only its own field, so they can be called in any order, and a point is looked
 * up only if its getter runs.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

public class ActivityForEachEventSource extends EventSourceWrapper {

    /**
     * Public notice text; nothing in this class reads it.
     */
    public final static String COPYRIGHT =
	"\n\n" +
	"(C) Copyright Sample Vendor 2007, 2008.\n\n";

    /**
     * Only passes the source to the base class; no event point is looked up until a getter is
     * called.
     */
    public ActivityForEachEventSource(EventSource eventSource) {
        super(eventSource);
    }

    /**
     * One cache field per getter. Null means the point has not been fetched yet. A lookup that
     * yields null leaves the field null, so the next call tries again.
     */
    private EventPoint branches_started = null;
    private EventPoint condEvaluated = null;
    private EventPoint condfalse = null;
    private EventPoint condtrue = null;
    private EventPoint countersForced = null;
    private EventPoint fcompleted = null;
    private EventPoint fretried = null;
    private EventPoint joinCondForced = null;
    private EventPoint skipped = null;
    private EventPoint stopped = null;
    private EventPoint terminated = null;

    @Override
    public EventPoint getBranches_started() {
        if (branches_started == null) {
            // Example: the first call finds the field null, fetches the "BRANCHES_STARTED" point
            // and keeps it. A second call returns that same object without touching the source.
            branches_started = getEventSource().getEventPoint("BRANCHES_STARTED");
        }
        return branches_started;
    }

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
            condfalse = getEventSource().getEventPoint("CONDFALSE");
        }
        return condfalse;
    }

    @Override
    public EventPoint getCondtrue() {
        if (condtrue == null) {
            condtrue = getEventSource().getEventPoint("CONDTRUE");
        }
        return condtrue;
    }

    @Override
    public EventPoint getCountersForced() {
        if (countersForced == null) {
            // This key has no underscore, unlike "BRANCHES_STARTED" and "COND_EVALUATED", so the
            // keys do not follow one naming rule derived from the getter names.
            countersForced = getEventSource().getEventPoint("COUNTERSFORCED");
        }
        return countersForced;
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
            terminated = getEventSource().getEventPoint("TERMINATED");
        }
        return terminated;
    }

}
