package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.daemon.CleanupMailDaemon;
import com.ibm.task.util.TraceLog;

import java.util.Date;

/**
 * This is the serializable data, which is stored as payload in scheduler calls
 * for the repeated cleanup of unused mail templates.
 */

public final class CleanupMailAlarmData extends AlarmData
{
  public final static String COPYRIGHT_ =
    "\n\n(C) Copyright Example Vendor 2006, 2008.\n\n";

  private static final long serialVersionUID = 1L;

  private final static String CALENDAR_NAME = "CRON";
  
  /**
   * Creates new Data that is specific to a certain object ID. Uses the CRON
   * calendar name and repeats without limit.
   * 
   * @param acoid
   *          Object ID of the alarm.
   */
  public CleanupMailAlarmData(ACOID acoid)
  {
    // No application name is passed; only the calendar name is set afterwards, and the JNDI bean
    // name stays null.
    super(acoid, null);
    setCalendarName(CALENDAR_NAME);
    setRepeatCount(-1);
  }

  public int getTaskTimerKind()
  {
    // Timer kind identifier for this payload; it has to stay distinct from the values returned by
    // the other AlarmData subclasses, such as 4 for escalations.
    return 6;
  }

  /**
   * Processes the alarm.
   */ 
  public void processAlarm( CallContext context )    
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Tom tom = context.getTom();

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Clean unused mail templates");
    }
    
    // Templates are deleted before the cache is cleared, so the cache cannot fill up again with
    // entries for templates that are being removed.
    tom.deleteUnusedTMail();
    
    // Mail templates may have been removed in bulk, so the complete
    // e-mail cache of the MailManager is dropped.
    MailManager.getInstance().clearEMailBodyURICache();

    final CleanupMailDaemon cmd = CleanupMailDaemon.getInstance();
    // A null next run means there is no next run to announce, and the info message is skipped.
    java.util.Date nextRun = cmd.getNextRun(tom);
    if (nextRun != null) {
      UTCDate nextRunDate = new UTCDate(nextRun.getTime());
      // nextRun represents a UTC timestamp, so we convert to UTC time before logging
      
      CoreHelper.logNLSMessage(
        MessageLogger.TYPE_INFO,
        "Core.CleanupMailDaemonNextRun",
        new Object[] { nextRunDate.toString() },
        null);
    }

    
    if (TraceLog.isTracing)
    {
      TraceLog.exit("Cleanup action successfully done");
    }
  }
}
