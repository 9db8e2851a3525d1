package com.ibm.task.core.scheduler;

import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LockManager;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.ParallelRoutingCompletionMessage;
import com.ibm.task.util.TraceLog;

/**
 * A ParallelRoutingCompletionAlarmData is a database-bound alarm-data object that is
 * used to complete a parallel routing. When processed, it schedules a
 * ParallelRoutingCompletionMessage unless one is already scheduled.
 */
public class ParallelRoutingCompletionAlarmData extends AlarmData
{
	// ----- Constants -------------------------------------------------------
	/** The copyright notice. */
    public static final String COPYRIGHT = "\n\n" +
                                           "(C) Copyright Example Vendor 2009, 2010.\n\n";
	
	/** the serial version UID */
	private static final long serialVersionUID = 1L;
    
    /** the identifier of the task */
    private TKIID _tkiid = null;

    /**
     * Default constructor.
     *
     * @param cmiid identifying the parallel-routing completion instance.
     * @param tkiid the task identifying this parallel routing.
     * @param name the application name.
     */
    public ParallelRoutingCompletionAlarmData( final CMIID cmiid,
                                               final TKIID tkiid,
                                               final String name )
    {
        // The CMIID becomes the object id of the base class, and getCMIID casts it back.
        super(cmiid, name);
        _tkiid = tkiid;
    }
    
    /**
     * Getter for the CMIID.
     *
     * @return the CMIID.
     */
    public CMIID getCMIID()
    {
    	// The cast holds because the only constructor passes a CMIID to super.
    	return (CMIID)getObjectId();
    }

    /**
     * Getter for the TKIID.
     *
     * @return the TKIID.
     */
    public TKIID getTKIID()
    {
        return _tkiid;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.core.scheduler.AlarmData#getTaskTimerKind()
     */
    public int getTaskTimerKind()
    {
    	// Kind 0 is what this alarm reports. Kind 4 is what it passes to
    	// MessageController.isScheduled, so the two values differ.
    	return 0;
    }

    /* (non-Javadoc)
     * @see com.ibm.task.core.scheduler.AlarmData#processAlarm(com.ibm.task.core.CallContext)
     * This method processes the completion alarm, first by locking the corresponding
     * completion and task instance, and then sending an HtmMessage.  
     */
    public void processAlarm( final CallContext callContext )
    throws Exception
    {
    	if (callContext == null)
    	{
    		// This runs only when callContext is null, so the precondition is guaranteed to fail
    		// here.
    		Assert.precondition(callContext != null, "callContext is null.");
    	}
    	
        if ( TraceLog.isTracing )
            TraceLog.entry( this );
        
        try	{
            // Lock the completion and the task instance in order.
        	CompletionInstance completionInstance = LockManager.getCompletionInstance(getCMIID(), getTKIID(), true, callContext);
        	// The completion instance is locked before the task. Other code locking both should
        	// keep this order.
        	final TaskInstance taskInstance = LockManager.getTask(getTKIID(), true, callContext);
        	
        	// Messages in the old-style alarm scheduling (alarmdata) will need to be
        	// ignored. We will detect this by checking to see if there is already
        	// a message scheduled, and ignore if so.
        	if (MessageController.isScheduled(completionInstance.getCMIID(), 4, callContext)) {
        		// this data should be ignored, so fall through to the exit point below
                if ( TraceLog.isTracing )
                    TraceLog.trace(TraceLogger.LEVEL_FINE, 
                    		"Completion is already scheduled using new-style messages - this alarm data " +
                    		"will be ignored.");
        	}
        	else {
	        	// The ParallelRoutingCompletionMessage is created only when no kind-4 message is
	        	// scheduled for this CMIID, so processing the same alarm data twice schedules at
	        	// most one.
	        	final ParallelRoutingCompletionMessage htmMessage = new ParallelRoutingCompletionMessage(
	        			                                                getTKIID(), null, getCMIID());
	        	// "DURATION_ZERO" is the same duration string every alarm class here passes when
	        	// scheduling its message.
	        	MessageController.create(taskInstance, 
	        			                 completionInstance, 
	        			                 htmMessage, 
	        			                 "DURATION_ZERO", 
	        			                 callContext);	
        	}	
        }
        catch (TaskDoesNotExistException e) {
            // if the task no longer exists, we will just ignore this alarm data
            if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Task no longer exists - ignoring completion alarm data");
        }
        catch (ObjectDoesNotExistException e) {
            // if the completion instance no longer exists, we will just ignore this completion scheduling
            if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.LEVEL_FINE, "CompletionInstance no longer exists - ignoring completion alarm data");
        }
        
        if ( TraceLog.isTracing )
            TraceLog.exit();
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        final StringBuilder buf = new StringBuilder();
        buf.append(ParallelRoutingCompletionAlarmData.class.getName()).append(NEWLINE);
        buf.append("cmiid      ").append("\t").append(String.valueOf(getCMIID())).append(NEWLINE);
        buf.append("tkiid      ").append("\t").append(String.valueOf(getTKIID())).append(NEWLINE);
        return buf.toString();
    }
}
