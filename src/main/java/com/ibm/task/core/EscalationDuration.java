/*
 * Base for escalation timers that ties one escalation instance to its task instance and call
 * context. It turns either a duration string or an absolute Calendar time into a timer message for
 * MessageController.create, and cancel removes that timer again. Subclasses choose the message in
 * createHtmMessage and the duration in schedule and reschedule, building on scheduleDuration and
 * scheduleDeadline.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;

public abstract class EscalationDuration
{

   static final public String COPYRIGHT ="\n\n(C) Copyright Sample Vendor 2010.\n\n";

   protected EscalationInstance _escalationInstance;
   protected TaskInstance _taskInstance;
   protected CallContext _callContext;

   /**
    * escalationInstance and callContext are required, but taskInstance may be null. When it is
    * null, the task is looked up from the escalation through the call context's getTom(), so that
    * variable replacement and scheduling have a task to pass on.
    */
   public EscalationDuration( EscalationInstance escalationInstance, TaskInstance taskInstance,
         CallContext callContext )
   {
      // The checks run only when one argument is null, and each precondition then names the
      // argument that failed.
      if (escalationInstance == null || callContext == null)
      {
         Assert.precondition(escalationInstance != null, "escalationInstance is null");
         Assert.precondition(callContext != null, "callContext is null");
      }
      _escalationInstance = escalationInstance;
      _taskInstance = taskInstance;
      _callContext = callContext;

      if (_taskInstance == null)
      {
         _taskInstance = HTMUtils.getTaskInstance(escalationInstance, false, callContext.getTom());
      }
   }

   /**
    * cancel the escalation.  Note: if the state is still running, then we will have an entry in the 
    * timer table that we need to cancel before we create a new one. 
    */
   public void cancel() throws UnexpectedFailureException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      // cancel before we reschedule again.  otherwise we'll have
      // 2 timers!
      MessageController.cancelEscalation(_escalationInstance, _callContext);

      // set the escalation time to null as this is no longer active.
      _escalationInstance.setEscalationTime(null);

      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
   }

   /**
    * Called by each scheduleDuration call that starts a timer and by every scheduleDeadline call,
    * to build the message passed to MessageController.create.
    */
   protected abstract HtmMessage createHtmMessage();

   /**
    * Only a string containing '%' goes to VariableHandler.replaceVariables with the task,
    * escalation and call context. Null, empty and '%'-free strings come back unchanged.
    */
   protected String performReplacementIfNeeded( String duration )
   {
      if (duration == null || duration.length() == 0)
      {
         return duration;
      }

      String resolvedDuration = duration;

      if (duration.indexOf('%') > -1)
      {
         // variable replacement is needed
         resolvedDuration = VariableHandler.replaceVariables(duration, _taskInstance,
               _escalationInstance, _callContext);
      }
      return resolvedDuration;
   }

   /**
    * Implementations return the expected arrival time of the new timer, which scheduleDuration
    * leaves null when no timer is started.
    */
   public abstract UTCDate reschedule( String newDuration ) throws SchedulingFailedException,
         UnexpectedFailureException;

   public abstract UTCDate reschedule( Calendar newStartTime ) throws SchedulingFailedException,
         UnexpectedFailureException;

   public abstract UTCDate schedule() throws SchedulingFailedException, UnexpectedFailureException;

   /**
    * Replacement runs before validation, so a variable that resolves to DURATION_ZERO is still
    * rejected. For a null or empty result, DURATION_INFINITE or DURATION_NOT_USED, it returns null
    * without creating a message; otherwise it returns the arrival time from
    * MessageController.create.
    */
   protected UTCDate scheduleDuration( String durationInterval ) throws SchedulingFailedException,
         UnexpectedFailureException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(durationInterval));
      }

      UTCDate expectedArrivalTime = null;

      // do variable replacement on duration
      String durationToUse = performReplacementIfNeeded(durationInterval);

      // validation is done after variable replacement
      try
      {
         validateDurationForScheduling(durationToUse);
      }
      catch (InvalidDurationException e)
      {
         // The validation failure is wrapped with this escalation's ESIID, so the caller sees a
         // scheduling failure tied to this escalation.
         throw new SchedulingEscalationFailedException(new Object[]
         { _escalationInstance.getESIID() }, e);
      }

      // Testing for null first keeps the equals calls below from running on a null duration.
      if (durationToUse == null || durationToUse.length() == 0)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "duration is null or empty. Ignored.");
         }
         expectedArrivalTime = null;
      }
      else if (durationToUse.equals("DURATION_INFINITE"))
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "duration is INFINITE.  No timer started.");
         }
         expectedArrivalTime = null;
      }
      else if (durationToUse.equals("DURATION_NOT_USED"))
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "duration is NOT_USED.  No timer started.");
         }
         expectedArrivalTime = null;
      }
      else
      {

         // create the duration message
         HtmMessage htmTimerMessage = createHtmMessage();

         // send the timer message
         expectedArrivalTime = MessageController.create(_escalationInstance, _taskInstance,
               htmTimerMessage, durationToUse, _callContext);

      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(expectedArrivalTime);
      }
      return expectedArrivalTime;

   }

   /**
    * Unlike scheduleDuration, there is no replacement or marker handling here: any non-null
    * Calendar creates a message and a timer.
    */
   protected UTCDate scheduleDeadline( Calendar startTime ) throws SchedulingFailedException,
         UnexpectedFailureException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(startTime);
      }

      // validate the deadline
      try
      {
         validateDeadline(startTime);
      }
      catch (InvalidParameterException e1)
      {
         throw new SchedulingEscalationFailedException(new Object[]
         { _escalationInstance.getESIID() }, e1);
      }

      // send asynch message and receive UTCDate when it expires
      HtmMessage htmTimerMessage = createHtmMessage();

      UTCDate expectedArrivalTime = MessageController.create(_escalationInstance, _taskInstance,
            htmTimerMessage, startTime, _callContext);

      if (TraceLog.isTracing)
      {
         TraceLog.exit(expectedArrivalTime);
      }
      return expectedArrivalTime;
   }

   /**
    * Only null is rejected, reported with the literal text "null"; a time already in the past
    * passes this check.
    */
   public static void validateDeadline( Calendar deadline ) throws InvalidParameterException
   {
      if (deadline == null)
      {
         throw new InvalidParameterException(new Object[]
         { "null" });
      }
   }

   /**
    * A null duration passes. Only the exact string DURATION_ZERO is refused, and an error message
    * is logged before the throw.
    */
   public static void validateDurationForScheduling( String duration )
         throws InvalidDurationException
   {
      // validate duration is not value ZERO
      if (duration != null && duration.equals("DURATION_ZERO"))
      {
         CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR,
               "Api.InvalidDurationException", new Object[]
               { duration }, null);

         throw new InvalidDurationException(new Object[]
         { duration });
      }
   }

   /**
    * Stricter than the scheduling check: DURATION_NOT_USED is refused too, while null and
    * DURATION_INFINITE pass.
    */
   public static void validateDurationForUpdate( String duration ) throws InvalidDurationException
   {
      // validate duration is neither value ZERO nor NOT_USED
      if (duration != null
            && (duration.equals("DURATION_ZERO") || duration
                  .equals("DURATION_NOT_USED")))
      {
         CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR,
               "Api.InvalidDurationException", new Object[]
               { duration }, null);

         throw new InvalidDurationException(new Object[]
         { duration });
      }
   }

}
