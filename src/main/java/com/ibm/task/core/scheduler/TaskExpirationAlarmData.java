package com.ibm.task.core.scheduler;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LockManager;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.TaskExpirationMessage;
import com.ibm.task.util.TraceLog;

/**
 * A TaskExpirationAlarmData is a database-bound alarm-data object that is
 * used to expire a task. When processed, it schedules a
 * TaskExpirationMessage unless one is already scheduled.
 */
public final class TaskExpirationAlarmData extends TaskAlarmData {
	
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
    public TaskExpirationAlarmData(final TKIID parTKIID, final String parApplicationName) {
        super(parTKIID, parApplicationName);
    }

    /**
     * Getter for the TKIID.
     *
     * @return the TKIID.
     */
    public TKIID getTKIID()
    {
        return (TKIID)getObjectId();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.core.scheduler.AlarmData#getTaskTimerKind()
     */
    public final int getTaskTimerKind() {
        // Kind 3 matches the kind checked in MessageController.isScheduled below.
        return 3;
    }

    /* (non-Javadoc)
     * @see com.ibm.task.core.scheduler.AlarmData#processAlarm(com.ibm.task.core.CallContext)
     * This method processes the expiration alarm, first by locking the corresponding
     * task instance, and then sending an HtmMessage.
     */   
    public void processAlarm( final CallContext callContext )
    throws Exception
    {
    	// The asserts run only when a check fails, and each one reports its own reason.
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
	    	if (MessageController.isScheduled(taskInstance.getTKIID(), 3, callContext)) {
	    		// this data should be ignored, so fall through to the exit point below
	            if ( TraceLog.isTracing )
	                TraceLog.trace(TraceLogger.LEVEL_FINE, 
	                		"Expiration is already scheduled using new-style messages - this alarm data " +
	                		"will be ignored.");    		
	    	}
	    	else {
		        final TaskExpirationMessage htmMessage = new TaskExpirationMessage(getTKIID());
		        // Only a missing task is tolerated. Any other exception propagates, and the
		        // message-driven bean rolls the delivery back.
		        MessageController.create(taskInstance,
	                                     htmMessage,
	                                     "DURATION_ZERO",
	                                     callContext);	    		
	    	}
        }
        catch (TaskDoesNotExistException e)
        {
        	// if the task no longer exists, we will just ignore this alarm data
            if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Task no longer exists - ignoring expiration");
        }
        
        if ( TraceLog.isTracing )
            TraceLog.exit();
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        final StringBuilder buf = new StringBuilder();
        buf.append(TaskExpirationAlarmData.class.getName()).append(NEWLINE);
        buf.append("tkiid      ").append("\t").append(String.valueOf(getTKIID())).append(NEWLINE);
        return buf.toString();
    }
}
