package com.ibm.task.spi;

import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.AsynchronousMessage;
import com.ibm.task.core.scheduler.AlarmData;
import com.ibm.task.core.scheduler.CalendarInfo;
import com.ibm.task.core.scheduler.SchedulerResult;
import com.ibm.websphere.scheduler.TaskInfo;

import java.util.Date;

/**
 * Plugin to be called by HTM to perform the necessary calendar management to create alarms for
 * human tasks.
 */
public interface HTMSchedulerPlugin {
  /** Copyright information */
  String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n"; 

  /***
   * Method to create an alarm for HTM.
   * 
   * @param aInitData alarm data
   * @param aScheduledFireTime time at which the alarm fires.
   * @return SchedulerResult of the new alarm.
   * @throws UnexpectedFailureException
   */
  public SchedulerResult create(AlarmData aInitData, Date aScheduledFireTime) throws UnexpectedFailureException;

  /***
   * Method to delete a scheduled alarm.
   * 
   * @param aWorkID work identifier of the associated calendar item of the alarm.
   * @throws UnexpectedFailureException
   */
  public void cancel(String aWorkID) throws UnexpectedFailureException;

  /**
   * Method to retrieve the task info of a scheduled alarm.
   * @param item workID of the alarm
   * @return TaskInfo containing necessary data of the scheduled item.
   */
  public TaskInfo getItemInfo(String item);

  /**
   * Method to create an alarm for HTM.
   * @param aInitData alarm data
   * @param aWorkID work identifier of the associated calendar item of the alarm.
   * @throws UnexpectedFailureException
   */
  public SchedulerResult create(AlarmData aInitData, String aWorkID) throws UnexpectedFailureException;

  /**
   * Schedules an asynchronous message at the calendar item identified by the work ID, using the
   * given calendar data.
   */
  public SchedulerResult create(AsynchronousMessage aTriggerData, CalendarInfo aCalendarInfo,
    String aWorkID) throws SchedulingFailedException, UnexpectedFailureException;

  /**
   * Schedules an asynchronous message to fire at the given time, using the given calendar data;
   * SchedulingFailedException signals that the alarm could not be created.
   */
  public SchedulerResult create(AsynchronousMessage aTriggerData, CalendarInfo aCalendarInfo,
    Date aScheduledFireTime) throws SchedulingFailedException, UnexpectedFailureException;

}
