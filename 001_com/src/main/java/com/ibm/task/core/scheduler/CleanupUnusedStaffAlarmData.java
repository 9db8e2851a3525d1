package com.ibm.task.core.scheduler;

import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;

/**
 * Cleanup alarm used to cleanup work items for unused staff query instances.<br/>
 * <br/>
 *  
 */
public final class CleanupUnusedStaffAlarmData extends AlarmData {

  /** Include copyright information in the source code */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

  /** Serial version UID for serializable class */
  private static final long serialVersionUID = 1L;
  
  /** Name of the calendar to be used **/
  private static final String CALENDAR_NAME = "CRON"; //$NON-NLS-1$

  /**
   * Constructor.
   * 
   * @param acoid The ACOID to be used for this alarm.
   */
  public CleanupUnusedStaffAlarmData(ACOID acoid) {
    // Initialize the super class
    super(acoid, null);

    // Use the calendar "CRON" for the calculation of the alarm expected arrival time
    // and repeat the alarm indefinitely
    setCalendarName(CALENDAR_NAME);
    // -1 repeats the alarm indefinitely on the CRON calendar.
    setRepeatCount(-1);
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

    // Perform the cleanup callback
    CleanupSharedWorkItemAlarmData.startCleanup(callContext);

    // Method exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
