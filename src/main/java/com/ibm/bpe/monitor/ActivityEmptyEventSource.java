/*
 * Supplies an empty activity with fourteen named event points from a wrapped monitoring
 * EventSource. Each overridden getter checks its private cache field, asks getEventSource() for
 * the point under a fixed name only while that field is null, and returns the cached value. The
 * getters share nothing except the wrapped source, so their call order does not matter.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

public class ActivityEmptyEventSource extends EventSourceWrapper {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n"; //$NON-NLS-1$

	/**
	 * Stores nothing itself; EventSourceWrapper keeps the source that getEventSource() returns
	 * below.
	 */
	public ActivityEmptyEventSource(EventSource es) {
		super(es);
	}
	
	/**
	 * Each cache field starts null and is written only by its own getter, so a name for which the
	 * source returns null keeps being looked up on every call.
	 */
	private EventPoint condEvaluated = null;
	private EventPoint cpSet = null;
	private EventPoint entry = null;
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

	@Override
	public EventPoint getCondEvaluated() {  
		 // Example: getCondEvaluated() called twice with a source that returns a point for
		 // COND_EVALUATED performs one lookup and returns the same point both times.
		 if (condEvaluated == null)
			 condEvaluated = getEventSource().getEventPoint("COND_EVALUATED"); //$NON-NLS-1$
		 return condEvaluated;
	}

	@Override
	public EventPoint getCustomPropertySet() {  
		 if (cpSet == null)
			 cpSet = getEventSource().getEventPoint("CP_SET"); //$NON-NLS-1$
		 return cpSet;
	}

	@Override
	public EventPoint getEntry() {  
		 if (entry == null)
			 entry = getEventSource().getEventPoint("ENTRY"); //$NON-NLS-1$
		 return entry;
	}

	@Override
	public EventPoint getExit() {  
		 if (exit == null)
			 exit = getEventSource().getEventPoint("EXIT"); //$NON-NLS-1$
		 return exit;
	}

	@Override
	public EventPoint getFcompleted() {  
		 if (fcompleted == null)
			 fcompleted = getEventSource().getEventPoint("FCOMPLETED"); //$NON-NLS-1$
		 return fcompleted;
	}

	@Override
	public EventPoint getFretried() {  
		 if (fretried == null)
			 fretried = getEventSource().getEventPoint("FRETRIED"); //$NON-NLS-1$
		 return fretried;
	}

	@Override
	public EventPoint getJoinCondForced() {  
		 if (joinCondForced == null)
			 joinCondForced = getEventSource().getEventPoint("JOINCONDFORCED"); //$NON-NLS-1$
		 return joinCondForced;
	}

	@Override
	public EventPoint getJumped() {  
		 if (jumped == null)
			 jumped = getEventSource().getEventPoint("JUMPED"); //$NON-NLS-1$
		 return jumped;
	}

	@Override
	public EventPoint getSkip_Requested() {  
		 // Key SKIP_REQUESTED; the getter's spelling getSkip_Requested differs from the field's.
		 if (skip_requested == null)
			 skip_requested = getEventSource().getEventPoint("SKIP_REQUESTED"); //$NON-NLS-1$
		 return skip_requested;
	}

	@Override
	public EventPoint getSkipped() {  
		 if (skipped == null)
			 skipped = getEventSource().getEventPoint("SKIPPED"); //$NON-NLS-1$
		 return skipped;
	}

	@Override
	public EventPoint getSkipped_on_Request() {  
		 if (skipped_on_request == null)
			 skipped_on_request = getEventSource().getEventPoint("SKIPPED_ON_REQUEST"); //$NON-NLS-1$
		 return skipped_on_request;
	}

	@Override
	public EventPoint getSkippedOnExitConditionTrue() {  
		 // Looks up SKIPPED_ON_EXIT_CONDITION_TRUE once and keeps it in the field.
		 if (skippedOnExitConditionTrue == null)
			 skippedOnExitConditionTrue = getEventSource().getEventPoint("SKIPPED_ON_EXIT_CONDITION_TRUE"); //$NON-NLS-1$
		 return skippedOnExitConditionTrue;
	}

	@Override
	public EventPoint getStopped() {  
		 if (stopped == null)
			 stopped = getEventSource().getEventPoint("STOPPED"); //$NON-NLS-1$
		 return stopped;
	}

	@Override
	public EventPoint getTerminated() {  
		 // Key TERMINATED, the last point this class caches.
		 if (terminated == null)
			 terminated = getEventSource().getEventPoint("TERMINATED"); //$NON-NLS-1$
		 return terminated;
	}
}
