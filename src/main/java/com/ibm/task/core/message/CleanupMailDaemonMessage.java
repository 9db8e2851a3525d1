package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 *  This class extends a HtmMessage and represents the message which is used
 *  to cleanup and refresh the e-mail cache.
 */
public final class CleanupMailDaemonMessage
  extends HtmMessage {

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

    private static final long serialVersionUID = 1L;
    
    /** acoid */
    private ACOID _acoid;

    /** the interval in which the daemon should be rescheduled */
    private String _runInterval;
    
    /**
     * Creates new CleanupMailDaemonMessage.
     * 
     * @param acoid the ACOID
     * @param runIntervalInMin the interval in which the daemon should be rescheduled
     */
    public CleanupMailDaemonMessage(final ACOID acoid, final String runIntervalInMin) {
        // preconditions
        if (acoid == null) {
        	// Assert.precondition(false, ...) is reached only when the check fails, so it always
        	// reports the failed precondition.
        	Assert.precondition(false, "acoid is null");
        }
        if (runIntervalInMin == null || runIntervalInMin.length() == 0) {
            Assert.precondition(false, "runInterval is null or empty");
        }

        _acoid = acoid;
        _runInterval = runIntervalInMin;
    }

    /**
     * @return the runInterval
     */
    public String getRunInterval() {
        return _runInterval;
    }

    /**
     * @see HtmMessage#getSavedTaskMessageKind()
     */
    public int getSavedTaskMessageKind() {
        // Kind 13 identifies this message among saved task messages; it must stay distinct from
        // the other message kinds.
        return 13;
    }

    /**
     * @see HtmMessage#process(java.util.List, com.ibm.task.core.CallContext)
     */
    public void process(List<OID> lockedObjectIDs, CallContext callContext)
        throws TaskException {

        Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
        Assert.precondition(callContext != null, "callContext is null");

        if (TraceLog.isTracing) {
            TraceLog.entry(lockedObjectIDs);
        }

        final Tom tom = callContext.getTom();

        // delete unused TMail entries
        tom.deleteUnusedTMail();

        // clear the e-mail URI cache
        MailManager.getInstance().clearEMailBodyURICache();

        // reschedule with the run interval of this message
        final UTCDate expectedArrivalTime = MessageController.scheduleDaemon(_acoid,
                                                                             this,
                                                                             getRunInterval(),
                                                                             callContext);

        // No info message is logged when scheduling returns no arrival time.
        if (expectedArrivalTime != null) {
            CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,
                                     "Core.CleanupMailDaemonNextRun",
                                     new Object[] { expectedArrivalTime.toString() },
                                     null);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * @see com.ibm.task.core.message.HtmMessage#processMessage(com.ibm.task.core.CallContext)
     */
    public void processMessage(final CallContext callContext)
        throws Exception {

        // Only the list-based process method is valid for this kind; the old-style entry point
        // always fails the assertion.
        Assert.assertion(false, "Should never be called, old-style messages are not applicable for this message type!!");
    }
    
    /**
     * The string returned, when the toString method is called, is not intended 
     * to be interpreted programmatically.
     * 
     * @return a string representation of the object
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();

        buf.append(CleanupMailDaemonMessage.class.getName()).append(NEWLINE);
        buf.append("acoid      ").append("\t").append(String.valueOf(_acoid)).append(NEWLINE);
        buf.append("runInterval").append("\t").append(String.valueOf(_runInterval)).append(NEWLINE);

        return buf.toString();
    }
}
