package com.ibm.task.core.scheduler;

import com.ibm.bpe.database.UnusedStaffCleanup;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;

/**
 * Supports the cancellation of 'old style' CleanupUnusedStaff slice alarms.
 * It does not do anything else.
 */
public final class CleanupUnusedStaffSliceAlarmData extends AlarmData
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2011.\n\n";

  private static final long serialVersionUID = 1L;
  
  // UnusedStaffCleanup this alarm was created for:
  private UnusedStaffCleanup _cleanup;

  /* ----------------------------------------------------------------------------
   * Constructors
   * ----------------------------------------------------------------------------
   */

  /**
   * Creates a CleanupUnusedStaff slice data instance.
   *
   * @param parObjectId the internal ID for this object.
   * @param cleanup the UnusedStaffCleanup instance.
   */
  public CleanupUnusedStaffSliceAlarmData(ACOID parObjectId, UnusedStaffCleanup cleanup)
  {
    // Unlike the other cleanup alarms, no cron calendar or repeat count is set, so the default
    // repeat count of 1 applies.
    super(parObjectId, null);

    _cleanup = cleanup;
  }

  @Override
  public int getTaskTimerKind()
  {
    return 7;
  }

  @Override
  public void processAlarm(CallContext parContext) throws Exception
  {
    // Ignores the alarm; the stored cleanup object is not used.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "The old-style cleanup unused" +
        " staff alarm data is not supported.  An attempt was made to cancel," +
        " so will ignore myself.");
    }
  }
}
