package com.ibm.task.core.message;

import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.EscalationFireManager;
import com.ibm.task.util.TraceLog;

/**
 * Represents the information on a Task/Notification Escalation that needs to be fired
 */
public class EscalationFireMessage extends HtmMessage
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2008.\n\n";

  private static final long serialVersionUID = 1L;
  private TKIID _tkiid;
  private ESIID _esiid;

  /**
   * Create a notification escalation fire message
   */
  public EscalationFireMessage(ESIID esiid)
  {
    // A null TKIID marks this as a notification escalation rather than a task escalation.
    this(esiid, null);
  }
  
  /**
   * Create a task escalation fire message
   */
  public EscalationFireMessage(ESIID esiid, TKIID tkiid)
  {
    _tkiid = tkiid;
    _esiid = esiid;
  }

  public void processMessage( final CallContext callContext)
   throws Exception
  {
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(_esiid, _tkiid);
      
      // Escalation state is not resolved here; the manager gets both IDs and the caller's context
      // and does the firing.
      EscalationFireManager manager = new EscalationFireManager(_esiid, _tkiid, callContext);
      manager.processEscalation();      
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }  
}
