package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.WIPatternCleanup;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;
import com.ibm.task.workitem.WorkItemCleanup;

import java.util.List;

/**
 *  This class extends a HtmMessage and represents the message which is used
 *  for the automatic cleanup of unused shared work items.
 */
public class CleanupSharedWorkItemMessage
	extends HtmMessage {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2011.\n\n";

	private static final long serialVersionUID = 1L;
	
	private ACOID _acoid;
    private WIPatternCleanup _cleanup;
    private static final int CLEANUP_STEP = 2;

    /**
	 * Creates a new CleanupSharedWorkItemMessage.
	 * 
	 * @param acoid the ACOID
	 * @param cleanup WIPatternCleanup object
	 */
	public CleanupSharedWorkItemMessage(final ACOID acoid, final WIPatternCleanup cleanup) {

		// The asserts run only inside this branch, so each reports which of the two arguments was
		// null.
		if (acoid == null || cleanup == null) {
			Assert.precondition(acoid != null, "acoid is null");
			Assert.precondition(cleanup != null, "cleanup is null");
		}
		
		_acoid = acoid;
		_cleanup = cleanup;
    }

	/**
	 * @see HtmMessage#processMessage(CallContext)
	 */
	public void processMessage(final CallContext callContext)
	throws Exception {
		
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Old-style cleanup shared work item messages are ignored.  Should have been canceled.");
        }
        Assert.assertion(false, "Old-style cleanup shared work item messages are ignored.  Should have been canceled.");
	}

	/**
	 * Processes this message.
	 *
	 * @param lockedObjectIDs 
	 * @param callContext
	 * @throws TaskException
	 */
    public void process(List<OID> lockedObjectIDs, CallContext callContext)
    	throws TaskException {

        Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
        Assert.precondition(callContext != null, "callContext is null");

        if (TraceLog.isTracing) {
            TraceLog.entry(lockedObjectIDs);
        }

        // cleanup() returning true means work remains; the message is then rescheduled with zero
        // delay so the cleanup proceeds in batches, one per message.
        boolean continueCleanup = _cleanup.cleanup();
        if (continueCleanup) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, 
                               "The cleanup of unused shared work items is not finished - scheduling next run");
            }
            MessageController.schedule(_acoid, this, "DURATION_ZERO", callContext);
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, 
                               "The cleanup of unused shared work items is finished, starting next step ...");
            }
	        // Step 2 is reported complete only once no more work remains, letting the overall
	        // cleanup move to its next step.
	        WorkItemCleanup.completeCleanupStep(CLEANUP_STEP, callContext);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

	/**
	 * @see HtmMessage#getSavedTaskMessageKind()
	 */
	public int getSavedTaskMessageKind() {
		// Kind 10; CleanupWorkItemDaemonMessage looks up pending messages of this kind to delay
		// its own start.
		return 10;
	}
   
    /**
     * The string returned, when the toString method is called, is not intended 
     * to be interpreted programmatically.
     * 
     * @return a string representation of the object
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();

        buf.append(CleanupSharedWorkItemMessage.class.getName()).append(NEWLINE);
        buf.append("acoid    ").append("\t").append(String.valueOf(_acoid)).append(NEWLINE);

        return buf.toString();
    }
}
