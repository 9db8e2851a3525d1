package com.ibm.task.core.scheduler;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.EscalationFireManager;
import com.ibm.task.util.TraceLog;

/**
 * This is the serializable data, which is stored as payload in scheduler calls.
 * It holds detailed information on escalations.
 */

public final class EscalationAlarmData extends AlarmData
{
  public final static String COPYRIGHT_ =
    "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";
  
  private static final long serialVersionUID = 1L;

  private TKIID _TkiId;

  /**
   * Creates new Data that is specific to a certain object ID.
   * Also specifies a JNDI bean name (given as String), and a calendar name.
   * @param esiId Object ID of the escalation.
   * @param tkiId The task object id that this escalation belongs to
   *              or null if this is an escalation on task template level
   * @param calendarBeanJNDIName
   * @param calendarName
   * @param applicationName    Name of the application where the escalation belongs to.
   *          Only escalations from the same application name and escalation name
   *          should be updated. 
   */
  public EscalationAlarmData(ESIID esiId, TKIID tkiId, String calendarBeanJNDIName, 
                             String calendarName, String applicationName)
  {
    super(esiId, calendarBeanJNDIName, calendarName, applicationName);
    _TkiId = tkiId;
  }

  /**
   * Creates new Data that is specific to a certain object ID and uses default
   * Calendar.
   * 
   * @param esiId
   *          Object ID of the escalation.
   * @param tkiId The task object id that this escalation belongs to
   *          or null if this is an escalation on task template level
   * @param applicationName 
   *          The name of the application the escalation belongs to
   */
  public EscalationAlarmData(ESIID esiId, TKIID tkiId, String applicationName)
  {
    super(esiId, applicationName);
    _TkiId = tkiId;
  }

  /**
   * Returns the ESIID behind the object ID.
   * 
   * @return ESIID of the escalation associated with the timer
   */
  public final ESIID getESIID()
  {
    return (ESIID) this.getObjectId();
  }

  /**
   * @return The TKIID of the task this escalation belongs to
   */
  public final TKIID getTKIID()
  {
    return _TkiId;
  }

  // javadoc inherited
  public void processAlarm(CallContext callContext) throws Exception
  {
    // Escalations bound to a task template carry no TKIID. The escalation is then looked up to
    // find the task and to check whether the alarm is still valid.
    boolean doProcessAlarm = true;
    try
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(this.getESIID());
      }

      EscalationInstance escalationInstance = null;
      if (_TkiId == null)
      {
        // retrieve task id from escalation
        Tom tom = callContext.getTom();
        escalationInstance = tom.getEscalationInstance(this.getESIID(), false);
        if (escalationInstance == null)
        {
          // escalation has already been deleted, ignore the alarm
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "escalationInstance is null (already deleted), ignoring this alarm");
          }
          doProcessAlarm = false;
        }
        else
        {
          // Caches the TKIID inside this payload, so a later call to processAlarm on the same
          // object skips the lookup and the cancellation checks.
          _TkiId = escalationInstance.getTKIID();
  
          // A null scheduler ID is treated as a cancelled timer, so an alarm that was already in
          // flight does not fire the escalation.
          if (escalationInstance.getSchedulerID() == null)
          {
            // assume, scheduler service has been called to delete the scheduler
            // item, ignore the alarm
            doProcessAlarm = false;
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINE,
                             "schedulerID is null, assuming the timer was canceled, "
                                 + "ignoring this alarm");
            }
          }
        }
      }
      if (doProcessAlarm)
      {
        // Reached directly when a TKIID was supplied at construction; in that case no existence or
        // cancellation check is made here.
        EscalationFireManager efm = new EscalationFireManager(this.getESIID(), _TkiId, callContext);
        efm.processEscalation();
      }
    }
    finally
    {
      if (TraceLog.isTracing) {
        TraceLog.exit(this.getESIID());
      }
    }
  }

  // javadoc inherited
  public final int getTaskTimerKind()
  {
    // Timer kind for escalations; it must stay distinct from the other subclasses, such as 6 for
    // mail cleanup.
    return 4;
  }
}
