/*
 * Holds the state string of one activity instance, keyed by the instance id given to the
 * constructor, plus an optional subprocess id. Only the constructor and getState are public, so
 * the other fields are set and read only within this package.
 */
package com.ibm.wbimonitor.dashboard.services;

public class ActivityState {
	
    public static final String COPYRIGHT = 
            "Licensed Material - Property of Acme 5724-M24 " +
                             "(c) Copyright Acme Ltd. 2005. All rights reserved.  " +
            "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";
	
	// instanceID	
	private String fUId;
	// subProcessID
	private String	fSubprocessUId;
	// Activity State
	private String fState;
	
	//Constructor
	public ActivityState(String key) {
		//instance ID
		fUId = key;
	}
	
	void setUId(String instanceID){
		fUId = instanceID;
	}
	String getUId(){
		return fUId;
	}
	
	void setSubprocessUId(String sID){
		fSubprocessUId = sID;
	}
	String getSubprocessUId(){
		return fSubprocessUId;
	}
	void setState(String state){
        fState = state;
	}
	public String getState(){
		return fState;
	}

}
