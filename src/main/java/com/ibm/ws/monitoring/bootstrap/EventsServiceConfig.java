/*
 * Holds process-wide events-service settings: an enabled flag that starts false and an emitter
 * factory JNDI name that starts null. They live in one shared instance, which
 * MonitoringBootstrap.start fills from server configuration.
 */
package com.ibm.ws.monitoring.bootstrap;

public class EventsServiceConfig {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	private boolean isEnabled = false;
	private String eventInfrastructureEmitterFactoryJNDIName = null;
	
	/**
	 * Created eagerly when the class loads, so singleton() never returns null and every caller
	 * reads and writes the same two fields.
	 */
	private static final EventsServiceConfig singleton = new EventsServiceConfig();

	public static EventsServiceConfig singleton() {
		return singleton;
	}
	
	public boolean isEnabled() {
		return isEnabled;
	}
	
	public void setEnabled(boolean x) {
		isEnabled = x;
	}

	public String getEventInfrastructureEmitterFactoryJNDIName() {
		return this.eventInfrastructureEmitterFactoryJNDIName;
	}
	
	public void setEventInfrastructureEmitterFactoryJNDIName(String x) {
		eventInfrastructureEmitterFactoryJNDIName = x;
	}
}
