package com.ibm.task.core.scheduler;

import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.EscalationFireManager;
import com.ibm.task.util.TraceLog;

/**
 * This is the main class for escalation alarms.  An escalation alarm contains
 * the ESIID of the main escalation entry that has been scheduled, and the TKIID
 * of the related task instance.
 * <br><br>
 * The class must remain Serializable safe.
 */
public final class EscalationAlarmData extends AlarmData
{
  public static final String COPYRIGHT_ =
    "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";
    
  private static final long serialVersionUID = 1L;
  
  /* ---------------------------------------------------------------------------
   * Internal member variables
   * ---------------------------------------------------------------------------
   */
  private TKIID _TkiId;

  public EscalationAlarmData(ESIID parESIId, TKIID parTkiId, String parApplicationName)
  {
    // The escalation instance ID is stored as the base object ID; getESIID relies on this when
    // casting it back.
    super(parESIId, parApplicationName);

    _TkiId = parTkiId;
  }

  /**
   * Provides access to the escalation instance ID.
   *
   * @return  the escalation instance ID.
   */
  public final ESIID getESIID()
  {
    // The cast holds only because the sole constructor passes an ESIID.
    return (ESIID)getObjectId();
  }

  /**
   * Provides access to the task instance ID.
   *
   * @return  the task instance ID.
   */
  public final TKIID getTKIID()
  {
    return _TkiId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void processAlarm(CallContext parContext) throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(getESIID());
    }

    // Exceptions from escalation processing propagate to the timer unchanged.
    EscalationFireManager.processEscalation(getESIID(), getTKIID(), parContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Provides access to the <code>TaskTimerKind</code> identifier for this
   * class.
   *
   * @return  the <code>TaskTimerKind</code> identifier for this class.
   */
  @Override
  public final int getTaskTimerKind()
  {
    // Kind 4 identifies escalation alarms and must stay stable for stored alarms.
    return 4;
  }

  @Override
  public final String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append(EscalationAlarmData.class.getName()).append(NEWLINE);
    buf.append("esiid      ").append("\t").append(getESIID()).append(NEWLINE);
    buf.append("tkiid      ").append("\t").append(getTKIID()).append(NEWLINE);
    return buf.toString();
  }
}
