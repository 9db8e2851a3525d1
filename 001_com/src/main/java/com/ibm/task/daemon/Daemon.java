package com.ibm.task.daemon;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.TaskTimer;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.SchedulerError;
import com.ibm.task.core.scheduler.AlarmData;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.TaskInfo;

import java.util.Date;

/**
 * Daemons (like TaskCleaner, PeopleRefresh) run independently without user
 * interference. They can be configured (starting mode, run interval, etc.) but
 * don't require any user interactions when running.
 * <p>
 *
 * @see com.ibm.task.core.scheduler.HTMScheduler
 */
public abstract class Daemon {

  protected static final String LINE_SEPARATOR = System.getProperty("line.separator");
  public static final String COPYRIGHT_ = "\n\n"
      + "(C) Copyright IBM Corporation 2006, 2008.\n\n";
  private int _Type;
  /**
   * Stays null when the HTM application component is missing; every task timer lookup and write
   * then uses a null id.
   */
  private ACOID _DaemonOId = null;

  /**
   * Constructor: Create a new instance of a daemon.
   *
   * @param int daemon type (refer to BPE TaskTimer table)
   * @param Tom
   */
  protected Daemon(int type, Tom tom) {
    if (TraceLog.isTracing)
      TraceLog.entry("type = " + type);

    _Type = type;
    // All daemons share the HTM component id; _Type is what separates their task timer rows.
    ApplicationComponent appComp = tom.getApplicationComponent("HTM");
    Assert.assertion(appComp != null, "ApplicationComponent != null");
    // Lets the constructor return without an id when assertions do not throw.
    if(appComp == null)
      return;
    _DaemonOId = appComp.getACOID();

    if (TraceLog.isTracing)
      TraceLog.exit(_DaemonOId);
  }

  /**
   * To be called to forcibly and only from the start method.
   * <p>
   *
   * @param alarmData
   *          Alarm data containing the daemon's information during the runtime
   * @param interval
   *          New run interval of the daemon
   * @param tom
   * @return SchedulerResult containing the daemon's next run time
   *         and the daemon's itemId (itemId)
   */
  private HTMScheduler.SchedulerResult forceStart(AlarmData alarmData, String interval,
      Tom tom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Run interval: " + interval);

    HTMScheduler htmScheduler = HTMScheduler.getInstance();
    HTMScheduler.SchedulerResult schedulerResult = null;
    try {
      // The scheduler item is created before the task timer row, so the failure handling below may
      // have to cancel an item without a matching row.
      schedulerResult = htmScheduler
          .createSchedulerItem(alarmData, interval);
      Assert.assertion(schedulerResult != null, "SchedulerResult != null");
      if (schedulerResult == null)
        return null;

      // Creates the row that marks the daemon as running; its scheduler id is set right after it.
      TaskTimer taskTimer = tom.newTaskTimer(_DaemonOId, _Type);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, interval);
      taskTimer.setSchedulerId(schedulerResult.getItemId());
    } catch (SchedulerError e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Scheduler exception occurred: " + e);
      // A scheduler failure before any row exists yields null, which start reports as not started.
      schedulerResult = null;
    } catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog
            .trace(TraceLogger.LEVEL_FINE, "Exception occurred but check if the TaskTimer entry exists ...");
      // schedulerResult is non-null here only if the item was created and a later step failed, so
      // that item is cancelled to avoid an orphaned timer.
      if (schedulerResult != null) {
        htmScheduler.cancelTimer(schedulerResult.getItemId());
      }

