package com.ibm.task.core.scheduler;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LockManager;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.TaskResumptionMessage;
import com.ibm.task.util.TraceLog;

/**
 * Represents the alarm data which is needed for a task resume alarm.
 */
public final class TaskResumeAlarmData extends TaskAlarmData
{ 
  public final static String COPYRIGHT = 
    "\n" +
    "\n(C) Copyright IBM Corporation 2006, 2010.\n" +
    "\n";

  /**
   * Fixed serial version; the flag fields below are part of the serialized form, so changing them
   * affects existing serialized alarm data.
   */
  private static final long serialVersionUID = 1L;

	/** Flag, if the claim is canceled on resume. */
	private boolean _withCancelClaim = false;
	/** Flag, if the task data is kept on resume. */
	private boolean _withKeepData = false;
	
	/**
   * Constructor.
   * 
	 * @param parTKIID the TKIID identifying the affected task 
	 * @param parApplicationName the name of the application 
	 * @param cancelClaim flag, if the claim is canceled on resume
	 * @param keepData flag, if the task data is kept on resume
	 */
	public TaskResumeAlarmData(TKIID parTKIID, String parApplicationName, boolean cancelClaim, boolean keepData)
	{
		// The TKIID is stored as the generic object id in the superclass; getTKIID casts it back.
		super(parTKIID, parApplicationName);
		
		// Both flags are copied unchanged into the TaskResumptionMessage when the alarm fires.
		_withCancelClaim = cancelClaim;
		_withKeepData = keepData;
	}

  /**
   * Returns the TKIID of the task instance to resume.
   * 
   * @return the TKIID
   */
  public TKIID getTKIID()
  { 
    // The cast holds because the constructor only ever passes a TKIID to the superclass.
    return (TKIID) getObjectId();
  }

	/**
	 * Returns the cancel claim flag of the resumption alarm.
	 * 
	 * @return the cancel claim flag of the resumption alarm
	 */
	public boolean getCancelClaim()
	{
		return _withCancelClaim;
	}

	/**
     * Returns the keep data flag of the resumption alarm.
     * 
     * @return the keep data flag of the resumption alarm
     */
	public boolean getKeepData()
	{
		return _withKeepData;
	}

	/**
	 * @see com.ibm.task.core.scheduler.TaskAlarmData#processAlarm(com.ibm.task.core.CallContext)
	 */
	public void processAlarm(CallContext callContext) throws Exception
	{
    // check preconditions
    if (null == callContext || null == getTKIID())
    {
      // These asserts are reached only when one of the two values is null, so the checks cost
      // nothing on the normal path.
      Assert.precondition(null != callContext, "callContext is null.");
      Assert.precondition(null != getTKIID(), "TKIID is null.");
    }

    // Call the entry trace.
    // only output, if tracing is set
    if (TraceLog.isTracing) {
      TraceLog.entry(this);
    }
   	
  	// If we do not find our data, we assume that the task
	// has been deleted and ignore the alarm.
	try
	{
	  // A missing task ends in the TaskDoesNotExistException handler below, so the alarm is
	  // dropped rather than failing. Any other exception propagates and skips the exit trace.
	  TaskInstance taskInstance = LockManager.getTask(getTKIID(), true, callContext);
    
	  // skip tasks that are already scheduled for resume
      if (MessageController.isScheduled(taskInstance.getTKIID(), 1, callContext))
      {
        if (TraceLog.isTracing)
        {
          // The kind passed to isScheduled is the same value getTaskTimerKind returns, so only an
          // existing resume message blocks a second one.
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Resumption is already scheduled using new-style messages - this alarm data will be ignored.");
        }
      }
      else
      {
        // Create a new message.
        TaskResumptionMessage htmMessage = new TaskResumptionMessage(getTKIID(), _withCancelClaim, _withKeepData);

        // The message is created for immediate delivery, so the resume happens as soon as the
        // alarm is processed, not after a further delay.
        MessageController.create(taskInstance, htmMessage, "DURATION_ZERO", callContext);
      }
	}
	catch (TaskDoesNotExistException e)
	{
	  if (TraceLog.isTracing)
      {
        // A deleted task is a normal outcome for a late alarm, so this is traced only and not
        // logged as an error.
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task no longer exists - ignoring resume alarm data");
      }
	  
	  // ignore silently
	}

    // Call the exit trace.
    // only output, if tracing is set
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
	}

	 /**
     * @see com.ibm.task.core.scheduler.TaskAlarmData#getTaskTimerKind()
     */
    public final int getTaskTimerKind()
    {
        // Must stay equal to the kind used in the isScheduled check in processAlarm.
        return 1;
    }
    
	public final String toString()
    {
	    StringBuilder buf = new StringBuilder();
	    
	    // One field per line, each label padded to the same width before the tab.
	    buf.append(TaskResumeAlarmData.class.getName()).append(NEWLINE);
	    buf.append("tkiid      ").append("\t").append(String.valueOf(this.getTKIID())).append(NEWLINE);
	    buf.append("cancelClaim").append("\t").append(String.valueOf(this._withCancelClaim)).append(NEWLINE);
	    buf.append("keepData   ").append("\t").append(String.valueOf(this._withKeepData)).append(NEWLINE);
	    
	    return buf.toString();
    }
}
