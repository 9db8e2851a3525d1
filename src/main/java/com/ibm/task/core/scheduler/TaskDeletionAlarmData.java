package com.ibm.task.core.scheduler;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LockManager;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.TaskDeletionMessage;
import com.ibm.task.util.TraceLog;

/**
 * A TaskDeletionAlarmData is a database-bound alarm-data object that is
 * used to delete a task from the system. When processed, it schedules a
 * TaskDeletionMessage unless one is already scheduled.
 */
public final class TaskDeletionAlarmData extends TaskAlarmData {
	
    // ----- Constants -------------------------------------------------------
    /** The copyright notice. */
    public static final String COPYRIGHT = "\n\n" +
    									   "(C) Copyright Example Vendor 2006, 2010.\n\n";

    
	/** the serial version UID */
	private static final long serialVersionUID = 1L;    
    
    
    /**
     * Default constructor.
     *
     * @param parTKIID the task identifier.
     * @param parApplicationName the system application name.
     */
    public TaskDeletionAlarmData(final TKIID parTKIID, final String parApplicationName) {
        super(parTKIID, parApplicationName);
    }

    /**
     * Getter for the TKIID.
     *
     * @return the TKIID.
     */
    public TKIID getTKIID()
    {
        // The same cast as getTKiId in TaskAlarmData, under a different name used in this class.
        return (TKIID)getObjectId();
    }

    /* (non-Javadoc)
     * @see com.ibm.task.core.scheduler.AlarmData#getTaskTimerKind()
     */
    public final int getTaskTimerKind() {
        // Kind 2 matches the kind checked in MessageController.isScheduled below.
        return 2;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.core.scheduler.AlarmData#processAlarm(com.ibm.task.core.CallContext)
     * This method processes the deletion alarm, first by locking the corresponding
     * task instance, and then sending an HTMMessage.  
     */    
    public void processAlarm( final CallContext callContext )
    throws Exception
    {
    	// The asserts run only when a check fails, so valid calls skip both precondition
    	// evaluations.
    	if (callContext == null || getTKIID() == null)
    	{
    		Assert.precondition(callContext != null, "callContext is null.");
    		Assert.precondition(getTKIID() != null, "TKIID is null.");
    	}
    	
        if ( TraceLog.isTracing )
            TraceLog.entry( this );
        
        try
        {
	           // Lock the task instance.
	        final TaskInstance taskInstance = LockManager.getTask(getTKIID(), true, callContext);
	        
	    	// Messages in the old-style alarm scheduling (alarmdata) will need to be
	    	// ignored. We will detect this by checking to see if there is already
	    	// a message scheduled, and ignore if so.
	    	if (MessageController.isScheduled(taskInstance.getTKIID(), 2, callContext)) {
	    		// this data should be ignored, so fall through to the exit point below
	            if ( TraceLog.isTracing )
	                TraceLog.trace(TraceLogger.LEVEL_FINE, 
	                		"Deletion is already scheduled using new-style messages - this alarm data " +
	                		"will be ignored.");    		
	    	}
	    	else {
		        final TaskDeletionMessage htmMessage = new TaskDeletionMessage(getTKIID());
		        // Only a TaskDoesNotExistException is caught. Other failures propagate and cause a
		        // rollback in the bean's onMessage.
		        MessageController.create(taskInstance, htmMessage, "DURATION_ZERO", callContext);	    		
	    	}
        }
        catch (TaskDoesNotExistException e)
        {
        	// if the task no longer exists, we will just ignore this alarm data
            if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Task no longer exists - ignoring deletion");
        }
        
        if ( TraceLog.isTracing )
            TraceLog.exit();
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        final StringBuilder buf = new StringBuilder();
        buf.append(TaskDeletionAlarmData.class.getName()).append(NEWLINE);
        buf.append("tkiid      ").append("\t").append(String.valueOf(getTKIID())).append(NEWLINE);
        return buf.toString();
    }
}
