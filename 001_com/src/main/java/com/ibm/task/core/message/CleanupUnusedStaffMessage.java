package com.ibm.task.core.message;

import com.ibm.bpe.database.UnusedStaffCleanup;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;
import com.ibm.task.workitem.WorkItemCleanup;

/**
 * Message to cleanup unused staff.<br/>
 * <br/>
 *  
 */
public class CleanupUnusedStaffMessage extends HtmMessage {

  /** Include copyright information in the source code */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

  /** Serial version UID for serializable class */
  private static final long serialVersionUID = 1L;
  
  /** acoid of the unused staff query instance */
  private ACOID _acoid;
  
  /** the cleanup algorithm for the given unused staff query instance id */
  private UnusedStaffCleanup _cleanup;
  
  /** The associated cleanup step number */
  private static final int CLEANUP_STEP = 3;
  
  /**
   * Constructor.
   * 
   * @param acoid the staff query instance id
   * @param cleanup the corresponding cleanup algorithm
   */
  public CleanupUnusedStaffMessage(ACOID acoid, UnusedStaffCleanup cleanup) {
    // Parameters acoid and cleanup must not be null
    if (acoid == null || cleanup == null) {
      Assert.precondition(acoid != null, "acoid is null"); //$NON-NLS-1$
      Assert.precondition(cleanup != null, "cleanup is null"); //$NON-NLS-1$
    }
    _acoid = acoid;
    _cleanup = cleanup;
  }

  /**
   * Process this message. Call the cleanup algorithm; if the cleanup is not finished,
   * this message is queued again, otherwise the next cleanup step is started.
   * 
   * @param callContext <code>CallContext</code> object of the application thread
   */
  @Override
  public void processMessage(final CallContext callContext) throws Exception {
    // callContext is needed below for its Tom, so it is checked before any work.
    Assert.precondition(callContext != null, "callContext is null");  //$NON-NLS-1$

    // Method entry trace
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Continue the cleanup algorithm
    boolean continueCleanup = _cleanup.cleanup(callContext.getTom());
    if (continueCleanup) {
      // Queue this message again for the next run
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The cleanup of unused staff is not finished - scheduling next run"); //$NON-NLS-1$
      }
      // Unfinished work requeues this message, so the cleanup proceeds in repeated runs.
      sendToInternalQueue(callContext);
    }
    else {
      // Start the next cleanup step
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The cleanup of unused staff is finished, starting next step ..."); //$NON-NLS-1$
      }
      // Step 3 completes only after the unused staff cleanup returns false.
      WorkItemCleanup.completeCleanupStep(CLEANUP_STEP, callContext);
    }

    // Method exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
