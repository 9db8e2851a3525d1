/*
 * Carries an escalation instance ID and a task ID through the HTM queue so that an escalation can
 * be fired through EscalationFireManager.fireRepeated. Its process path matches
 * EscalationFireMessage.process step for step. The escalation ID must already be locked, and the
 * UPDATE action with method name "expire" is stored on the call context. The escalation and the
 * task are then loaded through LockManager before firing.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.EscalationFireManager;
import com.ibm.task.core.LockManager;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.util.TraceLog;

import java.util.List;

public class EscalationRepeatMessage extends HtmMessage
{
  private static final long serialVersionUID = 1L;

  //
  // Members
  //

  private TKIID _tkiid;

  private ESIID _esiid;

  //
  // Constructors
  //

  public EscalationRepeatMessage( ESIID esiid,
                                     TKIID tkiid)
  {
    // Both IDs are stored as given; no null check is made here.
    _tkiid = tkiid;
    _esiid = esiid;
  }

  //
  // Methods
  //

  public void processMessage(CallContext aCallContext) throws Exception
  {
    Assert.assertion(false, "This method is not implemented!  Use other signature");    
  }
  
  public void process(List<OID> lockedObjectIDs, CallContext aCallContext) throws TaskException
  {
    Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
    Assert.precondition(aCallContext != null, "callContext is null");
    // The escalation ID is the lock this message relies on; the task ID is not checked against the
    // list.
    if (!lockedObjectIDs.contains(_esiid))
    {
      Assert.precondition(false, "The esiid is not locked but it should be!");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(_esiid, lockedObjectIDs);
    }
 
    // Must run before the lookups, because it records the action and method name on the call
    // context (cast to CallContextImpl) and refreshes cached trace settings.
    performInitialSetup(EEscalationInstanceAction.UPDATE, "expire", aCallContext);
    
    //
    // get the esi
    //
    EscalationInstance escalationInstance = LockManager.getEscalation(_esiid, lockedObjectIDs, true, aCallContext);

    //
    // get the task
    //
    TaskInstance taskInstance = LockManager.getTask(_tkiid, lockedObjectIDs, true, aCallContext); 

    //
    // fire it
    //
    EscalationFireManager.fireRepeated(escalationInstance, taskInstance, aCallContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  public int getSavedTaskMessageKind()
  {
    // Fixed kind value, distinct from the 5 of EscalationFireMessage and the 4 of
    // ParallelRoutingCompletionMessage.
    return 6;
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    // One line per value, for example the class name, then "esiid", a tab and the ID; a null ID
    // prints as "null".
    buf.append(EscalationRepeatMessage.class.getName()).append(HtmMessage.NEWLINE);
    buf.append(("esiid")).append("\t").append(String.valueOf(_esiid)).append(HtmMessage.NEWLINE);
    buf.append(("tkiid")).append("\t").append(String.valueOf(_tkiid)).append(HtmMessage.NEWLINE);

    return buf.toString();
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
}
