/*
 * Implements the wait activity's reactions to engine events. Activation schedules an alarm through
 * BpelAlarmHandler, moves the activity to WAITING and creates an admin task. The later alarm
 * callback evaluates the exit condition and then either finishes the activity or stops it.
 * Terminate, force-complete and skip each cancel the alarm and remove the admin task before
 * changing the state. Rescheduling passes straight through to the alarm handler, and isValidKind
 * lists the request codes accepted for this kind. All state changes and further navigation go
 * through BpelActivityState.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/**
 * Activity behaviour of a wait activity.
 */
final class BpelActivityKindWait extends BpelActivityKind
{
  static public final String COPYRIGHT = "\n\n Copyright Example Vendor 2003, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Activates the wait activity: schedules its alarm, sets it waiting and
   * creates the admin task. Failures stop or fail the activity.
   */
  protected void doActivate(ActivityInstanceB activity, EngineNavigationContext engine) {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, activity.traceString());

    // Every template, process and instance lookup in this method goes through this Tom handle.
    Tom tom = engine.getTom();

    Assert.precondition(activity != null, "activity != null");
    // Only wait templates may be activated here, so a kind mismatch stops at this precondition
    // instead of running wait behaviour on another activity kind.
    Assert.precondition(activity.getActivityTemplate(tom).getKind() ==
                        ActivityTemplateB.KIND_WAIT,
                        "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_WAIT");

    // resolve activity description
    resolveDescription(activity, null, null, engine);

