package com.ibm.bpe.observer.model.util;

/**
 * This class defines constants which represent the activity states.
 *
 */
public class ActivityStateBean {
	
	/**
	 * The activity is claimed. 
	 */	
	public static final String ACTIVITY_STATE_CLAIMED = "ACTIVITY.STATE.CLAIMED";
	/**
	 * The activity is escalated. 
	 */	
	public static final String ACTIVITY_STATE_ESCALATED = "ACTIVITY.STATE.ESCALATED";
	/**
	 * The activity is expired.  
	 */	
	public static final String ACTIVITY_STATE_EXPIRED = "ACTIVITY.STATE.EXPIRED";
	/**
	 * The activity failed.  
	 */	
	public static final String ACTIVITY_STATE_FAILED = "ACTIVITY.STATE.FAILED";
	/**
	 * The activity is finished. 
	 */	
	public static final String ACTIVITY_STATE_FINISHED = "ACTIVITY.STATE.FINISHED";
	/**
	 * The activity is ready. 
	 */	
	public static final String ACTIVITY_STATE_READY = "ACTIVITY.STATE.READY";
	/**
	 * The activity is running. 
	 */	
	public static final String ACTIVITY_STATE_RUNNING = "ACTIVITY.STATE.RUNNING";
	/**
	 * The activity is skipped. 
	 */	
	public static final String ACTIVITY_STATE_SKIPPED = "ACTIVITY.STATE.SKIPPED";
	/**
	 * The activity is stopped. 
	 */	
	public static final String ACTIVITY_STATE_STOPPED = "ACTIVITY.STATE.STOPPED";
	/**
	 * The activity is terminated. 
	 */	
	public static final String ACTIVITY_STATE_TERMINATED = "ACTIVITY.STATE.TERMINATED";
	/**
	 * The activity is waiting. 
	 */	
	public static final String ACTIVITY_STATE_WAITING = "ACTIVITY.STATE.WAITING";
	/**
	 * The "claim" was canceled. 
	 */	
	public static final String ACTIVITY_EVENT_CLAIM_CANCELED = "ACTIVITY.EVENT.CLAIM.CANCELED";
	/**
	 * A "completed" event is received. 
	 */	
	public static final String ACTIVITY_EVENT_COMPLETED = "ACTIVITY.EVENT.COMPLETED";
	/**
	 * A "force completed" event is received. 
	 */	
	public static final String ACTIVITY_EVENT_FORCE_COMPLETED = "ACTIVITY.EVENT.FORCE.COMPLETED";
	/**
	 * A "force retried" event is received. 
	 */	
	public static final String ACTIVITY_EVENT_FORCE_RETRIED = "ACTIVITY.EVENT.FORCE.RETRIED";
	/**
	 * A "started" event is received. 
	 */	
	public static final String ACTIVITY_EVENT_STARTED = "ACTIVITY.EVENT.STARTED";
	/**
	 * A "jumped" event is received. 
	 */	
	public static final String ACTIVITY_EVENT_JUMPED = 	"ACTIVITY.EVENT.JUMPED";
	/**
	 * A "skipped on request" event is received. 
	 */	
	public static final String ACTIVITY_EVENT_SKIPPED_ON_REQUEST = "ACTIVITY.EVENT.SKIPPED.ON.REQUEST";
	
	public final static String COPYRIGHT ="\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

}
