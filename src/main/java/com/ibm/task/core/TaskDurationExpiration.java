package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.TaskExpirationMessage;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;
import java.util.List;

/**
 * Schedules, reschedules and cancels the expiration of a task. If the expiration is handled on the
 * activity associated with the task, the rescheduling is sent to the BFM.
 */
public class TaskDurationExpiration extends TaskDuration
{

  /** Copyright statement */
  public static final String COPYRIGHT = "\n" + "\n" + "(C) Copyright Example Corporation 2009, 2011." + "\n" + "\n";


  /**
   * @param taskInstance
   * @param callContext
   */
  public TaskDurationExpiration(TaskInstance taskInstance, CallContext callContext)
  {
    super(taskInstance, callContext);
  }


  /**
   * Creates HTM message: com.ibm.task.core.message.TaskExpirationMessage
   */
  @Override
  protected HtmMessage createHtmMessage()
  {
    // Each expiration message carries the TKIID so the handler can look the task up again, even
    // after deletion.
    return new TaskExpirationMessage(_taskInstance.getTKIID());
  }


  @Override
  public boolean isSchedulingValid()
  {
    // Scheduling of expiration time is always considered valid.
    return true;
  }


  @Override
  protected String getDuration()
  {
    return _taskInstance.getDurationUntilExpires();
  }


  @Override
  protected void setDuration(String duration) throws InvalidLengthException
  {
    _taskInstance.setDurationUntilExpires(duration);
  }


  @Override
  protected String getDefaultDuration()
  {
    return null;
  }


  protected UTCDate getDeadline()
  {
    return _taskInstance.getExpirationTime();
  }


  /**
   * Writes the expiration time on this task and, for assignment type 1, on every sub task too, so
   * parent and sub tasks share one deadline.
   */
  @Override
  protected void setDeadline(UTCDate deadline)
  {
    _taskInstance.setExpirationTime(deadline);

    // For assignment type 1, also set the expiration time at all sub task instances.
    if (_taskInstance.getAssignmentType() == 1)
    {
      List<TaskInstance> subTasks = _taskInstance.getSubTaskInstances(_callContext.getTom());

      for (TaskInstance subTaskRO : subTasks)
      {
        // Sub tasks read without update intent are fetched again as updatable before being
        // changed; ones already loaded for update are reused.
        TaskInstance subTaskRW = subTaskRO.isForUpdate()
            ? subTaskRO : TaskInstance.get(_callContext.getTom(), subTaskRO.getTKIID(), true /* updatable */);
        subTaskRW.setExpirationTime(deadline);
      }
    }
  }


  /**
   * Cancels the scheduled message before clearing the field; the sub task times set by setDeadline
   * are not cleared here.
   */
  @Override
  public void cancel() throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(_taskInstance.getTKIID());

    // cancel message
    MessageController.cancelExpiration(_taskInstance, _callContext);
    // unregister timer from task
    _taskInstance.setExpirationTime(null);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Creates the BFM timer specification used when the expiration is handled on the activity.
   * 
   * @param timeSpecification time specification defining when BFM has to expire associated Activity.
   * @return new created BFM time specification.
   */
  protected TimerSpecification createBFMTimerSpecification(String timeSpecification)
  {
    if (TraceLog.isTracing)
    {
      if (timeSpecification == null)
        TraceLog.entry("specified duration is null");
      else
        TraceLog.entry(timeSpecification);
    }

    TimerSpecification timerSpecification = null;
    
    try
    {
      // Null, empty, DURATION_INFINITE and DURATION_NOT_USED all map to an infinite timer, so the
      // activity never expires from them.
      if (timeSpecification == null || timeSpecification.length() == 0)
      {
        timerSpecification = TimerSpecification.TIMER_SPECIFICATION_INFINITE;
      }         
      else if ( "DURATION_INFINITE".equals(timeSpecification) ) 
      {
        timerSpecification = TimerSpecification.TIMER_SPECIFICATION_INFINITE;
      }
      // NOT_USED means INFINITE
      else if ( "DURATION_NOT_USED".equals(timeSpecification) ) 
      {
        timerSpecification = TimerSpecification.TIMER_SPECIFICATION_INFINITE;
      }
      // ZERO means IMMEDIATE
      else if ( "DURATION_ZERO".equals(timeSpecification) ) 
      {
        timerSpecification = TimerSpecification.TIMER_SPECIFICATION_IMMEDIATE;
      }
      else
      {
        // Any other text is passed to BFM with the task's calendar name and JNDI calendar name, so
        // BFM evaluates the duration against the same calendar.
        timerSpecification = new TimerSpecification(timeSpecification, _taskInstance.getCalendarName(), _taskInstance.getJndiNameCalendar());
      }
    }
    catch (EngineParameterNullException npe)
    {
      // The constructors are not expected to see a null argument here; if one does, it is logged
      // and turned into an assertion failure instead of a checked exception.
      FFDCFilter.processException(npe, "TaskDurationExpiration.createTimerSpecification", "140", timeSpecification);
      Assert.assertion(false, npe.getMessage());
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(timerSpecification);

    return timerSpecification;
  }


  /**
   * Creates the BFM timer specification used when the expiration is handled on the activity.
   * 
   * @param deadline time specification defining when BFM has to expire associated activity.
   * @return new created BFM time specification.
   */


  protected TimerSpecification createBFMTimerSpecification(Calendar deadline)
  {
    // Unlike the string variant, a null deadline has no infinite meaning and is rejected.
    if (deadline == null)
      Assert.precondition(false, "deadline is null");

    if (TraceLog.isTracing)
      TraceLog.entry(deadline);

    TimerSpecification timerSpecification = null;
    try
    {
      timerSpecification = new TimerSpecification(deadline);
    }
    catch (EngineParameterNullException npe)
    {
      FFDCFilter.processException(npe, "TaskDurationExpiration.createTimerSpecification", "168", deadline);
      Assert.assertion(false, npe.getMessage());
    }

    if (TraceLog.isTracing)
      TraceLog.exit(timerSpecification);

    return timerSpecification;
  }


  /**
   * Schedules expiration time for the task. The point in time is calculated using
   * <code>duration until expires</code>.
   */
  public void schedule() throws SchedulingFailedException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    String duration = getDuration();
    UTCDate scheduledTime = scheduleTimer(duration);
    setDeadline(scheduledTime);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Calculates the new expiration time from the duration until the task expires specified.
   * 
   * @param newDuration Duration until expires.
   * 
   * @throws SchedulingFailedException This exception is thrown, if -for any reason- the scheduling
   *         of the TimerMessage, which causes the expiration of the task, failed.
   * @throws UnexpectedFailureException
   */
  public void reschedule(String newDuration) throws SchedulingFailedException,
      UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(newDuration));