    // notify debugger
    if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 10, engine);

    // The three steps run in order inside one try. If scheduling throws, control jumps to a catch
    // block before the state is set to WAITING and before any admin task is created.
    try  {
      // get expiration time and enter alarm
      BpelAlarmHandler.scheduleAlarm(activity, engine);

      // enter waiting state
      BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_WAITING, engine);

      // create admin task
      BpelAssignmentHandler.createActivityAdminTask(activity, engine);

      // notify debugger
      if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 19, engine);

    } catch (EngineJavaExecutionFailedException javaExcp ) {

      // get cause
      ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
      // Records first-failure diagnostic data with the process template, process, activity
      // template and activity as context. The two string arguments only label the probe site.
      FFDCFilter.processException(javaExcp, "com.ibm.bpe.engine.BpelActivityKindWait.doActivate", "81",
                                  new Object[] { process.getProcessTemplate(tom), process, activity.getActivityTemplate(tom), activity });
      // The cause decides how the failure is re-wrapped below; a null cause keeps the original
      // exception unchanged.
      Throwable nestedExcp = javaExcp.getCause();

      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + javaExcp + " with cause: "); //$NON-NLS-1$ //$NON-NLS-2$
        TraceLog.trace(TraceLogger.TYPE_DEBUG, nestedExcp);
      }

      //encapsulate cause if necessary
      EngineJavaExecutionFailedException newJavaExcp = javaExcp;
      // Cause handling: a TomSQLException is rethrown and leaves the method, bypassing stopOrFail.
      // A BpelException cause keeps the original exception. A ProcessException cause is rebuilt as
      // a RuntimeFaultException from its message key, variables and id. Any other cause becomes a
      // generic Engine.ImplementationInvocation runtime fault naming the activity template.
      if (nestedExcp != null)
      {
        if ((nestedExcp instanceof TomSQLException)){
          // doActivate declares no checked exceptions, so TomSQLException must be unchecked here,
          // and it propagates to the caller unwrapped.
          throw (TomSQLException)nestedExcp;
        } else if (! (nestedExcp instanceof BpelException)) {
          if (nestedExcp instanceof ProcessException) {
            ProcessException procException = (ProcessException) nestedExcp;
            // wrap the message of the cause as runtime fault
            RuntimeFaultException newNested = new RuntimeFaultException(
                                                 procException.getMessageKey(),
                                                 procException.getMessageVariables(),
                                                 procException.getMessageID());
            // Keeps the original message variables but replaces the cause with the rebuilt runtime
            // fault.
            newJavaExcp = new EngineJavaExecutionFailedException(javaExcp.getMessageVariables(),newNested);
          } else {
            RuntimeFaultException newNested = new RuntimeFaultException("Engine.ImplementationInvocation", new Object[] { activity.getActivityTemplate(tom).getName() }, null, nestedExcp); //$NON-NLS-1$
            newJavaExcp = new EngineJavaExecutionFailedException(javaExcp.getMessageVariables(),newNested);
          }
        }
      }

      // Every failure path in this method ends in the same wrapper type, named after the activity
      // template, with the possibly re-wrapped Java execution failure as its cause.
      EngineTimeoutExpressionEvaluationFailedException wrapperExcp =
             new EngineTimeoutExpressionEvaluationFailedException(
                 new Object[] {activity.getActivityTemplate(tom).getName()}, newJavaExcp);
      // All three catch blocks pass STATE_RUNNING to stopOrFail, so every activation failure is
      // handled from the same reference state.
      BpelActivityState.stopOrFail(activity, wrapperExcp, ActivityInstanceB.STATE_RUNNING, engine);
    } catch (BpelException exception) {
      // Java requires narrower catch types first, so this block only sees BpelExceptions that are
      // not Java execution failures; they are wrapped without changing their cause.
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
      }

      // record diagnostic data
      ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
      FFDCFilter.processException(exception, "com.ibm.bpe.engine.BpelActivityKindWait.doActivate", "116",
                                  new Object[] { process.getProcessTemplate(tom), process, activity.getActivityTemplate(tom), activity });
      // Asserts that fault handler execution is enabled in the navigation context; only this catch
      // path checks it before failing the activity.
      Assert.assertion(engine.getExecuteFaultHandler(), "engine.getExecuteFaultHandler()==true"); //$NON-NLS-1$

      // set activity failed with embedded cause
      EngineTimeoutExpressionEvaluationFailedException wrapperExcp =
          new EngineTimeoutExpressionEvaluationFailedException(
              new Object[] {activity.getActivityTemplate(tom).getName()}, exception);

      BpelActivityState.stopOrFail(activity, wrapperExcp, ActivityInstanceB.STATE_RUNNING, engine);
    } catch (ProcessException anyException){
      // Reached only by ProcessExceptions that are not BpelExceptions. They are wrapped in a
      // runtime fault first, so the timeout wrapper always carries a RuntimeFaultException as its
      // cause.
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, anyException);
      }

      // record diagnostic data
      ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
      FFDCFilter.processException(anyException, "com.ibm.bpe.engine.BpelActivityKindWait.doActivate", "132",
                                  new Object[] { process.getProcessTemplate(tom), process, activity.getActivityTemplate(tom), activity });

      // encapsulate it as RuntimeFault
      RuntimeFaultException runtimeFault = new RuntimeFaultException("Engine.ImplementationInvocation", new Object[] { activity.getActivityTemplate(tom).getName() }, null, anyException); //$NON-NLS-1$

      // set activity failed with embedded cause
      EngineTimeoutExpressionEvaluationFailedException wrapperExcp =
          new EngineTimeoutExpressionEvaluationFailedException(
              new Object[] {activity.getActivityTemplate(tom).getName()}, runtimeFault);
      BpelActivityState.stopOrFail(activity, wrapperExcp, ActivityInstanceB.STATE_RUNNING, engine);
    }
  }

  /**
   * Completes the wait activity when its alarm fires, or stops it if the
   * exit condition does not hold.
   */
  protected void onAlarm(ActivityInstanceB activity, XTID xtid, EngineNavigationContext engine) {
    if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, activity.traceString());}
    // An alarm is only expected while the activity is WAITING, the state doActivate sets after
    // scheduling.
    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_WAITING, "activity.getState() == ActivityInstanceB.STATE_WAITING");

    // reset alarm handle
    try {
      // Clears the stored scheduler task id because the alarm has fired. A null id is not expected
      // to fail the length check, so the catch block asserts that it never runs.
      activity.setSchedulerTaskId(null);
    } catch (InvalidLengthException e) {
      FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityKindWait.onAlarm", "171", activity); //$NON-NLS-1$ //$NON-NLS-2$
      Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
    }
    // The true default is never used for the decision below, because the catch path returns before
    // reaching it.
    boolean exitCondition = true;
    try {
      exitCondition = BpelConditionHandler.evaluateExitCondition(activity, false, engine);
    } catch (BpelException bpelException){
      // evaluateExitCondition failed, so stop or fail activity
      if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
        }

        // An evaluation error stops or fails the activity with this wrapper around the cause. The
        // method then returns without finishing the activity and without removing the admin task.
        EngineExitConditionExpressionEvaluationFailedException e = new EngineExitConditionExpressionEvaluationFailedException(
                new Object[] { activity.getActivityTemplate(engine.getTom()).getName()}, bpelException);
      BpelActivityState.stopOrFail(activity, e, ActivityInstanceB.STATE_RUNNING, engine);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
      return;
    }

    // When the exit condition holds, the admin task is removed before the state becomes FINISHED.
    // When it does not, stop reason 5 is recorded and stopOnExit stops the activity, leaving the
    // admin task in place on that branch.
    if (exitCondition) {
      // delete admin task
      BpelAssignmentHandler.aTaskCompleted(activity, engine);

      // set new state
      BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_FINISHED, engine);

      // notify debugger
      if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17,engine);
    } else {
      if (TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped.");} //$NON-NLS-1$
      activity.setStopReason(5);
      BpelActivityState.stopOnExit(activity, engine);
    }
    if (TraceLog.isTracing){TraceLog.exit();}
  }

  // activity is WAITING or STOPPED
  protected void doTerminate(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    if(TraceLog.isTracing){TraceLog.entry(activity.traceString());}
    Tom tom = engine.getTom();

    // Termination is accepted from WAITING, while the alarm is pending, or from STOPPED.
    Assert.precondition( (activity.getState() == ActivityInstanceB.STATE_WAITING)
                         || (activity.getState() == ActivityInstanceB.STATE_STOPPED),
                         "activity.getState() == ActivityInstanceB.STATE_WAITING || activity.getState() == ActivityInstanceB.STATE_STOPPED");
    Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_WAIT,
                        "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_WAIT");

    // The admin task is removed only when an ATKIID is stored, whereas forceComplete and
    // skipActivity call aTaskCompleted unconditionally.
    if (activity.getATKIID() != null) {
      BpelAssignmentHandler.aTaskCompleted(activity, engine);
    }

    // Any exception from cancelling the alarm is traced and swallowed, so termination always
    // continues.
    try {
      BpelAlarmHandler.cancelAlarm (activity, engine);
    }
    catch (Exception exception) {
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
      }
    }

    // templates with schema version below 612 are terminated directly
    ProcessTemplateB processTemplate = activity.getActivityTemplate(tom).getProcessTemplateB(tom);
    // Process templates below schema version 612 are set directly to state 7 here, with a debugger
    // event. From version 612 on, the inherited doTerminate handles the state change.
    if (processTemplate.getSchemaVersion() < 612)
    {
      BpelActivityState.setActivityState(activity, 7, engine);

      // notify debugger
      if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17,engine);
    }
    else
    {
      super.doTerminate(activity, engine);
    }

    if(TraceLog.isTracing){TraceLog.exit();}
  }

  /**
  * Force-completes the wait activity.
  */
 protected void forceComplete(ActivityInstanceB activity, java.io.Serializable message, EngineNavigationContext engine)
 {
   if(TraceLog.isTracing){TraceLog.entry();}

   // Cancel failures are traced and ignored, so force-completion proceeds even when the alarm
   // cannot be cancelled.
   try
   {
    BpelAlarmHandler.cancelAlarm (activity, engine);
   }
   catch (Exception exception)
   {
    if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);}
   }

   // delete assignment if still existent
   BpelAssignmentHandler.aTaskCompleted(activity, engine);

   // mark as stopped before closing
   activity.setState(ActivityInstanceB.STATE_STOPPED);

   // set state to closed
  BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_FINISHED, engine);

   // notify debugger
  if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17,engine);

   if(TraceLog.isTracing){TraceLog.exit();}
 }


