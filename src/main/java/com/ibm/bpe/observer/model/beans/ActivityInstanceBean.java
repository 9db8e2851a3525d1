/*
 * Serializable JavaBean holding one activity instance's own data (ID, name, four timestamps,
 * state, event count, working time), data about its process (instance ID, names, template ID,
 * template valid-from time) and a user name. Each field is set and read only through its plain
 * getter and setter. Two methods derive values: getNameOrId picks a display label, and
 * getStateString turns the numeric state into text through ActivityState. A static map, filled
 * once when the class loads, lets callers ask getConverter for a TimeStampConverter for each of
 * the five timestamp properties by property name.
 */
package com.ibm.bpe.observer.model.beans;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpe.observer.model.converter.TimeStampConverter;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class ActivityInstanceBean implements Serializable {
   	public static final String COPYRIGHT =
	      "\n\n(C) Copyright Acme Holdings 2005, 2007.\n\n";
 	private static final long serialVersionUID = 1L;

	// properties that need conversion to follow
	private static final String READY_TIME = "readyTime";
	/**
	 * These strings are the keys of the converters map, so getConverter finds a converter only
	 * when it is passed exactly one of them, such as "endTime".
	 */
	private static final String END_TIME = "endTime";
	private static final String CLAIM_OR_START_TIME = "claimOrStartTime";
	private static final String LAST_EVENT_TIME = "lastEventTime";
	private static final String PROCESS_TEMPLATE_VALID_FROM = "processTemplateValidFrom";

	// activity properties
	private String iD = null;
	private String name = null;
	private Timestamp readyTime = null;
	private Timestamp claimOrStartTime = null;
	private Timestamp lastEventTime = null;
	private Timestamp endTime = null;
	/**
	 * The default 0 is not one of ActivityState's ten mapped codes, so getStateString throws until
	 * setState stores a valid code.
	 */
	private int state = 0;
	private int numberOfEvents = 0;
	private long workingTime = 0;

	// process properties
	private String pIID = null;
	private String processInstanceName = null;
	private String processTemplateName = null;
	private Timestamp processTemplateValidFrom = null;
 	private String pTID = null;

	// human task
	private String userName = null;


	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPTID() {
		return pTID;
	}

	public void setPTID(String ptid) {
		pTID = ptid;
	}

	/**
	 * Falls back to the ID when name is null or empty. For example, name "" and ID "A1" give "A1".
	 * The result is still null when both are null.
	 */
	public String getNameOrId() {
		return (name == null || name.length() == 0) ? iD : name;
	}

	public String getID() {
		return iD;
	}

	public void setID(String id) {
		iD = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNumberOfEvents() {
		return numberOfEvents;
	}

	public void setNumberOfEvents(int numberOfEvents) {
		this.numberOfEvents = numberOfEvents;
	}

	public int getState() {
		return state;
	}

	/**
	 * Delegates to ActivityState.asString, so 8 gives "CLAIMED". Any code outside its switch,
	 * including the unset 0, throws UnsupportedOperationException instead of returning text.
	 */
	public String getStateString() {
		return ActivityState.asString(state);
	}

	public void setState(int state) {
		this.state = state;
	}

	public Timestamp getClaimOrStartTime() {
		return claimOrStartTime;
	}

	public void setClaimOrStartTime(Timestamp claimOrStartTime) {
		this.claimOrStartTime = claimOrStartTime;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(Timestamp endStateTime) {
		endTime = endStateTime;
	}

	public long getWorkingTime() {
		return workingTime;
	}

	public void setWorkingTime(long workingTime) {
		this.workingTime = workingTime;
	}

	public Timestamp getLastEventTime() {
		return lastEventTime;
	}

	public void setLastEventTime(Timestamp lastEventTime) {
		this.lastEventTime = lastEventTime;
	}

	public String getPIID() {
		return pIID;
	}

	public void setPIID(String piid) {
		pIID = piid;
	}

	public String getProcessInstanceName() {
		return processInstanceName;
	}

	public void setProcessInstanceName(String processInstanceName) {
		this.processInstanceName = processInstanceName;
	}

	public String getProcessTemplateName() {
		return processTemplateName;
	}

	public void setProcessTemplateName(String processTemplateName) {
		this.processTemplateName = processTemplateName;
	}

	public Timestamp getProcessTemplateValidFrom() {
		return processTemplateValidFrom;
	}

	public void setProcessTemplateValidFrom(Timestamp processTemplateValidFrom) {
		this.processTemplateValidFrom = processTemplateValidFrom;
	}

	public Timestamp getReadyTime() {
		return readyTime;
	}

	public void setReadyTime(Timestamp readyTime) {
		this.readyTime = readyTime;
	}


	// provide converters
	private static Map converters = new HashMap();
	static {
		// Each timestamp property gets its own TimeStampConverter instance. This class fills the
		// map only here, once, when the class loads.
		converters.put(READY_TIME, new TimeStampConverter());
		converters.put(END_TIME, new TimeStampConverter());
		converters.put(CLAIM_OR_START_TIME, new TimeStampConverter());
		converters.put(PROCESS_TEMPLATE_VALID_FROM, new TimeStampConverter());
		converters.put(LAST_EVENT_TIME, new TimeStampConverter());
	}
	/**
	 * Returns null for any property without an entry, such as name or state, so a caller must
	 * treat null as "no converter for this property".
	 */
	public static SimpleConverter getConverter(String propertyName) {
		SimpleConverter converter = (SimpleConverter) converters.get(propertyName);
		return converter;
	}

}
