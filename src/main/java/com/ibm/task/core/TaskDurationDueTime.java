package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

/**
 * Tracks the due time of a task; unlike expiration, nothing is scheduled, so only the due time
 * field on the task instance is written.
 */
public class TaskDurationDueTime extends TaskDuration
{

  /** Copyright statement */
  public static final String COPYRIGHT = "\n" + "\n" + "(C) Copyright Example Corporation 2009, 2010." + "\n" + "\n";

  /**
   * @param taskInstance
   * @param callContext
   */
  public TaskDurationDueTime(TaskInstance taskInstance, CallContext callContext)
  {
    super(taskInstance, callContext);
  }


  /**
   * Returns null because due time needs no timer message; isSchedulingValid relies on this.
   */
  @Override
  protected HtmMessage createHtmMessage()
  {
    // There is no specific TimerMessage.
    return null;
  }

  @Override
  protected boolean isSchedulingValid()
  {
    // Scheduling of due time is always valid, because there is no TimerMessage involved here
    // when scheduling the due time.
    return true;
  }

  @Override
  protected String getDuration()
  {
    return _taskInstance.getDurationUntilDue();
  }


  @Override
  protected void setDuration(String duration) throws InvalidLengthException
  {
    _taskInstance.setDurationUntilDue(duration);
  }


  /**
   * No default duration exists, so a task without its own duration until due gets none
   * substituted.
   */
  @Override
  protected String getDefaultDuration()
  {
    return null;
  }


  @Override
  protected void setDeadline(UTCDate deadline)
  {
    _taskInstance.setDueTime(deadline);
  }


  /**
   * Calculates the point in time (UTCDate) when the task shall be due. The point in time is
   * calculated from the already given duration string (duration until due).
   * 
   * @throws InvalidDurationException
   * @throws UnexpectedFailureException
   */
  public void calculate() throws InvalidDurationException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // A null or empty duration is passed on as it stands; calculatePointInTime decides what that
    // yields.
    String durationInterval = getDuration();
    UTCDate scheduledTime = calculatePointInTime(durationInterval);
    setDeadline(scheduledTime);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Sets the due time of the task to the given point in time. The duration until due is marked as
   * not used.
   * 
   * @param newStartTime
   * @throws UnexpectedFailureException
   */
  public void recalculate(Calendar newStartTime) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(newStartTime);

    // The Calendar's time zone is dropped; only the absolute instant in milliseconds is kept.
    UTCDate utcDate = new UTCDate(newStartTime.getTimeInMillis());
    setDeadline(utcDate);

    // this is a transition from Duration to DateTime
    // therefore delete duration
    setDurationNotUsed();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Calculates the due time for the task from the given ISO 8601 duration string and sets it as
   * the new deadline.
   * 
   * @param newDuration An ISO 8601 duration string that is valid.
   * @throws InvalidDurationException
   * @throws UnexpectedFailureException
   */
  public void recalculate(String newDuration) throws InvalidDurationException,
      UnexpectedFailureException
  {
    // String.valueOf keeps a null duration traceable as "null" instead of failing.
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(newDuration));

    // calculate due time
    UTCDate scheduledTime = calculatePointInTime(newDuration);
    setDeadline(scheduledTime);

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(scheduledTime));
  }


  /**
   * Cancelling only clears the due time; the stored duration until due is left in place.
   */
  @Override
  public void cancel()
  {
    setDeadline(null);
  }

}
