package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.STMID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LockManager;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.people.PeopleResolutionRefresh;
import com.ibm.task.staff.StaffQueryRefresh;
import com.ibm.task.util.TraceLog;
import com.ibm.task.workitem.WorkItemCleanup;

import java.io.Serializable;
import java.util.List;

/**
 * This class is a wrapper around a HtmMessage. It uses the given savedTaskMessage to 
 * retrieve the HtmMessage when being processed.
 */
public class AsynchronousMessage
	implements Serializable {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2011.\n\n";

	private static final long serialVersionUID = 1L;
	
    /** platform independent newline */
    private static final String NEWLINE = System.getProperty("line.separator");
	
    private STMID _stmid;
    private int _savedTaskMessageKind;
    private OID _relatedOID;
    private OID _containmentContextID;
    private List<OID> _objectIDs;
    private boolean _isForUpdate;
    
    private int _numberOfRepeats;
    
	/**
	 * Creates a new AsynchronousMessage.
	 * @param savedTaskMessage 
	 * @param objectIDs objects for which a lock needs to be performed before
	 *        the saved task message should be processed.
	 * @param isForUpdate
	 */
	public AsynchronousMessage(final SavedTaskMessage savedTaskMessage,
			                   final List<OID> objectIDs,
			                   final boolean isForUpdate) {
		super();
		
		Assert.precondition(savedTaskMessage != null, "savedTaskMessage is null");
		Assert.precondition(objectIDs != null, "objectIDs is null");

	    // Only the identifying fields are copied, keeping this wrapper serializable; the stored
	    // message itself is reloaded by STMID in process.
	    _stmid = savedTaskMessage.getSTMID();
	    _savedTaskMessageKind = savedTaskMessage.getKind();
	    _relatedOID = savedTaskMessage.getRelatedOID();	    
	    _containmentContextID = savedTaskMessage.getContainmentContextID();
	    
	    _objectIDs = objectIDs;
	    _isForUpdate = isForUpdate;
		
		// Starts at one; only setNumberOfRepeats changes it, and this class never reads it beyond
		// the getter and toString.
		_numberOfRepeats = 1;
	}
	
	/**
	 * @return the ContainmentContextID
	 */
	public OID getContainmentContextID() {

		return _containmentContextID;
	}

	/**
	 * Retrieves the number of repeats.
	 * Default: 1
	 *
	 * @return the number of repeats
	 */
	public int getNumberOfRepeats() {
		return _numberOfRepeats;
	}

	private void performSyncLock(CallContext callContext) 
    throws UnexpectedFailureException {
       // Kinds 11, 12 and 14 need a kind-specific lock taken before the object locks; every other
       // kind only takes the object locks.
       switch (_savedTaskMessageKind) {
        case 11:
            StaffQueryRefresh.performSyncLock(callContext);
            break;
        case 12:
        	 WorkItemCleanup.performSyncLock(callContext);
        	break;
        case 14:
        	PeopleResolutionRefresh.performSyncLock(callContext);
        	break;
        default:
            break;
        }
        
        // Locks are taken in list order with the same update mode for all; with an empty list no
        // object lock is taken.
        for (OID oid: _objectIDs) {
        	LockManager.lockObject(oid, _isForUpdate, callContext);
        }
    }
    
    /**
     * Processes the given HTM message.
     * 
     * @param callContext the global call Context
     * @throws TaskException 
     */
    public void process(CallContext callContext) 
    throws TaskException {
    	TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing) {
        	TraceLog.entry(); 
        }

        //
        // get SavedTaskMessage for STMID from message
        //
        performSyncLock(callContext);
        
        SavedTaskMessage savedTaskMessage = null;        
        try {
        	savedTaskMessage = LockManager.getSavedTaskMessage(_stmid,
        	                                                   true, 
        	                                                   callContext);
        }
        catch (ObjectDoesNotExistException dne) {
        	if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.LEVEL_FINE, "The saved task message has been deleted - this message will be ignored");
    		}
        	return;
        }
    
        // The saved message is deleted before processing; if processing then throws, the exception
        // propagates and the delete depends on the surrounding transaction.
        SavedTaskMessageHelper.delete(savedTaskMessage, callContext);

        //
        // get Message object from SavedTaskMessage
        //
        HtmMessage htmMessage = (HtmMessage) savedTaskMessage.getMessage();
        
        //
        // call the process method
        //
        try {
        	htmMessage.process(_objectIDs, callContext);
        }
        catch (TaskException e) {
        	// A task that no longer exists is an expected race and is only traced; every other
        	// failure is recorded with FFDC and rethrown.
        	if ( !(e instanceof TaskDoesNotExistException) ) {
		        String methodName = AsynchronousMessage.class.getName() + ".process"; 
		        String traceString = "193"; 
		        FFDCFilter.processException(e, methodName, traceString, this, new Object[] { savedTaskMessage });
		        if (TraceLog.isTracing) {
		        	TraceLog.trace(TraceLogger.LEVEL_FINE, "Processing htmMessage failed: " + htmMessage);
		        	TraceLog.trace(TraceLogger.LEVEL_FINE, e);
		        }

		        throw e;
		    } 
		    else {
		    	if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.LEVEL_FINE, "Task no longer exists, message will be ignored."); 
	            }
	        }
        }

        if (TraceLog.isTracing) {
        	TraceLog.exit();
        }	
    }
    
	
    /**
     * Sets the number of repeats.
     *
     * @param n the number of repeats
     */
    public void setNumberOfRepeats(int n) {
    	_numberOfRepeats = n;
    }
    

    /**
     * The string returned, when the toString method is called, is not intended 
     * to be interpreted programmatically.
     * 
     * @return a string representation of the immutable object
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();

        buf.append(super.toString()).append(NEWLINE);	
        buf.append("stmid                ").append("\t").append(String.valueOf(_stmid)).append(NEWLINE);
        buf.append("kind                 ").append("\t").append(SavedTaskMessage.getKindAsString(_savedTaskMessageKind)).append(NEWLINE);
        buf.append("relatedOID           ").append("\t").append(_relatedOID).append(NEWLINE);
        buf.append("containmentContextID ").append("\t").append(String.valueOf(_containmentContextID)).append(NEWLINE);
        buf.append("repeats              ")
        	.append("\t")
        	.append(Integer.toString(_numberOfRepeats))
        	.append(NEWLINE);
        buf.append("objectIDs            ").append("\t").append(_objectIDs).append(NEWLINE);
        buf.append("isForUpdate          ").append("\t").append(Boolean.toString(_isForUpdate));
        
        return buf.toString();
    }


}
