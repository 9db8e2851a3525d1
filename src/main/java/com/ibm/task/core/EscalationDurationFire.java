package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.EscalationFireMessage;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

/**
 * an instance of this class will be used to manage escalation instances that are in the state
 * escalation_started, meaning that their escalation-duration (before first escalation) was
 * specified. this class does not deal with escalation-repeat-duration.
 * 
 */
public class EscalationDurationFire extends EscalationDuration
{

	static final public String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * The escalation must be in state 2, escalation started, when this object is created.
	 */
	public EscalationDurationFire(EscalationInstance escalationInstance,
			TaskInstance taskInstance, CallContext callContext)
	{
		super(escalationInstance, taskInstance, callContext);
		// state 2: escalation started
		if (escalationInstance.getState() != 2)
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
		return new EscalationFireMessage(_escalationInstance.getESIID(), _taskInstance.getTKIID());
	}

	@Override
	public UTCDate reschedule(String newDuration) throws SchedulingFailedException,
					UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// The existing timer must be cancelled first, or two timers would fire for the same
		// escalation.
		cancel();
		
		// schedule the message again
		UTCDate expectedArrivalTime = scheduleDuration(newDuration);

		// update escalation object in database
				_escalationInstance.setEscalationTime(expectedArrivalTime);

		if (TraceLog.isTracing) {
			TraceLog.exit(expectedArrivalTime);
		}
		return expectedArrivalTime;
	}

	@Override
	public UTCDate reschedule(Calendar newStartTime) throws SchedulingFailedException,
			UnexpectedFailureException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(newStartTime);
		}

		cancel();

		// schedule the message again
		UTCDate expectedArrivalTime = scheduleDeadline(newStartTime);
		// update escalation object in database
		_escalationInstance.setEscalationTime(expectedArrivalTime);
		// new deadline/start time was specified, therefore duration-until-escalation
		// is not used
		setDurationNotUsed();

		if (TraceLog.isTracing)
		{
			TraceLog.exit(expectedArrivalTime);
		}
		return expectedArrivalTime;
	}

	@Override
	public UTCDate schedule() throws SchedulingFailedException,
					UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		String duration = _escalationInstance.getDurationUntilEscalation();

		UTCDate expectedArrivalTime = scheduleDuration(duration);

		// update escalation object in database
				_escalationInstance.setEscalationTime(expectedArrivalTime);

		if (TraceLog.isTracing) {
			TraceLog.exit(expectedArrivalTime);
		}
		return expectedArrivalTime;
	}
	
	/**
	 * Only acts while the escalation is still in state 2. The length failure is reported as an
	 * unexpected failure.
	 */
	protected void setDurationNotUsed() throws UnexpectedFailureException
	{
		try
		{
			if (_escalationInstance.getState() == 2)
			{
				_escalationInstance.setDurationUntilEscalation("DURATION_NOT_USED");
			}
		}
		catch (InvalidLengthException e)
		{
			// this is an overly cautious situation/test.  this should never happen.
			FFDCFilter.processException(e, EscalationDurationFire.class.getName() + ".setDurationNotUsed", "160", this, new Object[]
			            { "DURATION_NOT_USED"});
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
			throw new UnexpectedFailureException(new Object[0], e);
		}
	}

}
