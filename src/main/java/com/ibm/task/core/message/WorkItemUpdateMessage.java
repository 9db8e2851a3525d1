/*
 * Wraps a work-item update worker so that its work runs as a message. Only process does any work:
 * it hands the caller's locked ids and the context's getTom() result to the worker. Any Throwable
 * from the worker is recorded and rethrown as a TaskException. When the worker returns true, the
 * same worker is queued again through MessageController, so the remaining work runs in a later
 * message.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * This message processes a work item update through a work item update worker.
 *
 */
public class WorkItemUpdateMessage extends HtmMessage {
  // -------------------------------------------------------------------------------------------------------------------
  //  Constants
  // -------------------------------------------------------------------------------------------------------------------

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";


  // -------------------------------------------------------------------------------------------------------------------
  //  Instance variables
  // -------------------------------------------------------------------------------------------------------------------

  /**
   * Work Item worker.
   */
  WorkItemManager.WorkItemUpdateWorker _worker;

  // -------------------------------------------------------------------------------------------------------------------
  //  Methods
  // -------------------------------------------------------------------------------------------------------------------

  public WorkItemUpdateMessage(WorkItemManager.WorkItemUpdateWorker worker) {
    // The worker is the whole state of this message; process and the re-queue both use this same
    // instance.
    _worker = worker;
  }

  @Override
  public void processMessage(CallContext callContext) throws Exception {
    // This message is meant to run only through process with locked ids; this entry point reaches
    // nothing but a failing assertion.
    Assert.assertion(false, "Invalid branch!");
  }

  @Override
  public void process(List<OID> lockedObjectIDs, CallContext callContext)
      throws TaskException {

    Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(lockedObjectIDs, callContext);
    }

    boolean continueWorker = false;
    try {
      
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "about to call worker '" + _worker +"'");
      }

      // The worker's boolean result means that more work remains and decides whether the message
      // is queued again below.
      continueWorker = _worker.process(lockedObjectIDs, callContext.getTom());
    }
    catch (Throwable t) {
      // Errors and unchecked exceptions are also converted, so callers see only the declared
      // TaskException, and a failed worker is never queued again.
      FFDCFilter.processException(t, WorkItemUpdateMessage.class.getName(), "67", this);
      throw new TaskException(t);
    }

    // the worker is re-queued when it reports more work to do:
    if (continueWorker) {
      // This is reached only after a successful call that returned true.
      MessageController.continueAsyncWorkItemUpdate(_worker, callContext);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * @see com.ibm.task.core.message.HtmMessage#getSavedTaskMessageKind()
   */
  @Override
  public int getSavedTaskMessageKind() {
    // The kind value 17 sets this message apart from the task messages, which return 1 to 3.
    return 17;
  }
}
