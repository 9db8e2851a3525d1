/*
 * Serializable JavaBean describing one process instance: its names, ID, template valid-from time,
 * activity, active and event counts, state, start and end timestamps, and work and elapsed times.
 * getNameOrId and getStateString derive display values from these fields. getID exposes the
 * process instance ID under a second name. As with the activity bean, a static map hands out a
 * TimeStampConverter for the started, ended and validFrom properties by property name.
 */
package com.ibm.bpe.observer.model.beans;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpe.observer.model.converter.TimeStampConverter;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class ProcessInstanceBean implements Serializable {
   	public static final String COPYRIGHT =
	      "\n\n(C) Copyright Acme Holdings 2005, 2007.\n\n";
  	private static final long serialVersionUID = 1L;
  	
	private String instanceName = null;

	private String templateName = null;

	private String pIID = null;

	private Timestamp validFrom = null;
	
	private int activities = 0;

	private int active = 0;
	
	private int events = 0;

	/**
	 * The default 0 is not mapped by ProcessState.asString, so getStateString throws until
	 * setState stores one of its ten codes.
	 */
	private int state = 0;

	private Timestamp started = null;

	private Timestamp ended = null;

	private long workTime = 0;

	private long elapsedTime = 0;
	
	
	/**
	 * Uses pIID when instanceName is null or empty. For example, instanceName null and pIID "P7"
	 * give "P7".
	 */
	public String getNameOrId() {
		return (instanceName == null || instanceName.length() == 0) ? pIID : instanceName;
	}

	/**
	 * Has no field or setter of its own. Its value comes only from setPIID.
	 */
	public String getID() {
		return this.getPIID();
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Maps through ProcessState.asString, for example 11 gives "SUSPENDED". Unmapped codes throw
	 * UnsupportedOperationException.
	 */
	public String getStateString() {
		return ProcessState.asString(state);
	}

	public Timestamp getStarted() {
		return started;
	}

	public void setStarted(Timestamp started) {
		this.started = started;
	}

	public Timestamp getEnded() {
		return ended;
	}

	public void setEnded(Timestamp ended) {
		this.ended = ended;
	}

	public long getWorkTime() {
		return workTime;
	}

	public void setWorkTime(long workTime) {
		this.workTime = workTime;
	}

	public long getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(long elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public String getPIID() {
		return pIID;
	}

	public void setPIID(String piid) {
		pIID = piid;
	}

	public int getActive() {
		return active;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public int getActivities() {
		return activities;
	}

	public void setActivities(int activities) {
		this.activities = activities;
	}

	public int getEvents() {
		return events;
	}

	public void setEvents(int events) {
		this.events = events;
	}
	
	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public Timestamp getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Timestamp validFrom) {
		this.validFrom = validFrom;
	}
	
	// provide converters
	private static Map converters = new HashMap();
	
	/**
	 * These keys equal the property names behind getStarted, getEnded and getValidFrom, and
	 * getConverter matches on them exactly.
	 */
	private static final String STARTED_TIME = "started";
	private static final String END_TIME = "ended";
	private static final String PROCESS_TEMPLATE_VALID_FROM = "validFrom";
	
	static {  
		// Static initializers run in textual order, so converters already exists when this block
		// fills it.
		converters.put(STARTED_TIME, new TimeStampConverter());
		converters.put(END_TIME, new TimeStampConverter());
		converters.put(PROCESS_TEMPLATE_VALID_FROM, new TimeStampConverter());			
	} 
    public static SimpleConverter getConverter(String propertyName) {
    	// Adds the same three entries again if the map is empty. After the static block above has
    	// run, the map already holds them.
    	if (converters.isEmpty()) {
			converters.put(STARTED_TIME, new TimeStampConverter());
			converters.put(END_TIME, new TimeStampConverter());
			converters.put(PROCESS_TEMPLATE_VALID_FROM, new TimeStampConverter());
    	}

        // Any property name without an entry yields null.
        SimpleConverter converter = (SimpleConverter) converters
            .get(propertyName);

        return converter;
    }
}
