package com.ibm.bpe.engine;

import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Calendar;
import java.util.Date;

/**
 * Schedules alarms for process instances, either as plain Java alarms
 * or by means of a user calendar.
 */
public abstract class AlarmHandler
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";


	///////////////////////////////////////////////////////////////////
	// Public methods
	///////////////////////////////////////////////////////////////////	

	/**
	 * Schedules an alarm for the specified process instance.
	 * 
	 * @param process The process instance for which the alarm is scheduled.
	 * @param duration The duration of the alarm in seconds. Might be <code>null</code>.
	 * @param deadline The deadline of the alarm. Might be <code>null</code>.
	 * @param timeoutExpression The timeout expression passed to the user calendar. Might be <code>null</code>.
	 * @param calendar The calendar name. Might be <code>null</code>.
	 * @param calendarJNDIName The JNDI name of the calendar. Might be <code>null</code>.
	 * @param engine The engine in which the scheduling occurs.
	 * 
	 * @throws EngineSchedulerNotFoundException Indicates that the scheduler cannot be found.
	 * @throws EngineCalendarNotFoundException Indicates that the specified calendar cannot be found.
	 * @throws EngineSchedulerException Indicates occurrence of any error in scheduling for alarm.
	 */
	public void scheduleAlarm(ProcessInstanceB process, 
			Integer duration,
			Calendar deadline,
			String timeoutExpression,
			String calendar,
			String calendarJNDIName,
			EngineNavigationContext engine) throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException 
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		// The checks run only after this precondition, so null process or engine never reach the
		// scheduler.
		Assert.precondition((process!=null) && (engine!=null), "engine != null && process != null");

		// Get scheduler interface
		SchedulerIF scheduler = SchedulerIF.getInstance();

		// Duration wins over deadline, and deadline wins over the calendar path; only one alarm is
		// ever scheduled.
		if ( duration != null ) 
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule duration " + duration);
			}
			// Current time
			Date date = new Date();

			// Add duration
			long millis = duration.intValue() * 1000L;
			// Example: duration 90 becomes 90000 milliseconds added to now; the 1000L factor keeps
			// the product in long range.
			date.setTime(date.getTime() + millis);

			
			// Schedule duration as java alarm, i.e. without particular calendar
			scheduler.scheduleJavaAlarm(engine, process, date);
		} 
		else if ( deadline != null ) 
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule deadline " + deadline.toString());
			}
			// Schedule deadline as java alarm, i.e. without particular calendar
			scheduler.scheduleJavaAlarm(engine, process, deadline.getTime());
		} 
		else
		{
            if (TraceLog.isTracing)
        	{
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule user calendar " + timeoutExpression + ", "+ calendar + ", " + calendarJNDIName);
        	}
            // Reached when both duration and deadline are null; the calendar arguments may then
            // also be null and are passed on unchanged.
            scheduler.scheduleCalendarAlarm(engine, process, timeoutExpression, calendar, calendarJNDIName);
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}
}
