package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.scheduler.TaskAlarmData;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

/**
 * This class determines, validates and calculates the due time of a task.
 * <p>
 * This class builds upon the methods from the superclass TaskDuration and
 * overrides any method which was either abstract in the superclass or needs to
 * be adjusted for a due time duration.
 * <p>
 */
public class TaskDurationDueTime extends TaskDuration {
	/** versioning */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2009.\n\n";

	/**
	 * the constructor
	 * 
	 * @param instance - internal task representation
	 * @param callContext - the call context
	 */
	public TaskDurationDueTime(TaskInstance instance, CallContext callContext) {
		// Each instance works on the due time of one task instance, read and written through
		// _taskInstance.
		super(instance, callContext);
	}

	/**
	 * calculates duration and sets the due time
	 */
	public void calculate() {
		if (TraceLog.isTracing) {
		    TraceLog.entry();
		}
		
        // NOTE: This method only considers the TKDUR_DUE_TIME!

		UTCDate deadline = calculatePointInTime(getDuration());
		// The point in time comes from the due-time duration stored on the task. Any other
		// duration of the task is not looked at.
		setDeadline(deadline);			

	    if (TraceLog.isTracing) {
	        TraceLog.exit();
	    }

	} // calculate

													
	/**
	 * Cancels due time. <br>
	 * Nulls the due time in the task instance.
	 */
	public void cancel() {
		// Only the stored due time is cleared. This class schedules no timer, so there is nothing
		// to cancel in a scheduler.
		setDeadline(null);
	} // cancel


	/**
	 * creates alarm data instance for DueTime
	 */
	protected TaskAlarmData createAlarmData() {
		// Due time raises no alarm of its own, so no alarm data is created.
		return null;
	} // createAlarmData

	/**
	 * creates HTM message for DueTime
	 */
	protected HtmMessage createHtmMessage() {
		return null;
	} // createHtmMessage


	/**
	 * get the default for task duration due time
	 * 
	 * @return default for task duration due time (null)
	 */
	protected String getDefaultDuration() {
		return null;	// null duration is valid for due time
	} // getDefaultDuration


	/**
	 * get task duration due time
	 * 
	 * @return task duration due time
	 */
	protected String getDuration() {
		return _taskInstance.getDurationUntilDue();
	} // getDuration


	/**
	 * indicates whether scheduling is required, always true
	 * 
	 * @return always true, due date has to be calculated
	 */
	protected boolean isSchedulingValid() {
		return true;		// due date has to be calculated
	} // isSchedulingValid

	
	/**
	 * recalculate due date based on Calendar object
	 * 
	 * @param dueDate due date
	 * @throws UnexpectedFailureException
	 */
	public void recalculate(Calendar dueDate)
	    throws UnexpectedFailureException {
	    if (TraceLog.isTracing) {
	        TraceLog.entry(dueDate);
	    }

	    // NOTE: This method only considers the TKDUR_DUE_TIME!

	    UTCDate utcDueDate = new UTCDate(dueDate.getTimeInMillis());
	    setDeadline(utcDueDate);											
	    // The explicit date now governs the due time, so the stored duration is marked as not
	    // used.
	    setDurationNotUsed();		

	    if (TraceLog.isTracing) {
	        TraceLog.exit();
	    }
	} // recalculate

	/**
	 * recalculates the due time from a duration
	 * 
	 * @param duration - timer duration, i.e. "P3D"
	 */
	public void recalculate(String duration) {
		if (TraceLog.isTracing) {
		    TraceLog.entry(duration);
		}

		// NOTE: This method only considers the TKDUR_DUE_TIME!

		UTCDate deadline = calculatePointInTime(duration);			
	    // Only the due time changes. The stored due-time duration keeps its previous value.
	    setDeadline(deadline);

	    if (TraceLog.isTracing) {
	        TraceLog.exit();
	    }
	} // recalculate

	/**
	 * sets the due date
	 */
	protected void setDeadline(UTCDate deadline) {
		_taskInstance.setDueTime(deadline);
	} // setDeadline

	/**
	 * sets the due date duration
	 * 
	 * @param strDuration - duration 
	 * @throws InvalidLengthException
	 */
	protected void setDuration(String strDuration) 
		throws InvalidLengthException {
		_taskInstance.setDurationUntilDue(strDuration);
	} // setDuration

}
