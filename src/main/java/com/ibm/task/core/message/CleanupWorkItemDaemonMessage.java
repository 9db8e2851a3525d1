/*
 * Starts a full work item cleanup and then reschedules itself as a daemon at its run interval;
 * saved message kind 12. Only process(List, CallContext) does any work, while processMessage fails
 * its assertion. If a cleanup is already running, startFullDaemonCleanup throws
 * CleanupWorkItemDuplicateException. The message then reschedules itself one minute after the
 * pending shared work item cleanup message (kind 10) or unused staff cleanup message (kind 16). If
 * neither message exists, it reschedules for the current time.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CleanupWorkItemDuplicateException;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.workitem.WorkItemCleanup;

import java.util.Calendar;
import java.util.List;

/**
 * This class is used for the work item cleanup.
 */
public class CleanupWorkItemDaemonMessage
	extends HtmMessage {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2011.\n\n";

	private static final long serialVersionUID = 1L;


    /** acoid */
    private ACOID _acoid;

    /** the interval in which the daemon should be rescheduled */
    private String _runInterval;
    
    /**
     * Creates new CleanupWorkItemDaemonMessage
     * 
     * @param acoid the ACOID
     * @param runIntervalInMin the interval in which the daemon should be rescheduled
     */
    public CleanupWorkItemDaemonMessage(final ACOID acoid, final String runIntervalInMin) {
        // preconditions
        if (acoid == null) {
        	Assert.precondition(false, "acoid is null");
        }
        // An empty interval fails just like null; the string itself is not parsed here but passed
        // to MessageController.scheduleDaemon.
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
        // Kind 12 makes AsynchronousMessage take the WorkItemCleanup sync lock before it calls
        // process.
        return 12;
    }


    /**
     * @see com.ibm.task.core.message.HtmMessage#processMessage(com.ibm.task.core.CallContext)
     */
    public void processMessage(final CallContext callContext)
        throws Exception {

        // Only the list-based process is supported; reaching this method fails the assertion.
        Assert.assertion(false, "Should never be called, old-style messages are not applicable for this message type!!");
    }

    /**
     * @see HtmMessage#process(List, CallContext)
     */
    public void process(List<OID> lockedObjectIDs, CallContext callContext)
    	throws TaskException {

        Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
        Assert.precondition(callContext != null, "callContext is null");

        if (TraceLog.isTracing) {
            TraceLog.entry(lockedObjectIDs);
        }

        // start the cleanup and reschedule the daemon
        try {
            // The cleanup starts before the reschedule, so a duplicate throws first and skips the
            // normal scheduleDaemon call; in that case only the catch block reschedules.
            WorkItemCleanup.startFullDaemonCleanup(callContext);
            final UTCDate eta = MessageController.scheduleDaemon(_acoid,
                                    this,
                                    getRunInterval(),
                                    callContext);
            // String.valueOf logs a null eta as "null" rather than failing.
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO,
                                     "Core.CleanupWorkItemStartedAndDaemonNextRun",
                                     new Object[] { String.valueOf(eta) },
                                     HTMEnvironment.getWICleanupMessageLogger());                                    
        }
        catch (CleanupWorkItemDuplicateException cle) {
            // only traced, a cleanup that is already running is not an actual problem
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "A work item cleanup is currently active - waiting a few minutes before starting the next one.");
            }
            // Instead of the run interval, the retry time comes from the pending cleanup step, so
            // this daemon tries again soon after that step is due.
            Calendar startTime = getTemporaryStartTime(callContext);
            MessageController.scheduleDaemon(_acoid, this, new UTCDate(startTime.getTimeInMillis()), callContext);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }    	
    }
    
    /**
     * Takes the expected arrival time of the kind 10 singleton message, or of the kind 16 one if
     * kind 10 is absent, and adds one minute; for example, an arrival of 10:05 yields 10:06. If
     * neither message exists, it returns the current time.
     */
    private Calendar getTemporaryStartTime(CallContext callContext) {
    	Calendar startTime = null;
        SavedTaskMessage savedTaskMessage = SavedTaskMessageHelper.getSingleton(_acoid, 
                                            10, 
                                            false, 
                                            callContext);        
        // Kind 16 is looked up only when no kind 10 singleton exists, so kind 10 takes precedence
        // when both are pending.
        if (savedTaskMessage == null) {
            savedTaskMessage = SavedTaskMessageHelper.getSingleton(_acoid, 
                                            16, 
                                            false, 
                                            callContext);        
        }
        
        if (savedTaskMessage != null) {
            UTCDate expectedArrivalTime = savedTaskMessage.getExpectedArrivalTime();
            // A pending singleton is expected to always carry an arrival time, because the
            // one-minute offset below depends on it.
            Assert.assertion(expectedArrivalTime != null, "expectedArrivalTime is null -> should never happen!!");
            startTime = Calendar.getInstance();
            startTime.setTime(expectedArrivalTime.getDate());
            // The added minute places the next daemon run after the pending cleanup message is
            // due.
            startTime.add(Calendar.MINUTE, 1);
        }        

        // no pending cleanup message found: start now
        if (startTime == null) {
            startTime = Calendar.getInstance();
        }

        return startTime;
    }

    /**
     * The string returned, when the toString method is called, is not intended 
     * to be interpreted programmatically.
     * 
     * @return a string representation of the object
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();

        // Lists the class name, the acoid and the run interval, each on its own line.
        buf.append(CleanupWorkItemDaemonMessage.class.getName()).append(NEWLINE);
        buf.append("acoid      ").append("\t").append(String.valueOf(_acoid)).append(NEWLINE);
        buf.append("runInterval").append("\t").append(String.valueOf(_runInterval)).append(NEWLINE);

        return buf.toString();
    }
}
