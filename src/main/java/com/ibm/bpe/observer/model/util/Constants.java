/*
 * Translates numeric codes for process and activity events, states and kinds into string keys,
 * using six static lookup tables filled once by the static initializer when the class is first
 * used. Each getter is a plain HashMap lookup, so a code not put in its table, or a null argument,
 * yields null rather than an exception. The same event code can appear in three tables with
 * different spellings: eventCodeMap gives underscored names, while processEventMap and
 * activityEventMap give dotted keys. Activity kind keys are built by calling ActivityKind.asString
 * while the tables are filled.
 */
package com.ibm.bpe.observer.model.util;

import com.ibm.bpe.observer.model.beans.ActivityKind;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines BPE Observer constants.
 *
 */
public class Constants
{
	/**
	 * This map contains the event code associated to a string. 
	 */
	private static Map eventCodeMap = new HashMap();

	/**
	 * This map contains the process states associated to a 
	 * process state identifier.
	 */	
	private static Map processStateMap;
	/**
	 * This map contains the process events associated to an event code.
	 */	
	private static Map processEventMap;
	/**
	 * This map contains the activity states associated to an activity state identifier.
	 */	
	private static Map activityStateMap;
	/**
	 * This map contains the activity events associated to an event code.
	 */
	private static Map activityEventMap;
	/**
	 * This map contains the activity kinds associated to an activity kind code.
	 */
	private static Map activityKindMap;

