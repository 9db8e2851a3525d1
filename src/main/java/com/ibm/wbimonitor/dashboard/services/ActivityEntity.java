/*
 * Carries one activity's name together with the parent MCID, process UID and subprocess UID it
 * belongs to, using plain package-private getters and setters. Equality looks only at the name.
 */
package com.ibm.wbimonitor.dashboard.services;

class ActivityEntity {
	
    static final String COPYRIGHT = 
            "Licensed Material - Property of Acme 5724-M24 " +
                             "(c) Copyright Acme Ltd. 2005. All rights reserved.  " +
            "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";
	
	private String fActivityName;          /* "last" part of the id */
	private long   fParentMCID;			  /* ParentMCID of the process */
	private String fProcessUID;			  /* ProcessUID */
	private String fSubProcessUID;		  /* SubProcessUID */
	
	/**
	 * Leaves every field unset. The name stays null and fParentMCID stays 0 until the setters run.
	 * equals must not be called on such an object while its name is still null, because it
	 * dereferences fActivityName.
	 */
	ActivityEntity(){
		
	}
	ActivityEntity(String name){
		fActivityName = name;		 			
	}
	String getActivityName() {
		return fActivityName;
	}
	void setActivityName(String name) {
		fActivityName = name;
	}
	String getFProcessUID() {
		return fProcessUID;
	}
	void setProcessUID(String processUID) {
		fProcessUID = processUID;
	}
	String getSubProcessUID() {
		return fSubProcessUID;
	}
	void setSubProcessUID(String subProcessUID) {
		fSubProcessUID = subProcessUID;
	}
    long getParentMCID() {
        return fParentMCID;
    }
    void setParentMCID(long mcid) {
        fParentMCID = mcid;
    }

    /**
     * Two entities are equal when their names match, whatever their MCID and UIDs. Any argument
     * that is not an ActivityEntity, including null, gives false.
     */
    public boolean equals(Object obj)
	{
		if (obj instanceof ActivityEntity)
		{
			ActivityEntity testEntity = (ActivityEntity)obj;
			if (fActivityName.equals(testEntity.getActivityName()))
				return true;
			else
				return false;
		}
		else
			return false;
	}
}
