package com.ibm.task.core.scheduler;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.daemon.CleanupWorkItemDaemon;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.workitem.WorkItemCleanup;

import java.util.Date;

 /**
 * Cleanup alarm used to cleanup work items related to shared staff query instances.<br/>
 * <br/>
 *  
 */
public final class CleanupSharedWorkItemAlarmData extends AlarmData {

  /** Include copyright information in the source code */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n"; //$NON-NLS-1$

  /** Serial version UID for serializable class */
  private static final long serialVersionUID = 1L;
  
  /** Name of the calendar to be used **/
  private static final String CALENDAR_NAME = "CRON"; //$NON-NLS-1$

  /**
   * Constructor.
   * 
   * @param acoid The ACOID to be used for this alarm.
   */
  public CleanupSharedWorkItemAlarmData(ACOID acoid) {
    // Initialize the super class
    super(acoid, null);

    // Use the calendar "CRON" for the calculation of the alarm expected arrival time
    // and repeat the alarm indefinitely
    setCalendarName(CALENDAR_NAME);
    // A repeat count of -1 keeps the alarm firing on every CRON slot until the daemon stops it.
    setRepeatCount(-1);
  }
  
  /**
   * Return the task timer kind for the alarm data.
   * @inheritDoc
   */
  @Override
  public int getTaskTimerKind() {
    // Timer kind 7 is the same value the cleanup work item daemon returns.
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
    if (callContext == null) {
      // The condition is already known false, so this always reports the null callContext.
      Assert.precondition(false, "callContext is null");  //$NON-NLS-1$
    }

    // Method entry trace
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Perform the cleanup callback
    startCleanup(callContext);

    // Method exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Start the cleanup of shared work item template related data.
   * 
   * @param callContext <code>CallContext</code> object of the application thread
   */
  public static void startCleanup(final CallContext callContext) throws UnexpectedFailureException {
    // Method entry trace
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Retrieve the cleanup daemon and log an info message containing the next run
    Date eta = CleanupWorkItemDaemon.getInstance().getNextRun(callContext.getTom());
    // String.valueOf prints "null" instead of throwing if no next run is known.
    HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.CleanupWorkItemStartedAndDaemonNextRun", //$NON-NLS-1$
        new Object[] { String.valueOf(eta) }, HTMEnvironment.getWICleanupMessageLogger());
    
    // Start the full cleanup
    WorkItemCleanup.startFullDaemonCleanup(callContext);

    // Method exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
