/*
 * Handles an activity instance in the waiting state by looking up the behaviour object for its
 * template's kind through BpelActivityKind.kind and passing each incoming message, timer firing,
 * termination, skip and timer reschedule on to it. Forced completion is the one case worked out
 * here: unless a wait activity completes without a fault, the timer is cancelled, a receive gives
 * back the event instance it had claimed, and the activity is moved to STATE_STOPPED before the
 * handler returned by BpelActivityState.state(13) finishes it. All methods reach the persistent
 * objects through the Tom of the navigation context, and the request methods assert on entry that
 * the activity is still in STATE_WAITING.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.util.List;

/**
 * Activity behaviour in state waiting.
 * <p>
 * A receive, wait or pick activity waits for a message or for its timer. The events it waits
 * for, termination, skipping and rescheduling the timer are handled by the activity kind;
 * a forced completion ends the wait and is then handled like the forced completion of a
 * stopped activity. Continue requests are ignored (the base behaviour): the activity goes on
 * when its event arrives.
 */
final class BpelActivityStateWaiting extends BpelActivityState
{
  static public final String COPYRIGHT   = "\n\n Copyright Example Vendor 2003, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Hands the message the activity waits for to the activity kind.
   */
  protected void receiveEvent(EventInstanceB event, EngineNavigationContext engine, TKIID oTkiid,
      Serializable message, boolean isProcessCreating) throws StandardFaultException,
      DataHandlingException, EngineWrongMessageTypeException, TaskManagerNotFoundException,
      EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException,
      UnexpectedFailureException, EngineCannotCreateWorkItemException,
      TaskManagerNotFoundException, EngineAdministratorCannotBeResolvedException
  {
    if (TraceLog.isTracing) {TraceLog.entry();}

    Tom tom = engine.getTom();
    // The event carries the id of the activity instance it was delivered to; the assertion states
    // that this instance must exist, since the kind lookup below dereferences it.
    ActivityInstanceB activity = tom.getActivityInstanceB(event.getAIID(), false);
    Assert.assertion(activity != null, "activity != null"); //$NON-NLS-1$

    // The template's kind selects the behaviour object, so a receive, a wait and a pick each
    // process the message by their own rules while this state adds nothing of its own.
    BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind()).receiveEvent(event, engine,
      oTkiid, message, isProcessCreating);

    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  // event:TimerFired
  protected final void onAlarm(ActivityInstanceB activity, XTID xtid, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {TraceLog.entry();}

    // A fired timer is not checked against the activity here; what the alarm means is decided
    // entirely by the kind.
    BpelActivityKind.kind(activity.getActivityTemplate(engine.getTom()).getKind()).onAlarm(activity, xtid, engine);

    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  /**
   * Terminates the activity by delegating to its activity kind.
   */
  protected void terminateActivity(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) {TraceLog.entry();}

    // No work is done here before or after the kind's doTerminate.
    BpelActivityKind.kind(activity.getActivityTemplate(engine.getTom()).getKind()).doTerminate(activity, engine);

    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  /**
   * Ends the wait and completes the activity with the given output, or with the given fault.
   * A wait activity without a fault completes itself (its kind cancels the timer); otherwise the
   * timer is cancelled, the message event a receive waits for is released, and the activity is
   * handed to the stopped state, which completes it or hands the fault to a fault handler.
   */
  protected void forceCompleteActivity(ActivityInstanceB activity, Serializable message,
      String faultName, UTID faultUTID, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) {TraceLog.entry();}

    // The precondition guards against a caller that reached this state object for an activity that
    // has already left STATE_WAITING.
    Assert.precondition(activity != null && activity.getState() == ActivityInstanceB.STATE_WAITING,
      "activity != null && activity.getState() == ActivityInstanceB.STATE_WAITING"); //$NON-NLS-1$

    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    // Only the fault-free completion of a wait activity stays with the kind; a wait with a fault,
    // a receive and a pick all take the branch below, a receive even when no fault is given.
    if (actTempl.getKind() == ActivityTemplateB.KIND_WAIT && faultName == null) {
      BpelActivityKind.kind(actTempl.getKind()).forceComplete(activity, message, engine);
    }
    else {
      try {
        // Cancelling the alarm may throw; any exception is traced at debug level and otherwise
        // dropped, so the forced completion goes on whether or not a timer could be cancelled.
        BpelAlarmHandler.cancelAlarm(activity, engine);
      }
      catch (Exception exception) {
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);}
      }

      // Only a receive has its event instance released here; no other kind's events are touched in
      // this method.
      if (actTempl.getKind() == ActivityTemplateB.KIND_RECEIVE) {
        releaseWaitingEvent(activity, tom);
      }

