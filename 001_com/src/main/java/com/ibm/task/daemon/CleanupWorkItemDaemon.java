package com.ibm.task.daemon;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.scheduler.AlarmData;
import com.ibm.task.core.scheduler.CleanupSharedWorkItemAlarmData;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.workitem.WorkItemCleanup;

import java.util.Date;

/**
 * Daemon used for the cleanup of workitems related to shared staff query instances.
 * Updating the daemon is not supported.<br/>
 * <br/>
 *  
 */
public final class CleanupWorkItemDaemon extends Daemon {
  
  /** Include copyright information in the source code */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

  /** The name of this daemon */
  private static final String DAEMON_NAME = "HTM cleanup work item daemon"; //$NON-NLS-1$
  
  // Instance for this singleton class
  private static CleanupWorkItemDaemon _INSTANCE = null;
  
  /**
   * Kind 7 matches getTaskTimerKind and the timer kind of the cleanup alarms.
   */
  private CleanupWorkItemDaemon(Tom tom) {
    super(7, tom);
  }

  /**
   * Create or retrieve the singleton for this daemon.
   * 
   * @param tom Tom object
   * @return The singleton for this daemon
   */
  public synchronized static CleanupWorkItemDaemon createInstance(Tom tom) throws UnexpectedFailureException {
    // Entry trace
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // Create the instance if it does not exist
    if (_INSTANCE == null) {
      _INSTANCE = new CleanupWorkItemDaemon(tom);
    }
    
    // Exit log trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return _INSTANCE;
  }

  /**
   * Get the singleton for this daemon without the need to provide a Tom.
   * @return instance for this daemon
   */
  public static CleanupWorkItemDaemon getInstance(){
    // Not synchronized and may return null if createInstance was never called.
    return _INSTANCE;
  }

  /**
   * Start the cleanup work item daemon.
   * 
   * @param callContext <code>CallContext</code> object of the application thread
   * @return Date date of the next run of the daemon or null if daemon could not be started
   */
  @Override
  public Date start(CallContext callContext) {
    // Parameter callContext must not be null
    Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$

    // Method entry trace
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Acquire lock on sync version
    try {
      // A lock failure is only recorded through FFDC; start still continues without the lock.
      WorkItemCleanup.performSyncLock(callContext);
    } catch (UnexpectedFailureException e1) {
      FFDCFilter.processException(e1, getClass().getName() + ".start", "131", this); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
    }

    Date expectedArrivalTime = null;
    
    // Retrieve the run interval
    String runInterval = HTMEnvironment.getCleanupWorkItemDaemonInterval();
    // A null, empty or DURATION_INFINITE interval means no schedule, so a running daemon is
    // stopped instead.
    if (runInterval == null || runInterval.length() == 0 || "DURATION_INFINITE".equals(runInterval)) { //$NON-NLS-1$
      // Run interval is null, empty or DURATION_INFINITE -> stop the daemon, if it is running
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, 
          "Run interval is null, empty or DURATION_INFINITE. If daemon is running, it will be stopped ..."); //$NON-NLS-1$
      }
      stop(callContext);
    } else {
      // Start the daemon
      AlarmData alarmData = new CleanupSharedWorkItemAlarmData(getDaemonId());
      // The alarm uses the daemon id as its ACOID, so stop can find the same scheduled alarm.
      expectedArrivalTime = start(alarmData, runInterval, callContext.getTom());
      // A null arrival time is the only sign that scheduling failed, and it is also returned to
      // the caller.
      if (expectedArrivalTime == null) {
        // Start was not successful.
        CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.CleanupWorkItemDaemonCannotBeStarted", null, null); //$NON-NLS-1$
      } else {
        // Daemon successfully started. Log an info message.
        CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.CleanupWorkItemDaemonNextRun", //$NON-NLS-1$
            new Object[] { expectedArrivalTime.toString() }, null);
      }
    }

    // Method exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit(expectedArrivalTime);
    }
    return expectedArrivalTime;
  }

  /* (non-Javadoc)
   * @see Daemon#stop(CallContext)
   */
  @Override
  public boolean stop(CallContext callContext) {
    // Parameter callContext must not be null
    Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$

    // Method entry trace
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Acquire lock on sync version
    try {
      // Same lock as in start; a failure is logged and stopping goes on.
      WorkItemCleanup.performSyncLock(callContext);
    } catch (UnexpectedFailureException e1) {
      // The ".start" tag is reused here, so FFDC entries from stop are told apart only by probe id
      // "181".
      FFDCFilter.processException(e1, getClass().getName() + ".start", "181", this); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
    }

    // Stop scheduling of alarms
    boolean isStopped = stop(callContext.getTom());
    
    // Return result to caller
    if (isStopped) {
      // Daemon was stopped. Log an info message.
      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.CleanupWorkItemDaemonStopped", null, null); //$NON-NLS-1$
    } else {
      // Daemon could not be stopped. Log a warning message.
      CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.CleanupWorkItemDaemonCannotBeStopped", null, null); //$NON-NLS-1$
    }

    // Method exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isStopped));
    }
    return isStopped;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.task.daemon.Daemon#update(String, CallContext)
   */
  @Override
  public Date update(String newRunInterval, CallContext callContext) throws TimeIntervalInvalidException {
    // Always fails the assertion; callers must stop and start the daemon to change its interval.
    Assert.assertion(false, "Updating the cleanup work item daemon is not supported"); //$NON-NLS-1$
    return null;
  }

  /**
   * Returns the taskTimer kind for this daemon.
   * 
   * @return int uniquely identifying the daemon / alarm.
   * 
   */
  protected int getTaskTimerKind() {
    // Must stay equal to the alarm kind 7 used by the cleanup alarm data classes.
    return 7;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return DAEMON_NAME;
  }
}
