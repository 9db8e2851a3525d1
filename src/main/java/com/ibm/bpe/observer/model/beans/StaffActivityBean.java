/*
 * Holds one per-user row of activity figures as a serializable bean: an ID, a user name, an
 * average duration and two instance counts, each kept exactly as its setter receives it.
 */
package com.ibm.bpe.observer.model.beans;

import java.io.Serializable;

/** Stores the data received from a query, i.e. expose an api to get the data as java type */
public class StaffActivityBean implements Serializable {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
	private static final long serialVersionUID = 1L;

	/**
	 * These int fields default to zero, so figures never set read back as zero rather than as
	 * missing.
	 */
	private int avgDuration;
	private String userName;
	private String ID;
	private int instancesExist;
	private int instancesActive;
	
	public int getAvgDuration() {
		return avgDuration;
	}
	public void setAvgDuration(int avgDuration) {
		this.avgDuration = avgDuration;
	}
	public int getInstancesActive() {
		return instancesActive;
	}
	public int getInstancesExist() {
		return instancesExist;
	}
	public void setInstancesExist(int instancesExist) {
		this.instancesExist = instancesExist;
	}
	public void setInstancesActive(int instancesActive) {
		this.instancesActive = instancesActive;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getID() {
		return ID;
	}
	/**
	 * The parameter differs from the field only in case, so no this qualifier is needed.
	 */
	public void setID(String id) {
		ID = id;
	}
	
}
