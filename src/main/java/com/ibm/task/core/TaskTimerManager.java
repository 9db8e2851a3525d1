package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.TaskResumptionMessage;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;
import java.util.Date;

/**
 * Class implementing core operations for managing TaskExpirations, TaskDeletions and TaskResumptions.
 * TaskTemplates provide notion of expiration, deletion and resumption.
 * 
 */
public class TaskTimerManager {

  /** copyright statement */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

  /**
   * Cancel/destroy and unschedule all timers associated with a task.
   * 
   * @param taskInstance
   *          task instance concerned
   * @param callContext
   *          the call context of the action
   */
  public static void cancelAllTimers(TaskInstance taskInstance, CallContext callContext) throws UnexpectedFailureException {

    // Both preconditions sit inside one null test, so the normal path costs a single comparison.
    if ((taskInstance == null) || (callContext == null)) {
      Assert.precondition(taskInstance != null, "task instance is null");
      Assert.precondition(callContext != null, "call context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }

    // 1) expiration
    cancelExpiration(taskInstance, callContext);

    // 2) deletion
    cancelDeletion(taskInstance, callContext);

    // 3) resumption
    cancelResumption(taskInstance, callContext);

    // 4) completion deadline and escalations
    CompletionConditionManager.cancelAllCompletionTimers(taskInstance, callContext);

    // 5) mark this task as having no setup for any timer
    taskInstance.setExpirationTime(null);
    // These fields are cleared after all cancellations, so the task records no timer even when a
    // step above found nothing to cancel.
    taskInstance.setDeletionTime(null);
    taskInstance.setResumes(null);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Cancel/destroy task deletion and unschedule the grabber message.
   * 
   * @param taskInstance
   *          task instance concerned
   * @param callContext
   *          the call context of the action
   */
  public static void cancelDeletion(final TaskInstance taskInstance, final CallContext callContext)
      throws UnexpectedFailureException {

    if ((taskInstance == null) || (callContext == null)) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }

    final TaskDurationDeletion deletion = new TaskDurationDeletion(taskInstance, callContext);
    deletion.cancel();

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Cancel/destroy task expiration and unschedule the grabber message.
   * 
   * @param taskInstance
   *          task instance concerned
   * @param callContext
   *          the call context of the action
   */
  public static void cancelExpiration(final TaskInstance taskInstance, final CallContext callContext)
      throws UnexpectedFailureException {

    if ((taskInstance == null) || (callContext == null)) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }

    final TaskDurationExpiration expiration = new TaskDurationExpiration(taskInstance, callContext);
    expiration.cancel();

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Cancel/destroy task resumption and unschedule the resumption message.
   * 
   * @param taskInstance
   *          task instance concerned
   * @param callContext
   *          the call context of the action
   */
  public static void cancelResumption(TaskInstance taskInstance, CallContext callContext)
      throws UnexpectedFailureException {

    if ((taskInstance == null) || (callContext == null)) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    TKIID tkiid = taskInstance.getTKIID();

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }

    // A resumption can only exist for a suspended task, so for a task that is not suspended
    // nothing is cancelled and the resumes field is left as it is.
    if (taskInstance.getIsSuspended()) {
      MessageController.cancelResumption(taskInstance, callContext);
      taskInstance.setResumes(null);
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "task is not suspended - canceling no timer");
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Creates task deletion, if required, and schedule the grabber message.
   * The caller is responsible to persist changes introduced by this method.
   * 
   * @param taskInstance
   *          task instance concerned
   * @param callContext
   *          the call context of the action
   * @throws SchedulingFailedException
   *           if scheduling of the grabber message fails.
   */
  public static void setupDeletionIfNeeded(final TaskInstance taskInstance, final CallContext callContext)
      throws SchedulingFailedException, UnexpectedFailureException {

    if ((taskInstance == null) || (callContext == null)) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }

    final TaskDurationDeletion taskDeletion = new TaskDurationDeletion(taskInstance, callContext);
    taskDeletion.schedule();

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Creates task expiration, if the task manages its own expiration, and schedule the grabber message.
   * The caller is responsible to persist changes introduced by this method.
   * 
   * @param taskInstance
   *          task instance concerned
   * @param callContext
   *          the call context of the action
   * @throws SchedulingFailedException
   *           if scheduling of the grabber message fails.
   */
  public static void setupExpirationIfNeeded(final TaskInstance taskInstance, final CallContext callContext)
      throws SchedulingFailedException, UnexpectedFailureException {

    if ((taskInstance == null) || (callContext == null)) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }

    // The expiration is scheduled only when the task manages its own expiration; otherwise this
    // method does nothing.
    if (TaskTimerManager.supportsOwnExpiration(taskInstance, callContext)) {
      final TaskDurationExpiration taskExpiration = new TaskDurationExpiration(taskInstance, callContext);
      taskExpiration.schedule();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Creates task resumption and schedule the resumption message.
   * Sets the resumption time on the task instance; the caller is responsible to persist changes introduced by
   * this method.
   * 
   * @param taskInstance
   *          task instance concerned
   * @param dueTime
   *          the resumption date/time
   * @param cancelClaim
   *          indicator of claim cancel at suspend processing
   * @param keepData
   *          indicator of data clearing at suspend processing
   * @param callContext
   *          the call context of the action
   * @throws SchedulingFailedException
   *           if scheduling of the resumption message fails.
   */
  public static void setupResumptionIfNeeded(final TaskInstance taskInstance, final Calendar dueTime,
      final boolean cancelClaim, final boolean keepData, final CallContext callContext)
      throws SchedulingFailedException, UnexpectedFailureException {

    if ((taskInstance == null) || (dueTime == null) || (callContext == null)) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(dueTime != null, "startTime is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID(), dueTime);
    }

    try {
      TaskResumptionMessage msg = new TaskResumptionMessage(taskInstance.getTKIID(), cancelClaim, keepData);
      // The resumes field is set from the arrival time returned by the scheduler, not from
      // dueTime, so it holds the time that was actually scheduled.
      UTCDate expectedArrivalTime = MessageController.create(taskInstance, msg, dueTime, callContext);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, taskInstance.getTKIID() + " will be resumed at: "
            + expectedArrivalTime);
      }
      taskInstance.setResumes(expectedArrivalTime);

    } catch (final SchedulingFailedException e) {
      // The failure is recorded and then rethrown; the resumes field is left unchanged.
      FFDCFilter.processException(e, TaskTimerManager.class.getName() + ".setupResumptionIfNeeded",
          "300", TaskTimerManager.class, new Object[] { taskInstance, dueTime });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      throw e;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Convenience method that calculates effective duration.
   * 
   * @param taskInstance
   *          task instance concerned
   * @param duration
   *          a duration expressed in seconds
   * @param cancelClaim
   *          indicator of claim cancel at suspend processing
   * @param keepData
   *          indicator of data clearing at suspend processing
   * @param callContext
   *          the call context of the action
   * @throws SchedulingFailedException
   *           if scheduling of the resumption message fails.
   * 
   */
  public static void setupResumptionIfNeeded(final TaskInstance taskInstance, final int duration, boolean cancelClaim,
      boolean keepData, CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException {

    if ((taskInstance == null) || (callContext == null)) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID(), Integer.toString(duration));
    }

    // The deadline is measured from the current time. For example, a duration of 3600 gives a
    // resumption one hour from now.
    Calendar deadline = TaskTimerManager.convertDurationToCalendar(duration);
    TaskTimerManager.setupResumptionIfNeeded(taskInstance, deadline, cancelClaim, keepData, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(taskInstance.getTKIID());
    }
  }

  /**
   * Creates task resumption and schedule the resumption message.
   * Sets the resumption time on the task instance; the caller is responsible to persist changes introduced by
   * this method.
   * If the specified duration value does not provide an expiration time, this method is ignored.
   * 
   * @param taskInstance
   *          task instance concerned
   * @param parDuration
   *          a duration string, which may contain variables
   * @param cancelClaim
   *          indicator of claim cancel at suspend processing
   * @param keepData
   *          indicator of data clearing at suspend processing
   * @param callContext
   *          the call context of the action
   * @throws SchedulingFailedException
   *           if scheduling of the resumption message fails.
   * @throws UnexpectedFailureException
   */
  public static void setupResumptionIfNeeded(final TaskInstance taskInstance, final String parDuration,
      final boolean cancelClaim, final boolean keepData, final CallContext callContext)
      throws SchedulingFailedException, UnexpectedFailureException {

    if ((taskInstance == null) || (callContext == null)) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    String duration = parDuration;
    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID(), duration);
    }

    UTCDate expectedArrivalTime = null;
    // A null or empty duration schedules nothing and leaves the resumes field unchanged.
    if (duration == null || duration.length() == 0) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "specified resumption duration is null or empty. Ignored.");
      }
    } else {
      // check if there are variables to resolve
      if (duration.indexOf('%') > -1) {
        // resolve variables
        duration = VariableHandler.replaceVariables(duration, taskInstance, null, callContext);
      }

      // Substitution may give an empty result; that, and the infinite or not-used markers,
      // schedule no resumption.
      if (duration == null
          || duration.length() == 0
          || duration.equals("DURATION_INFINITE")
          || duration.equals("DURATION_NOT_USED")) {
        // no resumption to schedule
      } else {
        try {
          TaskResumptionMessage msg = new TaskResumptionMessage(taskInstance.getTKIID(), cancelClaim, keepData);
          expectedArrivalTime = MessageController.create(taskInstance, msg, duration, callContext);

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, taskInstance.getTKIID() + " will be resumed at: "
                + expectedArrivalTime);
          }
          taskInstance.setResumes(expectedArrivalTime);

        } catch (final SchedulingFailedException e) {
          // The failure is recorded and then rethrown; the resumes field is left unchanged.
          FFDCFilter.processException(e, TaskTimerManager.class.getName() + ".setupResumptionIfNeeded",
              "384", TaskTimerManager.class, new Object[] { taskInstance, duration });
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
          throw e;
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Checks whether the task manages its own expiration.
   * 
   * @param taskInstance
   *          task instance to check
   * @param callContext
   *          call context of the action
   * @return <code>true</code>, if the task manages the expiration itself, <code>false</code> otherwise
   */
  public static boolean supportsOwnExpiration(final TaskInstance taskInstance, final CallContext callContext) {

    // A new TaskManager is built on every call to answer this question.
    final TaskManager taskManager = new TaskManager(taskInstance, callContext);
    return taskManager.getSetupOwnExpiration();
  }

  /**
   * Converts a suspension interval in seconds into a calendar, starting from "NOW".
   * Requires value to be a non-negative number.
   * 
   * @param duration
   *          value to convert in seconds (>=0)
   * @return calendar holding the resulting point in time
   */

  private static Calendar convertDurationToCalendar(int duration) {
    // A negative duration fails the precondition; if the assertion returns, the time would be
    // moved into the past.
    if (duration < 0) {
      Assert.precondition(false, "given duration is less than zero");
    }
    Date timestamp = new Date();
    Calendar due = Calendar.getInstance();
    due.setTime(timestamp);
    // Calendar.add carries over into minutes, hours and days, so 90 seconds added to 10:59:00
    // gives 11:00:30.
    due.add(Calendar.SECOND, duration);
    return due;
  }

}