    // Inline tasks of kind 105 leave expiration to BFM on the activity, so no internal timer is
    // started and the task's expiration time is not written.
    if (!isExpirationOnActivity())
    {
      // schedule internal timer and calculate expiration time
      UTCDate scheduledTime = rescheduleTimer(newDuration);
      setDeadline(scheduledTime);
    }
    else
    {
      // check if variable is provided for this duration and if so the variable
      // instead of the duration gets set and used
      newDuration = performReplacementIfNeeded(newDuration);

      // create TimerSpecification from newDuration
      TimerSpecification timerSpecification = createBFMTimerSpecification(newDuration);

      // reschedule expiration in BFM
      sendToBFM(timerSpecification);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Recalculates the new expiration time for the task. This deadline (point in time) is the given
   * Calendar. <b>No</b> duration is set.
   */
  public void reschedule(Calendar newStartTime) throws SchedulingFailedException,
      UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(newStartTime);

    if (!isExpirationOnActivity())
    {
      // create internal timer for new expiration
      UTCDate scheduledTime = rescheduleTimer(newStartTime);
      setDeadline(scheduledTime);
    }
    else
    {
      // create TimerSpecification from newStartTime
      TimerSpecification timerSpecification = createBFMTimerSpecification(newStartTime);

      // reschedule expiration in BFM
      sendToBFM(timerSpecification);
    }

    // this is a transition from Duration to DateTime
    // therefore delete duration
    setDurationNotUsed();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Checks whether the task is an inline task of kind 105, whose expiration is handled on the
   * associated activity.
   * 
   * @return <code>true</code>, if the expiration is handled on the activity, <code>false</code>
   *         otherwise.
   */

  protected boolean isExpirationOnActivity()
  {
    // Both conditions must hold; an inline task of another kind still uses the internal timer.
    if (_taskInstance.getIsInline() && _taskInstance.getKind() == 105)
      return true;
    else
      return false;
  }


  /**
   * Calls <code>rescheduleExpiration</code> on the BFM PlugIn in order to reset expiration time
   * for the activity associated to the targeted task.
   * 
   * @param timerSpecification <code>TimerSpecification</code> which has to be send to BFM
   * @throws UnexpectedFailureException If the BFM reports a wrong state.
   */
  protected void sendToBFM(TimerSpecification timerSpecification) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(timerSpecification);

    try
    {
      FlowManagerPlugin plugin = CoreHelper.getBFMPlugin(_callContext.runsInJUnitEnvironment());
      // The parent context ID is cast to AIID; this is only reached for inline tasks, whose parent
      // is an activity.
      plugin.rescheduleExpiration((AIID) _taskInstance.getParentContextID(), timerSpecification, _callContext);

    }
    catch (WrongStateException e)
    {
      // If the process is in a wrong state when rescheduleExpiration is called, we will throw back
      // an exception.
      FFDCFilter.processException(e, "TaskDurationExpiration.sendToBFM", "326", _taskInstance, new Object[]
      { timerSpecification });
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "rescheduleExpiration failed: " + timerSpecification);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      // A WrongStateException from BFM reaches callers only as an UnexpectedFailureException.
      throw new UnexpectedFailureException(new Object[]
      {}, e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

}
