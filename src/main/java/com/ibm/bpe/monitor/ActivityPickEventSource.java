/*
 * Exposes eighteen event points of one monitoring event source through overriding getters with
 * lazy caching. Each getter checks its own private field and fetches its point from
 * getEventSource() by a fixed string key only while the field is null. It then stores the point
 * and returns it. Getters share no state, so the order of calls is free and unused points are
 * never looked up. Compared with the Invoke source, this one drops the child-process, jump and
 * skip-variant points, keeping plain "SKIPPED", and adds escalation and four WI_ points.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

public class ActivityPickEventSource extends EventSourceWrapper  {

    /**
     * Public notice text, not read here.
     */
    public final static String COPYRIGHT =
	"\n\n" +
	"(C) Copyright Sample Vendor 2007, 2008.\n\n";

    public ActivityPickEventSource(EventSource eventSource) {
        super(eventSource);
    }

    /**
     * Cache fields, one per getter, null until a lookup returns a point. A null result leaves the
     * field null, so the next call retries.
     */
    private EventPoint condEvaluated = null;
    private EventPoint cpSet = null;
    private EventPoint entry = null;
    private EventPoint escalated = null;
    private EventPoint exit = null;
    private EventPoint expired = null;
    private EventPoint failed = null;
    private EventPoint fcompleted = null;
    private EventPoint fretried = null;
    private EventPoint joinCondForced = null;
    private EventPoint skipped = null;
    private EventPoint stopped = null;
    private EventPoint terminated = null;
    private EventPoint timerRescheduled = null;
    private EventPoint wi_created = null;
    private EventPoint wi_deleted = null;
    private EventPoint wi_refreshed = null;
    private EventPoint wi_transferred = null;

    @Override
    public EventPoint getCondEvaluated() {
        if (condEvaluated == null) {
            condEvaluated = getEventSource().getEventPoint("COND_EVALUATED");
        }
        return condEvaluated;
    }

    @Override
    public EventPoint getCustomPropertySet() {
        // The "CP_SET" point is cached in cpSet and returned by getCustomPropertySet.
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
    public EventPoint getEscalated() {
        if (escalated == null) {
            // Example: calling getEscalated() three times runs the "ESCALATED" lookup once and
            // returns the same cached point each time, if the first lookup was non-null.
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
    public EventPoint getExpired() {
        if (expired == null) {
            expired = getEventSource().getEventPoint("EXPIRED");
        }
        return expired;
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

    @Override
    public EventPoint getTimerRescheduled() {
        if (timerRescheduled == null) {
            // This is the same check-fetch-store pattern. The field is written only here, so it
            // changes at most once after a non-null result.
            timerRescheduled = getEventSource().getEventPoint("TIMER_RESCHEDULED");
        }
        return timerRescheduled;
    }

    @Override
    public EventPoint getWi_created() {
        if (wi_created == null) {
            // The four WI_ getters follow the same pattern with separate fields; calling one does
            // not populate the others.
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
            // The key is an unchecked string literal; the compiler cannot catch a mismatch between
            // it and the getter name.
            wi_transferred = getEventSource().getEventPoint("WI_TRANSFERRED");
        }
        return wi_transferred;
    }

}
