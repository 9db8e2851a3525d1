package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.message.TaskExpirationMessage;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.core.scheduler.TaskAlarmData;
import com.ibm.task.core.scheduler.TaskExpirationAlarmData;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

/**
 * This class determines, validates, calculates and schedules a TKExpiration timer.
 * <p>
 * This class builds upon the methods from the superclass TaskDuration and
 * overrides any method which was either abstract in the superclass or needs to
 * be adjusted for an expiration duration.
 * <p>
 */
public class TaskDurationExpiration extends TaskDuration {
	/** versioning */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2009.\n\n";

	/**
	 * the constructor
	 * 
	 * @param instance - internal task representation
	 * @param callContext - the call context
	 */
	public TaskDurationExpiration(TaskInstance instance,
		                          CallContext callContext) {
		// Each instance works on the expiration timer and expiration time of one task instance.
		super(instance, callContext);
	} // method: constructor

	/**
	 * Cancels expiration. <br>
	 * Cancels the scheduled timer for TKExpiration, then null the deadline
	 * date in task instance.
	 */
	public void cancel() {
		if (TraceLog.isTracing) {
		    TraceLog.entry(_taskInstance.getTKIID());
		}

	    // Both steps are needed. Cancelling only the timer leaves a stale expiration time on the
	    // task. Clearing only the time still lets the timer fire.
	    HTMScheduler.getInstance().cancelExpirationTimer(_taskInstance, _callContext);
	    _taskInstance.setExpirationTime(null);

	    if (TraceLog.isTracing) {
	        TraceLog.exit();
	    }
	} // method: cancel

	/**
	 * creates alarmdata for expiration
	 */
	protected TaskAlarmData createAlarmData() {
		return new TaskExpirationAlarmData(_taskInstance.getTKIID(), 
			                               _taskInstance.getApplicationName());
	} // method: createAlarmData

	protected HtmMessage createHtmMessage() {
		return new TaskExpirationMessage(_taskInstance.getTKIID());
	} // method: createHtmMessage

	/**
	 * A null or empty string, "DURATION_INFINITE" and "DURATION_NOT_USED" all mean the task never
	 * expires. "DURATION_ZERO" means it expires at once. Any other value is interpreted with the
	 * task's business calendar name and calendar JNDI name.
	 */
	protected TimerSpecification createTimerSpecification(String duration) {
		
		if (TraceLog.isTracing) {
			if (duration == null) {
			    TraceLog.entry("specified duration is null");
			} else {
			    TraceLog.entry(duration);
			}
		}

	    TimerSpecification timerSpecification = null;

	    try {
		    if ((duration == null) || (duration.length() == 0)) {	
				timerSpecification = TimerSpecification.TIMER_SPECIFICATION_INFINITE;
			}	
			else {
				if (duration.equals("DURATION_INFINITE")) { 
					timerSpecification = TimerSpecification.TIMER_SPECIFICATION_INFINITE;
				}
				else if (duration.equals("DURATION_NOT_USED")) {
					// this would be meaningless
					timerSpecification = TimerSpecification.TIMER_SPECIFICATION_INFINITE;
				}
				else if (duration.equals("DURATION_ZERO")) { 
					timerSpecification = TimerSpecification.TIMER_SPECIFICATION_IMMEDIATE; 
				}
				else {
				    timerSpecification = new TimerSpecification(duration, 
				    		                                    _taskInstance.getCalendarName(), 
				    		                                    _taskInstance.getJndiNameCalendar());
				}
			}
	    }
	    catch (EngineParameterNullException e) {
		    // The duration is non-null on this branch, so the null-parameter exception is treated
		    // as impossible. It is reported through FFDC and then asserted.
		    FFDCFilter.processException(e, "TaskDurationExpiration.createTimerSpecification", "140", duration);
		    Assert.assertion(false, e.getMessage());	// should never happen
	    }
		
		if (TraceLog.isTracing) {
		    TraceLog.exit(timerSpecification);
		}
	    return timerSpecification;		
	} // method: createTimerSpecification

