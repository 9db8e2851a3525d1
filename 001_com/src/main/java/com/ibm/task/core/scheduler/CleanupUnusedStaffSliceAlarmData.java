package com.ibm.task.core.scheduler;

import com.ibm.bpe.database.UnusedStaffCleanup;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;
import com.ibm.task.workitem.WorkItemCleanup;

/**
 * Cleanup alarm used to cleanup a slice of staff query instances. If the cleanup is not finished,
 * the alarm is queued again via the scheduler.<br/>
 * <br/>
 *  
 */
public final class CleanupUnusedStaffSliceAlarmData extends AlarmData {

  /** Include copyright information in the source code */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

  /** Serial version UID for serializable class */
  private static final long serialVersionUID = 1L;
  
  /** The cleanup algorithm that will be called on alarm processing */
  private UnusedStaffCleanup _cleanup;

  /**
   * Constructor.
   * 
   * @param acoid ACOID used for this alarm.
   * @param cleanup the cleanup algorithm
   */
  public CleanupUnusedStaffSliceAlarmData(ACOID acoid, UnusedStaffCleanup cleanup) {
    // Initialize the super class
    super(acoid, null);
    // cleanup is not checked for null; processAlarm calls it without a check.
    _cleanup = cleanup;
  }
  
  /**
   * Return the task timer kind for the alarm data.
   * @inheritDoc
   */
  @Override
  public int getTaskTimerKind() {
    return 7;
  }
    
  /**
   * Process the alarm.
   * 
   * @param callContext <code>CallContext</code> object of the application thread
   */
  @Override
  public void processAlarm(final CallContext callContext) throws Exception {
    // Parameter callContext must not be null
    Assert.precondition(callContext != null, "callContext is null");  //$NON-NLS-1$

    // Method entry trace
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Get lock on sync version
    WorkItemCleanup.performSyncLock(callContext);
    
    // Continue the cleanup algorithm
    boolean continueCleanup = _cleanup.cleanup(callContext.getTom());
    if (continueCleanup){
      // The cleanup is not finished, queue for next run.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The cleanup of unused staff query instances is not finished - scheduling next run"); //$NON-NLS-1$
      }
      // Unfinished slices reschedule this same alarm, carrying the cleanup state forward.
      queueViaScheduler();
    } else {
      // The cleanup is finished
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The cleanup of unused staff is finished."); //$NON-NLS-1$
      }
    }

    // Method exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Queues this alarm directly as a timer through the scheduler for a later time.
   */
  public void queueViaScheduler(){
    // The CRON calendar from the repeating alarms is replaced by a simple calendar so the
    // "1seconds" interval is read as a plain delay.
    setCalendarJNDIBeanName(null);
    setCalendarName("Simple");  //$NON-NLS-1$
    // Wait one second before progressing the cleanup.
    HTMScheduler.getInstance().createSchedulerItem(this, "1seconds"); //$NON-NLS-1$
  }
}