	/**
	 * Runs once, at class initialization, before any getter can read a table. If
	 * ActivityKind.asString throws for one of the listed kinds, the error surfaces as
	 * ExceptionInInitializerError and Constants cannot be used. eventCodeMap is created at its
	 * declaration, which precedes this block, so it exists when the puts begin; the other five
	 * tables are created inside the block.
	 */
	static
	{
		//start initialize eventcode map
		Constants.eventCodeMap.put(new Integer(21021), "ACTIVITY_CLAIM_CANCELED");
		// Keys are boxed Integers and lookups match by value through Integer.equals. So
		// getStringForEventCode(Integer.valueOf(21022)) returns "ACTIVITY_CLAIMED" even though it
		// passes a different Integer object from the one stored here.
		Constants.eventCodeMap.put(new Integer(21022), "ACTIVITY_CLAIMED");
		Constants.eventCodeMap.put(new Integer(21011), "ACTIVITY_COMPLETED");
		Constants.eventCodeMap.put(new Integer(42050), "ACTIVITY_ESCALATED");
		Constants.eventCodeMap.put(new Integer(21081), "ACTIVITY_EXPIRED");
		Constants.eventCodeMap.put(new Integer(21080), "ACTIVITY_FAILED");
		Constants.eventCodeMap.put(new Integer(42011), "ACTIVITY_FAILING");
		Constants.eventCodeMap.put(new Integer(42013), "ACTIVITY_FAULT_MESSAGE_SET");
		Constants.eventCodeMap.put(new Integer(42032), "ACTIVITY_FORCE_COMPLETED");
		Constants.eventCodeMap.put(new Integer(42031), "ACTIVITY_FORCE_RETRIED");
		Constants.eventCodeMap.put(new Integer(42063), "ACTIVITY_JUMPED");
		Constants.eventCodeMap.put(new Integer(42038), "ACTIVITY_LOOP_CONDITION_FALSE");
		Constants.eventCodeMap.put(new Integer(42037), "ACTIVITY_LOOP_CONDITION_TRUE");
		Constants.eventCodeMap.put(new Integer(42036), "ACTIVITY_MESSAGE_RECEIVED");
		Constants.eventCodeMap.put(new Integer(42012), "ACTIVITY_OUTPUT_MESSAGE_SET");
		Constants.eventCodeMap.put(new Integer(21006), "ACTIVITY_READY");
		Constants.eventCodeMap.put(new Integer(21041), "ACTIVITY_RESTARTED_EXIT_CONDITION_FALSE");
		Constants.eventCodeMap.put(new Integer(42005), "ACTIVITY_SKIPPED");
		Constants.eventCodeMap.put(new Integer(42065), "ACTIVITY_SKIPPED_ON_REQUEST");
		Constants.eventCodeMap.put(new Integer(21007), "ACTIVITY_STARTED");
		Constants.eventCodeMap.put(new Integer(42015), "ACTIVITY_STOPPED");
		Constants.eventCodeMap.put(new Integer(21027), "ACTIVITY_TERMINATED");
		Constants.eventCodeMap.put(new Integer(42014), "ACTIVITY_USERINPUT_SET");
		Constants.eventCodeMap.put(new Integer(42040), "ACTIVITY_WORKITEM_CREATED");
		Constants.eventCodeMap.put(new Integer(42039), "ACTIVITY_WORKITEM_DELETED");
		Constants.eventCodeMap.put(new Integer(42054), "ACTIVITY_WORKITEM_REFRESHED");
		Constants.eventCodeMap.put(new Integer(42055), "ACTIVITY_WORKITEM_TRANSFERRED");
		// Process codes share this one map with the activity codes above. A code reused across the
		// two groups would let the later put replace the earlier name.
		Constants.eventCodeMap.put(new Integer(42004), "PROCESS_COMPENSATED");
		Constants.eventCodeMap.put(new Integer(42003), "PROCESS_COMPENSATING");
		Constants.eventCodeMap.put(new Integer(42046), "PROCESS_COMPENSATION_FAILED");
		Constants.eventCodeMap.put(new Integer(21004), "PROCESS_COMPLETED");
		Constants.eventCodeMap.put(new Integer(42027), "PROCESS_CORRELATION_SET_INITIALIZED");
		Constants.eventCodeMap.put(new Integer(21020), "PROCESS_CORRELATION_SET_DELETED");
		Constants.eventCodeMap.put(new Integer(42049), "PROCESS_EVENT_ESCALATED");
		Constants.eventCodeMap.put(new Integer(42047), "PROCESS_EVENT_RECEIVED");
		Constants.eventCodeMap.put(new Integer(42001), "PROCESS_FAILED");
		Constants.eventCodeMap.put(new Integer(42010), "PROCESS_FAILING");
		Constants.eventCodeMap.put(new Integer(42006), "PROCESS_INSTALLED");
		Constants.eventCodeMap.put(new Integer(21019), "PROCESS_RESTARTED");
		Constants.eventCodeMap.put(new Integer(21002), "PROCESS_RESUMED");
		Constants.eventCodeMap.put(new Integer(21000), "PROCESS_STARTED");
		Constants.eventCodeMap.put(new Integer(21001), "PROCESS_SUSPENDED");
		Constants.eventCodeMap.put(new Integer(21005), "PROCESS_TERMINATED");
		Constants.eventCodeMap.put(new Integer(42009), "PROCESS_TERMINATING");
		Constants.eventCodeMap.put(new Integer(42007), "PROCESS_UNINSTALLED");
		Constants.eventCodeMap.put(new Integer(42042), "PROCESS_WORKITEM_CREATED");
		Constants.eventCodeMap.put(new Integer(42041), "PROCESS_WORKITEM_DELETED");
		Constants.eventCodeMap.put(new Integer(42056), "PROCESS_WORKITEM_TRANSFERRED");
		
		
		// Process state ids here are 1 through 9 plus 11 and 12. State 11 gives
		// "PROCESS.STATE.SUSPENDED", while 10 or 0 has no entry and gives null.
		processStateMap = new HashMap();
		processStateMap.put(new Integer(1),"PROCESS.STATE.READY");
		processStateMap.put(new Integer(2),"PROCESS.STATE.RUNNING");
		processStateMap.put(new Integer(3),"PROCESS.STATE.FINISHED");
		processStateMap.put(new Integer(4),"PROCESS.STATE.COMPENSATING");
		processStateMap.put(new Integer(5),"PROCESS.STATE.FAILED");
		processStateMap.put(new Integer(6),"PROCESS.STATE.TERMINATED");
		processStateMap.put(new Integer(7),"PROCESS.STATE.COMPENSATED");
		processStateMap.put(new Integer(8),"PROCESS.STATE.TERMINATING");
		processStateMap.put(new Integer(9),"PROCESS.STATE.FAILING");
		processStateMap.put(new Integer(11),"PROCESS.STATE.SUSPENDED");
		processStateMap.put(new Integer(12),"PROCESS.STATE.COMPENSATION.FAILED");
		
		// Holds the same 21 codes as the PROCESS_ entries of eventCodeMap, but with dotted keys,
		// and some keys name a state rather than an event. For example, 21001 maps to
		// "PROCESS.STATE.SUSPENDED" here but to "PROCESS_SUSPENDED" in eventCodeMap.
		processEventMap = new HashMap();
		processEventMap.put(new Integer(42004),"PROCESS.STATE.COMPENSATED");
		processEventMap.put(new Integer(42003),"PROCESS.STATE.COMPENSATING");
		processEventMap.put(new Integer(42046),"PROCESS.STATE.COMPENSATION.FAILED");
		processEventMap.put(new Integer(21004),"PROCESS.EVENT.COMPLETED");
		processEventMap.put(new Integer(42027),"PROCESS.STATE.CORRELATION.SET.INITIALIZED");
		processEventMap.put(new Integer(21020),"PROCESS.STATE.DELETED");
		processEventMap.put(new Integer(42049),"PROCESS.EVENT.ESCALATED");
		processEventMap.put(new Integer(42047),"PROCESS.EVENT.RECEIVED");
		processEventMap.put(new Integer(42001),"PROCESS.STATE.FAILED");
		processEventMap.put(new Integer(42010),"PROCESS.STATE.FAILING");
		processEventMap.put(new Integer(42006),"PROCESS.EVENT.INSTALLED");
		processEventMap.put(new Integer(21019),"PROCESS.EVENT.RESTARTED"); 
		processEventMap.put(new Integer(21002),"PROCESS.EVENT.RESUMED");
		processEventMap.put(new Integer(21000),"PROCESS.EVENT.STARTED");
		processEventMap.put(new Integer(21001),"PROCESS.STATE.SUSPENDED"); 
		processEventMap.put(new Integer(21005),"PROCESS.STATE.TERMINATED");
		processEventMap.put(new Integer(42009),"PROCESS.STATE.TERMINATING");
		processEventMap.put(new Integer(42007),"PROCESS.EVENT.UNINSTALLED");
		processEventMap.put(new Integer(42042),"PROCESS.EVENT.WORKITEM.CREATED");
		processEventMap.put(new Integer(42041),"PROCESS.EVENT.WORKITEM.DELETED");
		processEventMap.put(new Integer(42056),"PROCESS.EVENT.WORKITEM.TRANSFERRED");
		
		// Activity state ids use 2 through 8 and 11 through 13; 1, 9 and 10 have no entry and
		// yield null. Every value here equals one of the ACTIVITY_STATE_ constants in
		// ActivityStateBean, so a looked-up string can be compared with those constants.
		activityStateMap = new HashMap();
		activityStateMap.put(new Integer(2),"ACTIVITY.STATE.READY");
		activityStateMap.put(new Integer(3),"ACTIVITY.STATE.RUNNING");
		activityStateMap.put(new Integer(4),"ACTIVITY.STATE.SKIPPED");
		activityStateMap.put(new Integer(5),"ACTIVITY.STATE.FINISHED");
		activityStateMap.put(new Integer(6),"ACTIVITY.STATE.FAILED");
		activityStateMap.put(new Integer(7),"ACTIVITY.STATE.TERMINATED");
		activityStateMap.put(new Integer(8),"ACTIVITY.STATE.CLAIMED");
		activityStateMap.put(new Integer(11),"ACTIVITY.STATE.WAITING");
		activityStateMap.put(new Integer(12),"ACTIVITY.STATE.EXPIRED");
		activityStateMap.put(new Integer(13),"ACTIVITY.STATE.STOPPED");
		
		// Holds the same 27 codes as the ACTIVITY_ entries of eventCodeMap, in dotted form and
		// with some keys naming states. For example, 21007 gives "ACTIVITY.STATE.STARTED" here but
		// "ACTIVITY_STARTED" there, while 21011 gives the same string as
		// ActivityStateBean.ACTIVITY_EVENT_COMPLETED.
		activityEventMap = new HashMap();
		activityEventMap.put(new Integer(21021),"ACTIVITY.EVENT.CLAIM.CANCELED");
		activityEventMap.put(new Integer(21022),"ACTIVITY.STATE.CLAIMED");
		activityEventMap.put(new Integer(21011),"ACTIVITY.EVENT.COMPLETED");
		activityEventMap.put(new Integer(42050),"ACTIVITY.STATE.ESCALATED");
		activityEventMap.put(new Integer(21081),"ACTIVITY.STATE.EXPIRED");
		activityEventMap.put(new Integer(21080),"ACTIVITY.STATE.FAILED");
		activityEventMap.put(new Integer(42011),"ACTIVITY.STATE.FAILING");
		activityEventMap.put(new Integer(42013),"ACTIVITY.EVENT.FAULT.MESSAGE.SET");
		activityEventMap.put(new Integer(42032),"ACTIVITY.EVENT.FORCE.COMPLETED");
		activityEventMap.put(new Integer(42063),"ACTIVITY.EVENT.JUMPED");
		activityEventMap.put(new Integer(42031),"ACTIVITY.EVENT.FORCE.RETRIED");
		activityEventMap.put(new Integer(42038),"ACTIVITY.EVENT.LOOP.CONDITION.FALSE");
		activityEventMap.put(new Integer(42037),"ACTIVITY.EVENT.LOOP.CONDITION.TRUE");
		activityEventMap.put(new Integer(42036),"ACTIVITY.EVENT.MESSAGE.RECEIVED");
		activityEventMap.put(new Integer(42012),"ACTIVITY.EVENT.OUTPUT.MESSAGE.SET");
		activityEventMap.put(new Integer(21006),"ACTIVITY.STATE.READY");
		activityEventMap.put(new Integer(21041),"ACTIVITY.EVENT.RESTARTED.EXIT.CONDITION.FALSE");
		activityEventMap.put(new Integer(42005),"ACTIVITY.STATE.SKIPPED");
		activityEventMap.put(new Integer(42065),"ACTIVITY.EVENT.SKIPPED.ON.REQUEST");
		activityEventMap.put(new Integer(21007),"ACTIVITY.STATE.STARTED");
		activityEventMap.put(new Integer(42015),"ACTIVITY.STATE.STOPPED");
		activityEventMap.put(new Integer(21027),"ACTIVITY.STATE.TERMINATED");
		activityEventMap.put(new Integer(42014),"ACTIVITY.EVENT.USERINPUT.SET");
		activityEventMap.put(new Integer(42040),"ACTIVITY.EVENT.WORKITEM.CREATED");
		activityEventMap.put(new Integer(42039),"ACTIVITY.EVENT.WORKITEM.DELETED");
		activityEventMap.put(new Integer(42054),"ACTIVITY.EVENT.WORKITEM.REFRESHED");
		activityEventMap.put(new Integer(42055),"ACTIVITY.EVENT.WORKITEM.TRANSFERRED");
		
		// Each value is "FILTER.ACTIVITY.KIND." followed by what ActivityKind.asString returns for
		// the same code; kind 44, for example, maps to that prefix plus ActivityKind.asString(44).
		// If asString returns null, string concatenation gives the prefix followed by "null". A
		// HashMap ignores insertion order, so the unsorted order of these lines has no effect.
		activityKindMap = new HashMap();
		activityKindMap.put(new Integer(44), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(44) );
		activityKindMap.put(new Integer(29), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(29) );
		activityKindMap.put(new Integer(45), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(45) );
		activityKindMap.put(new Integer(3), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(3) );
		activityKindMap.put(new Integer(38), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(38) );
		activityKindMap.put(new Integer(39), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(39) );
		activityKindMap.put(new Integer(21), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(21) );
		activityKindMap.put(new Integer(22), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(22) );
		activityKindMap.put(new Integer(36), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(36) );
		activityKindMap.put(new Integer(37), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(37) );
		activityKindMap.put(new Integer(23), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(23) );
		activityKindMap.put(new Integer(24), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(24) );
		activityKindMap.put(new Integer(46), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(46) );
		activityKindMap.put(new Integer(40), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(40) );
		activityKindMap.put(new Integer(41), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(41) );
		activityKindMap.put(new Integer(42), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(42) );
		activityKindMap.put(new Integer(30), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(30) );
		activityKindMap.put(new Integer(31), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(31) );
		activityKindMap.put(new Integer(43), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(43) );
		activityKindMap.put(new Integer(32), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(32) );
		activityKindMap.put(new Integer(33), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(33) );
		activityKindMap.put(new Integer(26), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(26) );
		activityKindMap.put(new Integer(25), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(25) );
		activityKindMap.put(new Integer(27), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(27) );
		activityKindMap.put(new Integer(34), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(34) );
		activityKindMap.put(new Integer(35), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(35) );
		// The codes from 1000 up sit in the same map as the small ones, and getActivityKindString
		// looks them up no differently.
		activityKindMap.put(new Integer(1000), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(1000));
		activityKindMap.put(new Integer(1001), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(1001));
		activityKindMap.put(new Integer(1003), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(1003));
		activityKindMap.put(new Integer(1002), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(1002));
		activityKindMap.put(new Integer(47), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(47));
		activityKindMap.put(new Integer(49), "FILTER.ACTIVITY.KIND." + ActivityKind.asString(49));
	}

