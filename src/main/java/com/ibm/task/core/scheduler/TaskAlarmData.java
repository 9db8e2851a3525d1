package com.ibm.task.core.scheduler;

import com.ibm.task.api.TKIID;

/**
 * TaskAlarmData is an alarm data object that indexes a task instance identifiable
 * by a TKIID.
 */
public abstract class TaskAlarmData extends AlarmData
{

	// ----- Constants -------------------------------------------------------
	/** the serial version UID */
	private static final long serialVersionUID = 1L;
	/** The copyright notice. */
	public static final String COPYRIGHT_ = "\n\n" +
											"(C) Copyright Example Vendor 2005, 2008.\n\n";

	// ----- Constructor -----------------------------------------------------
	/**
	 * Alarmdata constructor.
	 * 
	 * @param parTkiId task id
	 * @param parCalendarBeanName the calendar bean name to use
	 * @param parCalendarName the calendar to use 
	 * @param parApplicationName application owning the data 
	 */
	public TaskAlarmData(TKIID parTkiId, 
						 String parCalendarBeanName, 
						 String parCalendarName, 
						 String parApplicationName) {
		// The TKIID is stored as the base object id, which getTKiId casts back.
		super(parTkiId, parCalendarBeanName, parCalendarName, parApplicationName);
	}

	/**
	 * Alarmdata constructor, takes the default calendar bean and calendar.
	 * 
	 * @param parTkiId task id
	 * @param parApplicationName application owning the data 
	 */
	public TaskAlarmData(TKIID parTkiId, String parApplicationName) {
		super(parTkiId, parApplicationName);
	}

	// ----- Interface -------------------------------------------------------
	/**
	 * Getter for the TKIID.
	 *
	 * @return the TKIID.
	 */
	public TKIID getTKiId()
	{
		// Safe only because both constructors accept a TKIID.
		return (TKIID)getObjectId();
	}

}
