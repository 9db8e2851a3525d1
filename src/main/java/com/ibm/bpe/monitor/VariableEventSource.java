package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * Event source for variables: their only nature is CHANGED (BpelMonitoringDefinitions.getVariableEventName).
 */
public class VariableEventSource extends EventSourceWrapper {

	public VariableEventSource(EventSource es) {
		super(es);
	}

	/**
	 * The fields stay null until first requested.
	 */
	private EventPoint changed = null;

	@Override
	public EventPoint getChanged() {
		 // The point is fetched once and cached. A null answer leaves the field null, so the
		 // lookup repeats on the next call.
		 if (changed == null)
			 changed = getEventSource().getEventPoint("CHANGED"); //$NON-NLS-1$
		 return changed;
	}
}
