package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.core.scheduler.TaskAlarmData;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

/**
 * Handles the deadline and expiration timer for a task.
 * 
 */
public abstract class TaskDuration
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd. 2009.\n\n";
  
  /**
   * Task whose timer this object handles; subclasses read and update it.
   */
  protected TaskInstance _taskInstance = null;

  protected CallContext  _callContext  = null;

  /**
   * @param taskInstance
   * @param callContext
   */
  public TaskDuration(TaskInstance taskInstance, CallContext callContext)
  {
    super();
    _taskInstance = taskInstance;
    _callContext = callContext;
  }

  /**
   * Calculates the point in time for the specified duration based on the current date.
   * 
   * @param duration
   * @return UTCDate
   */
  protected UTCDate calculatePointInTime(String duration)
  {
    if (TraceLog.isTracing)
    {
      if (duration == null)
      {
        TraceLog.entry("specified duration is null");
      }
      else
      {
        TraceLog.entry(duration);
      }
    }
    UTCDate deadline = null;
    try
    {
      // Variables are replaced first, so a value that resolves to empty or to a keyword takes the
      // matching branch below.
      String durCopy = performReplacementIfNeeded(duration);
      // Null or empty, infinite and not-used all give a null date by default; subclasses can
      // override these hooks.
      if (durCopy == null || durCopy.length() == 0)
      {
        // duration is not set => it is ignored
        deadline = handleNullOrEmpty();
      }
      else if (durCopy.equals("DURATION_INFINITE"))
      {
        // infinite deadline => timer is not started
        deadline = handleInfinite();
      }
      else if (durCopy.equals("DURATION_NOT_USED"))
      {
        deadline = handleDurationNotUsed();
      }
      else if (durCopy.equals("DURATION_ZERO"))
      {
        // no timer needs to be started
        deadline = new UTCDate(); 
      }
      else
      {
        // Any other value is passed to the scheduler as a duration expression; here it is only
        // evaluated, no alarm is created.
        deadline = HTMScheduler.getInstance().calculateTime(_taskInstance, durCopy, _callContext);
      }
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID()+" is scheduled for "+deadline);
      }
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
    return deadline;
  }

  /**
   * Timer should be cancelled.
   */
  public abstract void cancel();
  
  /**
   * Creates the alarm data.
   * 
   * @return TaskAlarmData
   */
  protected abstract TaskAlarmData createAlarmData();
  
  /**
   * Creates the internal HTM message.
   * 
   * @return HtmMessage
   */
  protected abstract HtmMessage createHtmMessage();
  
  /**
   * Returns the default duration that should be used when 
   * no duration has been specified.
   * 
   * @return String
   */
  protected abstract String getDefaultDuration();
  
  /**
   * Returns the duration that should be used.
   * 
   * @return String
   */
  protected abstract String getDuration();
  
  /**
   * hook method for {@link #calculatePointInTime(String)} when
   * the duration is not used
   * 
   * @return null
   */
  protected UTCDate handleDurationNotUsed()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINEST,
                     _taskInstance.getTKIID()+
                     " - duration is NOT USED => treat like INFINITE, no timer started.");
    }
    return null;
  }
  
  /**
   * hook method for {@link #calculatePointInTime(String)} when
   * duration is null or empty string.
   * 
   * @return null
   */
  protected UTCDate handleNullOrEmpty()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINEST,
                     _taskInstance.getTKIID()+
                     " - duration is null or empty. Ignored.");
    }
    return null;
  }
  
  /**
   * hook method for {@link #calculatePointInTime(String)}
   * when the duration is inifinite.
   * 
   * @return null
   */
  protected UTCDate handleInfinite()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINEST,
                     _taskInstance.getTKIID()+
                     " - duration is INFINITE. " 
                     + " No timer started.");
    }
    return null;
  }
  
  /**
   * Returns true if the timer can be setup.
   * 
   * @return boolean
   */
  protected abstract boolean isSchedulingValid();
  
  /**
   * Replaces variables in the duration if it contains a '%' character.
   * 
   * @param duration
   * @return String
   */
  protected String performReplacementIfNeeded(String duration)
  {
      // Null and empty are returned unchanged; replacement is attempted only when a '%' is
      // present.
      if (duration != null && duration.length() != 0) {
          String durCopy = duration;
          if (duration.indexOf('%') > -1) {
              durCopy = VariableHandler.replaceVariables(duration, _taskInstance, null, _callContext);
          }
          return durCopy;
      }
      return duration;
  }
  
  /**
   * Cancels the timer if it is currently set. Reschedules the timer according to the specified duration.
   * 
   * @param duration
   * @return UTCDate
   * @throws SchedulingFailedException 
   */
  protected UTCDate rescheduleTimer(String duration) throws SchedulingFailedException
  {
    if (TraceLog.isTracing)
    {
      if (duration == null)
      {
        TraceLog.entry("specified duration is null");
      }
      else
      {
        TraceLog.entry(duration);
      }
    }
    // The existing timer is cancelled before a new one is scheduled, so at most one remains;
    // subclasses may ignore the cancel.
    cancel();
    UTCDate newDeadline = scheduleTimer(duration);
    if (TraceLog.isTracing)
    {
      TraceLog.exit(newDeadline);
    }
    return newDeadline;
  }

  /**
   * Cancels the timer if it is currently set. Reschedules the timer according to the specified date.
   * 
   * @param deadline
   * @return UTCDate
   * @throws UnexpectedFailureException 
   */
  protected UTCDate rescheduleTimer(Calendar deadline) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(deadline);
    }
    cancel();
    UTCDate newDeadline = scheduleTimer(deadline);
    if (TraceLog.isTracing)
    {
      TraceLog.exit(newDeadline);
    }
    return newDeadline;
  }

  /**
   * Starts the timer if the task is in a valid state that supports
   * this.
   * 
   * @param duration
   *          Uses the specified duration. If it is null or empty, the
   *          default duration for this task is used.
   * @return UTCDate
   * @throws SchedulingFailedException
   */
  protected UTCDate scheduleTimer(String duration)
    throws SchedulingFailedException
  {
    if (TraceLog.isTracing)
    {
      if (duration == null)
      {
        TraceLog.entry("specified duration is null");
      }
      else
      {
        TraceLog.entry(duration);
      }
    }
    UTCDate deadline = null;
    try
    {
      // When scheduling is not valid, nothing is scheduled and null is returned.
      if (isSchedulingValid())
      {
        String durCopy = duration;
        if (durCopy == null || durCopy.length() == 0)
        {
          // Only null or empty falls back to the default; a keyword given by the caller is kept as
          // it is.
          durCopy = getDefaultDuration();
        }
        // Replacement runs after the default is applied, so the default may hold variables too.
        durCopy = performReplacementIfNeeded(durCopy);
        if (durCopy == null || durCopy.length() == 0)
        {
          // duration is not set => it is ignored
          deadline = handleNullOrEmpty();
        }
        else if (durCopy.equals("DURATION_INFINITE"))
        {
          // infinite deadline => timer is not started
          deadline = handleInfinite();
        }
        else if (durCopy.equals("DURATION_NOT_USED"))
        {
          deadline = handleDurationNotUsed();
        }
        else if (durCopy.equals("DURATION_ZERO"))
        {
          // no timer needs to be started (an internal message is sent immediately)
          HtmMessage htmMsg = createHtmMessage();
          // For zero, the internal message is sent at once instead of setting a timer; a failure
          // to send becomes a SchedulingFailedException.
          try
          {
            htmMsg.sendToInternalQueue(_callContext);
          }
          catch (Exception e21)
          {
            FFDCFilter.processException(
              e21,
              "TaskDuration.scheduleTimer",
              "312",
              _taskInstance,
              new Object[] { htmMsg, _callContext });
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINE, 
                             _taskInstance.getTKIID()+" failed sending internal msg: " + htmMsg);
              TraceLog.trace(TraceLogger.LEVEL_FINE, e21);
            }
            throw new SchedulingFailedException(new Object[] {}, e21);
          }
          // The deadline is recorded as now, because the message has already been sent.
          deadline = new UTCDate();
        }
        else
        {
          // get the alarm data
          TaskAlarmData ad = createAlarmData();
          try
          {
            // Normal case: an alarm is scheduled and the scheduler returns its due time.
            deadline = 
              HTMScheduler.getInstance().scheduleAlarmData(_taskInstance,
                                                           ad,
                                                           durCopy,
                                                           _callContext);
          }
          catch (SchedulerError se27)
          {
            FFDCFilter.processException(
                se27,
                "TaskDuration.scheduleTimer",
                "335",
                ad,
                new Object[] { duration, durCopy });
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINE, 
                             _taskInstance.getTKIID() + " failed scheduling for: "+durCopy);
              TraceLog.trace(TraceLogger.LEVEL_FINE, 
                             _taskInstance.getTKIID() + " - alarmData: "+ad);
              TraceLog.trace(TraceLogger.LEVEL_FINE, se27);
            }
            // The scheduler error reaches callers of this method as a checked
            // SchedulingFailedException.
            throw new SchedulingFailedException(new Object[] {}, se27);
          }
        }
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
                         _taskInstance.getTKIID()+" is scheduled for "+deadline);
        }
      }
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
    return deadline;
  }
  
  /**
   * Starts the timer for the specified date.
   * 
   * @param deadline
   * @return UTCDate
   */
  protected UTCDate scheduleTimer(Calendar deadline)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(deadline);
    }
    UTCDate utcDL = null;
    try
    {
      // get the alarm data
      TaskAlarmData ad = createAlarmData();
      try
      {
        // The Calendar form skips validity checks and keyword handling; the date is passed to the
        // scheduler directly.
        utcDL = 
          HTMScheduler.getInstance().scheduleAlarmData(_taskInstance,
                                                       ad,
                                                       deadline,
                                                       _callContext);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
                         _taskInstance.getTKIID()+" is scheduled for "+utcDL);
        }
      }
      catch (SchedulerError e)
      {
        FFDCFilter.processException(e, "TaskDuration.scheduleTimer",
                                   "401", _taskInstance,
                                   new Object[] {deadline, ad});
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
                         _taskInstance.getTKIID() + " failed scheduling for: "+deadline);
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
                         _taskInstance.getTKIID() + " - alarmData: "+ad);
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        // The same SchedulerError is rethrown after FFDC, unlike the String form, which wraps it.
        throw e;
      }
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  
    return utcDL;
  }
  
  protected abstract void setDeadline(UTCDate dl);

  protected abstract void setDuration(String duration) throws InvalidLengthException;
  
  /**
   * Sets the duration DURATION_NOT_USED on the task instance.
   * 
   * @throws UnexpectedFailureException
   */
  protected void setDurationNotUsed() throws UnexpectedFailureException
  {
    try
    {
      // Marks the stored duration as replaced by an explicit date; validateDuration rejects this
      // value when a caller supplies it.
      setDuration("DURATION_NOT_USED");
    }
    catch (InvalidLengthException ile)
    {
      FFDCFilter.processException(ile, "TaskDuration.setDurationNotUsed", "453", _taskInstance,
                        new Object[] { "DURATION_NOT_USED" });
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "failed setting 'DURATION_NOT_USED'");
        TraceLog.trace(TraceLogger.LEVEL_FINE, ile);
      }
      // A length failure here is reported as an unexpected error.
      throw new UnexpectedFailureException(new Object[]{}, ile);
    }
  }
  
  /**
   * Checks if the specified calendar date is not null. An exception is
   * thrown if it is null.
   * 
   * @param cal
   * @throws InvalidParameterException
   */
  protected void validateDeadline(Calendar cal) throws InvalidParameterException
  {
    if (cal == null)
    {
      throw new InvalidParameterException(new Object[] { "null"});
    }
  }
  
  /**
   * Validates the specified duration. DURATION_NOT_USED is not allowed.
   * 
   * @param duration
   * @throws InvalidDurationException
   */
  protected void validateDuration(String duration) throws InvalidDurationException
  {
    // Null passes this check; only DURATION_NOT_USED is rejected.
    if (duration != null 
        && duration.equals("DURATION_NOT_USED"))
    {
      throw new InvalidDurationException(new Object[] { duration });
    }
  }

}
