/*
 * Holds one collaboration port: its name, connector, BO type, optional remote port, the verbs its
 * BO type supports, and its triggers. Triggers map a scenario name to a value, and the translator
 * stores the port's own name as that value.
 */
package com.ibm.wbiserver.migration.ics.cwc.models;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class that represents a port object.
 * 
 */

public class Port {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	private String name = null;
	private String connectorName = null;
	private String remotePort = null;
	private String boType = null;
	private ArrayList verbs = null;
	private HashMap triggers = new HashMap();

	public Port() {
		name = null;
		connectorName = null;
		remotePort = null;
		boType = null;
		verbs = new ArrayList();
		triggers = new HashMap();
	}

	
	  public String getName() { 
		  return name; 
	  }
	  
	  public void setName(String name) { 
		  this.name = name; 
	  }
	  
	  
	  public String getConnectorName() { 
		  return connectorName; 
	  }
	  
	  public void setConnectorName(String connectorName) {
	  	this.connectorName = connectorName; 
	  }
	  
	  
	  public String getRemotePort() { 
		  return remotePort; 
	  }

	/**
	 * Null or blank values are ignored and leave any earlier value in place, so the remote port
	 * stays null until a non-blank one is set.
	 */
	public void setRemotePort(String remotePort) {
		if (remotePort != null && remotePort.trim().length() > 0)
			this.remotePort = remotePort;
	}

	public String getBoType() {
		return boType;
	}

	public void setBoType(String boType) {
		this.boType = boType;
	}

	public ArrayList getVerbs() {
		return verbs;
	}

	public void setVerbs(ArrayList verbs) {
		this.verbs = verbs;
	}

	public void addVerb(String verb) {
		this.verbs.add(verb);
	}

	public HashMap getTriggers() {
		return triggers;
	}

	public void setTriggers(HashMap triggers) {
		this.triggers = triggers;
	}

	public void addTrigger(String scenarioName, String value) {
		this.triggers.put(scenarioName, value);
	}

	/**
	 * True only once a non-blank remote port has been set.
	 */
	public boolean isCollab() {
		return (this.remotePort != null);
	}
}