/**
  * SkipActivity
  * The activity is WAITING state, therefore
  * - cancel timer
  */
 protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, java.lang.String user, EngineNavigationContext engine)
 {
   if(TraceLog.isTracing){TraceLog.entry();}
   Tom tom = engine.getTom();
   Assert.precondition(activity.getState() == ActivityInstanceB.STATE_WAITING, "activity.getState() == ActivityInstanceB.STATE_WAITING");

   // The skip flag is set before the state change. Only the jump branch below clears it again, so
   // a plain skip keeps it set while navigation continues.
   activity.setSkipRequested(true);

   // delete assignment if still existent
   BpelAssignmentHandler.aTaskCompleted(activity, engine);

   try
   {
    BpelAlarmHandler.cancelAlarm (activity, engine);
   }
   catch (Exception exception)
   {
    if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);}
   }

   // The shared observer context temporarily carries the skipping user, so observers of the change
   // to state 4 see that user instead of the engine principal.
   StateObserverContextImpl sopContext = (StateObserverContextImpl) engine.getStateObserverContext() ;
   if (user != null) { sopContext.setUsername(user); }

   // set new state and continue navigation
   BpelActivityState.setActivityState(activity, 4, null, sopContext, engine);

   // Restores the principal unconditionally, even when user was null, so later state changes are
   // attributed to the caller again.
   sopContext.setUsername(engine.getContext().getPrincipal());

   // notify debugger
   if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 11,engine);

   // Without a jump target, navigation continues through the state handler for the activity's new
   // state. With one, the skip flag is cleared and control jumps to the target template, looked up
   // by its ATID through Tom.
   if (jumpTargetATID == null) {
     BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
   }
   else {
       activity.setSkipRequested(false);

       ActivityTemplateB jumpTargetActTempl = tom.getActivityTemplateB(jumpTargetATID);
       BpelActivityState.jumpToActivity(activity, jumpTargetActTempl, user, engine);
   }
   if(TraceLog.isTracing){TraceLog.exit();}

 }

    /**
     * Reschedules the alarm of the wait activity.
     * @throws EngineSchedulerNotFoundException
     * @throws EngineCalendarNotFoundException
     * @throws EngineSchedulerException
     * @throws EngineInvalidDurationException
     */
    protected void rescheduleTimer(final ActivityInstanceB activity,
                                   final String principal,
                                   final TimerSpecification timerSpecification,
                                   final EngineNavigationContext engine)
       throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException,
              EngineSchedulerException, EngineInvalidDurationException
    {
        if (TraceLog.isTracing) {TraceLog.entry();}

        final Tom tom = engine.getTom();
        // Only wait activities can be rescheduled. The principal and timer specification go to
        // rescheduleAlarm unchanged, and its checked exceptions propagate to the caller.
        Assert.precondition(activity.getActivityTemplate(tom).getKind()
                            == ActivityTemplateB.KIND_WAIT,
                            "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_WAIT");

        BpelAlarmHandler.rescheduleAlarm(activity, principal, timerSpecification, engine);

        if (TraceLog.isTracing) {TraceLog.exit();}
    }

   /**
    * Returns true only for the listed request codes. The template and engine arguments are not
    * consulted, so the answer is the same for every wait activity.
    */
   protected boolean isValidKind(int request, ActivityTemplateB activityTemplate, EngineNavigationContext engine) {
  
    return
    request == 3011 ||
    request == 3030 ||
    request == 3006 ||
    request == 3012 ||
    request == 3017 ||
    request == 3043 ||
    request == 3047 ||
    request == 3041 ||
    request == 3034 ||
    request == 3035 ||
    request == 3038 ||
    request == 3036 ||
    request == 3039 ||
    request == 3040 ||
    request == 3018 ||
    request == 3029 ||
    request == 3028 ||
    request == 3044 ||
    request == 3046 ||
    request == 3027 ||
    request == 3021 ||
    request == 3023 ||
    request == 3024 ||
    request == 3025 ||
    request == 3045 ||
    request == 3051

	;
}
    
}
