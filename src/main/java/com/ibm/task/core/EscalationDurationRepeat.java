package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.EscalationRepeatMessage;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

/**
 * an instance of this class should be used to manage the scheduling of an escalation, where duration-until-repeat
 * was requested, keeping in mind that the duration until repeating may possibly have used
 * variables that need to be replaced.
 * 
 */
public class EscalationDurationRepeat extends EscalationDuration
{

   static final public String COPYRIGHT ="\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * The escalation must be in state 3, escalation repeating, when this object is created.
	 */
	public EscalationDurationRepeat(EscalationInstance escalationInstance,
			TaskInstance taskInstance, CallContext callContext)
	{
		super(escalationInstance, taskInstance, callContext);
		// state 3: escalation repeating
		if (escalationInstance.getState() != 3)
		{
			Assert.precondition(false, "escalation is in wrong state!");
		}
	}

	/**
	 * this method creates the actual message that will be used to schedule an escalation.
	 */
	@Override
	protected HtmMessage createHtmMessage()
	{
		return new EscalationRepeatMessage(_escalationInstance.getESIID(), _taskInstance.getTKIID());
	}

	@Override
	public UTCDate reschedule(Calendar newStartTime) throws SchedulingFailedException, UnexpectedFailureException
	{
		// The state is checked again at call time because the stored state may have changed since
		// construction.
		if (!EscalationStateManager.isStateValidForReschedule(_escalationInstance, _callContext))
		{
			Assert.assertion(false, "don't call this method is reschedule is not valid");
		}

		if (TraceLog.isTracing)
		{
			TraceLog.entry(newStartTime);
		}

		cancel();

		// schedule the message again
		UTCDate expectedArrivalTime = scheduleDeadline(newStartTime);

		// update escalation object in database
		_escalationInstance.setEscalationTime(expectedArrivalTime);

		if (TraceLog.isTracing)
		{
			TraceLog.exit(expectedArrivalTime);
		}
		return expectedArrivalTime;
	}

	@Override
	public UTCDate reschedule(String newDuration) throws SchedulingFailedException, UnexpectedFailureException
	{
		// for safety the state is checked here
		if (!EscalationStateManager.isStateValidForReschedule(_escalationInstance, _callContext))
		{
			Assert.assertion(false, "don't call this method if reschedule is not valid");
		}

		if (TraceLog.isTracing)
		{
			TraceLog.entry(String.valueOf(newDuration));
		}

		// Cancelling first ensures that only one repeat timer exists for the escalation.
		cancel();

		// schedule the message again
		UTCDate timeExpires = scheduleDuration(newDuration);

		// update escalation object in database
		_escalationInstance.setEscalationTime(timeExpires);

		if (TraceLog.isTracing)
		{
			TraceLog.exit(timeExpires);
		}
		return timeExpires;
	}

	// for safety the state is checked here
	@Override
	public UTCDate schedule() throws SchedulingFailedException, UnexpectedFailureException
	{
		// Schedules the next repetition from the duration-until-repeats. Unlike rescheduling, this
		// requires a state that is valid for repeating.
		if (!EscalationStateManager.isStateValidForRepeating(_escalationInstance, _callContext))
		{
			Assert.assertion(false, "don't call this method is repetition is not valid");
		}

		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		String durationInterval = _escalationInstance.getDurationUntilRepeats();

		// schedule the repeat interval
		UTCDate expectedArrivalTime = scheduleDuration(durationInterval);

		// update escalation object in database
		_escalationInstance.setEscalationTime(expectedArrivalTime);

		if (TraceLog.isTracing)
		{
			TraceLog.exit(expectedArrivalTime);
		}
		return expectedArrivalTime;
	}

}
