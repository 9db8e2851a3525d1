/*
 * Holds the id of a task whose expiration is due and runs that expiration through
 * TaskExpirationHandler. processMessage gives the handler only the id and the context and lets it
 * run the whole expiration. process first checks that the caller has locked the task, sets up an
 * UPDATE action named "expire", loads the task with the caller's locked ids and passes the loaded
 * instance to the handler. Unlike deletion, a missing task is not caught here, so any
 * TaskException from the lookup or the handler reaches the caller.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LockManager;
import com.ibm.task.core.TaskExpirationHandler;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * This message is sent when a task is to be expired.
 * 
 */
public class TaskExpirationMessage extends HtmMessage {
  
  // -------------------------------------------------------------------------------------------------------------------
  //  Constants
  // -------------------------------------------------------------------------------------------------------------------  
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";


// -------------------------------------------------------------------------------------------------------------------
//  Class variables
// -------------------------------------------------------------------------------------------------------------------

  private static final long serialVersionUID = 1L;


// -------------------------------------------------------------------------------------------------------------------
//  Instance variables
// -------------------------------------------------------------------------------------------------------------------

  /**
   * Field containing the task ID coming from the message 
   */
  private TKIID _tkiid;

  
// -------------------------------------------------------------------------------------------------------------------
//  Methods
// -------------------------------------------------------------------------------------------------------------------	

  /**
   * Constructor.
   *
   * @param tkiid TKIID of the task to be expired
   */
  public TaskExpirationMessage(TKIID tkiid) {
    // Both processing paths build a TaskExpirationHandler from this id, so it must be present from
    // construction on.
    Assert.precondition(tkiid != null, "tkiid is null.");
    _tkiid = tkiid;
  }

  @Override
  public void processMessage(CallContext callContext)
      throws TaskException {
    
    // The assertions run only when one of the two values is null, so the usual case costs a single
    // comparison.
    if (_tkiid == null || callContext == null) {
      Assert.precondition(_tkiid != null, "TKIID is null.");
      Assert.precondition(callContext != null, "CallContext is null.");
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(_tkiid);
    }
    
    // Here the handler receives no loaded task instance, unlike process, which loads and locks the
    // task before handing it over.
    TaskExpirationHandler handler = new TaskExpirationHandler(_tkiid, callContext);
    handler.processExpiration();
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  @Override
  public void process(List<OID> lockedObjectIDs, CallContext callContext)
      throws TaskException {
    
    Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
    Assert.precondition(callContext != null, "callContext is null");
    
    // The caller must already hold the lock on this task; otherwise the precondition fails before
    // setup.
    if (!lockedObjectIDs.contains(_tkiid)) {
      Assert.precondition(false, "The tkiid is not locked but it should be!");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(_tkiid, lockedObjectIDs);
    }
    
    // ============================================
    // Initial set up
    // ============================================
    performInitialSetup(ETaskInstanceAction.UPDATE, "expire", callContext);
    // Expiration is set up as an UPDATE action rather than an action of its own, and the task is
    // then read with the locks the caller already holds.
    TaskInstance taskInstance = LockManager.getTask(_tkiid, lockedObjectIDs, true, callContext);
    
    // A new handler is created for each call, so no expiration state carries over from one message
    // to the next.
    TaskExpirationHandler handler = new TaskExpirationHandler(_tkiid, callContext);
    handler.process(taskInstance);
  
    // exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  @Override
  public int getSavedTaskMessageKind() {
    // The kind value 3 sets this message apart from deletion (2) and resumption (1).
    return 3;
  }  
  
	/**
	 * @see com.ibm.task.core.message.HtmMessage#toString()
	 */
	@Override
	public String toString() {

		// The output has the same layout as the deletion message: the class name, then a
		// tab-separated tkiid line.
		StringBuilder buf = new StringBuilder();

		buf.append(TaskExpirationMessage.class.getName()).append(NEWLINE);
		buf.append("tkiid").append("\t").append(String.valueOf(_tkiid)).append(NEWLINE);

		return buf.toString();
	}
}