      // Another caller may have created the row meanwhile; if so, its item and next run are
      // reported instead of a failure.
      TaskTimer timerEntry = tom.getTaskTimer(_DaemonOId, _Type, false);
      if (timerEntry != null) {
        // Next run is read from the scheduler through the existing row's item id.
        Date nextRun = getNextRun(tom);
        schedulerResult = htmScheduler.new SchedulerResult(
            timerEntry.getSchedulerId(), nextRun);
      } else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Daemon restarted: " + schedulerResult);
    return schedulerResult;
  }

  /**
   * Get the daemon ACOID.
   * <p>
   *
   * @return ACOID Daemon OID.
   */
  public ACOID getDaemonId() {
    return _DaemonOId;
  }

  /**
   * Returns the next run time of the daemon.
   * <p>
   *
   * @param Tom
   * @return Date next run time of the daemon (UTC)
   */
  public Date getNextRun(Tom tom) {
    Assert.assertion(tom != null, "Tom is null");
    if (TraceLog.isTracing)
      TraceLog.entry();

    Date nextRun = null;
    // Null both when no row exists and when the row holds a null scheduler id.
    String itemId = getScheduledItemId(tom);

    if (itemId == null) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Daemon is not running.");
    } else {
      HTMScheduler htmScheduler = HTMScheduler.getInstance();
      TaskInfo ti = htmScheduler.getSchedulerItemInfo(itemId);
      // The row can point to an item the scheduler no longer has; next run is then null.
      if (ti == null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning: Daemon Scheduler Id '"
              + itemId + "' exist but could not found " + "in the Scheduler database.");
      } else {
        nextRun = ti.getNextFireTime();

        if (TraceLog.isTracing) {
          StringBuffer traceLog = new StringBuffer(Daemon.LINE_SEPARATOR);
          traceLog.append(toString() + ":" + Daemon.LINE_SEPARATOR);
          traceLog.append("Repeat Interval    : " + ti.getRepeatInterval()
              + Daemon.LINE_SEPARATOR);
          traceLog.append("Repeat count       : " + ti.getNumberOfRepeats()
              + Daemon.LINE_SEPARATOR);
          traceLog.append("Date of next run is: " + nextRun);
          TraceLog.trace(TraceLogger.LEVEL_FINER, traceLog.toString());
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
    return nextRun;
  }

  /**
   * @param Tom
   * @return String itemId of the corresponding entry in the TaskTimer or null
   *         if this daemon is not running.
   */
  private String getScheduledItemId(Tom tom) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    String resultId = null;
    TaskTimer taskTimer = getTaskTimerEntry(tom, false);
    if(taskTimer == null) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE,
            "No entry in TaskTimer: Daemon is not running");
    } else {
      resultId = taskTimer.getSchedulerId();
      // A row with a null scheduler id is still returned as null, so callers treat the daemon as
      // not running.
      if ((TraceLog.isTracing) && (resultId == null))
        TraceLog
            .trace(TraceLogger.LEVEL_FINE,
                "Warning: TaskTimer entry exists but Scheduled Item id is null");
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Scheduled Item Id: " + resultId);
    return resultId;
  }

  /**
   * Returns the current entry of the TaskTimer
   * <p>
   * @param Tom
   * @return TaskTimer daemon entry in this table that describes this type
   *         of Daemon
   */
  protected TaskTimer getTaskTimerEntry(Tom tom, boolean lock)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    TaskTimer timer = tom.getTaskTimer(_DaemonOId, _Type, lock);
    if (TraceLog.isTracing)
      TraceLog.exit("TaskTimer entry: " + timer);
    return timer;
  }

  /**
   * Create and start the daemon.
   * <p>
   * This method will determine if a new daemon needs to be started. This process is
   * done in the following steps:
   * <p>
   * - Get daemon entry from task_timers table
   * - If entry is null ==> daemon is not running yet: start it as described below
   * - Otherwise: compare the defined run interval from the configuration file
   *   with the run interval from the existing Scheduler item and update the
   *   daemon if needed (e.g. change the run interval in Scheduler)
   * <p>
   * Starting the daemon:
   * <p>
   * - create a new workItem in the Scheduler using the run
   *   interval as parameter
   * - The result is a new Scheduler id (itemId)
   * - store an entry for the new daemon in the HTM task_timer table with the
   *   new itemId.
   * - determine nextRun of the daemon
   *
   * @param CallContext
   * @return Date Returns the timestamp of the next run of the daemon or null
   *         if daemon could not be started.
   */
  public abstract Date start(CallContext ctx);

  /**
   * Method that implements the starting algorithm. <p>Several clients may call this
   * code in parallel. An x-lock on the rows which are related to the daemon prevents
   * simultaneous starts or stops. </p>
   *
   * @param runInterval: starting interval
   * @param tom: access to BPE data base
   *
   * @return the next run of the daemon or null if the daemon could not be started.
   */
  protected Date start(AlarmData alarmData, String runInterval, Tom tom) {

    HTMScheduler hTMScheduler = HTMScheduler.getInstance();
    Date nextRun = null;

    if (hTMScheduler.isEnabled()) {

      // Locks this daemon's rows so parallel starts or stops cannot both find no entry and each
      // create a scheduler item.
      TaskTimer.getXLockOnDb(tom, _DaemonOId, _Type);
      TaskTimer timerEntry = getTaskTimerEntry(tom, false);
      if (timerEntry == null) {

        // daemon is not running, start it:
        HTMScheduler.SchedulerResult result = forceStart(alarmData, runInterval, tom);
        if (result != null)
          nextRun = result.getNextRun();

      } else {

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINER, toString() + " is already running. "
              + "Check if run interval matches.");

        // daemon is already running: check if run interval matches:
        HTMScheduler htmScheduler = HTMScheduler.getInstance();
        String itemId = timerEntry.getSchedulerId();
        TaskInfo ti = htmScheduler.getSchedulerItemInfo(itemId);
        // The row refers to an item the scheduler lost; the stale row is deleted first so
        // forceStart can create a new one for the same id and type.
        if (ti == null) {

          // scheduler data missing ==> delete TaskTimer entry and start the daemon again:
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "No Scheduler data for daemon is "
                + "available. Restart daemon.");
          tom.deleteTaskTimer(_DaemonOId, _Type);
          HTMScheduler.SchedulerResult result = forceStart(alarmData, runInterval, tom);
          if (result != null)
            nextRun = result.getNextRun();

        } else {

          // do the interval defined in Scheduler and task_timers table match with the
          // current run interval?
          if (ti.getRepeatInterval().equals(runInterval)) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Run interval matches.");
            nextRun = getNextRun(tom);

          } else {

            if (TraceLog.isTracing) {
              StringBuffer buf = new StringBuffer("Run interval doesn't match {");
              buf.append(ti.getRepeatInterval() + " <==>" + runInterval + ". ");
              buf.append("Update the daemon.");
              TraceLog.trace(TraceLogger.LEVEL_FINEST, buf.toString());
            }

            // update takes the same lock again within the same transaction and replaces the item.
            nextRun = update(alarmData, runInterval, tom);
          }
        }
      }
    } else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, toString()
            + " is couldn't be started since HTM Scheduler is not running.");
    }

    return nextRun;
  }

  /**
   * Methods that stop this daemon.
   * <br>
   * This is a protected executable method and wraps this code so that it can
   * be used by all daemons' stop methods.
   *
   * @param tom: the data base access point
   *
   * @return true if the daemon is not running anymore.
   */
  protected boolean stop(Tom tom) {
    HTMScheduler hTMScheduler = HTMScheduler.getInstance();
    boolean stop = false;

    if (hTMScheduler.isEnabled()) {
      // Same lock as in start, so a stop cannot overlap a concurrent start or update.
      TaskTimer.getXLockOnDb(tom, _DaemonOId, _Type);
      TaskTimer timerEntry = getTaskTimerEntry(tom, true);
      if (timerEntry == null) {
        // No row means nothing is scheduled, which counts as stopped.
        stop = true;
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINER, "The " + toString()
              + " is not running.");
      } else {
        // cancel scheduler timer and delete entry in task_timers table:
        hTMScheduler.cancelTimer(timerEntry.getSchedulerId());
        try {
          tom.deleteTaskTimer(_DaemonOId, _Type);
          stop = true;
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Daemon successfully stopped.");
        } catch (Exception e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error when stopping daemon: " + e);
        }
      }
    } else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Daemon is couldn't be stopped since HTM "
            + "Scheduler is not running.");
    }

    return stop;
  }

  /**
   * Abstract method that determines if the current instance of the Daemon
   * is running. If yes, all corresponding entries are deleted in scheduler and task_timers.
   *
   * @param CallContext
   * @return true if the daemon was successfully stopped.
   */
  public abstract boolean stop(CallContext callContext);

  /**
   * @return this daemon's name
   */
  public abstract String toString();

  /**
   * Update the daemon with a new run interval
   *
   * @param newInterval -
   *          new run interval of the daemon
   * @param CallContext
   * @return Date next run (UTC) of the updated daemon
   * @throw TimeIntervalInvalidException
   */
  public abstract Date update(String newInterval, CallContext ctx)
      throws TimeIntervalInvalidException;

  /**
   * Method that updates the daemon definitions. If the daemon is not running, it
   * is started; otherwise its Scheduler item is replaced by one with the new
   * run interval.
   *
   * @param newAlarm alarm object used by Scheduler when running the daemon
   * @param runInterval new run interval
   * @param tom
   *
   * @return Date Returns the timestamp of the next run of the daemon or null
   *         if daemon could not be started.
   */
  protected Date update(AlarmData newAlarm, String runInterval, Tom tom) {
    HTMScheduler hTMScheduler = HTMScheduler.getInstance();
    Date nextRun = null;

    if (hTMScheduler.isEnabled()) {
      TaskTimer.getXLockOnDb(tom, _DaemonOId, _Type);
      TaskTimer timerEntry = getTaskTimerEntry(tom, true);
      // Without a row this acts as a start, which also records the row.
      if (timerEntry == null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, toString()
              + " is not running ==> start it.");
        nextRun = start (newAlarm, runInterval, tom);
      } else {
        // daemon is currently running: time to update it with the new interval!
        // -> cancel scheduler item:
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, toString()
              + " is running ==> update it.");
        // The old item is cancelled before the new one exists; if creation fails the daemon has a
        // row but no live timer.
        hTMScheduler.cancelTimer(timerEntry.getSchedulerId());

        // -> create new schedule item with the new run interval:
        HTMScheduler.SchedulerResult schedResult = hTMScheduler.createSchedulerItem(newAlarm,
            runInterval);

        // -> store the new daemon's itemId in task_timers:
        try {
          // If the new id is too long, the row keeps the cancelled item's id while the new next
          // run is still returned.
          timerEntry.setSchedulerId(schedResult.getItemId());
        } catch (InvalidLengthException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "Error when updating the scheduled item id: " + e);
        }

        nextRun = schedResult.getNextRun();
      }
    } else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Daemon is couldn't be stopped since "
            + "HTM Scheduler is not running.");
    }
    return nextRun;
  }
}
