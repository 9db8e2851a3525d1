package com.ibm.task.core.scheduler;

import com.ibm.task.api.TKIID;

/**
 * Abstract class to hold the data of a task scheduler alarm.
 *
 *
 */
public abstract class TaskAlarmData extends AlarmData {
	private static final long serialVersionUID = 1L;
	
	   public static final String COPYRIGHT_ =
		        "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

	/**
	 * constructor
	 * aOId not null!
	 * 
	 * @param aOId
	 * @param notBefore
	 * @param calendarName
	 * @param repetCount
	 */
	public TaskAlarmData(TKIID aOId, String notBefore, String calendarName, String repetCount) {
		// notBefore and repetCount are strings and are passed to AlarmData unparsed.
		super(aOId, notBefore, calendarName, repetCount);
	}
	
	/**
	 * constructor
	 * aOId not null!
	 * 
	 * @param aOId
	 * @param notBefore
	 */
	public TaskAlarmData(TKIID aOId, String notBefore) {
		super (aOId, notBefore);	
	}

	/**
	 * getter for taskId
	 */
	public TKIID getTKiId() {
		// Valid only because both constructors accept just a TKIID as the object ID.
		return (TKIID)getObjectId();
	}
}
