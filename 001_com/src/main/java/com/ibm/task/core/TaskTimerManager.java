package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.message.TaskResumptionMessage;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;
import java.util.Date;

/**
 * Manages the expiration/resumption of tasks.
 */
public class TaskTimerManager
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2005, 2009.\n\n";

   /**
    * Cancels all timers (<i>deletion</i>, <i>expiration</i> and/or <i>resumption</i>)
    * that belong to the given task. 
    * 
    * @param taskInstance The task whose timers gets cancelled. May not be <code>null</code>.
    * @param callContext Context of the API/scheduler call.
    *  
    * @throws SchedulerError if the call to the scheduler fails
    */
   static void cancelAllTimers(final TaskInstance taskInstance, final CallContext callContext) throws SchedulerError
   {
      // precondition: task instance must be not null
      if (taskInstance == null || callContext == null )
      {
         // Both assertions run inside the guard, so the failure message names whichever argument
         // was null.
         Assert.precondition( taskInstance != null, "task instance is null" );
         Assert.precondition( callContext != null, "call context is null" );
      }
      
      // remember tkiid as the task instance may be re-read below
      final TKIID tkiid = taskInstance.getTKIID();
      
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry( tkiid );
         }

         // assert the task instance is for update
         TaskInstance taskInstanceToUse = taskInstance;
         // Timers are cancelled and dates cleared on a copy read for update; a caller's read-only
         // instance is replaced by a re-read, so the caller's object keeps its old dates.
         if ( !taskInstance.isForUpdate() )
         {
            taskInstanceToUse = callContext.getTom().getTaskInstance( tkiid, true );
         }
         
         HTMScheduler theScheduler = HTMScheduler.getInstance();
         // Scheduler timers are cancelled before the dates are cleared, so a scheduler failure
         // leaves the stored dates untouched and matching the still existing timers.
         theScheduler.cancelTimers( taskInstanceToUse, callContext );
         
         // reset the expiration, deletion and resumption date of the task 
         taskInstanceToUse.setExpirationTime(null);
         taskInstanceToUse.setDeletionTime(null);
         taskInstanceToUse.setResumes(null);
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit( tkiid ); 
         }
      }
   }

   /**
    * Cancels the expiration timer of the given task (if it exists).
    * 
    * @param taskInstance The task whose expiration timer gets cancelled. May not be <code>null</code>.
    * @param theCallContext The current call context. May not be <code>null</code>.
    * 
    * @throws SchedulerError in case of a scheduling error. 
    */
   static void cancelExpiration(final TaskInstance taskInstance, final CallContext theCallContext) throws SchedulerError
   {
      // precondition: task instance must be not null
      if (taskInstance == null || theCallContext == null) 
      { 
         Assert.precondition( taskInstance != null, "taskInstance is null" ); 
         Assert.precondition( theCallContext != null, "callContext is null" ); 
      }
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry( taskInstance.getTKIID() );
      }
      
      // Cancellation is delegated to the expiration duration object; no update re-read happens
      // here, unlike the other cancel methods.
      final TaskDurationExpiration duration = new TaskDurationExpiration(taskInstance, theCallContext);
      duration.cancel();
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
   }
   
   /**
    * Cancels the resumption timer of the given task if the task is suspended. 
    * 
    * @param taskInstance The task whose timer gets cancelled. May not be <code>null</code>.
    * @param callContext Context of the API/scheduler call.
    *  
    * @throws SchedulerError in case of a scheduling error.
    */
   static void cancelResumption(final TaskInstance taskInstance, final CallContext callContext) throws SchedulerError
   {
      // precondition: task instance must be not null
      if (taskInstance == null || callContext == null) 
      { 
         Assert.precondition( taskInstance != null, "taskInstance is null" ); 
         Assert.precondition( callContext != null, "callContext is null" ); 
      }
      
      // remember tkiid as the task instance may be re-read below
      final TKIID tkiid = taskInstance.getTKIID();
   
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry( tkiid );
         }

         // cancel timer if there's one and reset the resume date
         if( taskInstance.getIsSuspended() )
         {
            // assert the task instance is for update
            TaskInstance taskInstanceToUse = taskInstance;
            // Only a suspended task can hold a resumption timer, so the re-read for update is
            // skipped entirely for tasks that are not suspended.
            if ( taskInstance.isForUpdate() == false )
            {
               taskInstanceToUse = callContext.getTom().getTaskInstance( tkiid, true );
            } 
   
            HTMScheduler theScheduler = HTMScheduler.getInstance();      
            // The resumption date is reset only after the scheduler call succeeds; a
            // SchedulerError propagates and leaves the date set.
            theScheduler.cancelResumptionTimer( taskInstanceToUse, callContext );
   
            // reset the resumption date of the task 
            taskInstanceToUse.setResumes(null);
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace( TraceLogger.LEVEL_FINE, "task is not suspended - canceling no timer" );
            }
         }
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit( tkiid );
         }
      }
   }
   
   /**
    * Not supported; does nothing.
    */
   static void setupCompletionCondition()
   {
   }


   /**
    * Setups an optional deletion timer for the given task. 
    * 
    * @param taskInstance The task whose timer gets setup. May not be <code>null</code>.
    * @param callContext Context of the API/scheduler call.
    *  
    * @throws SchedulingFailedException if the scheduling fails
    */
   static void setupDeletionIfNeeded(final TaskInstance taskInstance, final CallContext callContext) throws SchedulingFailedException
   {
      if (taskInstance == null || callContext == null) 
      { 
         Assert.precondition( taskInstance != null, "taskInstance is null" ); 
         Assert.precondition( callContext != null, "callContext is null" ); 
      }
      
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry( taskInstance.getTKIID() );
         }
         
         TaskDurationDeletion duration = new TaskDurationDeletion(taskInstance, callContext);
         // Whether a deletion timer is really needed is decided inside the deletion duration
         // object, not here.
         duration.schedule();
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit();
         }
      }
   }

   /**
    * Setups an optional expiration timer for the given task, provided the task's manager
    * sets up its own expiration.
    * 
    * @param taskInstance The task whose timer gets setup. May not be <code>null</code>.
    * @param callContext Context of the API/scheduler call.
    * 
    * @throws SchedulingFailedException if the scheduling fails.
    * @throws UnexpectedFailureException in case of an unexpected failure. 
    */
   static void setupExpirationIfNeeded(final TaskInstance taskInstance, final CallContext callContext)
               throws SchedulingFailedException, UnexpectedFailureException
   {
      if (taskInstance == null || callContext == null) 
      { 
         Assert.precondition( taskInstance != null, "taskInstance is null" ); 
         Assert.precondition( callContext != null, "callContext is null" ); 
      }

      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry( taskInstance.getTKIID() );
         }

         // only schedule if the task manager sets up its own expiration
         if (supportsOwnExpiration( taskInstance, callContext ))
         {
            final TaskDurationExpiration duration = new TaskDurationExpiration(taskInstance, callContext);
            duration.schedule();
         }
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit();
         }
      }
   }

   /**
    * Setups an optional resumption timer for the given task.
    * 
    * @param taskInstance The task whose timer will be setup. May not be <code>null</code>.
    * @param resumeCalendar The calendar when the task is to be resumed. May not be <code>null</code>.
    * @param timerMustBeCancelledExplicitly Flag passed on to the scheduler (traced as <i>cancelClaim</i>).
    * @param automaticallyResumeObsoleteTimer Flag passed on to the scheduler (traced as <i>keepData</i>).
    * @param callContext Context of the API/scheduler call. May not be <code>null</code>.
    * 
    * @throws SchedulerError If the call to the scheduler fails.
    */
   static void setupResumptionIfNeeded(final TaskInstance taskInstance, final Calendar resumeCalendar, final boolean timerMustBeCancelledExplicitly, final boolean automaticallyResumeObsoleteTimer, final CallContext callContext) throws SchedulerError
   {
      // precondition: task instance and calendar must be not null
      if ( taskInstance == null || resumeCalendar == null || callContext == null ) 
      { 
         Assert.precondition( taskInstance != null, "taskInstance is null" ); 
         Assert.precondition( resumeCalendar != null, "deadline is null" ); 
         Assert.precondition( callContext != null, "callContext is null" ); 
      }

      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry( taskInstance.getTKIID() + " - requested resumption deadline = " + resumeCalendar );
         }

         // set the resumption start date/timer
         HTMScheduler scheduler = HTMScheduler.getInstance();

         // The scheduler returns the date it actually scheduled, which is stored below instead of
         // the requested calendar time.
         UTCDate resumeDate = scheduler.scheduleResumption(taskInstance, resumeCalendar.getTime(), timerMustBeCancelledExplicitly, automaticallyResumeObsoleteTimer, callContext);

         if (TraceLog.isTracing)
         {
            TraceLog.trace( TraceLogger.LEVEL_FINE, taskInstance.getTKIID() + " will be resumed at: " + resumeDate );
         }
            
         // remember the time the task will be automatically resumed 
         taskInstance.setResumes(resumeDate);
      }
      catch (SchedulerError e)
      {
         // The diagnostic data records both flags under their traced names, so failures can be
         // matched to trace output.
         FFDCFilter.processException( e, "TaskTimerManager.setupResumptionIfNeeded", "588", taskInstance, new Object[] { taskInstance.getTKIID(), resumeCalendar, "cancelClaim=" + Boolean.valueOf( timerMustBeCancelledExplicitly ), "keepData=" + Boolean.valueOf( automaticallyResumeObsoleteTimer ) } );

         if (TraceLog.isTracing)
         {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "setup resumption failed for tkiid: " + taskInstance.getTKIID() );
            TraceLog.trace( TraceLogger.LEVEL_FINE, e );
         }
         
         throw e;
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit( taskInstance.getTKIID() );
         }
      }
   }

   /**
    * Setups an optional resumption timer for the given task.
    * 
    * @param taskInstance The task whose timer gets setup. May not be <code>null</code>.
    * @param resumeDuration The duration in seconds, starting from now, after which the task is resumed.
    * @param timerMustBeCancelledExplicitly Flag passed on to the scheduler (traced as <i>cancelClaim</i>).
    * @param automaticallyResumeObsoleteTimer Flag passed on to the scheduler (traced as <i>keepData</i>).
    * @param callContext Context of the API/scheduler call.
    * 
    * @throws SchedulerError If the call to the scheduler fails.
    */
   static void setupResumptionIfNeeded(final TaskInstance taskInstance, final int resumeDuration, 
                                       final boolean timerMustBeCancelledExplicitly, 
                                       final boolean automaticallyResumeObsoleteTimer, 
                                       final CallContext callContext) throws SchedulerError
   {
      // Only the task instance is checked here; the call context is checked by the calendar
      // overload this delegates to.
      if (taskInstance == null) 
      { 
        Assert.precondition( false, "Task instance is null" );
      }

      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry( taskInstance.getTKIID() );
         }
   
         // convert the duration (in seconds) into a calendar
         Calendar calendar = convertDurationToCalendar( resumeDuration );

         setupResumptionIfNeeded( taskInstance, calendar, timerMustBeCancelledExplicitly, automaticallyResumeObsoleteTimer, callContext );
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit( taskInstance.getTKIID() );
         }
      }
   }

   /**
    * Setups an optional resumption timer for the given task.
    * 
    * @param taskInstance The task whose timer will be setup. May not be <code>null</code>.
    * @param resumeDuration The duration after which the task has to be resumed; may contain variables.
    *        May be <code>null</code> or empty, in which case no timer is set up.
    * @param timerMustBeCancelledExplicitly Flag passed on to the scheduler (traced as <i>cancelClaim</i>).
    * @param automaticallyResumeObsoleteTimer Flag passed on to the scheduler (traced as <i>keepData</i>).
    * @param callContext Call context. May not be <code>null</code>.
    * 
    * @throws SchedulerError If the call to the scheduler fails.
    */
   static void setupResumptionIfNeeded(final TaskInstance taskInstance, 
         	                             String resumeDuration, 
                                       final boolean timerMustBeCancelledExplicitly,
                                       final boolean automaticallyResumeObsoleteTimer,
                                       final CallContext callContext) throws SchedulerError
   {
      // precondition: requires not null parameters
      if (taskInstance == null || callContext == null) 
      { 
         Assert.precondition( taskInstance != null, "taskInstance is null" ); 
         Assert.precondition( callContext != null, "callContext is null" ); 
      }

      // initialize variables
      UTCDate resumeDate = null;
      // The id is read before the try block so the catch and finally blocks can report it even
      // when scheduling fails.
      TKIID tkiid = taskInstance.getTKIID();

      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry( tkiid + " - request duration = " + resumeDuration );
         }

         // if there's no duration timer do not schedule in the HTM scheduler, otherwise do
         if (resumeDuration == null || resumeDuration.length() == 0)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace( TraceLogger.LEVEL_FINEST, tkiid + " - specified resumption duration is null or empty. Ignored." );
            }
         }
         else 
         {
            // first resolve possible variables
            if( resumeDuration.indexOf('%') > -1 )
            {
               // Variables are resolved first so the special keywords below can also be produced
               // by a variable.
               resumeDuration =
                  VariableHandler.replaceVariables( resumeDuration, taskInstance, null, callContext );
            }

            // don't schedule anything in the HTM scheduler if duration is infinite or not used
            if(resumeDuration.equals("DURATION_INFINITE") 
               || resumeDuration.equals("DURATION_NOT_USED"))
            {
               // do nothing because for infinite/not used the value of tasks _RESUMES is null
            }
            else if( resumeDuration.equals("DURATION_ZERO") )
            {
               // zero duration always implies that the task is resumed immediately - without scheduling anything in HTM 
               
               // send resumption message to the internal queue 
               TaskResumptionMessage message = new TaskResumptionMessage(tkiid, timerMustBeCancelledExplicitly, automaticallyResumeObsoleteTimer);
               // For zero duration the message is sent right away and the stored date is the
               // current time, so no scheduler timer exists to cancel later.
               message.sendToInternalQueue( callContext );

               resumeDate = new UTCDate();
            }
            else
            {
               // schedule resumption as timer - the scheduler determines the date for resumption 
               HTMScheduler scheduler = HTMScheduler.getInstance();
               // Any other string is passed to the scheduler unparsed; an invalid duration
               // surfaces as a SchedulerError or is wrapped below.
               resumeDate = 
                  scheduler.scheduleResumption(taskInstance, resumeDuration, timerMustBeCancelledExplicitly, automaticallyResumeObsoleteTimer, callContext);
            }
         }

         // set or reset the resumption date of the task 
         taskInstance.setResumes(resumeDate);
      }
      catch (SchedulerError e)
      {
         // SchedulerError is rethrown unchanged; every other exception, such as one from variable
         // resolution, is wrapped in a SchedulerError below.
         FFDCFilter.processException( e, "TaskTimerManager.setupResumptionIfNeeded", "1609", taskInstance, new Object[] { tkiid, resumeDuration } );

         if (TraceLog.isTracing)
         {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "setup resumption failed for tkiid: " + tkiid );
            TraceLog.trace( TraceLogger.LEVEL_FINE, e );
         }
         
         throw e;
      }
      catch (Exception e)
      {
         FFDCFilter.processException( e, "TaskTimerManager.setupResumptionIfNeeded", "1621", taskInstance, new Object[] { tkiid, resumeDuration } );

         if (TraceLog.isTracing)
         {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "setup resumption failed for tkiid: " + tkiid );
            TraceLog.trace( TraceLogger.LEVEL_FINE, e );
         }

         // unexpected internal failure
         throw new SchedulerError(new Object[0], e);
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit(	"Task " + tkiid + " will be resumed at: " + resumeDate );
         }
      }
   }

   // ------------------------------------------------------------------------
   // A set of utility methods
   // ------------------------------------------------------------------------

   /**
    * Asks task manager if it will automatically setup an expiration (optional).
    * 
    * @param instance The task on which its manager is used. 
    * @param context Context of the API/scheduler call.
    * 
    * @return <i>true</i> if task manager indicates supports its own expiration, 
    *         <i>false</i> otherwise.
    */
   static boolean supportsOwnExpiration(TaskInstance instance, CallContext context)
   {
      return new TaskManager(instance, context).getSetupOwnExpiration();
   }
   
   /**
    * Converts the given duration (in seconds!) into a calendar starting from now.
    * 
    * @param duration The duration to convert. Must be equal or greater than 0. 
    * 
    * @return The calendar for the current time plus the given duration.
    */
   static Calendar convertDurationToCalendar(final int duration)
   {
      // precondition: duration must be equal or greater than 0 to produce a valid calendar
      if (duration < 0)
      {
         // A negative duration would give a calendar in the past.
         Assert.precondition(false, "given duration is less than zero");
      }
      
      // convert the given duration into a calendar starting from right now
      Date currentTime = new Date();
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(currentTime);
      // Calendar.add rolls over minutes, hours and days, so durations above 59 seconds are
      // handled.
      calendar.add(Calendar.SECOND, duration);
      
      return calendar;
   }

   /**
    * Tells if the given task, being in an end state, must be deleted automatically
    * given its autodeletion mode.
    * 
    * @param task The task to check for. May not be null.
    * @param callContext Context of the API call.
    * 
    * @return <i>true</i> if task must be scheduled for later automatic
    *         deletion, false otherwise.
    */
   static boolean verifyAutoDeletionRequired(TaskInstance task, CallContext callContext)
   {
      // preconditions: task and call context required
      if (task == null || callContext == null)
      {
         Assert.precondition(task != null, "Task instance is null");
         Assert.precondition(callContext != null, "CallContext is null");
      }
      
      boolean deletionRequired = false;

      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry( task.getTKIID() );
         }
   
         // auto deletion only applies to tasks in an end state
         if (TaskStateManager.isTaskInEndState( task, callContext ))
         {
            // Numeric state and mode codes are compared as they stand; mode 1 applies to every end
            // state, mode 2 only to state 5.
            int state = task.getState();
            int mode = task.getAutoDeleteMode();
            
            // mode 1 deletes every ended task, mode 2 only tasks in state 5
            if( mode == 1 
                || ( mode == 2 
                     && state == 5 ) )
            {
               // auto delete mode applies
               deletionRequired = true;
            }
         }
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit( task.getTKIID() + " - auto deletion required = " + deletionRequired );
         }
      }

      return deletionRequired;
   }

   /**
    * Interface that describes the resumption policy for a given task.
    */
   public interface SetupResumptionPolicy
   {
      /**
       * Applies the resumption policy to the given task.
       */
      public void run(final TaskInstance task, final CallContext callContext);
      
      /**
       * Returns the given duration for the resumption policy as string.
       * 
       * @return The duration for the resumption policy (as string).
       */
      public String getDurationAsString();
   }
}
