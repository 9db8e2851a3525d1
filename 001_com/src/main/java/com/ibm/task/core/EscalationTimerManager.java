package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.scheduler.EscalationAlarmData;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

/**
 * Class managing escalation timers. This class is usually used indirectly due to the
 * state transition of the escalation instance.
 * 
 */
public class EscalationTimerManager {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2008, 2009.\n\n";

    private EscalationInstance _escalationInstance;
    
    private TaskInstance _taskInstance;

    private CallContext _callContext;    
    
    
    /**
     * Constructor.
     * @param escalationInstance The escalation instance must be non-null.
     * @param callContext The call context must be non-null.
     * @see EscalationInstance
     */
    public EscalationTimerManager(EscalationInstance escalationInstance, CallContext callContext) {
        // The null task instance makes the other constructor look it up itself.
        this(escalationInstance, null, callContext);
    }
    
    
    /**
     * Constructor.
     * @param escalationInstance The escalation instance must be non-null.
     * @param taskInstance The task instance can be null, but it would be nice to have it here for improved performance and robustness.
     * @param callContext The call context must be non-null.
     * @see EscalationInstance
     */
    public EscalationTimerManager(EscalationInstance escalationInstance, TaskInstance taskInstance, CallContext callContext)
    {
        // The preconditions are grouped so that the normal non-null path costs a single test.
        if (escalationInstance == null || callContext == null)
        {
            // programming error
            Assert.precondition(escalationInstance != null, "escalationInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        _escalationInstance = escalationInstance;
        _taskInstance = taskInstance;
        _callContext = callContext;
        if (_taskInstance == null)
        {
            // The task instance is resolved eagerly because scheduling later reads its TKIID and
            // application name. The false argument is passed through as given.
            _taskInstance = HTMUtils.getTaskInstance(escalationInstance, false, callContext.getTom());
        }
    }
    
    
    /**
     * Cancel and delete the escalation timer
     */
    public void cancel()
    {
        // The scheduler is cancelled before the escalation time is cleared. The instance then
        // never shows a time for a timer that has just been removed.
        HTMScheduler.getInstance().cancelEscalationTimer(_escalationInstance, _callContext);
        _escalationInstance.setEscalationTime(null);
    }
    
    
    /**
     * Scan and replace variables in a parameter if needed
     * @param parameter the parameter to check
     * @return a new string with replaced content, or the passed object if no replacement is needed.
     */
    protected String performReplacementIfNeeded(String parameter)
    {
        // Null and empty strings are returned unchanged. scheduleDuration treats both as "no
        // timer".
        if (parameter == null || parameter.length() == 0)
        {
            return parameter;
        }
        String result = parameter;
        // Variable replacement runs only when a '%' is present. For example, "P1D" is returned as
        // the same object, while a string containing '%' goes through VariableHandler.
        if (parameter.indexOf('%') > -1)
        {
            result = VariableHandler.replaceVariables(parameter, _taskInstance, _escalationInstance, _callContext);
        }
        return result;
    }

    
    /**
     * Reschedule the escalation timer for another interval.
     * @throws SchedulingEscalationFailedException
     */
    public void reschedule() throws SchedulingEscalationFailedException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // get the duration which was valid for starting the current timer
        String duration = null;
        // State 2 uses the duration until escalation, and state 3 uses the duration until repeats.
        // Any other state is rejected before the running timer is cancelled.
        if (_escalationInstance.getState() == 2)
        {
            duration = _escalationInstance.getDurationUntilEscalation();
        }
        else if (_escalationInstance.getState() == 3)
        {
            duration = _escalationInstance.getDurationUntilRepeats();
        }
        else
        {
            Assert.assertion(false, "reschedule of escalation is not allowed in state: " + _escalationInstance.getStateAsString());
        }

        // cancel any possibly running timer
        cancel();

        // schedule the start again
        UTCDate timerValue = scheduleDuration(duration);

        // now trigger the event that the timer was updated
        _escalationInstance.setEscalationTime(timerValue);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    
    /**
     * Reschedule the escalation timer, this time use a deadline instead of a duration.
     * This method cancels any possibly still running timer.
     * @param deadline A non-null calendar object
     * @throws Exception
     */
    public void reschedule(Calendar deadline) throws Exception
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // cancel any possibly running timer
        cancel();

        // schedule the start again
        UTCDate timerValue = scheduleDeadline(deadline);

        // now trigger the event that the timer was updated
        _escalationInstance.setEscalationTime(timerValue);
        // A deadline replaces the duration. In state 2 the stored duration until escalation is
        // marked DURATION_NOT_USED, so later duration-based rescheduling starts no timer.
        setDurationNotUsed();
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    
    /**
     * Reschedule the repetition of the escalation timer for another interval,
     * using the currently valid duration until repeats.
     * 
     * @throws Exception
     */
    public void rescheduleRepetition() throws Exception
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // assert we are in the correct state
        if (_escalationInstance.getState() != 3)
        {
            Assert.precondition(false, "escalation is in wrong state for reschedule of repetition");
        }

        // cancel any possibly running timer
        cancel();

        // schedule the start again
        UTCDate timerValue = scheduleDuration(_escalationInstance.getDurationUntilRepeats());

        // now trigger the event that the timer was updated
        _escalationInstance.setEscalationTime(timerValue);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    
    /**
     * Schedule the timer
     * @throws SchedulingEscalationFailedException
     */
    public void schedule() throws SchedulingEscalationFailedException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // schedule the start
        UTCDate timerValue = scheduleDuration(_escalationInstance.getDurationUntilEscalation());

        // now trigger the event that the timer was started
        _escalationInstance.setEscalationTime(timerValue);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    
    /**
     * Schedule a new escalation timer. This method does not cancel a running timer.
     * It resolves the variables, validates the duration, and creates an alarm data.
     * Subsequently a scheduling of the timer is done.
     * The return value has then to be set direct using setEscalationTime().
     * @param durationString The String containing the duration.
     * @return UTCDate containing the timer value
     * @throws SchedulingEscalationFailedException
     */
    protected UTCDate scheduleDuration(String durationString) throws SchedulingEscalationFailedException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(durationString);
        }

        UTCDate timerValue = null;
        try
        {
            // resolve variables
            String duration = performReplacementIfNeeded(durationString);
            
            // validate
            validateDurationForScheduling(duration);
                        
            // abort fast in case of null/empty, DURATION_INFINITE or DURATION_NOT_USED
            if (duration == null || duration.length() == 0)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, _escalationInstance.getESIID() + " - duration is null or empty. Ignored.");
                }
            }
            else if (duration.equals("DURATION_INFINITE")) 
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, _escalationInstance.getESIID() + " - duration is INFINITE.  No timer started.");
                }
            }
            else if (duration.equals("DURATION_NOT_USED")) 
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, _escalationInstance.getESIID() + " - duration is NOT_USED.  No timer started.");
                }
            }
            else
            {
                // create an alarm data object
                EscalationAlarmData alarmData = new EscalationAlarmData(_escalationInstance.getESIID(), _taskInstance.getTKIID(), _taskInstance.getApplicationName());
    
                // perform the relative scheduling
                try
                {
                    // get the updated timer value back
                    timerValue = HTMScheduler.getInstance().scheduleAlarmData(alarmData, _escalationInstance, _taskInstance, duration, _callContext);
                }
                catch (SchedulerError se)
                {
                    // Both the raw and the resolved duration are recorded, because the scheduler
                    // only saw the resolved one.
                    FFDCFilter.processException(se, "EscalationTimerManager.scheduleTimer", "319", alarmData, new Object[] { durationString, duration });

                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, _escalationInstance.getESIID() + " failed scheduling for: " + durationString);
                        TraceLog.trace(TraceLogger.LEVEL_FINE, _escalationInstance.getESIID() + " - alarmData: " + alarmData);
                        TraceLog.trace(TraceLogger.LEVEL_FINE, se);
                    }
                    // SchedulerError is rethrown unchanged, because only InvalidDurationException
                    // is converted below.
                    throw se;
                }
            }
            
            // trace
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, _escalationInstance.getESIID() + " is scheduled for " + timerValue);
            }
        }
        catch(InvalidDurationException ide)
        {
            // Only validation failures are wrapped as SchedulingEscalationFailedException,
            // carrying the ESIID as the message parameter.
            throw new SchedulingEscalationFailedException(new Object[] {_escalationInstance.getESIID()},ide);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
        
        return timerValue;
    }


    /**
     * schedules an escalation timer for the deadline that is provided in the calendar object.
     * @param deadline The deadline, as a Calendar object
     * @return UTCDate containing the value
     * @throws InvalidParameterException
     */
    protected UTCDate scheduleDeadline( Calendar deadline) throws InvalidParameterException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(deadline);
        }

        // now create the escalation timer
        UTCDate timerValue = null;
        try
        {
            // validate
            validateDeadline(deadline);
            
            // create an alarm data object   
            EscalationAlarmData alarmData = new EscalationAlarmData(_escalationInstance.getESIID(), _taskInstance.getTKIID(), _taskInstance.getApplicationName());

            // perform the scheduling for the deadline
            try
            {
                timerValue = HTMScheduler.getInstance().scheduleAlarmData(alarmData, _escalationInstance, _taskInstance, deadline, _callContext);
                
                // trace
                if (TraceLog.isTracing)
                {
                    // This trace is keyed by the task TKIID, while the duration path traces the
                    // escalation ESIID.
                    TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID() + " is scheduled for " + timerValue);
                }
            }
            catch( SchedulerError se)
            {
                FFDCFilter.processException(se, "EscalationTimerManager.schedule", "392", _taskInstance, new Object[] { deadline, alarmData });
    
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID() + " failed scheduling for: " + deadline);
                    TraceLog.trace(TraceLogger.LEVEL_FINE, _taskInstance.getTKIID() + " - alarmData: " + alarmData);
                    TraceLog.trace(TraceLogger.LEVEL_FINE, se);
                }
                throw se;
            }
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
        
        return timerValue;
    }
    
    
    /**
     * schedule the timer to repeat
     * @throws SchedulingEscalationFailedException
     */
    public void scheduleRepetition() throws SchedulingEscalationFailedException
    {
        // This asserts rather than returns, so calling it in a state not valid for repeating is
        // treated as an internal error. It also does not cancel an existing timer.
        if (!EscalationStateManager.isStateValidForRepeating(_escalationInstance, _callContext))
        {
            // this is an internal runtime error
            // therefore this assertion should not fail
            Assert.assertion(false,"don't call this method is repetition is not valid");
        }
        
        // schedule the start
        UTCDate timerValue = scheduleDuration(_escalationInstance.getDurationUntilRepeats());

        // now trigger the event that the timer was updated
        _escalationInstance.setEscalationTime(timerValue);
    }
    
    
    /**
     * Set the DURATION_NOT_USED value in escalation instance for DurationUntilEscalation
     * @throws UnexpectedFailureException
     */
    protected void setDurationNotUsed() throws UnexpectedFailureException
    {
        try
        {
            // Only state 2 stores the duration until escalation as the active duration. In other
            // states the call leaves the instance unchanged.
            if (_escalationInstance.getState() == 2)
            {
                _escalationInstance.setDurationUntilEscalation("DURATION_NOT_USED");
            }
        }
        catch (InvalidLengthException e)
        {
            FFDCFilter.processException(e, "EscalationTimerManager.setDurationNotUsed", "447", _escalationInstance, new Object[] {"DURATION_NOT_USED"});

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "failed setting 'DURATION_NOT_USED'");
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            // An InvalidLengthException here means the fixed DURATION_NOT_USED literal did not fit
            // the column. That is unexpected, so it is reported as an unexpected failure.
            throw new UnexpectedFailureException(new Object[0], e);
        }
    }
    


    /**
     * Validate parameter: Check for null.
     * @param deadline
     * @throws InvalidParameterException
     */
    protected void validateDeadline(Calendar deadline) throws InvalidParameterException
    {
        if (deadline == null)
        {
            // The literal "null" is the message parameter that names the rejected value.
            throw new InvalidParameterException(new Object[] { "null" });
        }
    }
    
    /**
     * Validate the duration before it is used for scheduling
     * Throws an InvalidDurationException if it is not valid.
     *
     * @param duration String containing the duration
     * @throws InvalidDurationException
     */
    protected void validateDurationForScheduling(String duration) throws InvalidDurationException
    {
        // do some validation here
        if (duration != null)
        {
            // DURATION_ZERO is the only value rejected for scheduling. DURATION_INFINITE and
            // DURATION_NOT_USED pass through and lead to no timer.
            if (duration.equals("DURATION_ZERO"))
            {
                CoreHelper.logNLSMessage( MessageLogger.TYPE_ERROR, "Api.InvalidDurationException", new Object[] { duration }, null);
                throw new InvalidDurationException(new Object[] { duration });
            }
        }
    }


    /**
     * Validate the duration before it is used for update
     * Throws an InvalidDurationException if it is not valid.
     *
     * @param duration String containing the duration
     * @throws InvalidDurationException
     */
    protected void validateDurationForUpdate(String duration) throws InvalidDurationException
    {
        // do some validation here
        if (duration != null)
        {
            if (duration.equals("DURATION_ZERO"))
            {
                CoreHelper.logNLSMessage( MessageLogger.TYPE_ERROR, "Api.InvalidDurationException", new Object[] { duration }, null);
                throw new InvalidDurationException(new Object[] { duration });
            }
            // For an update, DURATION_NOT_USED is also rejected, even though scheduling accepts
            // it. Callers cannot set it directly; only setDurationNotUsed stores it.
            if (duration.equals("DURATION_NOT_USED"))
            {
                CoreHelper.logNLSMessage( MessageLogger.TYPE_ERROR, "Api.InvalidDurationException", new Object[] { duration }, null);
                throw new InvalidDurationException(new Object[] { duration });
            }
        }
    }

      
}
