package com.ibm.task.core.message;

import com.ibm.bpe.database.WIPatternCleanup;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;
import com.ibm.task.workitem.WorkItemCleanup;

/**
 * Message to cleanup unused shared work items.<br/>
 * <br/>
 *  
 */
public class CleanupSharedWorkItemMessage extends HtmMessage {

  /** Include copyright information in the source code */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n"; //$NON-NLS-1$

  /** Serial version UID for serializable class */
  private static final long serialVersionUID = 1L;
  
  /** acoid of the shared work item template */
  private ACOID _acoid;
  
  /** the cleanup algorithm for the given shared work item template id */
  private WIPatternCleanup _cleanup;
  
  /** the associated cleanup step number */
  private static final int CLEANUP_STEP = 2;
  
  /**
   * Constructor.
   * 
   * @param acoid the shared work item template id
   * @param cleanup the corresponding cleanup algorithm
   */
  public CleanupSharedWorkItemMessage(ACOID acoid, WIPatternCleanup cleanup) {
    // Parameters acoid and cleanup must not be null
    if (acoid == null || cleanup == null) {
      // Both checks run only when one argument is null, so the common path pays for no assertion
      // calls.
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
    // Method entry trace
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Continue the cleanup algorithm
    boolean continueCleanup = _cleanup.cleanup();
    // True means more work is left; the same message, with its cleanup state, is queued again
    // rather than finished.
    if (continueCleanup) {
      // Queue this message again for the next run
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The cleanup of unused shared work items is not finished - scheduling next run"); //$NON-NLS-1$
      }
      // Re-sending this object lets the next run resume where the cleanup object stopped.
      sendToInternalQueue(callContext);
    }
    else {
      // Start the next cleanup step
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The cleanup of unused shared work items is finished, starting next step ..."); //$NON-NLS-1$
      }
      // Step 2 is handed on only once this cleanup reports no remaining work.
      WorkItemCleanup.completeCleanupStep(CLEANUP_STEP, callContext);
    }

    // Method exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
