/*
 * Wraps a monitoring event source and exposes eighteen of its event points through overriding
 * getters. Each getter fetches its point by a fixed string key from getEventSource() on first use
 * and caches it in a private field. The getters share no state; each reads and writes only its own
 * field. Call order does not matter, and a point is looked up only if its getter runs. The
 * constructor does no lookups.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

public class ActivityInvokeEventSource extends EventSourceWrapper {

    /**
     * Public notice text, not read by this class.
     */
    public final static String COPYRIGHT =
	"\n\n" +
	"(C) Copyright Sample Vendor 2007, 2008.\n\n";

    public ActivityInvokeEventSource(EventSource eventSource) {
        super(eventSource);
    }

    /**
     * Cache fields, one per getter, starting null. A null field triggers a lookup on the next
     * call, including after a lookup that returned null.
     */
    private EventPoint childProcessTerminating = null;
    private EventPoint condEvaluated = null;
    private EventPoint cpSet = null;
    private EventPoint entry = null;
    private EventPoint exit = null;
    private EventPoint expired = null;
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
    private EventPoint timerRescheduled = null;
    
    @Override
    public EventPoint getChildProcessTerminating() {
        if (childProcessTerminating == null) {
            // Example: calling this twice runs the "CHILD_PROCESS_TERMINATING" lookup once and
            // returns the same object both times, provided the first lookup gave a non-null point.
            childProcessTerminating = getEventSource().getEventPoint("CHILD_PROCESS_TERMINATING");
        }
        return childProcessTerminating;
    }

    @Override
    public EventPoint getCondEvaluated() {
        if (condEvaluated == null) {
            condEvaluated = getEventSource().getEventPoint("COND_EVALUATED");
        }
        return condEvaluated;
    }

    @Override
    public EventPoint getCustomPropertySet() {
        // The field is named cpSet, the key is "CP_SET" and the getter is getCustomPropertySet.
        // Renaming any one of the three does not change the others.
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
    public EventPoint getJumped() {
        if (jumped == null) {
            jumped = getEventSource().getEventPoint("JUMPED");
        }
        return jumped;
    }

    @Override
    public EventPoint getSkip_Requested() {
        // The getter spells Skip_Requested with a capital R, while the field is skip_requested and
        // the key is "SKIP_REQUESTED". Callers must use the getter's exact spelling.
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
        // This is distinct from getSkipped. It fetches "SKIPPED_ON_REQUEST", a separate key cached
        // in its own field, independent of the "SKIPPED" point.
        if (skipped_on_request == null) {
            skipped_on_request = getEventSource().getEventPoint("SKIPPED_ON_REQUEST");
        }
        return skipped_on_request;
    }

    @Override
    public EventPoint getSkippedOnExitConditionTrue() {
        if (skippedOnExitConditionTrue == null) {
            // The key is a plain string literal, so the compiler does not check it against the
            // source's point names.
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
    public EventPoint getTimerRescheduled() {
        if (timerRescheduled == null) {
            // This is the last of the eighteen getters. Like the rest, it returns whatever the
            // first non-null lookup produced for as long as this wrapper lives, since the field is
            // written only here.
            timerRescheduled = getEventSource().getEventPoint("TIMER_RESCHEDULED");
        }
        return timerRescheduled;
    }

}
