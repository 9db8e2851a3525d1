package com.ibm.task.core.scheduler;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;

/**
 * This class serves no purpose other than to assist with cancelling
 * 'old style' CleanupMail alarms.
 * <p>
 * The class allows old style alarms retrieved from the task timer to be
 * deserialized, giving the caller an opportunity to cancel them. It does not
 * do anything else.
 */
public final class CleanupMailAlarmData extends AlarmData
{
  public static final String COPYRIGHT_ =
    "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";

  private static final long serialVersionUID = 1L;
  
  /**
   * All old-style cleanup alarms use the cron calendar and repeat count -1, matching what was
   * stored when they were scheduled.
   */
  private static final String CALENDAR_NAME = "CRON";  // Quartz CRONTRIGGER

  /* ---------------------------------------------------------------------------
   * Constructors
   * ---------------------------------------------------------------------------
   */

  /**
   * Creates a CleanupMail data instance.
   *
   * @param parObjectId the internal ID for this object.
   */
  public CleanupMailAlarmData(ACOID parObjectId)
  {
    // The application name is null because these alarms never consult a business calendar.
    super(parObjectId, null);

    setCalendarName(CALENDAR_NAME);
    setRepeatCount(-1); // repeats indefinitely
  }

  /* ---------------------------------------------------------------------------
   * Runtime methods
   * ---------------------------------------------------------------------------
   */

  /**
   * Returns the corresponding <code>TaskTimerKind</code> value.
   *
   * @return the corresponding <code>TaskTimerKind</code> value.
   */
  @Override
  public int getTaskTimerKind()
  {
    // The timer kind value identifies this alarm type in the task timer and must stay stable for
    // stored alarms.
    return 6;
  }

  /**
   * Processes the specified entry.
   *
   * @param parContext a call context.
   *
   * @exception Exception this implementation will not throw an exception.
   */
  @Override
  public void processAlarm(CallContext parContext) throws Exception
  {
    // Intentionally does nothing except trace; the alarm exists only so that stored instances can
    // be deserialized and cancelled.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "The old-style cleanup mail alarm" +
        " data is not supported.  An attempt was made to cancel, so will ignore" +
        " myself.");
    }
  }
}
