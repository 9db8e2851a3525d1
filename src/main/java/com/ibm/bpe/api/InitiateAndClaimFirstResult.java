package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Interface defining an object that is returned by 
 * InitiateAndClaimFirstManager's
 * method 'initiateAndClaimFirst'.
 */
public interface InitiateAndClaimFirstResult extends Serializable {

	// Copyright
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";	
		
	/**
	 * Get the ID of the ProcessInstance started
	 * by a call to {@link InitiateAndClaimFirstManager#initiateAndClaimFirst(UTID, String, ClientObjectWrapper[], String, boolean)}.
	 */
	public com.ibm.bpe.api.PIID getPIID();
	
	/**
	 * Get the ID of the first ActivityInstance
	 * that was created by {@link InitiateAndClaimFirstManager#initiateAndClaimFirst(UTID, String, ClientObjectWrapper[], String, boolean)}.
	 */
	public com.ibm.bpe.api.AIID getAIID();
	
	/**
	 * Get the ID of the first ActivityTemplate
	 * used by an ActivityInstance
	 * created by {@link InitiateAndClaimFirstManager#initiateAndClaimFirst(UTID, String, ClientObjectWrapper[], String, boolean)}.
	 */
	public com.ibm.bpe.api.ATID getATID();
	
	/**
	 * Get the activity name of the first ActivityInstance
	 * that was created by {@link InitiateAndClaimFirstManager#initiateAndClaimFirst(UTID, String, ClientObjectWrapper[], String, boolean)}.
	 */	
    public String getActivityName();  
    
	/**
	 * Get the message of the first ActivityInstance
	 * that was created, as specified in {@link InitiateAndClaimFirstManager#initiateAndClaimFirst(UTID, String, ClientObjectWrapper[], String, boolean)}.
	 * 
	 * The input message is extracted from the ActivityInstance's
	 * resource and thus only available 
	 * if {@link InitiateAndClaimFirstManager#initiateAndClaimFirst(UTID, String, ClientObjectWrapper[], String, boolean)} 
	 * is invoked with said behaviour. Otherwise null is returned.
	 */	
    public ClientObjectWrapper getInputMessage();    
    
}