	protected TimerSpecification createTimerSpecification(Calendar deadline) {
		
		if (deadline == null) {
			// A null deadline is a caller error and is rejected before any tracing or timer
			// creation.
			Assert.precondition(false, "deadline is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(deadline);
		}
		
		TimerSpecification timerSpecification = null;

	    try {
	    	timerSpecification = new TimerSpecification(deadline);
		}
	    catch (EngineParameterNullException e) {
		    FFDCFilter.processException(e, "TaskDurationExpiration.createTimerSpecification", "168", deadline);
		    Assert.assertion(false, e.getMessage());	// should never happen
	    }
		
		if (TraceLog.isTracing) {
			TraceLog.exit(timerSpecification);
		}

		return timerSpecification;		
	} // method: createTimerSpecification

	/**
	 * gets the deadline
	 */
	protected UTCDate getDeadline() {
		return _taskInstance.getExpirationTime();
	} // method: getDeadline

	/** 
	 * gets the default expiration duration (none)
	 */
	protected String getDefaultDuration() {
		return null;
	} // method: getDefaultDuration

	/**
	 * gets duration for expiration
	 */
	protected String getDuration() {
		return _taskInstance.getDurationUntilExpires();
	} // method: getDuration

	/**
	 * indicates whether the expiration belongs to an activity,
	 * i.e. the task is an inline task of kind 105
	 * 
	 * @return true if the expiration is handled on the activity, otherwise false
	 */
	protected boolean isExpirationOnActivity() {
	    // Both conditions must hold. Any other task, inline or not, schedules its own expiration
	    // timer.
	    if (_taskInstance.getIsInline() && (_taskInstance.getKind() == 105)) {
	        return true;
	    }
	    else {
	        return false;
	    }
	} // method: isExpirationOnActivity

	/**
	 * indicates whether scheduling is allowed
	 * 
	 * @return always true
	 */
	public boolean isSchedulingValid() {
	    return true;
	} // method: isSchedulingValid

	/**
	 * This method accepts a duration String and
	 * reschedules the timer based on the duration.
	 * 
	 * @param timerSpecificationString the duration, may be null
	 * @throws SchedulingFailedException 
	 * @throws UnexpectedFailureException 
	 */
	public void reschedule(String timerSpecificationString)
		throws SchedulingFailedException, UnexpectedFailureException {

		if (TraceLog.isTracing) {
			if (timerSpecificationString == null) {
			    TraceLog.entry("specified duration is null");
			} else {
			    TraceLog.entry(timerSpecificationString);
			}
		}
		if (isExpirationOnActivity()) {			
			// When the activity owns the expiration, only the parent activity's expiration is
			// rescheduled. The task's own expiration time is not updated here.
			TimerSpecification timerSpecification = createTimerSpecification(performReplacementIfNeeded(timerSpecificationString));						
			sendToBFM(timerSpecification);
		}
		else {
		    // In every other case the task's own timer is rescheduled, and the resulting date is
		    // stored as its expiration time.
		    setDeadline(rescheduleTimer(timerSpecificationString));			
		}

	    if (TraceLog.isTracing) {
	        TraceLog.exit();
	    }

	} // method: reschedule

	
	/**
	 * This method accepts a expirationDate Calendar and
	 * reschedules the expiration timer based on the expirationDate.
	 * 
	 * @param expirationDate
	 * @throws UnexpectedFailureException 
	 */
	public void reschedule(Calendar expirationDate) 
		throws UnexpectedFailureException {
	    if (TraceLog.isTracing) {
	        TraceLog.entry(expirationDate);
	    }

        if (isExpirationOnActivity()) {
        	TimerSpecification timerSpecification = createTimerSpecification(expirationDate);
        	sendToBFM(timerSpecification);
        }
        else {
			setDeadline(rescheduleTimer(expirationDate));
		}

	    // An absolute date replaces the duration in both branches, so the duration is marked as
	    // not used. The String overload leaves the stored duration as it is.
	    setDurationNotUsed();

	    if (TraceLog.isTracing) {
	        TraceLog.exit();
	    }
	} // method: reschedule
	
	/**
	 * This method schedules the expiration based on
	 * the expiration duration of the task instance.
	 * 
	 * @throws SchedulingFailedException 
	 */
	public void schedule() 
		throws SchedulingFailedException {
    	if (TraceLog.isTracing) {
    	    TraceLog.entry();
    	}
		
        // The stored expiration duration is used, and the date of the scheduled timer becomes the
        // task's expiration time.
        setDeadline(scheduleTimer(getDuration()));	

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

	} // method: schedule

	/**
	 * sends the timer specification to BFM
	 * 
	 * @param timerSpecification the TimerSpecification object
	 * @throws UnexpectedFailureException 
	 */
	protected void sendToBFM(TimerSpecification timerSpecification) 
		throws UnexpectedFailureException {
    	if (TraceLog.isTracing) {
    	    TraceLog.entry(timerSpecification);
    	}
		
		// This is only reached when isExpirationOnActivity is true. The parent context ID is cast
		// to AIID, and any other ID type fails with ClassCastException.
		try {
		    // Request an interface to BFM from the controller
		    // and delegate to reschedule the BPD expiration.
		    CoreHelper.getBFMPlugin(_callContext.runsInJUnitEnvironment())
		              .rescheduleExpiration((AIID) _taskInstance.getParentContextID(), 
		    		                        timerSpecification,
		    		                        _callContext);
		} 
		catch (WrongStateException e) {
		    FFDCFilter.processException(e, "TaskDurationExpiration.sendToBFM", "326", _taskInstance, new Object[] {timerSpecification});
		    if (TraceLog.isTracing) {
		    	TraceLog.trace(TraceLogger.LEVEL_FINE, "rescheduleExpiration failed: "  + timerSpecification);
		    	TraceLog.trace(TraceLogger.LEVEL_FINE, e);
		    }
			// The BFM state failure is wrapped with its original exception kept as cause. The
			// caller sees only UnexpectedFailureException.
			throw new UnexpectedFailureException(new Object[] { }, e);
		}

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	} // method: sendToBFM

	/**
	 * sets the deadline
	 */
	protected void setDeadline(UTCDate deadline) {
		_taskInstance.setExpirationTime(deadline);
	} // method: setDeadline

	/**
	 * sets the task duration expiration
	 */
	protected void setDuration(String expirationDuration)
		throws InvalidLengthException {
		_taskInstance.setDurationUntilExpires(expirationDuration);
	} // method: setDuration

} // class: TaskDurationExpiration
