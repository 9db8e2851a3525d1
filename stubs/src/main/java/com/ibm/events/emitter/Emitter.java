// Stand-in for the event infrastructure's emitter API: com.ibm.events.emitter.Emitter (sends events to the event server).
package com.ibm.events.emitter;

import com.ibm.events.EventsException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public interface Emitter {
	/** Sends the event; returns its global instance id. */
	String sendEvent(CommonBaseEvent event) throws EventsException;
}
