package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.message.TaskDeletionMessage;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.core.scheduler.TaskAlarmData;
import com.ibm.task.core.scheduler.TaskDeletionAlarmData;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

/**
 * Handles the deletion timer for a task.
 * 
 */
public class TaskDurationDeletion extends TaskDuration
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd. 2009.\n\n";
  
  /**
   * Tri-state flag: null means unset, and the scheduling methods must not be reached while it is
   * null. It is set only for the span of one schedule or reschedule call.
   */
  private Boolean _autoDeleteModeCheckIgnored = null;
  
  /**
   * @param taskInstance
   * @param callContext
   */
  public TaskDurationDeletion(TaskInstance taskInstance, CallContext callContext)
  {
    super(taskInstance, callContext);
  }

  /* (non-Javadoc)
   * @see com.ibm.task.core.TaskDuration#cancel()
   */
  public void cancel()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(_taskInstance.getTKIID());
    }
    // do not allow cancel if the task is not yet in end state
    if (TaskStateManager.isTaskInEndState(_taskInstance, _callContext))
    {
      HTMScheduler.getInstance().cancelDeletionTimer(_taskInstance, 
                                                     _callContext);
      _taskInstance.setDeletionTime(null);
    }
    else if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, 
                     "Cancel deletion timer ignored, task is not in end-state.");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /* (non-Javadoc)
   * @see com.ibm.task.core.TaskDuration#createAlarmData()
   */
  protected TaskAlarmData createAlarmData()
  {
    return new 
      TaskDeletionAlarmData(_taskInstance.getTKIID(), 
                            _taskInstance.getApplicationName());
  }
  
  /**
   * Returns the internal HTM message to be used for this timer.
   * 
   * @return HtmMessage
   */
  protected HtmMessage createHtmMessage()
  {
    return new TaskDeletionMessage(_taskInstance.getTKIID());
  }

  /**
   * The default deletion duration depends on the type of the task.
   * Inline and child task instances have an infinite deletion duration.
   * Task kinds 103 and 101 have an infinite deletion duration as well.
   * Task kinds 105 and 106 are deleted immediately.
   * For other kinds null is returned.
   *
   * @return String
   */
  protected String getDefaultDuration()
  {
    if (TraceLog.isTracing) 
    {
        TraceLog.entry();
    }
    String dur = null;
    // Inline and child tasks never receive a deletion timer by default.
    if (_taskInstance.getIsInline() || _taskInstance.getIsChild())
    {
      dur = "DURATION_INFINITE";
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "task is inline or child - INFINITE");
      }
    }
    else
    {
      // normal task
      int type = _taskInstance.getKind();
      if (type == 103 ||
          type == 101)
      {
        dur = "DURATION_INFINITE"; // an infinite duration
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "oTask or hTask - INFINITE");
        }
      }
      else
      if (type == 105 ||
          type == 106)
      {
        // Kinds 105 and 106 are deleted at once, through the DURATION_ZERO path in scheduleTimer.
        dur = "DURATION_ZERO";
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "pTask or aTask - INFINITE");
        }
      }
    }
    if (TraceLog.isTracing) 
    {
        TraceLog.exit();
    }
    return dur;
  }

  /* (non-Javadoc)
   * @see com.ibm.task.core.TaskDuration#getDuration()
   */
  protected String getDuration()
  {
    // Only null falls back to the default; an empty stored value is passed on and replaced with
    // the default in scheduleTimer.
    String dur = _taskInstance.getDurationUntilDeleted();
    if (dur == null)
    {
      dur = getDefaultDuration();
    }
    return dur;
  }

  /**
   * Indicates whether the check on the auto-deletion mode should be ignored.
   * 
   * @return boolean
   */
  protected boolean isAutoDeleteModeCheckIgnored()
  {
    if (_autoDeleteModeCheckIgnored == null)
    {
      Assert.precondition(false, "the _autoDeleteModeCheckIgnored property must be set");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "ignore auto-delete-mode check: "+_autoDeleteModeCheckIgnored);
    }
    return _autoDeleteModeCheckIgnored.booleanValue();
  }
  
  /**
   * Returns true if scheduling of the deletion timer is valid
   * depending on the autoDeletionMode and terminal state.
   * 
   * @return boolean
   */
  protected boolean isSchedulingValid()
  {
    if (_autoDeleteModeCheckIgnored == null)
    {
      Assert.precondition(false, 
                          "the _autoDeleteModeCheckIgnored property must be set before " + 
                          "calling the isSchedulingValid method");
    }
    boolean rc = false;
    if (TraceLog.isTracing)
    {
      TraceLog.entry(_taskInstance.getTKIID());
    }
    // Deletion is scheduled only in an end state; after that, the flag or the auto-delete mode
    // decides. Mode 1 always allows it, and mode 2 allows it only after successful completion.
    if (TaskStateManager.isTaskInEndState(_taskInstance, _callContext))
    {
      int autoDeleteMode = _taskInstance.getAutoDeleteMode();
      if (isAutoDeleteModeCheckIgnored() ||
          autoDeleteMode == 1 ||
          (
            autoDeleteMode == 2 &&
            TaskStateManager.isTaskSucessfullyCompleted(_taskInstance, _callContext)
          )
         )
      {
        rc = true;
      }
    }
    else
    {
      // Unlike the other trace calls, this one is not guarded by isTracing.
      TraceLog.trace(TraceLogger.LEVEL_FINE, 
        "Task state '"+_taskInstance.getStateAsString()+"' does not support deletion");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.toString(rc));
    }
    return rc;
  }

  /**
   * Cancels the timer if it is currently set. Reschedules the deletion timer according to the specified date.
   * 
   * @param deadline
   * @throws UnexpectedFailureException
   */
  public void reschedule(Calendar deadline) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(deadline);
    }
    // An explicit reschedule bypasses the auto-delete-mode check, but still requires an end state.
    setAutoDeleteModeCheckIgnored(Boolean.TRUE);
    // Stores the new deletion time; null means no timer was set.
    setDeadline(rescheduleTimer(deadline));
    // the deletion duration is set to not used, because this has
    // been set to a specific value now.
    setDurationNotUsed();
    // Not reached if an exception is thrown above, so the flag then stays set until it is set
    // again.
    resetAutoDeleteModeCheckIgnored();
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Cancels the timer if it is currently set. Reschedules the deletion timer according to the specified duration.
   * 
   * @param duration
   * @throws SchedulingFailedException 
   */
  public void reschedule(String duration) throws SchedulingFailedException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(duration);
    }
    setAutoDeleteModeCheckIgnored(Boolean.TRUE);
    // A String reschedule keeps the stored duration, unlike the Calendar form, which marks it not
    // used.
    setDeadline(rescheduleTimer(duration));
    resetAutoDeleteModeCheckIgnored();
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  protected void resetAutoDeleteModeCheckIgnored()
  {
    _autoDeleteModeCheckIgnored = null;
  }
  
  /**
   * Sets the tasks deletion timer.
   * The deletion duration is taken from the task instance's duration-until-deleted.
   * 
   * @throws SchedulingFailedException
   */
  public void schedule() throws SchedulingFailedException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // A normal schedule honours the task's auto-delete mode.
    setAutoDeleteModeCheckIgnored(Boolean.FALSE);
    // Uses the stored duration-until-deleted, or the kind-based default when that is null.
    setDeadline(scheduleTimer(getDuration()));
    resetAutoDeleteModeCheckIgnored();
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  protected void setAutoDeleteModeCheckIgnored(Boolean autoDeleteModeCheckIgnored)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, String.valueOf(autoDeleteModeCheckIgnored));
    }
    _autoDeleteModeCheckIgnored = autoDeleteModeCheckIgnored;
  }
  
  /**
   * Sets the point in time when the deletion timer (if set) should 
   * alert.
   *  
   * @param dl
   */
  protected void setDeadline(UTCDate dl)
  {
    _taskInstance.setDeletionTime(dl);
  }

  /**
   * Sets the specified duration on the task (until deletion).
   * 
   * @param duration
   * @throws InvalidLengthException
   */
  protected void setDuration(String duration) throws InvalidLengthException
  {
    _taskInstance.setDurationUntilDeleted(duration);
  }

}
