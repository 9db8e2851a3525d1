package com.ibm.task.daemon;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.core.scheduler.RefreshStaffQueryAlarmData;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.Date;

/**
 * This class models the HTM Refresh Daemon, which is responsible for the Staff Query Refresh.
 *
 */
public final class RefreshDaemon extends Daemon {

  public static final String COPYRIGHT = "\n\n"
      + "(C) Copyright IBM Corporation 2006.\n\n";

  private static final String DAEMON_NAME = "HTM Staff Query Refresh Daemon";
  private static RefreshDaemon _SingletonInst = null;

  /**
   * This class can not be instantiated directly.
   * 
   * @param Tom
   */
  private RefreshDaemon(Tom tom) {
    // Type 5 selects this daemon's row in the task timer table; it must differ from the other
    // daemons' types (CleanupMailDaemon uses 6).
    super(5, tom);
    if (TraceLog.isTracing)
      TraceLog.entry();
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * This methods creates the singleton instance of the RefreshDaemon class.
   * 
   * @return RefreshDaemon The singleton RefreshDaemon
   */
  public static synchronized RefreshDaemon createInstance(Tom tom) {
    // Later calls return the first instance and ignore their Tom argument.
    if (_SingletonInst == null) {
      if (TraceLog.isTracing)
        TraceLog.entry();
      _SingletonInst = new RefreshDaemon(tom);
      if (TraceLog.isTracing)
        TraceLog.exit(_SingletonInst);
    }

    return _SingletonInst;
  }

  /**
   * Return the singleton instance of RefreshDaemon.
   * 
   * @return RefreshDaemon singleton or null if not yet created
   */
  public static RefreshDaemon getInstance() {
    return _SingletonInst;
  }

  /**
   * Start the Staff Query refresh daemon.
   * <p>
   * This method will determine start always a new daemon if needed. This process is
   * done in the following steps: - Get daemon entry from task_timers table - If
   * entry is null ==> daemon is not running yet: start it as described below -
   * Otherwise: compare the defined run interval from the configuration file
   * with the run interval from the existing Scheduler item and update the
   * daemon if need (e.g. change the run interval in Scheduler) When starting
   * the daemon: - create a new workItem in the Scheduler using
   * the run interval as parameter - The result is a new Scheduler id
   * (itemId) - store an entry for the new daemon in the HTM task_timer table
   * with the new itemId.
   * 
   * @param CallContext
   * @return Date next run (UTC) of the daemon or null if the daemon was not
   *         started.
   */
  public Date start(CallContext ctx) {
    Assert.assertion(ctx != null, "CallContext is null");
    if (TraceLog.isTracing)
      TraceLog.entry();
    Tom tom = ctx.getTom();
    Date nextRun = null;
    String runInterval = HTMEnvironment.getStaffQueryRefreshInterval();

    // A null or empty refresh interval means refresh is switched off, so any running instance is
    // removed.
    if ((runInterval != null) && (runInterval.length() != 0)) {
      nextRun = start(new RefreshStaffQueryAlarmData(getDaemonId()), runInterval,
          tom);
      // Null also covers a disabled scheduler; only a warning is logged.
      if(nextRun == null) {
            HTMEnvironment.getMessageLogger().message(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryDaemonCannotBeStarted");
          } else {
              Object[] args = new Object[1];
              args[0] = nextRun.toString();
              CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,"Core.RefreshDaemonNextRun", args, null);
          }
    } else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
            "Run interval is null or empty. Daemon is to be stopped.");
      // Uses the Tom-level stop, so no stopped or cannot-be-stopped message is logged here.
      stop(tom);
      nextRun = null;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(nextRun);
    return nextRun;
  }

  /**
   * Stop the HTM Staff Query refresh daemon.
   * 
   * @param CallContext
   * @return true if the daemon was successfully stopped.
   */
  public boolean stop(CallContext ctx) {
    Assert.assertion(ctx != null, "CallContext is null");
    if (TraceLog.isTracing)
      TraceLog.entry();
    Tom tom = ctx.getTom();
    MessageLogger logger = HTMEnvironment.getMessageLogger();
    boolean stopped = stop(tom);

    if(stopped) {
      logger.message(MessageLogger.TYPE_INFO, "Core.RefreshStaffQueryDaemonStopped");
    }else{
      logger.message(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryDaemonCannotBeStopped");
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(stopped));
    return stopped;
  }

  /**
   * @return this daemon's name
   */
  public String toString() {
    return DAEMON_NAME;
  }

  /**
   * Update the daemon with a new run interval
   * 
   * @param newInterval -
   *          new run interval of the daemon
   * @param CallContext
   * @return Date next run (UTC) of the updated daemon
   * @throw TimeIntervalInvalidException
   */
  public Date update(String newInterval, CallContext ctx)
      throws TimeIntervalInvalidException
  {
    Assert.assertion(newInterval != null, "new Run Interval is null");
    Assert.assertion(ctx != null, "CallContext is null");
    if (TraceLog.isTracing)
      TraceLog.entry("New Interval = " + newInterval);

    Tom tom = ctx.getTom();
    Date nextRun = null;
    RefreshStaffQueryAlarmData alarmData = new RefreshStaffQueryAlarmData(getDaemonId());
    HTMScheduler htmSched = HTMScheduler.getInstance();
    // The interval is checked before any scheduler change, so an invalid value leaves the current
    // schedule in place.
    if (htmSched.isDurationValid(alarmData, newInterval)) {
      nextRun = update(alarmData, newInterval, tom);
      MessageLogger logger =  HTMEnvironment.getMessageLogger();
      if(nextRun == null) {
        logger.message(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryDaemonCannotBeUpdated");
      } else {
        // The new interval is stored in the environment only when the update produced a next run.
        HTMEnvironment.setStaffQueryRefreshInterval(newInterval);
        Object[] args = new Object[1];
        args[0] = nextRun.toString();
        CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,"Core.RefreshDaemonNextRun", args, null);
      }
      
      if (TraceLog.isTracing)
        TraceLog.exit(nextRun);
      return nextRun;
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINE, "Time interval '" + newInterval
          + "' is not valid.");
    // Reached only when the scheduler rejects the interval; no state has been changed at this
    // point.
    throw new TimeIntervalInvalidException(new Object[] { newInterval }, null);
  }

}
