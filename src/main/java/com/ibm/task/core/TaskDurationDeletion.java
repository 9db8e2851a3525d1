package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.TaskDeletionMessage;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

/**
 * Class implementing a duration of type deletion for a task.
 * <p>
 * Within this class are all relevant information and activities which
 * have to be handled for a deletion duration recorded, managed or controlled.
 * </p>
 *
 */
public class TaskDurationDeletion extends TaskDuration {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n"; //$NON-NLS-1$

	/**
	 * Tri-state: null means unset and fails the precondition in isSchedulingValid; schedule and
	 * reschedule set it before use and reset it to null afterwards.
	 */
	private Boolean _autoDeleteModeCheckIgnored = null;
	
	/**
	 * Constructor.
	 * 
	 * @param taskInstance
	 *            the taskInstance to be processed
	 * @param callContext
	 *            the context within which the request is being processed
	 */
	public TaskDurationDeletion(TaskInstance taskInstance,
			CallContext callContext) {
		super(taskInstance, callContext);
	}

	/**
	 * Cancel the deletion duration for this task.
	 * @throws UnexpectedFailureException
	 *             in case cancelling the deletion fails
	 */
	public void cancel() throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(_taskInstance.getTKIID());
		}

		// A deletion timer exists only for tasks in an end state, so only those are cancelled and
		// get their deletion time cleared.
		if (TaskStateManager.isTaskInEndState(_taskInstance, _callContext)) {
			// stop the timer
			MessageController.cancelDeletion(_taskInstance, _callContext);
			_taskInstance.setDeletionTime(null);
		}
		else {
			// task is not in end state, nothing to cancel
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,
						"Cancel deletion timer ignored, task is not in end-state."); //$NON-NLS-1$				
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Get the TaskDeletionMessage for this task. 
	 * @return HTM message
	 */
	protected HtmMessage createHtmMessage() {
		return new TaskDeletionMessage(_taskInstance.getTKIID());
	}

	/**
	 * Get the <em>default</em> duration.
	 * 
	 * @return String default duration
	 */
	protected String getDefaultDuration() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}		
		String defaultDuration = null;
		
		// Inline and child tasks get an infinite default before the task kind is considered.
		if (_taskInstance.getIsInline() || _taskInstance.getIsChild()) {
			// inline tasks and child tasks get an infinite duration
			defaultDuration = "DURATION_INFINITE"; //$NON-NLS-1$
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"task is inline or child - INFINITE"); //$NON-NLS-1$
			}				
		}
		else {
			int taskKind = _taskInstance.getKind();
			// Kinds 103 and 101 are never deleted by default; kinds 105 and 106 are deleted at
			// once; any other kind gets null, which schedules no timer.
			if (taskKind == 103 || 
				taskKind == 101) {
				// oTask and hTask are not deleted by default
				defaultDuration = "DURATION_INFINITE"; //$NON-NLS-1$
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST,
						"oTask or hTask - INFINITE"); //$NON-NLS-1$
				}
			}
			else if (taskKind == 105 || taskKind == 106) {
				// immediate deletion
				defaultDuration = "DURATION_ZERO"; //$NON-NLS-1$
				if (TraceLog.isTracing) {
					// This trace text says INFINITE although the default set just above is
					// DURATION_ZERO.
					TraceLog.trace(TraceLogger.LEVEL_FINEST,
						"pTask or aTask - INFINITE"); //$NON-NLS-1$
				}
			}				
		} 
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		
		return defaultDuration;
	}
	
	/**
	 * Get the deletion duration of this task.
	 * 
	 * @return String duration
	 */
	protected String getDuration() {
		String durationUntilDeleted = _taskInstance.getDurationUntilDeleted();

		// Only null triggers the default here; an empty stored value is returned as is and is
		// replaced by the default later in scheduleTimer.
		if (durationUntilDeleted == null) {
			// when there is no duration set take the default one
			durationUntilDeleted = getDefaultDuration();
		}
		return durationUntilDeleted;
	}
	  
	/**
	 * Returns whether the auto-delete mode of the task is ignored when
	 * checking if the deletion timer may be scheduled.
	 * @return see method description
	 */
	protected boolean isAutoDeleteModeCheckIgnored() {
		if (_autoDeleteModeCheckIgnored == null) {
			Assert.precondition(false, 
					"the _autoDeleteModeCheckIgnored property must be set"); //$NON-NLS-1$
		}
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINE, "ignore auto-delete-mode check: " + _autoDeleteModeCheckIgnored); //$NON-NLS-1$
		}		
		return _autoDeleteModeCheckIgnored.booleanValue();
	}

	/**
	 * Method used for checking if scheduling is valid.
	 * @return boolean is scheduling valid 
	 */
	protected boolean isSchedulingValid() {
		if (_autoDeleteModeCheckIgnored == null) {
			Assert.precondition(false, "the _autoDeleteModeCheckIgnored property must be " + //$NON-NLS-1$
					"set before calling the isSchedulingValid method"); //$NON-NLS-1$
		}
		
		boolean schedulingValid = false;
		
		if (TraceLog.isTracing) {
			TraceLog.entry(_taskInstance.getTKIID());
		}

		if (TaskStateManager.isTaskInEndState(_taskInstance, _callContext)) {

			// deletion timer can be scheduled
			int autoDelete = _taskInstance.getAutoDeleteMode();

			/*
			 * Schedule deletion timer if the auto-delete mode check is ignored,
			 * if auto-delete mode is 1, or if it is 2 and the task completed
			 * successfully
			 */
			schedulingValid = isAutoDeleteModeCheckIgnored() || 
					autoDelete == 1 || 
					(autoDelete == 2 
					&& TaskStateManager.isTaskSucessfullyCompleted(_taskInstance, _callContext));
		}
		else {
			// This trace call is not guarded by isTracing, unlike the others.
			TraceLog.trace(TraceLogger.LEVEL_FINE, "Task state '" + _taskInstance.getStateAsString() +  //$NON-NLS-1$
				"' does not support deletion"); //$NON-NLS-1$
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(schedulingValid));
		}
		
		return schedulingValid;
	}

	/**
	 * Reschedule the duration timer for a given absolute start time.
	 * @param newStartTime
	 *            the absolute start time for the timer
	 * @throws SchedulingFailedException
	 *             in case the timer could not be scheduled
	 * @throws UnexpectedFailureException
	 *             in case of an unexpected failure
	 */
	public void reschedule(Calendar newStartTime)
			throws SchedulingFailedException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(newStartTime);
		}
		
		// ensure that the check flag is set as not to be taken into account
		setAutoDeleteModeCheckIgnored(Boolean.TRUE);
		
		setDeadline(rescheduleTimer(newStartTime));
		// After a reschedule to an absolute time the stored duration becomes NOT USED, because the
		// stored deadline no longer follows from any duration.
		setDurationNotUsed();
		
		// reset autodeletemode check flag
		resetAutoDeleteModeCheckIgnored();
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Reschedule the duration timer for a given duration.
	 * @param newDuration
	 *            the new duration interval for the timer
	 * @throws SchedulingFailedException
	 *             in case the timer could not be scheduled
	 * @throws UnexpectedFailureException
	 *             in case of an unexpected failure
	 */
	public void reschedule(String newDuration)
			throws SchedulingFailedException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(newDuration);
		}
		
		// ensure that the check flag is set as not to be taken into account
		setAutoDeleteModeCheckIgnored(Boolean.TRUE);

		setDeadline(rescheduleTimer(newDuration));
		
		// reset autodeletemode check flag
		resetAutoDeleteModeCheckIgnored();
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Reset _autoDeleteModeCheckIgnored property.
	 */
	protected void resetAutoDeleteModeCheckIgnored() {
		_autoDeleteModeCheckIgnored = null;
	}
	

	/**
	 * Schedule the deletion timer.
	 * <p>
	 * The duration is first checked whether there is a value specified. In case there is no 
	 * value the default one is used. In case the duration value itself is 
	 * either infinite or not used, no timer is scheduled. Otherwise a deletion timer
	 * is scheduled for the duration.
	 * </p>
	 */
	public void schedule() throws SchedulingFailedException,
			UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		// ensure that the check flag is cleared as to be taken into account
		setAutoDeleteModeCheckIgnored(Boolean.FALSE);
		
		String duration = getDuration();
		// The deletion time is always overwritten, set to null when no timer was scheduled.
		setDeadline(scheduleTimer(duration));
		
		// reset autodeletemode check flag
		resetAutoDeleteModeCheckIgnored();

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Stores whether the auto-delete mode of the task is ignored when
	 * checking if the deletion timer may be scheduled.
	 * @param autoDeleteModeCheckIgnored
	 */
	protected void setAutoDeleteModeCheckIgnored(Boolean autoDeleteModeCheckIgnored) {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINE, 
					String.valueOf(autoDeleteModeCheckIgnored));
		}
		_autoDeleteModeCheckIgnored = autoDeleteModeCheckIgnored;
	}

	/**
	 * Set the deletion timestamp of this task.
	 */
	protected void setDeadline(UTCDate utcDate) {
		_taskInstance.setDeletionTime(utcDate);
    }
	
	/**
	 * Set the deletion duration of this task.
	 * @param duration
	 */
	protected void setDuration(String duration) throws InvalidLengthException {
		_taskInstance.setDurationUntilDeleted(duration);
    }
}
