package com.ibm.task.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskHistory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskHistoryEventServerData;

import java.util.Calendar;

/**
 * Task history event data
 */
public class TaskHistoryEventInternalImpl implements TaskHistoryEventServerData {

	public final static String COPYRIGHT =
	    "\n\n(C) Copyright Acme Software Ltd 2004, 2011.\n\n";


    /**
     * Constructor
     * 
     * @param tomObject The corresponding TOM objects.
     * @param isForUpdate Tells if the TOM beans has been fetched for update.
     */
    public TaskHistoryEventInternalImpl(TaskHistory tomObject, boolean isForUpdate) {
    	
    	// Unlike the snapshot class, this one keeps the record itself and reads it live on every
    	// getter call, so it reflects later changes to that record.
    	Assert.precondition(tomObject != null, "TOM Object is missing!");
    	
    	// The factory and the for-update flag are stored but never read by any method in this
    	// class.
    	_tomFactory = TomFactory.getInstance();
    	_tomObjectC = tomObject;
    	_isForUpdate = isForUpdate;
    	
    }


    /**
     * Get the task instance identifier.
     * 
     * @return <code>TKIID</code>.
     */
    public TKIID getTaskInstanceID (  ) {
        TKIID taskInstanceID = null;
        
        // The record can only be null if the field is cleared after construction; in that case
        // every getter falls back to null or 0.
        if(_tomObjectC  != null) {
            taskInstanceID = _tomObjectC.getTKIID();
        }            	
        return taskInstanceID;
    }
    
    /**
     * Get the escalation instance identifier.
     * 
     * @return <code>ESIID</code>.
     */
    public ESIID getEscalationInstanceID (  ) {
        ESIID escalationInstanceID = null;
        
        if(_tomObjectC  != null) {
            escalationInstanceID = _tomObjectC.getESIID();
        }            	
        return escalationInstanceID;
    }
    
    /**
     * Returns the parent context id, if any.
     * 
     * @return The parent context id.
     */
    public TKIID getParentContextID (  ) {
        TKIID parentContextID = null;
        
        if(_tomObjectC  != null) {
            parentContextID = _tomObjectC.getParentTKIID();
        }            	
        return parentContextID;
    }

    /**
     * Returns the event type.
     * 
     * @return Event type
     */
    public int getEventType (  ) {
        // A missing record gives 0, which is not one of the defined event codes.
        int eventType = 0;
        
        if(_tomObjectC  != null) {
            eventType = _tomObjectC.getEvent();
        }            	
        return eventType;
    }

     /**
     * The event time in the local time zone.
     * 
     * @return The time when the event occured.  
     */
    public Calendar getEventTime (  ) {
        UTCDate eventTime = null;
        Calendar calendar = null;
       
        // Times are converted to the default zone on each call, giving a new Calendar each time; a
        // null record or null time gives null.
        if(_tomObjectC  != null) {           
            eventTime = _tomObjectC.getEventTime();
		    if (eventTime != null ) {
			    calendar = Calendar.getInstance();
			    calendar.setTime(eventTime.getDate());	
		    }
        }            	
		return calendar;
    }
  

    /**
     * The next event time in the local time zone.
     * 
     * @return The time when the next escalation event is triggered for the escalation instance. 
     */
    public Calendar getNextEventTime (  ) {
        UTCDate nextEventTime = null;
        Calendar calendar = null;
        
        if(_tomObjectC  != null) {
            nextEventTime = _tomObjectC.getNextTime();
 			if(nextEventTime != null) {
				calendar = Calendar.getInstance();
				calendar.setTime(nextEventTime.getDate());	
			}
		}
        return calendar;

    }

    /**
     * Get the user ID of the person who caused the event.
     * 
     * @return Principal.
     */
    public String getPrincipal (  ) {
        String principal = null;
        
        if(_tomObjectC  != null) {
            principal = _tomObjectC.getPrincipal();
        }            	
        return principal;        
    }

    /**
     * Returns the assignment reason.
     * 
     * @return The assignment reason 
     */
    public int getAssignmentReason (  ) {
        // 0 here is indistinguishable from a real REASON_NONE value stored in the record.
        int assignmentReason = 0;
    
        if(_tomObjectC  != null) {
                assignmentReason = _tomObjectC.getReason();
        }            	
        return assignmentReason;
    }

    /**
     * Returns the work item kind for the assigned work item.
     * 
     * @return Work item kind.
     */
    public int getWorkItemKind (  ) {
        int workItemKind = 0;
    
        if(_tomObjectC  != null) {
                workItemKind = _tomObjectC.getWorkItemKind();
        }            	
        return workItemKind;
    }

    /**
     * Return the previous owner user ID to which the work item was assigned before 
     * the transfer.
     * 
     * @return from owner.
     */
    public String getFromOwner (  ) {
        String fromOwner = null;
        
        if(_tomObjectC  != null) {
                fromOwner = _tomObjectC.getFromId();
        }            	
        return fromOwner;      
    }

    /**
     * Return the new owner user ID to which the work item is assigned after the transfer.
     * 
     * @return toOwner.
     */
    public String getToOwner (  ) {
        String toOwner = null;
        
        if(_tomObjectC  != null) {
            toOwner = _tomObjectC.getToId();       
        }            	
        return toOwner;      
    }

    
    /**
     * @param obj The <code>Object</code> to check equality for.
     * @return <code>true</code> if the passed <code>Object</code> is equal,
     *         otherwise <code>false</code>.
     */
    public boolean equals ( Object obj ) {
        if ( !( obj instanceof TaskHistoryEventInternalImpl ) ) {
            return false;
        }
        
        // Only instances of this class are compared; other TaskHistoryEventServerData
        // implementations are not equal.
        TaskHistoryEventInternalImpl object = ( TaskHistoryEventInternalImpl ) obj;
		String[] pkValues = null;
		String[] pkValuesObj = null;
		
        // Equality uses only primary key values read from the records on each call. With no record
        // on this side, pkValues stays null and the loop below throws NullPointerException.
        if(_tomObjectC  != null) {
          pkValues = _tomObjectC.getPkColumnValues();
          pkValuesObj = object.getTomObjectC().getPkColumnValues();
        }
        // The loop runs over this side's key length and needs keys without null entries, and at
        // least as many on the other side.
        for(int i = 0; i < pkValues.length; i++) {
            if(!pkValues[i].equals(pkValuesObj[i])) {
                return false;               
            }
        }
        return true;
    }

    /**
     * @return The hash code for this <code>Object</code>.
     */
    public int hashCode (  ) {
		int result = 17;
		String[] pkValues = null;

		// Uses the same 17/37 scheme as the snapshot class, so both classes hash equal keys to the
		// same value. With no record the loop gets a null array and throws.
		if ( _tomObjectC  != null ) {
		  pkValues = _tomObjectC.getPkColumnValues();
		}
		for ( int i = 0; i < pkValues.length; i++ ) {
		  result = ( 37 * result ) + pkValues[i].hashCode (  );
		}
		return result;
    }
    

    /**
     * @return The underlying TOM object.
     */
    TaskHistory getTomObjectC (  ) {
        return _tomObjectC;
    }

    
    private final boolean                       _isForUpdate;
    private final TomFactory                           _tomFactory;
    private TaskHistory                               _tomObjectC = null;
    private static final long serialVersionUID = 1L;
}