      // hand over to the stopped state
      activity.setState(ActivityInstanceB.STATE_STOPPED);
      if (faultName != null) {
        // Stop reason 3 is recorded only when a fault is given; without a fault the stop reason
        // keeps whatever value it had.
        activity.setStopReason(3);
      }
      // The state was set to STATE_STOPPED just above, so the handler for state 13 is called for
      // an activity already in that state, with the message, fault name and UTID as received.
      BpelActivityState.state(13).forceCompleteActivity(activity, message, faultName, faultUTID, engine);
    }

    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  /**
   * Resets the message event of a receive activity if it still waits for this activity, so that a
   * later message is kept for a later receive.
   */
  private static void releaseWaitingEvent(ActivityInstanceB activity, Tom tom)
  {
    // Only the first activity service template found for the activity's template in its process
    // template is used; any further ones are ignored.
    List activityServiceTemplates = tom.getActivityServiceTemplatesB(activity.getATID(), 1, activity.getPTID());
    // An activity without a service template has no event to release, so the method returns
    // without touching any event.
    if (activityServiceTemplates.size() == 0) {
      return;
    }
    ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
    // The event is keyed by process instance and the service template's VTID, not by activity,
    // which is why the owner check below is needed.
    EventInstanceB event = tom.getEventInstanceB(activity.getPIID(), activityService.getVTID(), true);
    // The event is reset only while it is in state 2 and its AIID names this activity; an event in
    // another state, or claimed by another activity, is left as it is.
    if (event != null && event.getState() == 2 && activity.getAIID().equals(event.getAIID())) {
      // Clearing the owner, reply context, message and post time and returning the state to 0
      // leaves none of this activity's data on the event.
      event.setAIID(null);
      event.setState(0);
      event.setReplyContext(null);
      event.setMessage(null);
      event.setPostTime(null);
      // decrease maxNumberOfPosts if set
      if (event.getMaxNumberOfPosts() > 0) {
        // The post limit counts down by one, so 3 becomes 2; a limit of 0 or below is never
        // changed here and cannot become negative through this step.
        event.setMaxNumberOfPosts(event.getMaxNumberOfPosts() - 1);
      }
    }
  }

  /**
   * Skipping is performed by the activity kind.
   */
  protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, java.lang.String user, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {TraceLog.entry();}

    // The jump target and user are not checked here and go to the kind unchanged.
    Assert.precondition(activity != null && activity.getState() == ActivityInstanceB.STATE_WAITING,
      "activity != null && activity.getState() == ActivityInstanceB.STATE_WAITING"); //$NON-NLS-1$

    Tom tom = engine.getTom();
    BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind()).skipActivity(activity, jumpTargetATID, user, engine);

    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  /**
   * The timer is set to the new timer specification by the activity kind.
   */
  protected void rescheduleTimer(ActivityInstanceB activity, String username,
      TimerSpecification timerSpecification, EngineNavigationContext engine)
    throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException,
           EngineSchedulerException, EngineInvalidDurationException
  {
    if (TraceLog.isTracing) {TraceLog.entry();}

    Assert.precondition(activity != null && activity.getState() == ActivityInstanceB.STATE_WAITING,
      "activity != null && activity.getState() == ActivityInstanceB.STATE_WAITING"); //$NON-NLS-1$

    Tom tom = engine.getTom();
    // The scheduler, calendar and duration exceptions come from the kind and pass through
    // uncaught, in which case the trace exit below is not written.
    BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind()).rescheduleTimer(activity,
      username, timerSpecification, engine);

    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  /**
   * Request ids accepted in this state: those of a running activity, except the forced retry
   * (the activity has not failed; it still waits for its event).
   */
  protected boolean isValidState(int request, ActivityTemplateB actTempl)
  {
    // A plain comparison chain over 28 request numbers; the template argument is not consulted, so
    // the answer is the same for every activity kind, and any request number not listed is refused
    // in this state.
    return request == 3012 ||
      request == 3017 ||
      request == 3038 ||
      request == 3036 ||
      request == 3022 ||
      request == 3021 ||
      request == 3011 ||
      request == 3030 ||
      request == 3006 ||
      request == 3014 ||
      request == 3041 ||
      request == 3042 ||
      request == 3009 ||
      request == 3031 ||
      request == 3032 ||
      request == 3033 ||
      request == 3034 ||
      request == 3039 ||
      request == 3040 ||
      request == 3029 ||
      request == 3028 ||
      request == 3023 ||
      request == 3024 ||
      request == 3025 ||
      request == 3044 ||
      request == 3045 ||
      request == 3050 ||
      request == 3051;
  }
}
