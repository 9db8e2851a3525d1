/*
 * Gives a custom activity access to event points of a wrapped monitoring EventSource through ten
 * overridden getters. Each getter looks its fixed name up on the source from getEventSource() the
 * first time it is called and caches the result in a private field for later calls.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

public class ActivityCustomEventSource extends EventSourceWrapper {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n"; //$NON-NLS-1$

	/**
	 * The wrapped source is kept by EventSourceWrapper and read back by every getter below.
	 */
	public ActivityCustomEventSource(EventSource es) {
		super(es);
	}
	
	/**
	 * Null until the matching getter finds a point; a null answer from the source leaves it null,
	 * so the next call looks again.
	 */
	private EventPoint condEvaluated = null;
	private EventPoint cpSet = null;
	private EventPoint entry = null;
	private EventPoint exit = null;
	private EventPoint failed = null;
	private EventPoint fcompleted = null;
	private EventPoint fretried = null;
	private EventPoint joinCondForced = null;
	private EventPoint skipped = null;
	private EventPoint stopped = null;
	private EventPoint terminated = null;

	@Override
	public EventPoint getCondEvaluated() {  
		 if (condEvaluated == null)
			 condEvaluated = getEventSource().getEventPoint("COND_EVALUATED"); //$NON-NLS-1$
		 return condEvaluated;
	}

	@Override
	public EventPoint getCustomPropertySet() {  
		 // Key CP_SET; the first call fetches it, later calls reuse cpSet.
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
	public EventPoint getFailed() {  
		 if (failed == null)
			 failed = getEventSource().getEventPoint("FAILED"); //$NON-NLS-1$
		 return failed;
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
	public EventPoint getSkipped() {  
		 // Key SKIPPED, with the same fetch-once pattern.
		 if (skipped == null)
			 skipped = getEventSource().getEventPoint("SKIPPED"); //$NON-NLS-1$
		 return skipped;
	}

	@Override
	public EventPoint getStopped() {  
		 if (stopped == null)
			 stopped = getEventSource().getEventPoint("STOPPED"); //$NON-NLS-1$
		 return stopped;
	}

	@Override
	public EventPoint getTerminated() {  
		 // Key TERMINATED, cached after the first non-null lookup.
		 if (terminated == null)
			 terminated = getEventSource().getEventPoint("TERMINATED"); //$NON-NLS-1$
		 return terminated;
	}
}
