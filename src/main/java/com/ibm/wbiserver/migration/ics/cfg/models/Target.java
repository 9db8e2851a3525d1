/*
 * Names a collaboration and one of its ports as the destination of a Mapping. It is compared by
 * value so it can serve as a set member and map key in Mappings.
 */
package com.ibm.wbiserver.migration.ics.cfg.models;

public class Target {
	
	public static final String COPYRIGHT = 
	    "(C) Copyright Sample Vendor 2004, 2006.";
	
	private String collabName = null;
	private String portName = null;
	
	public Target() {
		this.collabName = null;
		this.portName = null;
	}
	
	public String getCollabName() {
		return collabName;
	}
	public void setCollabName(String collabName) {
		this.collabName = collabName;
	}
	public String getPortName() {
		return portName;
	}
	public void setPortName(String portName) {
		this.portName = portName;
	}

	/**
	 * Two Targets are equal when both collabName and portName match, with null equal only to null.
	 */
	public boolean equals(Object o) {
		boolean same = false;
		if(this == o) {
			same = true;
		}
		if(o instanceof Target) {
			Target t = (Target) o;
			if(t != null) {
				boolean sameCollabName = false;
				if(this.collabName == null) {
					if(t.collabName == null) {
						sameCollabName = true;
					}
				} else {
					sameCollabName = this.collabName.equals(t.collabName);
				}
				boolean samePortName = false;
				if(this.portName == null) {
					if(t.portName == null) {
						samePortName = true;
					}
				} else {
					samePortName = this.portName.equals(t.portName);
				}
				same = sameCollabName && samePortName;
			}
		}
		return same;
	}
	
	/**
	 * Hashes the toString text, which contains both compared fields, so equal Targets always get
	 * equal hash codes.
	 */
	public int hashCode() {
		return this.toString().hashCode();
	}

	/**
	 * Copies both fields into a fresh Target; Mapping.clone uses it to avoid sharing the Target.
	 */
	protected Object clone() {
		Target result = new Target();
		result.collabName = this.collabName;
		result.portName = this.portName;
		return result;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("Target[");
		result.append("collabName=").append(collabName).append(", ");
		result.append("portName=").append(portName);
		result.append("]");
		return result.toString();
	}

}
