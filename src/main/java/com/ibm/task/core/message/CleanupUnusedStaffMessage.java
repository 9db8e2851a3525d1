package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.UnusedStaffCleanup;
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
 *  for the automatic cleanup of unused staff data.
 */
public class CleanupUnusedStaffMessage
	extends HtmMessage {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2011.\n\n";

	private static final long serialVersionUID = 1L;
	
	private ACOID _acoid;
    private UnusedStaffCleanup _cleanup;
    private static final int CLEANUP_STEP = 3;

    /**
	 * Creates a new CleanupUnusedStaffMessage.
	 * 
	 * @param acoid the ACOID
	 * @param cleanup UnusedStaffCleanup object
	 */
	public CleanupUnusedStaffMessage(final ACOID acoid, final UnusedStaffCleanup cleanup) {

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
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Old-style cleanup unused staff messages shouldn't have been created.");
        }
        Assert.assertion(false, "Old-style cleanup unused staff messages shouldn't have been created.");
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

        // Returns true while unused staff remain; each pass handles one batch and reschedules
        // itself with zero delay until done.
        boolean continueCleanup = _cleanup.cleanup(callContext.getTom());
        if (continueCleanup) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, 
                               "The cleanup of unused staff is not finished - scheduling next run");
            }
            MessageController.schedule(_acoid, this, "DURATION_ZERO", callContext);
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, 
                               "The cleanup of unused staff is finished, starting next step ...");
            }
	        // Step 3 is reported complete only when no more work remains.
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
		// Kind 16; CleanupWorkItemDaemonMessage also looks up pending messages of this kind to
		// delay its start.
		return 16;
	}
   
    /**
     * The string returned, when the toString method is called, is not intended 
     * to be interpreted programmatically.
     * 
     * @return a string representation of the object
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();

        buf.append(CleanupUnusedStaffMessage.class.getName()).append(NEWLINE);
        buf.append("acoid    ").append("\t").append(String.valueOf(_acoid)).append(NEWLINE);

        return buf.toString();
    }
}
