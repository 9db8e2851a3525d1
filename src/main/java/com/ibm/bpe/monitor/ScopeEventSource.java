/*
 * Hands out the event points of a scope's event source by their nature names, one cached field per
 * nature. Each getter asks the wrapped EventSource, reached through EventSourceWrapper's
 * getEventSource, for the point under its upper-case name on first use and keeps the result, so
 * later calls skip the lookup. A null result is not kept, so a getter whose lookup yields null
 * repeats it on every call.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * Event source for scopes: the scope activity natures (BpelMonitoringDefinitions.getScopeActivityEventName).
 */
public class ScopeEventSource extends EventSourceWrapper {

	/**
	 * The getters do their lookups through getEventSource rather than through a field of this
	 * class, so the source handed to the superclass here is the one every point comes from.
	 */
	public ScopeEventSource(EventSource es) {
		super(es);
	}

	/**
	 * The fields stay null until first requested.
	 */
	private EventPoint compensated = null;
	private EventPoint compensating = null;
	private EventPoint compfailed = null;
	private EventPoint entry = null;
	private EventPoint ev_escalated = null;
	private EventPoint ev_received = null;
	private EventPoint exit = null;
	private EventPoint failed = null;
	private EventPoint failing = null;
	private EventPoint skipped = null;
	private EventPoint terminated = null;

	@Override
	public EventPoint getCompensated() {
		 if (compensated == null)
			 compensated = getEventSource().getEventPoint("COMPENSATED"); //$NON-NLS-1$
		 return compensated;
	}

	@Override
	public EventPoint getCompensating() {
		 if (compensating == null)
			 compensating = getEventSource().getEventPoint("COMPENSATING"); //$NON-NLS-1$
		 return compensating;
	}

	@Override
	public EventPoint getCompfailed() {
		 if (compfailed == null)
			 compfailed = getEventSource().getEventPoint("COMPFAILED"); //$NON-NLS-1$
		 return compfailed;
	}

	@Override
	public EventPoint getEntry() {
		 if (entry == null)
			 entry = getEventSource().getEventPoint("ENTRY"); //$NON-NLS-1$
		 return entry;
	}

	/**
	 * The getter name keeps the underscore of the nature name EV_ESCALATED, as does getEv_received
	 * for EV_RECEIVED, so each getter maps one to one onto the event point name it looks up.
	 */
	@Override
	public EventPoint getEv_escalated() {
		 if (ev_escalated == null)
			 ev_escalated = getEventSource().getEventPoint("EV_ESCALATED"); //$NON-NLS-1$
		 return ev_escalated;
	}

	@Override
	public EventPoint getEv_received() {
		 if (ev_received == null)
			 ev_received = getEventSource().getEventPoint("EV_RECEIVED"); //$NON-NLS-1$
		 return ev_received;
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
	public EventPoint getFailing() {
		 if (failing == null)
			 failing = getEventSource().getEventPoint("FAILING"); //$NON-NLS-1$
		 return failing;
	}

	@Override
	public EventPoint getSkipped() {
		 if (skipped == null)
			 skipped = getEventSource().getEventPoint("SKIPPED"); //$NON-NLS-1$
		 return skipped;
	}

	@Override
	public EventPoint getTerminated() {
		 if (terminated == null)
			 terminated = getEventSource().getEventPoint("TERMINATED"); //$NON-NLS-1$
		 return terminated;
	}
}
