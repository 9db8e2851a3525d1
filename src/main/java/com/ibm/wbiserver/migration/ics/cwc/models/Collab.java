/*
 * Holds the data of one collaboration as filled in by the translator: name, template, trace level,
 * parameters, the DB transaction bracketing flag and its ports. Ports live in a map keyed by port
 * name, and ports with triggers are also appended to a separate list, so only the caller keeps the
 * two collections in step. The getters return the live collections, so changes made through them
 * alter this object.
 */
package com.ibm.wbiserver.migration.ics.cwc.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;

/**
 * Class that represents a collaboration object.
 * 
 */

public class Collab {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	private String name = null;
	private String template = null;
	private int traceLevel = 0;
	private HashMap ports = null;
	private ArrayList triggeringPort = null;
	private Properties properties = null;

	/**
	 * Defaults to true, so a collaboration whose system properties never set this flag keeps
	 * bracketing enabled.
	 */
	private boolean implicitDBTransactionBracketing = true;

	public Collab() {
		name = null;
		template = null;
		traceLevel = 0;
		ports = new HashMap();
		triggeringPort = new ArrayList();
		properties = new Properties();
		implicitDBTransactionBracketing = true;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	public int getTraceLevel() {
		return this.traceLevel;
	}
	public void setTraceLevel(int traceLevel) {
		this.traceLevel = traceLevel;
	}
	public HashMap getPorts() {
		return this.ports;
	}
	public void setPorts(HashMap ports) {
		this.ports = ports;
	}
	/**
	 * Replaces any port already stored under the same name.
	 */
	public void addPort(Port p) {
		this.ports.put(p.getName(), p);
	}
	public ArrayList getTriggeringPorts() {
		return this.triggeringPort;
	}
	public void addTriggeringPort(Port p) {
		this.triggeringPort.add(p);
	}
	public Properties getProperties() {
		return this.properties;
	}
	public void setProperties(Properties properties) {
		this.properties = properties;
	}
	/**
	 * setProperty overwrites an existing value for the same key.
	 */
	public void addProperty(String key, String value) {
		this.properties.setProperty(key, value);
	}

	/**
	 * Indicates if implicit DB transaction bracketing is enabled for this
	 * collaboration.
	 */
	public boolean isImplicitDBTransactionBracketing() {
		return this.implicitDBTransactionBracketing;
	}

	/**
	 * Sets whether implicit DB transaction bracketing is enabled for this
	 * collaboration.
	 * 
	 */
	public void setImplicitDBTransactionBracketing(
			boolean implicitDBTransactionBracketing) {
		this.implicitDBTransactionBracketing = implicitDBTransactionBracketing;
	}

	/**
	 * Returns the set BO Types for the collaboration ports.
	 * 
	 * @return the set of BO types of the Ports.
	 */
	public HashSet getPortBOTypes() {
		// Each stored port's BO type is added once, so ports sharing a type yield a single entry.
		HashSet certBOs = new HashSet();
		Port port = null;

		for (Iterator iterator = getPorts().values().iterator(); iterator
				.hasNext();) {

			port = (Port) iterator.next();
			certBOs.add(port.getBoType());
		}

		return certBOs;
	}
}
