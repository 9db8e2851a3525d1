/*
 * Holds, for one instance id and an optional subprocess id, how many activity instances are
 * running and how many are ready.
 */
package com.ibm.wbimonitor.dashboard.services;

public class ActivityStates {
	
    public static final String COPYRIGHT = 
            "Licensed Material - Property of Acme 5724-M24 " +
                             "(c) Copyright Acme Ltd. 2005. All rights reserved.  " +
            "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";
	
	// instanceID	
	private String fUId;
	// subProcessID
	private String fSubprocessUId;
	// Running Instance Count
	private long   fRunningCount = 0;
	// Ready Instance Count
	private long   fReadyCount = 0;
	
	//Constructor
	public ActivityStates(String key) {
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
	/**
	 * Replaces the running count rather than adding to it. Both counts start at 0, so an object
	 * whose setters are never called reports 0 running and 0 ready.
	 */
	void setRunningCount(long cnt){
		fRunningCount = cnt;
	}
	public long getRunningCount(){
		return fRunningCount;
	}
	void setReadyCount(long cnt){
		fReadyCount = cnt;
	}
	public long getReadyCount(){
		return fReadyCount;
	}

}
