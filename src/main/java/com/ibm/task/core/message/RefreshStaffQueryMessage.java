package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.RefreshStaffQueryDuplicateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.staff.StaffQueryRefresh;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Message to initiate a staff query refresh for an activity.
 */
public class RefreshStaffQueryMessage extends HtmMessage {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";

    /** The serial version UID for this class */
    private static final long serialVersionUID = 1L;
    
    /** The ACOID of the activity. */
    private ACOID _acoid;
    
    /** The total count of QIIDs that have to be refreshed. */
    private int _totalNumber;
    
    /** The remaining QIIDs stored as an array. */
    private byte[][] _qiidsAsArray;

    /**
     * Constructor.
     * 
     * @param acoid the containment context ID of the request
     * @param qiids a list of the QIIDs that have to be updated
     */
    public RefreshStaffQueryMessage(final ACOID acoid,
                                    final List<QIID> qiids) {
        if (acoid == null || qiids == null) {
            Assert.precondition(acoid != null, "acoid is null");
            Assert.precondition(qiids != null, "qiids is null -> expected empty");
        }
        
        _acoid = acoid;
        // QIIDs are stored as byte arrays, and the count is taken from the list before any slices
        // are processed, so it keeps the original total.
        _qiidsAsArray = convertToArray(qiids);
        // A null list fails the precondition above before this line is reached; an empty list
        // gives a total of 0.
        _totalNumber = qiids.size();
    }

    /**
     * Constructor taking the QIIDs already converted to byte arrays.
     * 
     * @param acoid the containment context ID of the request
     * @param qiidsAsArray a list of the QIIDs that have to be updated
     */
    public RefreshStaffQueryMessage(final ACOID acoid,
                                    final byte[][] qiidsAsArray) {
        if (acoid == null || qiidsAsArray == null) {
            Assert.precondition(acoid != null, "acoid is null");
            Assert.precondition(qiidsAsArray != null, "qiidsAsArray is null -> expected empty");
        }
        
        _acoid = acoid;
        _qiidsAsArray = qiidsAsArray;
        // Here the total is the length of the array that was passed in, which may already be a
        // remaining slice rather than the full set.
        _totalNumber = qiidsAsArray.length;
    }
    
    /**
     * Converts a list of QIIDs to an array of bytes.  
     * 
     * @param qiids a list of QIIDs
     * @return qiidsAsArray a list of the QIIDs that have to be updated
     */
    private byte[][] convertToArray(final List<QIID> qiids) {
        if (qiids == null) {
            Assert.precondition(false, "qiids is null -> expected empty");
        }
        
        if (TraceLog.isTracing)
            TraceLog.entry("Converting " + qiids.size() + " QIIDs");
        
        // Keeps the same order and size as the list; an empty list gives a zero-length array, not
        // null.
        byte[][] qiidsAsArray = new byte[qiids.size()][];

        // only copy data, if query results were returned
        if (qiids.size() > 0) {
            for (int i=0; i < qiids.size(); i++) {
                QIID qiid = qiids.get(i);
                byte[] asByteArray = qiid.toByteArray();
                qiidsAsArray[i] = asByteArray;
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(Integer.toString(qiidsAsArray.length));
        
        return qiidsAsArray;
    }
    
    /**
     * Get the total number of QIIDs to be refreshed.
     *
     * @return original total number of QIIDs to be updated
     */
    public int getOriginalNumberOfQueries() {
        // This is the count captured at construction and is not reduced as slices are processed.
        return _totalNumber;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.core.message.HtmMessage#processMessage(com.ibm.task.core.CallContext)
     */
    @Override
    public void processMessage(CallContext parCallContext) throws Exception {
        // Old-style delivery is only traced and otherwise ignored.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Old-style refresh staff query messages are ignored.  They should have been canceled.");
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
            // An empty or null array means nothing is left, so no follow-up message is scheduled
            // and the chain of slices ends here.
            if (_qiidsAsArray != null && _qiidsAsArray.length != 0) {
                // process the next slice of the staff query refresh
                byte[][] nextSlice = StaffQueryRefresh.startSliceRefresh(_qiidsAsArray, _totalNumber, callContext);
                
                // if there is still at least one query to refresh, schedule a new message
                if (nextSlice.length > 0) {
                    // The same message object is reused with only the remaining QIIDs and
                    // scheduled again, so each run handles one slice until none remain.
                    _qiidsAsArray = nextSlice;
                    MessageController.startStaffQueryRefresh(_acoid, this, callContext);
                }

            } else {
                // the array is empty, thus the refresh has finished
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "There are no staff queries to refresh!");
            }
            
        } catch (RefreshStaffQueryDuplicateException e) {
            
            FFDCFilter.processException(e, RefreshStaffQueryMessage.class.getName() + ".process", 
                    "169", this);

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, 
                        "There is another staff query refresh active. Assume attempt was made to cancel this message " +
                        "and it should be ignored.");
            // A duplicate refresh ends this chain quietly without rethrowing, so no follow-up
            // slice is scheduled.
            return;

        } catch (WorkItemManagerException e) {
            
            FFDCFilter.processException(e, RefreshStaffQueryMessage.class.getName() + ".process", 
                    "169", this);

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, 
                        "There is another staff query refresh active. Assume attempt was made to cancel this message " +
                        "and it should be ignored.");
            // Unlike the duplicate case, this failure is wrapped and rethrown so the caller sees
            // it.
            throw new com.ibm.task.api.WorkItemManagerException(e);
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.task.core.message.HtmMessage#getSavedTaskMessageKind()
     */
    @Override
    public int getSavedTaskMessageKind() {
        return 7;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(super.toString()).append(NEWLINE);
        buf.append("acoid    ").append("\t").append(String.valueOf(_acoid)).append(NEWLINE);
        buf.append("total    ").append("\t").append(String.valueOf(_totalNumber)).append(NEWLINE);
        // Shows how many QIIDs are still left, next to the original total on the line above.
        buf.append("remaining").append("\t").append(String.valueOf(_qiidsAsArray.length)).append(NEWLINE);
        return buf.toString();
    }   
}
