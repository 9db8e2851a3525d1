package com.ibm.task.core.scheduler;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;

/**
 * This class serves no purpose other than to assist with cancelling
 * 'old style' CleanupSharedWorkItem alarms.
 */
public final class CleanupSharedWorkItemAlarmData extends AlarmData
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  private static final long serialVersionUID = 1L;
  
  private static final String CALENDAR_NAME = "CRON";  // Quartz CRONTRIGGER

  /**
   * Creates a CleanupSharedWorkItem data instance.
   *
   * @param parObjectId the internal ID for this object.
   */
  public CleanupSharedWorkItemAlarmData(ACOID parObjectId)
  {
    super(parObjectId, null);

    setCalendarName(CALENDAR_NAME);
    setRepeatCount(-1); // repeats indefinitely
  }

  @Override
  public int getTaskTimerKind()
  {
    // The same kind value, 7, is shared with the cleanup unused staff alarms.
    return 7;
  }

  @Override
  public void processAlarm(CallContext parContext)
  {
    // Ignores the alarm; only tracing occurs.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "The old-style cleanup shared" +
        " work item alarm data is not supported.  An attempt was made to cancel," +
        " so will ignore myself.");
    }
  }
}
