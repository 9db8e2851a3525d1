package com.ibm.ws.monitoring.core;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Functional interface that specifies the requirement for EventPointImpl
 * to use to emit an event. 
 */
public interface Emitter {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	/**
	 * eventNames and args are passed through as arrays; this interface sets no rule on their
	 * lengths.
	 */
	void emit(String[] eventNames,Object[] args);
	void emit(CommonBaseEvent commonBaseEvent);
}
