package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import java.util.HashMap;

public class Events implements IEventsList {
	/**
	 * For internal use only. 
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

	/**
	 * The map is static and shared by every caller, and it stays empty until setEventsMap has run
	 * at least once.
	 */
	private static HashMap eventsMap = new HashMap();

	/**
	 * Adds the mappings for all events to the HashMap eventsMap.
	 *  
	 */
	public static void setEventsMap() {

		// Keys are event codes as strings, not integers, so lookups must pass the code in its
		// string form.
		eventsMap.put("21000", "Process_Started"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21004", "Process_Ended_Normally"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21001", "Process_Suspended"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21018", "Process_Created_And_Started"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21019", "Process_Restarted"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21025", "Process_Ended_Normally_And_Deleted"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21002", "Process_Resumed"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21005", "Process_Terminated"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21017", "Process_Created"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21026", "Process_Terminated_And_Deleted"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21006", "Activity_Ready"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21022", "Activity_Checkout"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21007", "Activity_Started"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21011", "Activity_Ended_Normally"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21012", "Activity_Force_Finished"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21014", "Activity_Exit_Manually"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21031", "Activity_Force_Restarted"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21023", "Activity_Checkin"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21027", "Activity_Terminated"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21032", "Activity_Implementation_Completed"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21021", "Activity_Checkout_Canceled"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21013", "Activity_Manually_Restarted"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21081", "Activity_Expired"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21015", "Block_Activity_Started"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21016", "Block_Activity_Ended"); //$NON-NLS-1$ //$NON-NLS-2$

		eventsMap.put("21056", "Block_Ended_Loop_Cause_Exit_Condition_False"); //$NON-NLS-1$ //$NON-NLS-2$

	}

	/**
	 * 
	 * @return A HashMap containing the mappings for all events.
	 */
	public static HashMap getEventsMap() {
		// This returns the live shared map rather than a copy, so changes made by a caller are
		// seen everywhere.
		return eventsMap;
	}

	/**
	 * 
	 * @param code - The code of the event.
	 * @param processName - The name of the process to which the event refers.
	 * @return An event name in the right form, to be used in the migrated
	 *         Business Measures.
	 */

	public static String composeEventName(String code, String processName) {
		HashMap eventsMap = getEventsMap();
		// An unknown code yields the text "null" in the name, for example "Proc_null"; a known
		// code such as "21000" with process "Proc" gives "Proc_Process_Started".
		return processName + "_" + eventsMap.get(code); //$NON-NLS-1$
	}
	
	/**
	 * 
	 * @param code The code of the event.
	 * @return The name of the event corresponding to the given code.
	 */
	public static String getEventName(String code) {
		HashMap eventsMap = getEventsMap();
		// This returns null when the code is unknown or when setEventsMap has not been called.
		return (String) eventsMap.get(code);
	}
}