	/**
	 * This method returns a unique string for a given event code.
	 * @param eventCode The event code.
	 * @return The string.
	 */
	public static String getStringForEventCode(Integer eventCode)
	{
		// Gives null for a code not put in the static block and for a null argument, because
		// HashMap.get accepts a null key and none was stored.
		return (String) Constants.eventCodeMap.get(eventCode);
	}
	/**
	 * This method returns the unique string for a given process state identifier.
	 * @param state The process state identifier.
	 * @return The string.
	 */	
	public static String getProcessStateString(Integer state){
		// Expects a state identifier, not an event code; an event code such as 21001 finds no
		// entry here and gives null.
		return (String) processStateMap.get(state);
	}
	/**
	 * This method returns the unique string for a given event code.
	 * @param eventCode The event code.
	 * @return The string.
	 */
	public static String getProcessEventString(Integer eventCode){
		// Reads processEventMap rather than eventCodeMap, so it returns the dotted form. For 21000
		// that is "PROCESS.EVENT.STARTED", where getStringForEventCode gives "PROCESS_STARTED".
		return (String) processEventMap.get(eventCode);
	}
	/**
	 * This method returns the unique string for a given activity state identifier.
	 * @param state The activity state identifier.
	 * @return The string.
	 */	
	public static String getActivityStateString(Integer state){
		// Activity and process state ids are separate key spaces: activity state 2 is
		// "ACTIVITY.STATE.READY", while process state 2 is "PROCESS.STATE.RUNNING".
		return (String) activityStateMap.get(state);
	}
	/**
	 * This method returns the unique string for a given event code. 
	 * @param eventCode The event code.
	 * @return The activity event string.
	 */
	public static String getActivityEventString(Integer eventCode){
		// Holds activity codes only, so a process code such as 21000 gives null here even though
		// getStringForEventCode resolves it.
		return (String)activityEventMap.get(eventCode);
	}
	/**
	 * This method returns the unique string for a given activity kind code.
	 * @param kindCode The activity kind code.
	 * @return The activity kind string.
	 */
	public static String getActivityKindString(Integer kindCode){
		// The cast cannot fail, because every value stored in activityKindMap is a String built by
		// concatenation.
		return (String)activityKindMap.get(kindCode);
	}
	/**Copyright */
	public final static String COPYRIGHT ="\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";
}
