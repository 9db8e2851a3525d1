package com.ibm.ws.monitoring.core;

/**
 * Entry event point; notifies the source's PMI handler on each enablement check.
 */
public class Entry extends EventPointImpl {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	public Entry(EventSource source, String name) {
		super(source, name);
	}


	/**
	 * The PMI handler's entered() runs on every call, before the enablement check and whatever it
	 * returns, so calling this more than once counts more than once.
	 */
	public boolean isEnabled() {
		getSource().getPMIHandler().entered() ;
		return super.isEnabled();
	} 

}
