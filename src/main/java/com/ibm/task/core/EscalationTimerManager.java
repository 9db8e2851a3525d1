/*
 * Sets up, reschedules and cancels the timer of an escalation instance, and hands the timing work
 * to EscalationDurationFire or EscalationDurationRepeat. The two reschedule overloads pick the
 * helper from the escalation's current state: state 2 uses the fire helper and state 3 the repeat
 * helper. Any other state trips an assertion and leaves the result null. setupInitial and
 * setupRepetition check no state and always use the fire and the repeat helper respectively. Each
 * scheduling method returns the UTCDate that the helper produces.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

public class EscalationTimerManager {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n"; //$NON-NLS-1$

	/**
	 * Cancel a running timer
	 */
	public static void cancel(EscalationInstance ei, CallContext ctx) throws UnexpectedFailureException {
		if (TraceLog.isTracing) { TraceLog.entry(); }
		
		// The message controller cancels the timer before the escalation time is cleared, so if
		// this call throws, the escalation time stays set.
		MessageController.cancelEscalation(ei, ctx);
		
		// set escalation time to null
		ei.setEscalationTime(null);
		
		if (TraceLog.isTracing) { TraceLog.exit(); }
	}

	/**
	 * Reschedules a running timer with a new duration.
	 */
	public static UTCDate reschedule(EscalationInstance ei, TaskInstance ti, String duration, CallContext ctx) throws SchedulingFailedException, UnexpectedFailureException {
		// The assertions run only when at least one argument is null, so the normal path costs a
		// single combined check.
		if (ei == null || ti == null || ctx == null) {
			Assert.precondition(ei != null, "escalationInstance is null"); //$NON-NLS-1$
			Assert.precondition(ti != null, "taskInstance is null"); //$NON-NLS-1$
			Assert.precondition(ctx != null, "callContext is null"); //$NON-NLS-1$
		}
		// Stays null when the state is neither 2 nor 3 and the assertion does not stop execution,
		// so callers can receive null here.
		UTCDate duetime = null;
		if (TraceLog.isTracing) { TraceLog.entry(new Object[] {ei.getESIID(), ti.getTKIID(), duration}); }
		
		// A new helper is built from ei, ti and ctx for this one call and is not kept afterwards,
		// so nothing carries over between reschedules.
		switch (ei.getState()) {
			case 2: {
				EscalationDurationFire dur = new EscalationDurationFire(ei, ti, ctx);
				duetime = dur.reschedule(duration);
				break;
			}
			case 3: {
				EscalationDurationRepeat dur = new EscalationDurationRepeat(ei, ti, ctx);
				duetime = dur.reschedule(duration);
				break;
			}
			default:
				Assert.assertion(false, "escalations may only be rescheduled in state WAITING or ESCALATED"); //$NON-NLS-1$
				break;
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(duetime);
		}
		
		return duetime;
	}
	
	/**
	 * Reschedules a running timer with a new start time.
	 */
	public static UTCDate reschedule(EscalationInstance ei, TaskInstance ti, Calendar duetime, CallContext ctx) throws SchedulingFailedException, UnexpectedFailureException {
		if (ei == null || ti == null || ctx == null) {
			Assert.precondition(ei != null, "escalationInstance is null"); //$NON-NLS-1$
			Assert.precondition(ti != null, "taskInstance is null"); //$NON-NLS-1$
			Assert.precondition(ctx != null, "callContext is null"); //$NON-NLS-1$
		}
		UTCDate actime = null;
		if (TraceLog.isTracing) { TraceLog.entry(new Object[] {ei.getESIID(), ti.getTKIID(), duetime}); }
		
		// Uses the same state dispatch as the duration overload, but the helper gets an absolute
		// Calendar due time instead of a duration string.
		switch (ei.getState()) {
			case 2: {
				EscalationDuration dur = new EscalationDurationFire(ei, ti, ctx);
				actime = dur.reschedule(duetime);
				break;
			}
			case 3: {
				EscalationDurationRepeat dur = new EscalationDurationRepeat(ei, ti, ctx);
				actime = dur.reschedule(duetime);
				break;
			}
			default:
				Assert.assertion(false, "escalations may only be rescheduled in state WAITING or ESCALATED"); //$NON-NLS-1$
				break;
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(actime);
		}
		
		return actime;
	}
	
	/**
	 * Sets up the initial timer for an escalation.
	 */
	public static UTCDate setupInitial(EscalationInstance ei, TaskInstance ti, CallContext ctx) throws SchedulingFailedException, UnexpectedFailureException {
		if (ei == null || ti == null || ctx == null) {
			Assert.precondition(ei != null, "escalationInstance is null"); //$NON-NLS-1$
			Assert.precondition(ti != null, "taskInstance is null"); //$NON-NLS-1$
			Assert.precondition(ctx != null, "callContext is null"); //$NON-NLS-1$
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(ei.getESIID());
		}
		
		// Unlike reschedule, this method checks no escalation state, so the caller must make sure
		// an initial timer is appropriate.
		EscalationDurationFire dur = new EscalationDurationFire(ei, ti, ctx);
		UTCDate actime = dur.schedule();

		if (TraceLog.isTracing) {
			TraceLog.exit(actime);
		}
		
		return actime;
	}

	/**
	 * Sets up the timer for an escalation repetition.
	 */
	public static UTCDate setupRepetition(EscalationInstance ei, TaskInstance ti, CallContext ctx) throws SchedulingFailedException, UnexpectedFailureException {
		if (ei == null || ti == null || ctx == null) {
			Assert.precondition(ei != null, "escalationInstance is null"); //$NON-NLS-1$
			Assert.precondition(ti != null, "taskInstance is null"); //$NON-NLS-1$
			Assert.precondition(ctx != null, "callContext is null"); //$NON-NLS-1$
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(ei.getESIID());
		}
		
		// The repeat helper is used whatever the escalation's state is, so deciding whether a
		// repetition applies is left to the caller.
		EscalationDurationRepeat dur = new EscalationDurationRepeat(ei, ti, ctx);
		UTCDate actime = dur.schedule();

		if (TraceLog.isTracing) {
			TraceLog.exit(actime);
		}
		
		return actime;
	}
}
