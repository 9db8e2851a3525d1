package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.RefreshStaffQueryDuplicateException;
import com.ibm.task.staff.StaffQueryRefresh;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;
import java.util.List;

/**
 * This class defines the daemon message for staff query refresh.
 */
public class RefreshStaffQueryDaemonMessage extends HtmMessage {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

    private static final long serialVersionUID = 1L;
    
    /** The ACOID of the activity. */
    private ACOID _acoid;

    /** The time between two consecutive runs. */
    private String _runInterval;
    
    /**
     * Constructor.
     * 
     * @param acoid the containment context ID of the request
     * @param runInterval the time between two consecutive runs
     */
    public RefreshStaffQueryDaemonMessage(final ACOID acoid, final String runInterval) {
        // The ACOID is required because every reschedule is keyed on it.
        if (acoid == null) {
            Assert.precondition(false, "acoid is null");
        }
        // An empty interval is rejected as well, because each successful run reschedules the
        // daemon with this value.
        if (runInterval == null || runInterval.length() == 0) {
            Assert.precondition(false, "runInterval is null or empty");
        }
        
        _acoid = acoid;
        _runInterval = runInterval;
    }
    
    /**
     * Get the run interval.
     *  
     * @return run interval
     */
    public String getRunInterval() {
        return _runInterval;
    }

    /* (non-Javadoc)
     * @see com.ibm.task.core.message.HtmMessage#processMessage(com.ibm.task.core.CallContext)
     */
    @Override
    public void processMessage(CallContext parCallContext) throws Exception {
        // This message is only run through process(List, CallContext); reaching the old-style
        // entry point is treated as a programming error.
        Assert.assertion(false, "Should never be called, old-style messages are not applicable for this message type!!");

    }

    /* (non-Javadoc)
     * @see com.ibm.task.core.message.HtmMessage#getSavedTaskMessageKind()
     */
    @Override
    public int getSavedTaskMessageKind() {
        // Kind code stored with the saved message; it must stay distinct from the codes of the
        // other message types, which return 7 and 9, so lookups by kind find only daemon messages.
        return 11;
    }

    /* (non-Javadoc)
     * @see com.ibm.task.core.message.HtmMessage#process(java.util.List, com.ibm.task.core.CallContext)
     */
    @Override
    public void process(List<OID> lockedObjectIDs,
                        CallContext callContext) throws TaskException {
        Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
        Assert.precondition(callContext != null, "callContext is null");
        
        if (TraceLog.isTracing)
            TraceLog.entry(lockedObjectIDs);
        
        try {
            // If another refresh is already running, this throws
            // RefreshStaffQueryDuplicateException and the regular reschedule below is skipped in
            // favour of the shorter retry in the catch block.
            StaffQueryRefresh.startDaemonRefresh(callContext);
            
            // reschedule the daemon with the run interval
            MessageController.scheduleDaemon(_acoid, this, getRunInterval(), callContext);

        } catch (RefreshStaffQueryDuplicateException e) {
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, 
                        "A staff query refresh is currently active - waiting a few minutes before starting the next one.");
           
            // reschedule shortly after the currently active refresh
            Calendar startTime = getTemporaryStartTime(callContext);
            // Reschedules to a fixed time instead of the run interval, so the daemon retries
            // shortly after the active refresh rather than waiting a whole cycle.
            MessageController.scheduleDaemon(_acoid, this, startTime, callContext);
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();

    }

    
    /**
     * Get a temporary start time for the next staff query refresh daemon cycle.
     * Uses the expected arrival time of the currently active staff query
     * refresh plus two minutes, or the current time if there is none.
     * 
     * @param callContext the call context
     * @return a adjusted run time
     */
    private Calendar getTemporaryStartTime(CallContext callContext) {

        // Stays null when no active refresh message is found, which triggers the fallback to the
        // current time below.
        Calendar startTime = null;
        
        // Passing false reads the active refresh message without asking for an update lock, since
        // it is only used to read its time.
        SavedTaskMessage savedTaskMessage = MessageController.getActiveStaffQueryRefresh(_acoid, false, callContext);
        if (savedTaskMessage != null) {
            
            // get the scheduled time of the 'old' run
            UTCDate expectedArrivalTime = savedTaskMessage.getExpectedArrivalTime();
            Assert.assertion(expectedArrivalTime != null, 
                "expectedArrivalTime is null -> should never happen!!");
            
            // and add two minutes for the next run
            startTime = Calendar.getInstance();
            startTime.setTime(expectedArrivalTime.getDate());
            // Example: an active refresh expected at 10:00 gives a next start time of 10:02.
            startTime.add(Calendar.MINUTE, 2);
        }

        // no current message -> now we try again
        if (startTime == null) {
            // With no active refresh recorded, the retry is scheduled for the current time rather
            // than left unset.
            startTime = Calendar.getInstance();
        }

        return startTime;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(super.toString()).append(NEWLINE);
        buf.append("acoid      ").append("\t").append(String.valueOf(_acoid)).append(NEWLINE);
        buf.append("runInterval").append("\t").append(String.valueOf(_runInterval)).append(NEWLINE);
        return buf.toString();
    }    
}
