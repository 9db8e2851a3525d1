package com.ibm.task.daemon;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.core.scheduler.CleanupMailAlarmData;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.Date;

/**
 * This class models the HTM CleanupMail daemon.
 *
 */

public final class CleanupMailDaemon extends Daemon {

  public static final String COPYRIGHT = "\n\n"
      + "(C) Copyright IBM Corporation 2006, 2007.\n\n";

  private static final String DAEMON_NAME = "HTM Cleanup Mail Daemon";
  /**
   * Set once under the class lock in createInstance; getInstance reads it without locking and
   * returns null until createInstance has run.
   */
  private static CleanupMailDaemon _SingletonInst = null;

  /**
   * This class can not be instantiated directly.
   *
   * @param Tom
   */
  private CleanupMailDaemon(Tom tom) {
    // Type 6 selects this daemon's row in the task timer table together with the HTM component id;
    // it must differ from the other daemons' types (RefreshDaemon uses 5).
    super(6, tom);
    if (TraceLog.isTracing)
      TraceLog.entry();
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * This methods creates the singleton instance of the CleanupMailDaemon class.
   *
   * @return CleanupMailDaemon - CleanupMailDaemon singleton
   */
  public static synchronized CleanupMailDaemon createInstance(Tom tom) {
    // Later calls return the first instance and ignore their Tom argument.
    if (_SingletonInst == null) {
      if (TraceLog.isTracing)
        TraceLog.entry();
      _SingletonInst = new CleanupMailDaemon(tom);
      Assert.assertion(_SingletonInst != null,
          "Error creating the CleanupMailDaemon instance.");

      if (TraceLog.isTracing)
        TraceLog.exit();
    }

    return _SingletonInst;
  }

  /**
   * Return the singleton instance of CleanupMailDaemon.
   *
   * @return CleanupMailDaemon singleton or null if not yet created
   */
  public static CleanupMailDaemon getInstance() {
    return _SingletonInst;
  }

  /**
   * Start the mail cleanup daemon.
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
   * If the mail manager is not enabled, the daemon is stopped.
   *
   * @param CallContext
   * @return Date next run (UTC) of the daemon or null if the daemon was not
   *         started.
   */
  public Date start(CallContext ctx) {
    Assert.assertion(ctx != null, "CallContext is null");
    if (TraceLog.isTracing)
      TraceLog.entry();
    Date nextRun = null;
    Tom tom = ctx.getTom();

    MailManager mailMgr = MailManager.getInstance();
    // A missing or disabled mail manager counts the same as no interval: the daemon is stopped
    // rather than left scheduled.
    if ((mailMgr != null) && (mailMgr.isEnabled())) {
      String runInterval = HTMEnvironment.getMailTemplateRemoveInterval();
      // A null or empty remove interval means the cleanup is switched off, so any running instance
      // is removed instead of started.
      if ((runInterval != null) && (runInterval.length() != 0)) {
        nextRun = start(new CleanupMailAlarmData(getDaemonId()), runInterval, tom);
        if(nextRun == null) {
          // A null result covers a disabled scheduler as well as a failed scheduler call; both
          // only log a warning.
          HTMEnvironment.getMessageLogger().message(MessageLogger.TYPE_WARNING, "Core.CleanupMailDaemonCannotBeStarted");
	} else {
          Object[] args = new Object[1];
          args[0] = nextRun.toString();
          CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,"Core.CleanupMailDaemonNextRun", args, null);
        }
      } else {
        /*
         * I don't start the daemon if no run interval is provided or the
         * interval is empty
         */
        stop(tom);
        nextRun = null;
      }
    } else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "HTMMailManager is not enabled: "
            + DAEMON_NAME + " will not be started");
      // Goes through stop(CallContext), so this path logs whether the daemon was stopped.
      stop(ctx);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(nextRun);
    return nextRun;
  }

  /**
   * Stop the mail cleanup daemon.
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
    boolean daemonStopped = stop(tom);

    if(daemonStopped) {
      logger.message(MessageLogger.TYPE_INFO, "Core.CleanupMailDaemonStopped");

    }else{
      logger.message(MessageLogger.TYPE_WARNING, "Core.CleanupMailDaemonCannotBeStopped");
    }

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(daemonStopped));
    return daemonStopped;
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
    CleanupMailAlarmData alarmData = new CleanupMailAlarmData(getDaemonId());
    // The interval is validated before anything is cancelled, so an invalid value leaves the
    // running scheduler item untouched.
    if (HTMScheduler.getInstance().isDurationValid(alarmData, newInterval)) {
      nextRun = update(alarmData, newInterval, tom);
      MessageLogger logger = HTMEnvironment.getMessageLogger();
      if(nextRun == null) {
        logger.message(MessageLogger.TYPE_WARNING, "Core.CleanupMailDaemonCannotBeUpdated");
      } else {
        // The configured interval is stored only after the scheduler accepted it, so a failed
        // update keeps the old setting.
        HTMEnvironment.setMailTemplateRemoveInterval(newInterval);
        Object[] args = new Object[1];
        args[0] = nextRun.toString();
        CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,"Core.CleanupMailDaemonNextRun", args, null);
      }

      if (TraceLog.isTracing)
        TraceLog.exit(nextRun);
      return nextRun;
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINE, "Time interval '" + newInterval
          + "' is not valid.");
    // Reached only when the scheduler rejects the interval; the rejected value is passed as the
    // message argument.
    throw new TimeIntervalInvalidException(new Object[] { newInterval }, null);
  }
}
