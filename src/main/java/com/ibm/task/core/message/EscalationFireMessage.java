/*
 * Carries an escalation instance ID and a task ID through the HTM queue and triggers the first
 * firing of that escalation. The process path needs the caller to have locked the escalation ID
 * already. It stores the UPDATE action and the method name "expire" on the call context, loads the
 * escalation and the task through LockManager, and hands both to
 * EscalationFireManager.fireInitial. processMessage takes a separate route that passes only the
 * two IDs to EscalationFireManager.processEscalation.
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

/**
 * Message that represents a Human Task Container message which is used for starting an escalation.
 */
public class EscalationFireMessage extends HtmMessage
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

  public EscalationFireMessage( ESIID esiid,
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
    if (TraceLog.isTracing)
    {
      TraceLog.entry(_esiid, _tkiid);
    }

    // Unlike process, this route checks no locks and does no initial setup; the manager receives
    // only the IDs.
    EscalationFireManager.processEscalation(_esiid, _tkiid, aCallContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }  
  }
  
  public void process(List<OID> lockedObjectIDs, CallContext aCallContext) throws TaskException
  {
    Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
    Assert.precondition(aCallContext != null, "callContext is null");
    // Only the escalation ID must be in the locked list; the task ID is not checked here.
    if (!lockedObjectIDs.contains(_esiid))
    {
      Assert.precondition(false, "The esiid is not locked but it should be!");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(_esiid, lockedObjectIDs);
    }
 
    // Runs before the lookups: it refreshes cached trace settings and stores the action and method
    // name on the call context, which must be a CallContextImpl because it is cast.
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
    EscalationFireManager.fireInitial(escalationInstance, taskInstance, aCallContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  public int getSavedTaskMessageKind()
  {
    // Fixed kind value; EscalationRepeatMessage returns 6 and ParallelRoutingCompletionMessage
    // returns 4.
    return 5;
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    // Builds one line per value: the class name, then "esiid", a tab and the ID, then "tkiid", a
    // tab and the ID; a null ID prints as "null".
    buf.append( EscalationFireMessage.class.getName() ).append( HtmMessage.NEWLINE );
    buf.append( ("esiid" ) ).append( "\t" ).append( String.valueOf( _esiid ) ).append( HtmMessage.NEWLINE );
    buf.append( ("tkiid" ) ).append( "\t" ).append( String.valueOf( _tkiid ) ).append( HtmMessage.NEWLINE );

    return buf.toString();
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";
}
