package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.scheduler.CalendarServices;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

/**
 * Abstract class for handling task durations.
 * <p>
 * Subclasses manage one kind of task duration; this class provides the
 * common logic to calculate, schedule, reschedule and cancel the timer
 * belonging to such a duration.
 * </p>
 *
 */
public abstract class TaskDuration {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n"; //$NON-NLS-1$
	
	protected TaskInstance _taskInstance;
	protected CallContext _callContext;

	/**
	 * Constructor.
	 * 
	 * @param taskInstance
	 *            the taskInstance to be processed
	 * @param callContext
	 *            the context within which the call is being performed
	 */
	public TaskDuration(TaskInstance taskInstance, CallContext callContext) {
		_taskInstance = taskInstance;
		_callContext = callContext;
	}

	/**
	 * Calculate the point in time when something is expected to happen. Take 
	 * into account special keyword for <em>infinite</em> or <em>zero</em> 
	 * and do the transformation into a valid durationInterval format.
	 * 
	 * @param durationInterval
	 *            the duration interval to be calculated into UTC time
	 * @return {@link UTCDate} the point in time identified by the duration-interval
	 * @throws InvalidDurationException
	 *             in case the durationInterval is not valid
	 * @throws UnexpectedFailureException
	 *             in case the calendar service fails
	 */
	protected UTCDate calculatePointInTime(String durationInterval)
			throws InvalidDurationException, UnexpectedFailureException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(durationInterval));
		}
		
		UTCDate scheduledTime = null;
		
		// Variables are replaced before the keyword checks, so a variable that resolves to one of
		// the keywords is handled as that keyword.
		String durationToUse = performReplacementIfNeeded(durationInterval);
		
		// Null, empty, infinite and not-used all give a null result, which callers treat as no
		// point in time.
		if (durationToUse == null || durationToUse.length() == 0) {
			// duration is either null or empty => ignore calculation request
			scheduledTime = handleNullOrEmpty();
		} 
		else if (durationToUse.equals("DURATION_INFINITE")) { //$NON-NLS-1$
			// duration is infinite
			scheduledTime = handleInfinite();
		}
		else if (durationToUse.equals("DURATION_NOT_USED")) { //$NON-NLS-1$
			// duration is not used
			scheduledTime = handleDurationNotUsed();
		}
		else if (durationToUse.equals("DURATION_ZERO")) { //$NON-NLS-1$
			// duration is zero => the point in time is now
			scheduledTime = new UTCDate();
		}
		else {
			// calculate the interval using the calendar services
			scheduledTime = CalendarServices.calculateTime(
					_taskInstance, durationToUse, _callContext);
		}	
		
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(scheduledTime));
		}

		return scheduledTime;
	}
	
	/**
	 * Cancel the duration for this task.
	 * @throws UnexpectedFailureException
	 *             in case cancelling the timer fails
	 */
	public abstract void cancel() throws UnexpectedFailureException;
	
	/**
	 * Get the HTM message for this task. 
	 * @return HTM message
	 */
	protected abstract HtmMessage createHtmMessage();
	
	/**
	 * Get the <em>default</em> duration.
	 * @return String default duration
	 */
	protected abstract String getDefaultDuration();
	
	/**
	 * Get the duration of this task.
	 * @return String duration
	 */
	protected abstract String getDuration();
	
	/**
	 * Method to handle <duration>NOT USED</duration> as a special case.
	 * @return scheduledTime here, null is returned, because no timer is really 
	 * started as this duration is treated like INFINITE.
	 */
	protected UTCDate handleDurationNotUsed() {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST,
					_taskInstance.getTKIID() + " - duration is NOT USED " + //$NON-NLS-1$ 
					"=> treat like INFINITE, no timer started."); //$NON-NLS-1$
		}
		return null;
	}
	
	/**
	 * Method to handle <duration> or <durationUntilDeleted> null or empty as a 
	 * special case.
	 * @return scheduledTime here, null is returned, because nothing has to be done.
	 */	
	protected UTCDate handleNullOrEmpty() {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, 
					_taskInstance.getTKIID() + " - duration is null or empty. Ignored."); //$NON-NLS-1$
		}
		return null;
	}
	
	/**
	 * Method to handle <duration></duration> and <durationUntilDeleted></durationUntilDeleted>
	 * as a special case <em>infinite</em> duration. 
	 * @return scheduledTime here, null is returned, because timer is not started.
	 */
	protected UTCDate handleInfinite() {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, 
					_taskInstance.getTKIID() + " - duration is INFINITE.  No timer started."); //$NON-NLS-1$
		}
		return null;
	}
	
	/**
	 * Method used for checking if scheduling is valid.
	 * @return boolean is scheduling valid 
	 */
	protected abstract boolean isSchedulingValid();
	
	/**
	 * Perform a variable replacement in case there is a variable inside the 
	 * duration parameter and set the new value in that case.
	 * @param duration
	 * @return duration that may have been altered
	 */
	protected String performReplacementIfNeeded(String duration) {
		// Only a non-empty duration containing '%' goes to variable replacement; null and empty
		// come back unchanged.
		if (duration != null && duration.length() != 0) {
			String resolvedDuration = duration;

			// if there are variables in the duration
			if (duration.indexOf('%') > -1) {
				// replace them
				resolvedDuration = VariableHandler.replaceVariables(duration,
						_taskInstance, null, _callContext); 
			}
			return resolvedDuration;
		} else {
			return duration;
		}
	}

	/**
	 * Reschedule the task timer.
	 * <p>
	 * Cancel an eventually already started timer to start a new one using
	 * the parameter newDurationInterval.
	 * </p>
	 * @param newDurationInterval
	 *            duration interval describing the duration of the timer  
	 * @return expectedArrivalTime the expected time to arrive the stimulus
	 * @throws SchedulingFailedException
	 *             in case the timer could not be scheduled
	 * @throws UnexpectedFailureException
	 *             in case cancelling or scheduling fails unexpectedly
	 */
	protected UTCDate rescheduleTimer(String newDurationInterval)
			throws SchedulingFailedException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(newDurationInterval));
		}
		
		// cancel the old timer
		cancel();

		UTCDate scheduledTime = scheduleTimer(newDurationInterval);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(scheduledTime);
		}
		return scheduledTime;
	}

	/**
	 * Reschedule the task timer to start at a given absolute time.
	 * <p>
	 * Cancel an eventually already started timer to start a new one using
	 * the parameter newStartTime.
	 * </p>
	 * @param newStartTime
	 *            Calendar object holding the new absolute start
	 * @return the expected arrival time
	 * @throws SchedulingFailedException
	 *             in case the callback message could not be scheduled
	 * @throws UnexpectedFailureException
	 *             in case cancelling or scheduling fails unexpectedly
	 */
	protected UTCDate rescheduleTimer(Calendar newStartTime)
			throws SchedulingFailedException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(newStartTime);
		}
		
		// cancel the old timer
		cancel();

		// reschedule the timer
		UTCDate expectedArrivalTime = scheduleTimer(newStartTime);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(expectedArrivalTime);
		}
		return expectedArrivalTime;
	}

	/**
	 * Schedule a new timer for a new start time derived from 
	 * the parameter durationInterval.
	 * @param durationInterval
	 *            duration interval describing the duration of the timer  
	 * @return the expected arrival time of the stimulus
	 * @throws SchedulingFailedException
	 *             in case the timer could not be scheduled
	 * @throws UnexpectedFailureException
	 *             in case scheduling fails unexpectedly
	 */
	protected UTCDate scheduleTimer(String durationInterval)
			throws SchedulingFailedException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(durationInterval));
		}
		
		UTCDate scheduledTime = null;
		
		// pre-condition: scheduling has to be valid for this task
		if (isSchedulingValid()) { 

			String durationToUse = durationInterval;
			
			// when there is no duration set take the default one
			if (durationToUse == null || durationToUse.length() == 0) {
				durationToUse = getDefaultDuration();
			}
			durationToUse = performReplacementIfNeeded(durationToUse);
			
			if ((durationToUse != null) && 
				(durationToUse.length() != 0)) {

				// DURATION_ZERO is not special-cased here; it reaches the message controller like
				// any other duration.
				if (durationToUse.equals("DURATION_INFINITE")) { //$NON-NLS-1$
					// duration is INFINITE, do not schedule a timer
					scheduledTime = handleInfinite();
				}
				else if (durationToUse.equals("DURATION_NOT_USED")) { //$NON-NLS-1$
					// duration is NOT USED, do not schedule a timer either
					scheduledTime = handleDurationNotUsed();
				}
				else {
					HtmMessage htmMessage = createHtmMessage();
					scheduledTime = MessageController.create(_taskInstance,
							htmMessage, durationToUse, _callContext);
				}
			}
			else {
				// ignore this request, as there wouldn't be anything to do at all
				scheduledTime = handleNullOrEmpty();
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(scheduledTime);
		}
		return scheduledTime;
	}

	/**
	 * Method used for scheduling a timer for a given time.
	 * @param startTime 
	 * @return the expected arrival time of the stimulus 
	 * @throws SchedulingFailedException
	 *             in case the timer could not be scheduled
	 * @throws UnexpectedFailureException
	 *             in case scheduling fails unexpectedly
	 */
	protected UTCDate scheduleTimer(Calendar startTime)
			throws SchedulingFailedException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(startTime);
		}
		
		// An absolute start time skips the validity check, the default duration and variable
		// replacement; the timer is always created.
		HtmMessage htmMessage = createHtmMessage();
		UTCDate expectedArrivalTime = MessageController.create(_taskInstance, htmMessage,
				startTime, _callContext);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(expectedArrivalTime);
		}
		return expectedArrivalTime;
	}

	/**
	 * Set the deadline timestamp attribute in the task instance table.
	 * @param deadline Timestamp to be set 
	 */
	protected abstract void setDeadline(UTCDate deadline);

	/**
	 * Set the duration in the task instance table.
	 * @param duration Duration to be used
	 */
	protected abstract void setDuration(String duration)
			throws InvalidLengthException;

	/**
	 * Set the duration to NOT USED.
	 */
	protected void setDurationNotUsed() throws UnexpectedFailureException {
		try {
			// The duration is stored as the fixed keyword, so an InvalidLengthException is not
			// expected and is reported as unexpected.
			setDuration("DURATION_NOT_USED"); //$NON-NLS-1$
		}
		catch (InvalidLengthException ile) { // should not occur here
			FFDCFilter.processException(ile, "TaskDuration.setDurationNotUsed",//$NON-NLS-1$
					"453", _taskInstance, new Object[] { "DURATION_NOT_USED" }); //$NON-NLS-1$ //$NON-NLS-2$
			if (TraceLog.isTracing) {
				TraceLog
						.trace(TraceLogger.LEVEL_FINE,
								"failed setting 'DURATION_NOT_USED'"); //$NON-NLS-1$
				TraceLog.trace(TraceLogger.LEVEL_FINE, ile);
			}

			throw new UnexpectedFailureException(new Object[0], ile);
		}
	}

	/**
	 * Validate the deadline.
	 * @param deadline
	 * @throws InvalidParameterException
	 *             in case the deadline parameter is null
	 */
	protected void validateDeadline(Calendar deadline)
			throws InvalidParameterException {
		if (deadline == null) {
			throw new InvalidParameterException(new Object[] { "null" }); //$NON-NLS-1$
		}
	}

	/**
	 * Validate the duration.
	 * @param duration
	 * @throws InvalidDurationException
	 *             in case the duration parameter is DURATION_NOT_USED
	 */
	protected void validateDuration(String duration)
			throws InvalidDurationException {
		// A null duration is valid; the default duration is used then.
		if (duration != null) {
			// DURATION_NOT_USED is refused as input; it is set only internally by
			// setDurationNotUsed.
			if (duration.equals("DURATION_NOT_USED")) { //$NON-NLS-1$
				throw new InvalidDurationException(new Object[] { duration });
			}
		}
	}
}
