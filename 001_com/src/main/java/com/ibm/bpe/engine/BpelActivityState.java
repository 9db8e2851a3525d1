/*
 * Implements the per-state behaviour of activity instances as a state pattern. state(int) maps a
 * state code to one shared handler object, and each subclass overrides only the requests its state
 * accepts, while this base class rejects the rest with a failed assertion. The static
 * setActivityState overloads are where a state code is written, timestamps are stamped and the
 * matching state-observer event is fired, chosen from the new state, the old state and the
 * activity kind. The static navigation helpers build continue-link messages for outgoing links and
 * either queue them through addMessage or, while the process is suspended, store them as suspended
 * message instances. Jumps reset the activities between source and target through
 * prepareActivityForReiteration, and stopOrFail and stopOnExit decide whether a faulted activity
 * is stopped with an admin task or failed and handed to a fault handler.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineActivityStoppedException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.UnhandledFaultException;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateAttrB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CrossingLinkInstanceB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RegionTemplate;
import com.ibm.bpe.database.ResetTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.recovery.RecoveryHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * This class implements the behaviour of an activity instance depending on its state. All possible
 * requests are implemented by this class; the subclasses override the requests that are valid in
 * their state. One shared instance per state is kept in STATE_MAP.
 */
public class BpelActivityState
{
  public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2003, 2010.\n\n";
  
  /** set of end states: skipped, failed, terminated and finished */
  protected static final short[] END_STATES = { 4, 6, 7, 5 };
  
  /** states in which the activity is still in progress: ready, running, waiting, claimed, stopped */
  protected static final short[] ACTIVE_STATES = { 2, 3, 11, 8, 13 };
  
  /**
   * Set the state of the activity.
   * @param activity The activity instance.
   * @param newState The new state to enter
   */
  protected static final void setActivityState(ActivityInstanceB activity, int newState, EngineNavigationContext engine)
  {
    // Passing a null fault ends in the full overload with a null observer context, so the engine's
    // shared context is used for any event.
    setActivityState(activity, newState, null, engine);
  }
  
  /**
   * Set the state, associate a fault that occurred.
   * @param aic The activity instance.
   * @param newState The new state to enter
   * @param fault The fault that occurred.
   */
  protected static final void setActivityState(ActivityInstanceB aic, int newState, BpelException fault, EngineNavigationContext engine)
  {
    // A null observer context makes the full overload fall back to
    // engine.getStateObserverContext(); exitConditionSkipped is added as false by the
    // five-argument overload.
    setActivityState(aic, newState, fault, null, engine);
  }
  
  /**
   * Set the state, associate a fault that occurred and notify the state observers.
   * @param activity The activity instance.
   * @param newState The new state to enter
   * @param fault The fault that occurred.
   * @param exitConditionSkipped true if the activity is skipped because of its exit condition
   */
  public static final void setActivityState(ActivityInstanceB activity, 
                                            int newState, 
                                            BpelException fault,
                                            boolean exitConditionSkipped,
                                            StateObserverContext obscontext,
                                            EngineNavigationContext engine)
  {
    // The old state must be read before setState below: every "transition back from a stopped
    // activity" branch and the final previous-state cleanup compare it with 13.
    int oldState = activity.getState();
    
    // the previous state is only kept from 6.2 on
    final boolean saveState = !Environment.isRuntimeVersionLessThan(6,2,0,0);
    
    // The fallback context is the engine's shared one. Several branches below cast it to
    // BpelStateObserverContextImpl to set the username or stop reason, so a context passed in must
    // be of that type whenever those branches run.
    if (obscontext==null)
      obscontext = engine.getStateObserverContext();
      
    Tom tom = engine.getTom();
    
    // The previous-state value is only maintained when the runtime is 6.2 or later (see
    // saveState), so the trace line with current, previous and new state is written only then.
    if (TraceLog.isTracing && saveState)
    {
      Integer previousState = activity.getPreviousState();
      String previousStateString = "null";
      if (previousState != null)
        previousStateString = ActivityInstanceB.getStateAsString(previousState.intValue());
      // getActivityName resolves an end activity of a complex kind to the name of its begin
      // activity, so the trace shows the name the modeller gave.
      ActivityTemplateB template = activity.getActivityTemplate(tom);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "\nBpelActivityState AIID: " + activity.getAIID() 
                     + ", Name = " + getActivityName(template, tom) 
                     + ", kind = " + template.getKindAsString() 
                     + "\nBpelActivityState Current  State: " + activity.getStateAsString() 
                     + "\nBpelActivityState Previous State: " + previousStateString 
                     + "\nBpelActivityState New      State: " + ActivityInstanceB.getStateAsString(newState));
    }
    
    // The state is written first, so every observer call below sees the activity already in its
    // new state.
    activity.setState(newState);
    
    // One timestamp object is reused for lastStateChange, lastModified and any activated, started
    // or finished value set below, so all of them are equal for a single transition.
    UTCDate newStateTimestamp = new UTCDate();
    activity.setLastStateChange(newStateTimestamp);
    activity.setLastModified(newStateTimestamp);
    
    switch (newState)
    {
      case 2 : // ready
      {
        // firstActivated is written only once, on the first activation. activated is overwritten
        // each time the activity becomes ready again, and started is cleared because a ready
        // activity has not started yet.
        if (activity.getFirstActivated() == null) {
          activity.setFirstActivated(newStateTimestamp);
        }  
        activity.setActivated(newStateTimestamp);
        activity.setStarted(null);
        break;
      }
      case 3 : // running, intended fall through
      case 11 : // waiting
      {
        // Running and waiting stamp started and activated only for persistent activity ids; a
        // transient instance keeps only the state, lastStateChange and lastModified values set
        // above.
        if (activity.getAIID().isPersistent())
        {
          activity.setStarted(newStateTimestamp);
          activity.setActivated(newStateTimestamp);
          if (activity.getFirstActivated() == null)
            activity.setFirstActivated(newStateTimestamp);
        }
        break;
      }
      case 4 : // skipped
      {
        // Kinds 40, 54 and all complex end kinds fire no skip event. For the others the event is
        // chosen in a fixed order: an explicit skip request wins over an exit-condition skip,
        // which wins over a plain skip.
        final int kind = activity.getActivityTemplate(tom).getKind();
        if (   kind != 40 
            && kind != 54 
            && ! BpelActivityKind.isComplexKindEnd(kind)) {
          if (activity.getSkipRequested()) {
            BpelStateObserver.activitySkippedOnRequest(activity, tom, obscontext);
          } else if (exitConditionSkipped) {
            // This branch passes the engine's shared context rather than obscontext, so a context
            // handed in by the caller is not used for the exit-condition skip event.
            BpelStateObserver.activitySkippedOnExitCondition(activity, tom, engine.getStateObserverContext());
          } else {
            BpelStateObserver.activitySkipped(activity, tom, obscontext);
          }            
        }
        break;
      }
      case 5 : // finished
      case 6 : // failed
      case 7 : // terminated
      case 12 : // expired
      {
        // set finished timestamp
        if (activity.getAIID().isPersistent())
        {
          // All four end states (finished, failed, terminated, expired) stamp finished. An
          // activity that reaches an end state without ever being activated also gets activated
          // and firstActivated set to the same moment, so its timestamps stay consistent.
          activity.setFinished(newStateTimestamp);
          
          // if not active yet, set to activated now
          if (activity.getActivated() == null) {
            activity.setActivated(newStateTimestamp);
            activity.setFirstActivated(newStateTimestamp);
          }
        }
        break;
      }
      case 8 : // claimed
      {
        // Claiming counts as the start of work, so started is stamped even for a transient
        // activity id.
        activity.setStarted(newStateTimestamp);
        break;  
      }
      case 13 : // stopped
      {
        // for all stop reasons except the exit condition a fault has to be set
        if (activity.getStopReason() != 5) {
          // Every stop reason except 5, which the existing comment ties to the exit condition,
          // requires a fault; stopOnExit passes a null fault together with stop reason 5.
          Assert.assertion(fault != null, "fault != null StopReason " + activity.getStopReasonAsString());
        }
        
        // An activity stopped with reason 2 before it was ever activated gets its activated and
        // firstActivated values here, as the end states do above.
        if (activity.getStopReason() == 2 && activity.getActivated() == null)
        {
          activity.setActivated(newStateTimestamp);
          activity.setFirstActivated(newStateTimestamp);
        }
        
        // For kinds other than 40 and 54, the stop reason is placed on the shared context only for
        // the duration of the activityStopped event and cleared afterwards, so later events on the
        // same context do not carry it.
        if (   40 != activity.getActivityTemplate(tom).getKind()
            && 54 != activity.getActivityTemplate(tom).getKind())
        {
          ((BpelStateObserverContextImpl)obscontext).setStopReason(ActivityInstanceB.getStopReasonAsString(activity.getStopReason()));
          BpelStateObserver.activityStopped(activity, tom, fault, obscontext);
          ((BpelStateObserverContextImpl)obscontext).setStopReason(null);
        }
        break;
      }
      default :
        break;
    }

    // process activity-state-change depending on the activity kind;
    // some kinds additionally get the common notifications below
    boolean commonTransition = false;
    
    // The second switch fires kind-specific events. Kinds 21, 42 and 45 set commonTransition and
    // get the shared block further down; kinds not listed here fire no event from this switch.
    switch (activity.getActivityTemplate(tom).getKind())
    {
      // Kinds 3, 26 and 46 report only start and completion here; a failed or terminated state for
      // them raises no event in this method.
      case 3 :
      case 26 :
      case 46 :
      {
        switch (newState)
        {
          case 3 :
          {
            // A move from stopped (13) to running is an administrative retry. The event is raised
            // under the API user and the username is then reset to the caller principal, so later
            // events on the shared context are again attributed to the principal.
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityStarted(activity, tom, obscontext);
            }
            break;
          }
          case 5 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityCompleted(activity, tom, obscontext);
            }
            break;
          }
          default :
            break;
        }
        break;
      }
      // Kind 21 reports expiry here and then also runs through the common block, which covers
      // start, completion, failure, termination and the failing state 10.
      case 21 :
      {
        switch (newState)
        {
          case 12 :
          {
            BpelStateObserver.activityExpired(activity, tom, obscontext);
            break;
          }
          default :
            break;
        }
        commonTransition = true;
        break;
      }
      // For kind 23 the waiting state (11) plays the role of running: entering it raises the
      // started or force-retried event, and there is no case for state 3.
      case 23 :
      {
        switch (newState)
        {
          case 5 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityCompleted(activity, tom, obscontext);
            }
            break;
          }
          case 7 :
          {
            BpelStateObserver.activityTerminated(activity, tom, obscontext);
            break;
          }
          // Same stopped-to-active rule as above: leaving state 13 for waiting is reported as a
          // forced retry under the API user, any other entry as a start.
          case 11 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityStarted(activity, tom, obscontext);
            }
            break;
          }
          default :
            break;
        }
        break;
      }
      // Kinds 24 and 25 report start, completion and failure, but termination raises no event for
      // them. Unlike the other kinds, no fault assertion guards the failed case.
      case 24 :
      case 25 :
      {
        switch (newState)
        {
          case 3 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityStarted(activity, tom, obscontext);
            }
            break;
          }
          case 5 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityCompleted(activity, tom, obscontext);
            }
            break;
          }
          case 6 :
          {
            BpelStateObserver.activityFailed(activity, tom, fault, obscontext);
            break;
          }
          default :
            break;
        }
        break;
      }
      // Kind 27 reports every main transition. Failure asserts a fault because activityFailed
      // receives it as the cause.
      case 27 :
      {
        switch (newState)
        {
          case 5 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityCompleted(activity, tom, obscontext);
            }
            break;
          }
          case 6 :
          {
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(activity, tom, fault, obscontext);
            break;
          }
          case 7 :
          {
            BpelStateObserver.activityTerminated(activity, tom, obscontext);
            break;
          }
          case 11 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityStarted(activity, tom, obscontext);
            }
            break;
          }
          default :
            break;
        }
        break;
      }
      // Kind 29 follows the same pattern as kind 27, except that it uses running (3) instead of
      // waiting (11) as its started state.
      case 29 :
      {
        switch (newState)
        {
          case 3 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityStarted(activity, tom, obscontext);
            }
            break;
          }
          case 5 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityCompleted(activity, tom, obscontext);
            }
            break;
          }
          case 6 :
          {
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(activity, tom, fault, obscontext);
            break;
          }
          case 7 :
          {
            BpelStateObserver.activityTerminated(activity, tom, obscontext);
            break;
          }
          default :
            break;
        }
        break;
      }
      // For kind 36 reaching finished is reported as a received message, not as a completion, and
      // there is no force-completed variant for a move out of stopped into finished.
      case 36 :
      {
        switch (newState)
        {
          case 5 :
          {           
            BpelStateObserver.activityMessageReceived(activity, tom, obscontext);
            break;
          }
          case 6 :
          {
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(activity, tom, fault, obscontext);
            break;
          }
          case 7 :
          {               
            BpelStateObserver.activityTerminated(activity, tom, obscontext);
            break;
          }
          case 11 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else 
            {
              BpelStateObserver.activityStarted(activity, tom, obscontext);
            }
            break;
          }
          case 12 :
          {          
            BpelStateObserver.activityExpired(activity, tom, obscontext);
            break;
          }
          default :
            break;
        }
        break;
      }
      // Kinds 42 and 45 have no events of their own and rely entirely on the common block below.
      case 42 :
      case 45 :
      {
        commonTransition = true;
        break;
      }
      // For the staff kind, entering ready has three meanings: a forced retry when coming from
      // stopped, a cancelled claim when coming from claimed (8), and a plain ready event
      // otherwise.
      case 43 : // staff
      { 
        switch (newState)
        {
          case 2 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else if (oldState == 8)
            {
              // A claimed activity that goes back to ready was released by its claimer, so the
              // observer sees a cancel-claim event and not a second ready event.
              BpelStateObserver.activityCancelClaim(activity, tom, obscontext);
            }
            else
            {
              BpelStateObserver.activityReady(activity, tom, obscontext);
            }
            break;
          }
          case 5 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityCompleted(activity, tom, obscontext);
            }
            break;
          }
          case 6 :
          {
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(activity, tom, fault, obscontext);
            break;
          }                  
          case 7 :
          {
            BpelStateObserver.activityTerminated(activity, tom, obscontext);
            break;
          }
          case 8 :
          {
            BpelStateObserver.activityClaimed(activity, tom, obscontext);
            break;
          }
          case 12 :
          {
            BpelStateObserver.activityExpired(activity, tom, obscontext);
            break;
          }
          default :
            break;
        }
        break;        
      }
      // Kind 44 reports start, completion and failure only; termination raises no event for it.
      case 44 :
      {
        switch (newState)
        {
          case 3 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityStarted(activity, tom, obscontext);
            }
            break;
          }
          case 5 :
          {
            if (oldState == 13)
            { // a transition back from a stopped activity
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, obscontext);
              ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
            }
            else
            {
              BpelStateObserver.activityCompleted(activity, tom, obscontext);
            }
            break;
          }
          case 6 :
          {
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(activity, tom, fault, obscontext);
            break;
          }
          default :
            break;
        }
        break;
      }
      default :
        break;
    }
    
    // The common block is shared by kinds 21, 42 and 45. It repeats the stopped-to-active rule and
    // also reports the failing state (10) with the fault.
    if (commonTransition)
    {
      switch (newState)
      {
        case 3 :
        {
          if (oldState == 13)
          { // a transition back from a stopped activity
            ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
            BpelStateObserver.activityForceRetried(activity, tom, obscontext);
            ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
          }
          else if (oldState != 14)
          {
            // A move from state 14 (processing undo, per the state(int) mapping) into running
            // raises no started event, because the activity had already started before the undo.
            BpelStateObserver.activityStarted(activity, tom, obscontext);
          }
          break;
        }
        case 5 :
        {
          if (oldState == 13)
          { // a transition back from a stopped activity
            ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
            BpelStateObserver.activityForceCompleted(activity, tom, obscontext);
            ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
          }
          else
          {
            BpelStateObserver.activityCompleted(activity, tom, obscontext);
          }
          break;
        }
        case 6 :
        {
          Assert.assertion(fault != null, "fault != null");
          BpelStateObserver.activityFailed(activity, tom, fault, obscontext);
          break;
        }
        case 7 :
        {
          BpelStateObserver.activityTerminated(activity, tom, obscontext);
          break;
        }
        // State 10 is the only state that raises activityFailing, and only for the common kinds;
        // the fault may be null here because no assertion checks it.
        case 10 :
        {
          BpelStateObserver.activityFailing(activity, tom, fault, obscontext);
          break;
        }
        default :
          break;
      }
    }
    
    // an activity that leaves the stopped state no longer needs its saved previous state
    if ( saveState && oldState == 13 && activity.getState() != 13 && activity.getPreviousState() != null )
    {
      // The previous state saved by stopOrFail or stopOnExit is only needed while the activity
      // stays stopped. It is cleared once the activity leaves state 13, so a later stop cannot
      // restore an outdated value.
      activity.setPreviousState(null);
    }
  }
  
  /**
   * Set the state, associate a fault that occurred.
   * @param aic The activity instance.
   * @param newState The new state to enter
   * @param fault The fault that occurred.
   */
  protected static final void setActivityState(ActivityInstanceB aic, 
                                               int newState, 
                                               BpelException fault,
                                               StateObserverContext obscontext,
                                               EngineNavigationContext engine)
  {
    // Convenience overload for callers that are not skipping because of an exit condition.
    setActivityState(aic, newState, fault, false, obscontext, engine);
  }
  
  /**
   * Set the activity state and fire the given observer event.
   * @param activity the activity instance
   * @param fault the fault that occurred
   * @param evcode the event for the observer
   * @param engine the navigation context
   */
  protected static final void setActivityState( ActivityInstanceB activity, 
                                                int newState, 
                                                BpelException fault,
                                                StateObserverContext obscontext, 
                                                int evcode,
                                                EngineNavigationContext engine)
  {
    // This overload fires exactly the event named by evcode instead of deriving it from the state
    // and kind. It does not stamp activated, started or finished timestamps.
    int oldState = activity.getState();
    if (obscontext==null)
      obscontext = engine.getStateObserverContext();
      
    Tom tom = engine.getTom();
    
    // Only the state, lastStateChange and lastModified change here; the state-specific timestamp
    // rules of the other overload are not applied.
    activity.setState(newState);
    
    UTCDate newStateTimestamp = new UTCDate();
    activity.setLastStateChange(newStateTimestamp);
    activity.setLastModified(newStateTimestamp);
    
    // Kind 40 never gets an event from this overload, whatever evcode is passed.
    if (40 != activity.getActivityTemplate(tom).getKind())
    {
      switch (evcode)
      {
        // Each evcode maps to one observer call. The forced retry and forced completion codes
        // switch the username to the API user for the call and back to the principal afterwards.
        case 21027 :
          BpelStateObserver.activityTerminated(activity, tom, obscontext);
          break;
        case 21080 :
          BpelStateObserver.activityFailed(activity, tom, fault, obscontext);
          break;
        case 42005 :
          BpelStateObserver.activitySkipped(activity, tom, obscontext);
          break;
        case 42031 :
          ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
          BpelStateObserver.activityForceRetried(activity, tom, obscontext);
          ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
          break;
        case 42032 :
          ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getAPIuser());
          BpelStateObserver.activityForceCompleted(activity, tom, obscontext);
          ((BpelStateObserverContextImpl)obscontext).setUsername(engine.getContext().getPrincipal());
          break;
        default :
          // Any other event code is a caller error and trips the assertion; the state change above
          // has already been applied by then.
          Assert.assertion(false, "invalid state observer event ");
          break;
      }
    }
    
    // Same cleanup as in the other overload: leaving the stopped state on a 6.2 or later runtime
    // drops the saved previous state.
    if ( !Environment.isRuntimeVersionLessThan(6,2,0,0) && oldState == 13 && activity.getState() != 13 && activity.getPreviousState() != null )
    {
      activity.setPreviousState(null);
    }
  }

  // #######################################
  // statemachine interface that can be used by the derivates of this class
  // #######################################

  protected void activateOrSkip(ActivityInstanceB activity, boolean skip, EngineNavigationContext engine) throws ProcessException
  {
    // Every request in this section is rejected by default. The base class stands for no valid
    // state (state(int) returns a fresh base instance for unknown codes), and subclasses override
    // the requests their state accepts.
    Assert.assertion(false, "wrong state.");
  }
  
  protected void activate(ActivityInstanceB activity, EngineNavigationContext engine) throws ProcessException
  {
    // The failure message includes the current state so a wrongly routed activate request can be
    // traced to the state that received it.
    Assert.assertion(false, "wrong state. " + activity.getStateAsString());
  }
  
  protected void completeActivity(ActivityInstanceB activity, Serializable output, String faultName, UTID faultTemplateId, String qNameNamespace, 
                                  ATID faultLinkTargetATID, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "completeActivity request in state " + activity.getState());
    
    // Completion is only valid in states whose subclass overrides this method; here the request is
    // traced and rejected.
    Assert.assertion(false, "Wrong State");
  }
  
  /**
   * Force complete.
   * @param activity Activity instance.
   * @param output Complete with this output.
   * @param undoFaultName The binding-fault name.
   */
  protected void forceCompleteActivity(ActivityInstanceB activity, Serializable output, String undoFaultName, UTID undoFaultTemplateId, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "forceCompleteActivity request in state " + activity.getState());
    
    Assert.assertion(false, "Wrong State");
  }
  
  /**
   * Forced retry of the activity
   * @param activity
   */
  protected void forceRetryActivity(ActivityInstanceB activity, int retryCount, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "forceRetryActivity request in state " + activity.getState());
    
    Assert.assertion(false, "Wrong State");
  }
  
  /**
   * Terminates the activity
   * @param activity
   */
  protected void terminateActivity(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "TerminatActivity in state: "+ activity.getStateAsString());
    
    Assert.assertion(false, "Wrong State");
  }
  
  /**
   * Sets the new execution state of the activity.
   * @param activity
   */
  protected void forceNavigateActivity(ActivityInstanceB activity, Boolean overrideScopeResumed, Integer newState, Integer stopReason, Integer action, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "forceCompleteActivity request in state " + activity.getState());
    
    Assert.assertion(false, "Wrong State");
  }
  
  /**
   * Compensation-handler completed. Activity was invoked as compensation-handler.
   */
  protected void compensationHandlerCompleted(ActivityInstanceB activity, 
                                              BpelException fault, 
                                              EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "compensation handler completed request in sate " + activity.getStateAsString());
    Assert.assertion(false, "Wrong state " + activity.getStateAsString());
  }
  
  /**
   * Indicates that this activity must skip itself. 
   * Optionally a jump target can be provided.
   * @param activity the activity to be skipped
   * @param jumpTargetATID the target that this activity jumps to (if any)
   * @param engine
   */
  protected void skipActivity(ActivityInstanceB activity, 
                              ATID jumpTargetATID, 
                              String username, 
                              EngineNavigationContext engine)
  {
    // The assertion sits inside the tracing branch, so with tracing off a skip request in a state
    // without an override returns without any effect.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "skipActivity called in state: " + activity.getStateAsString() );
      Assert.assertion(false, "Wrong state " + activity.getStateAsString());
    }
  }
  
  /**
   * Mark the activity for skipping and record a pending skip request at the process instance.
   * @param activity the activity to skip
   */
  protected void skipActivityInEndStateImpl(ActivityInstanceB activity, 
                                            ATID jumpTargetATID, 
                                            String jumpInitiator, 
                                            EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // Both the activity and the engine must be present; jumping to a target is not supported for
    // an activity that has already reached an end state, hence the second precondition.
    Assert.precondition (activity != null && engine != null,
                   "activity(" + activity + ") != null && engine(" + engine + ") != null");
    
    Assert.precondition(jumpTargetATID == null, "jumpTargetATID == null");
      
    Tom tom = engine.getTom();
    
    // indicate the skip request
    activity.setSkipRequested(true);

    // The skip is not carried out now; the flag on the activity and the pending-skip flag on the
    // process instance record it so that it is applied when navigation reaches the activity again.
    ProcessInstanceB pi = activity.getProcessInstanceB(tom, true);
    // The process flag is written only when it is not already set, so an instance that already has
    // a pending skip request is not modified again.
    if (! pi.getPendingSkipRequest()) {
      pi.setPendingSkipRequest(true);
    }
    
    // The skip-requested event is attributed to the jump initiator when one is given. The shared
    // context's username is then always reset to the caller principal for the events that follow.
    BpelStateObserverContextImpl context = (BpelStateObserverContextImpl)engine.getStateObserverContext(); 
    if (jumpInitiator != null) context.setUsername(jumpInitiator);
    BpelStateObserver.activitySkipRequested(activity, tom, true, context);
    context.setUsername(engine.getContext().getPrincipal());

    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return;
  }

  /**
   * Event handler OnAlarm or OnMessage ends
   * @param activity
   */
  public void processEventHandlerEnd(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    Assert.assertion(false, "wrong state.");
  }
  
  /**
   * continue navigation
   * @param activity
   */
  protected void continueNavigation(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    // The base class ignores a continue-navigation request instead of asserting, so this request
    // can reach any state without failing.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "continueNavigation request ignored.");
  }
    
  /**
   * Continue navigation forced - activity reached end state. 
   * Forces evaluation of the links 
   * @param activity The activity.
   * @param evaluateOutgoingLinks how to evaluate.
   */
  protected void continueNavigationForced(ActivityInstanceB activity, int evaluateOutgoingLinks, EngineNavigationContext engine)
  {
    // The three continueNavigationForced overloads differ only in how links are chosen; all are
    // invalid in the base state and are overridden by end states.
    Assert.assertion(false, "wrong state. " + activity.getStateAsString());
  }
    
  /**
   * Continue navigation forced - activity reached end state.
   * Forces evaluation of the links
   */
  protected void continueNavigationForced(ActivityInstanceB activity, String[] evaluatedLinkNames, EngineNavigationContext engine)
  {
    Assert.assertion(false, "wrong state. " + activity.getStateAsString());
  }    

  /**
   * Continue navigation forced - activity reached end state.
   * @param activity the activity
   */
  protected void continueNavigationForced(ActivityInstanceB activity, boolean stateAlreadyPersistent, EngineNavigationContext engine)
  {
    Assert.assertion(false, "wrong state. " + activity.getStateAsString());
  }    
  
  /**
   * Continue navigation forced: the outgoing links named in evaluatedLinkNames are set to true,
   * all others to false.
   * 
   * @param activity The activity.
   * @param evaluatedLinkNames Links to set to true.
   */
  protected void continueNavigationForcedImpl(ActivityInstanceB activity, String[] evaluatedLinkNames, EngineNavigationContext engine)
  {
    // Forces the outcome of every outgoing link: links named in evaluatedLinkNames continue with
    // condition value 2 (true) and all others with 1 (false). Older process schemas are handled
    // inline here, newer ones by BpelActivityStateFinished.
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // initialize
    Tom tom = engine.getTom();
    // The process instance is needed for its template's schema version, its suspended state and as
    // the subject of the link events.
    ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
    List outboundLinks = activity.getActivityTemplate(tom).getOutgoingLinkTemplatesBOrdered(tom);
    
    // continue navigation in dependency on the process version
    ProcessTemplateB pt = pi.getProcessTemplate(tom);
    // Templates with a schema version below 700 use the link loop below; 700 and above delegate
    // the whole navigation to BpelActivityStateFinished.navigateOutgoingLinks.
    if (pt.getSchemaVersion() < 700) {
      BpelStateObserverContextImpl obsContext = (BpelStateObserverContextImpl)engine.getStateObserverContext();
      // The forced flag stays on the shared context for the whole loop, so every link event below
      // is marked as forced; it is reset after the loop.
      obsContext.setIsLinkEvaluationForced( true );
      
      // The links come in the template's order, so messages and events are produced in a fixed
      // order for each activity template.
      for (LinkTemplateB link : (List<LinkTemplateB>) outboundLinks) {
        int conditionValue;
        // Example: with evaluatedLinkNames {"toB"}, a link named "toB" gets 2 and a link named
        // "toC" gets 1; an unnamed link always gets 1 because isNameContained returns false for
        // it.
        if (isNameContained(link.getName(), evaluatedLinkNames)) {
          conditionValue = 2;
        } else {
          conditionValue = 1;
        }
        
        // resolve link description
        String description = null;
        // Descriptions are resolved only when they contain a "%" placeholder; a plain description
        // is left unresolved and is not put on the context.
        if ((link.getDescription() != null) && link.getDescription().indexOf("%") != -1) {
          description = BpelEngineCore.resolveDescription(link.getDescription(), activity.getPIID(), activity, null, null, engine);
          // The resolved description is cut to at most 254 bytes in UTF-8, so it fits where it is
          // stored and reported.
          if (StringUtilities.getLengthUTF8(description) > 254) {
            description = StringUtilities.truncateUTF8(description, 254);
          }
          obsContext.setDescription( description );
        }
        
        // A link that crosses a boundary, either inbound or with an outbound ATID, also has a
        // crossing-link instance. Its condition code is stored inverted, matching
        // navigateOutboundLinks, which writes 2 for a false crossing link.
        if (link.getIsInboundLink() || link.getOutboundATID() != null) {
          CrossingLinkInstanceB cli = tom.getCrossingLinkInstanceB(activity.getPIID(),
                                                                   link, 
                                                                   activity.getEHIID(),
                                                                   activity.getEnclosingFEIID(),
                                                                   true);
          // Example: a forced-true link (conditionValue 2) stores 1 in the crossing-link instance,
          // and a forced-false link stores 2.
          cli.setConditionValue(conditionValue == 1 ? 2 : 1);
          try {
            cli.setDescription(description);
          } catch (InvalidLengthException e) {
            com.ibm.bpe.ffdc.FFDCFilter.processException(
              e, 
              "com.ibm.bpe.engine.BpelActivityStateFinished.continueNavigationForced", 
              "623", 
              new Object[]{activity, cli, description});
            // The description was already limited to 254 bytes above, so a length failure here is
            // treated as unreachable after it is reported to FFDC.
            Assert.assertion(false, "Invalid Branch");
          }
        }
        
        // Only links of kind 1 and kind 4 fire the evaluated-to-true or evaluated-to-false events;
        // other link kinds are navigated without an event.
        if ( link.getKind() == 1 || link.getKind() == 4 ) {           
          if (conditionValue == 2) {
            BpelStateObserver.linkEvaluatedToTrue(link, pi, tom, obsContext);
          } else {
            BpelStateObserver.linkEvaluatedToFalse(link, pi, tom, obsContext);                          
          }           
        }
        
        // The description is cleared after each link, so the next link's event does not inherit it
        // when that link has no placeholder.
        obsContext.setDescription( null );
        
        BpelEngineMessage msg = null;
        
        // For a kind 4 link only a true outcome produces a split-link message. A false kind 4 link
        // sends nothing, so msg stays null and the link is skipped below.
        if ( link.getKind() == 4 ) {
          if (conditionValue == 2) {
            msg = new BpelContinueSplitLinkEngineMessage(activity.getPIID(),
                                                         activity.getSIID(),
                                                         link.getTargetATID(),
                                                         activity.getEHIID(),
                                                         activity.getEnclosingFEIID());
            ((BpelContinueSplitLinkEngineMessage)msg).setSourceAIID(activity.getAIID());
          }
        } else {
          // Every other link kind sends a continue-link message that carries the condition value
          // and the link's sequence number. A link without an outbound ATID keeps the activity's
          // scope as context, a crossing link passes null.
          msg = new BpelContinueLinkMessage3(activity.getPIID(), 
                                             activity.getEHIID(),
                                             activity.getEnclosingFEIID(),
                                             // if we are inside a scope, then use the scope as context
                                             link.getOutboundATID() == null ? activity.getSIID() : null,
                                             link.getTargetATID(),
                                             conditionValue,
                                             link.getSequenceNumber());

          ((BpelContinueLinkMessage3)msg).setSourceAIID(activity.getAIID());
          ((BpelContinueLinkMessage3)msg).setIsLoopBackLink(link.getKind() == 3);
        }
        
        if (msg != null) {
          // While the process is suspended (state 11), the message is stored against the top-level
          // process instance instead of being queued. continue then skips addMessage, which would
          // otherwise queue it a second time.
          if (pi.getState() == 11) {
            // process is suspended: store message for later processing
            SuspendedMessageInstanceB smi = tom.newSuspendedMessageInstanceB(pi.getTopLevelPIID());
            smi.setPIID(pi.getTopLevelPIID());
            smi.setEngineMessage(msg);
            checkForIOREndAsTarget(activity, link, engine);
            // The IOR-end check still runs for a stored message, because addContinueLinkMessage,
            // which normally performs it, is not reached.
            continue;
          }
          addMessage(msg, link, activity, engine);
        }
      } // end for
      
      // Reset so that later, non-forced link events on the shared context are not reported as
      // forced.
      obsContext.setIsLinkEvaluationForced(false);
    } else {
      try {
        // The fresh holder is passed only because the callee requires one; its content is not read
        // afterwards.
        BpelActivityStateFinished.navigateOutgoingLinks(null,
                                                        activity,
                                                        new BpelActivityStateFinished.TargetActivityOfFailingLinkHolder(),
                                                        evaluatedLinkNames,
                                                        engine);
      } catch (ProcessException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // A navigation failure on the newer path is traced and reported to FFDC but not rethrown,
        // so the forced request itself still completes.
        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityState.continueNavigation", "900", new Object[]{pt, pi, activity, evaluatedLinkNames});
      }
    }
    
    // addMessage reads the persist-outgoing-links flag for each link. Resetting it here keeps a
    // value set for this navigation from affecting later messages.
    engine.resetPersistOutGoingLinks();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  
  /**
   * Returns true only for a non-null, non-empty linkName that equals one entry of linkNameList.
   * The list must not be null when the name is non-empty.
   */
  protected static boolean isNameContained(String linkName, String[] linkNameList) {
    boolean result = false;
    if( (null!=linkName) && (! linkName.equals("")) ) {
      result = false;
      // Check if name is contained in array
      for (int i=0; (i<linkNameList.length) && (!result); i++) {
        // The loop stops at the first match: for "a" in {"b","a","a"} it ends after index 1.
        if (linkName.equals(linkNameList[i])) {
          result = true;
        }
      }
    }
    return result;
  }
  
  protected void continueNavigationOnFaultLink(ActivityInstanceB activity, BpelException appFault, FaultHandlerTemplateB fh, EngineNavigationContext engine)
  {
    Assert.assertion(false, "wrong state. " + activity.getStateAsString());
  }
  
  protected void receiveEvent(EventInstanceB eventInstance,
                              EngineNavigationContext engine,
                              TKIID tkiid,
                              Serializable output,
                              boolean wasOnAlarmEvent)
                  throws StandardFaultException, DataHandlingException, EngineWrongMessageTypeException,
                         TaskManagerNotFoundException, EngineWrongStateException, EngineWrongKindException,
                         ObjectDoesNotExistException, UnexpectedFailureException, EngineCannotCreateWorkItemException,
                         TaskManagerNotFoundException, EngineAdministratorCannotBeResolvedException
  {
    // Event delivery is only accepted by states that wait for events; the long throws clause
    // exists so that overriding states can declare these faults.
    Assert.assertion(false, "wrong state.");
  }
  
  /**
   * on alarm for the activity
   */
  protected void onAlarm(ActivityInstanceB activity,
                         XTID xtid,
                         EngineNavigationContext engine)
  {
    Assert.assertion(false, "wrong state");
  }
  
  /**
   * processAsynchronousInvocation for the activity
   * @param activity
   * @param correlationId - the asynchronous correlation id
   * @param response - the response which can be the received output or
   * a SoapFaultException
   */
  protected void processAsynchronousResponse(ActivityInstanceB activity,
                                             CorrelationId correlationId,
                                             Object response,
                                             EngineNavigationContext engine)
  {
    // Unlike most requests here, a late asynchronous response in a state that does not expect it
    // is silently dropped after tracing rather than asserted.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored, invalid state");
  }
  
  /**
   * Navigate along the fault link of the given fault handler; the fault is stored in the
   * fault variable of the handler, if it has one.
   */
  protected void continueNavigationOnFaultLinkImpl(ActivityInstanceB activity, BpelException fault, FaultHandlerTemplateB faultHandler, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(activity.traceString());
    
    Tom tom = engine.getTom();
    ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    // Only basic activities and kind 41, which the assertion message names as the scope end, can
    // be the source of a fault link.
    Assert.assertion(BpelActivityKind.isBasicActivity(template.getKind()) || template.getKind() == 41,
                     "BpelActivityKind.isBasicActivity( template.getKind()) || (template.getKind()==ActivityTemplateB.KIND_SCOPE_END)");
    
    // A fault handler with a CTID has a fault variable, which receives the fault before navigation
    // so the target activity can read it.
    if (faultHandler.getCTID() != null) {
      try {
        // An application fault stores its fault message as ordinary variable data; any other BPEL
        // exception is stored through the dedicated fault-variable setter.
        if (fault instanceof ApplicationFaultException) {
          BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), null, null,
                                              faultHandler.getCTID(), ((ApplicationFaultException) fault).getFaultMessage(), engine);
        } else {
          BpelVariableHandler.setBpelFaultVariable(activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(),
                                                   faultHandler.getCTID(), fault, engine);
        }
      } catch (EngineWrongMessageTypeException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityState.continueNavigationOnFaultLinkImpl", "1180",
                                    new Object[]{activity, faultHandler, fault});
        // A type or data-handling error while storing the fault is treated as unreachable once
        // reported to FFDC; navigation along the fault link continues if the assertion does not
        // throw.
        Assert.assertion(false, "Invalid Branch");
      } catch (DataHandlingException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityState.continueNavigationOnFaultLinkImpl", "1188",
                                    new Object[]{activity, faultHandler, fault});
        Assert.assertion(false, "Invalid Branch");
      }
    }
    
    // Schemas below 700 navigate the fault link inline; newer schemas use the
    // BpelActivityStateFinished helpers in the else branch.
    if (pi.getProcessTemplate(tom).getSchemaVersion() < 700) {
      ATID faultLinkTargetATID = faultHandler.getFaultLinkTargetATID();
      List linkTemplates = template.getOutgoingLinkTemplatesBOrdered(tom);
      // Whether the links are split links is decided from the first ordered link only (kind 4 or
      // 5), so all links of the template are treated the same way.
      boolean isSplitLink = ((LinkTemplateB) linkTemplates.get(0)).getKind() == 4
                         || ((LinkTemplateB) linkTemplates.get(0)).getKind() == 5;
      int size = linkTemplates.size();
      for (int pos = 0; pos < size; pos++) {
        LinkTemplateB link = (LinkTemplateB) linkTemplates.get(pos);
        int conditionValue;
        // The link whose target equals the fault handler's fault-link target gets 2 (true); every
        // other link gets 1 (false).
        if (link.getTargetATID().equals(faultLinkTargetATID)) {
          conditionValue = 2;
        } else {
          conditionValue = 1;
        }
        
        // for split links only the fault link is followed
        if (!isSplitLink || conditionValue == 2) {
          // For split links only the true fault link is processed; for ordinary links every link
          // is processed so that the false ones are signalled to their targets as well.
          String description = null;
          // Only kind 1 links with a "%" placeholder get a resolved description; other links pass
          // a null description to the crossing-link instance and the event.
          if (link.getKind() == 1 && link.getDescription() != null && link.getDescription().indexOf("%") != -1) {
            description = BpelEngineCore.resolveDescription(link.getDescription(), activity.getPIID(), activity, null, null, engine);
          }
          
          if (link.getIsInboundLink() || link.getOutboundATID() != null) {
            CrossingLinkInstanceB cli = tom.getCrossingLinkInstanceB(activity.getPIID(), link,
                                                                     activity.getEHIID(), activity.getEnclosingFEIID(), true);
            // Crossing-link instances store the inverted condition code, as in
            // continueNavigationForcedImpl.
            cli.setConditionValue(conditionValue == 1 ? 2 : 1);
            try {
              cli.setDescription(description);
            } catch (InvalidLengthException e) {
              FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityState.continueNavigationOnFaultLinkImpl", "1240",
                                          new Object[]{activity, cli, description});
              Assert.assertion(false, "Invalid Branch");
            }
          }
          
          // A link that leaves an isolated parent scope fires no event and sends no message here;
          // only its crossing-link instance above is updated.
          if (link.getOutboundATID() == null || !template.getParentScopeTemplateB(tom).getIsolated()) {
            if (link.getKind() == 1) {
              BpelStateObserverContextImpl context = new BpelStateObserverContextImpl(engine);
              context.setDescription(description);
              context.setContextIDs(activity.getEHIID(), activity.getEnclosingFEIID());
              if (conditionValue == 2) {
                BpelStateObserver.linkEvaluatedToTrue(link, pi, tom, context);
              } else {
                BpelStateObserver.linkEvaluatedToFalse(link, pi, tom, context);
              }
            }
            
            FEIID enclosingFEIID = activity.getEnclosingFEIID();
            // When a scope end leaves a for-each body, either by a kind 3 link to a kind 47 target
            // or by a kind 2 link to a kind 50 target, the message must run in the parent for-each
            // instance, so the enclosing FEIID is replaced by its parent.
            if (template.getKind() == 41) {
              ActivityTemplateB targetTemplate = tom.getActivityTemplateB(link.getTargetATID());
              if (targetTemplate.getKind() == 47 && link.getKind() == 3
                  || targetTemplate.getKind() == 50 && link.getKind() == 2) {
                // leaving the for-each body: continue in the parent for-each instance
                Assert.assertion(enclosingFEIID != null, "feiid!=null");
                enclosingFEIID = tom.getForEachInstanceB(enclosingFEIID, false).getParentFEIID();
              }
            }
            
            BpelEngineMessage msg;
            // Split-link messages carry no condition value; given the filter above only the fault
            // link reaches this point for split links.
            if (isSplitLink) {
              msg = new BpelContinueSplitLinkEngineMessage(activity.getPIID(),
                                                           link.getOutboundATID() == null ? activity.getSIID() : null,
                                                           link.getTargetATID(),
                                                           activity.getEHIID(),
                                                           enclosingFEIID);
              ((BpelContinueSplitLinkEngineMessage) msg).setSourceAIID(activity.getAIID());
            } else {
              msg = new BpelContinueLinkMessage3(activity.getPIID(),
                                                 activity.getEHIID(),
                                                 enclosingFEIID,
                                                 link.getOutboundATID() == null ? activity.getSIID() : null,
                                                 link.getTargetATID(),
                                                 conditionValue,
                                                 link.getSequenceNumber());
              ((BpelContinueLinkMessage3) msg).setSourceAIID(activity.getAIID());
              ((BpelContinueLinkMessage3) msg).setIsLoopBackLink(link.getKind() == 3);
            }
            
            // A suspended process (state 11) stores the message against the top-level process
            // instance, and the IOR-end check is made here because addMessage is not called.
            if (pi.getState() == 11) {
              SuspendedMessageInstanceB smi = tom.newSuspendedMessageInstanceB(pi.getTopLevelPIID());
              smi.setPIID(pi.getTopLevelPIID());
              smi.setEngineMessage(msg);
              checkForIOREndAsTarget(activity, link, engine);
            } else {
              addMessage(msg, link, activity, engine);
            }
          }
        }
      }
    } else {
      // The newer path separates the fault link from the remaining links before sending anything,
      // so the fault link's message is always produced first.
      ATID faultLinkTargetATID = faultHandler.getFaultLinkTargetATID();
      List linkTemplates = template.getOutgoingLinkTemplatesBOrdered(tom);
      LinkTemplateB faultLink = null;
      List otherLinks = new ArrayList(linkTemplates.size());
      for (LinkTemplateB link : (List<LinkTemplateB>) linkTemplates) {
        if (link.getTargetATID().equals(faultLinkTargetATID)) {
          faultLink = link;
          continue;
        }
        // Besides the fault link, only links of kind 1 and kind 2 are kept; other kinds get no
        // false message on this path.
        if (link.getKind() != 1 && link.getKind() != 2) {
          continue;
        }
        otherLinks.add(link);
      }
      // The fault handler's target must be one of the activity's outgoing links, otherwise there
      // would be nothing to navigate.
      Assert.assertion(faultLink != null, "faultLink != null");
      
      FEIID enclosingFEIID = activity.getEnclosingFEIID();
      // The fault link is reported as evaluated to true through the shared
      // BpelActivityStateFinished helper, which also resolves its description.
      BpelActivityStateFinished.resolveDescriptionAndFireEvent(activity, faultLink, true, false, engine);
      // A kind 4 fault link continues as a split link using the activity's own scope; any other
      // kind sends a continue-link message with condition value 2.
      if (faultLink.getKind() == 4) {
        BpelContinueSplitLinkEngineMessage msg = new BpelContinueSplitLinkEngineMessage(activity.getPIID(),
                                                                                        activity.getSIID(),
                                                                                        faultLink.getTargetATID(),
                                                                                        activity.getEHIID(),
                                                                                        enclosingFEIID);
        msg.setSourceAIID(activity.getAIID());
        BpelActivityStateFinished.addMessageTemp(null, msg, faultLink, activity, engine);
      } else {
        // The loop-back flag is set for kind 3 links, as on every other path that builds a
        // continue-link message.
        BpelContinueLinkMessage3 msg = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                    activity.getEHIID(),
                                                                    enclosingFEIID,
                                                                    faultLink.getOutboundATID() == null ? activity.getSIID() : null,
                                                                    faultLink.getTargetATID(),
                                                                    2,
                                                                    faultLink.getSequenceNumber());
        msg.setSourceAIID(activity.getAIID());
        msg.setIsLoopBackLink(faultLink.getKind() == 3);
        BpelActivityStateFinished.addMessageTemp(null, msg, faultLink, activity, engine);
      }
      
      // all other links are evaluated to false
      if (faultLink.getKind() != 4) {
        // The false messages are only sent when the fault link is not a split link; with a kind 4
        // fault link the other links are left without messages.
        for (LinkTemplateB link : (List<LinkTemplateB>) otherLinks) {
          BpelActivityStateFinished.resolveDescriptionAndFireEvent(activity, link, false, false, engine);
          BpelContinueLinkMessage3 msg = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                      activity.getEHIID(),
                                                                      enclosingFEIID,
                                                                      activity.getSIID(),
                                                                      link.getTargetATID(),
                                                                      1,
                                                                      link.getSequenceNumber());
          msg.setSourceAIID(activity.getAIID());
          msg.setIsLoopBackLink(link.getKind() == 3);
          BpelActivityStateFinished.addMessageTemp(null, msg, faultLink, activity, engine);
        }
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Reschedule the timer of the activity
   */
  protected void rescheduleTimer(ActivityInstanceB activity,
                                 String actAlarmExt,
                                 TimerSpecification dtSpec,
                                 EngineNavigationContext engine)
          throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException, EngineInvalidDurationException
  {
    // Timer rescheduling is only accepted by states that own a running timer; the declared
    // scheduler faults are for those overrides.
    Assert.assertion(false, "wrong state "  + activity.getStateAsString());
  }
  
  
  /**
   * check if the state is valid for the given activity template
   * @param state
   * @param template
   * @return
   */
  protected boolean isValidState(int state, ActivityTemplateB template)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "isValidState on BpelActivityState.");
    // No state is valid for the base class, so false is returned for every state and template.
    return false;
  }
  
  
  /**
   * Check, whether activity is in one of these states: <br>
   * <li>READY</li>
   * <li>RUNNING</li>
   * <li>WAITING</li>
   * <li>CLAIMED</li>
   * <li>STOPPED</li>
   * @param state
   * @return if it is active/in proceeding state
   */
  protected static final boolean isActiveState(int state)
  {
    // Linear scan over the five codes of ACTIVE_STATES: isActiveState(13) is true,
    // isActiveState(5) is false.
    for (int i=0; i < ACTIVE_STATES.length; i++)
    {
      if (ACTIVE_STATES[i] == state)
      { // is active
        return true;
      }
    }
    return false;
  }
  
  
  // #######################################
  // 'static' methods of calls to objects of the next level
  // #######################################
  
  /**
   * Create an activity instance for the given parameter
   * @param piid
   * @param activityTemplate
   * @param ehiid
   * @param startFEIID
   * @param isPersistent true to create a persistent activity instance
   */
  public static ActivityInstanceB createActivityInstance(PIID piid, 
                                                         ActivityTemplateB activityTemplate, 
                                                         EHIID ehiid, 
                                                         FEIID startFEIID,
                                                         boolean isPersistent,
                                                         EngineNavigationContext engine)
  {
    // Both the process instance id and the template are required; ehiid and startFEIID may be null
    // for activities outside event handlers and for-each loops.
    Assert.precondition(piid!=null && activityTemplate!=null, "piid != null && activityTemplate != null");
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to create new activity instance for " + activityTemplate.getName() +
                                             " and piid: " + piid + " and ehiid: " + ehiid + " and feiid: " + startFEIID);

    // create in db
    Tom tom = engine.getTom();

    ActivityInstanceB activityInstance;
    // End activities of event handlers are always created persistent, even when the caller asks
    // for a transient instance.
    if (isPersistent || activityTemplate.getIsEventHandlerEndActivity())
    {
      activityInstance = tom.newActivityInstanceB(true, activityTemplate, piid);
      // Only templates without business relevance, and complex end activities, are registered with
      // the engine as persistent creations; other persistent instances are not registered here.
      if (!activityTemplate.getBusinessRelevance() ||
          BpelActivityKind.isComplexKindEnd(activityTemplate.getKind()))
      {  
        engine.registerPersistentActivityInstanceCreation(activityInstance.getAIID());
      }  
    }
    else
    {
      // Transient instances are created through the same factory call with the persistence flag
      // off; the setup below is the same for both.
      activityInstance = tom.newActivityInstanceB(false, activityTemplate, piid);
    }
    
    // set state to initial
    setActivityState(activityInstance, 1, engine);
    
    // create empty transition conditionValue array
    TriStateArray arr = new TriStateArray(activityTemplate.getNumberOfLinks());
    
    // The instance was set to inactive (1) above, which stamps the change times but raises no
    // observer event because no branch of setActivityState handles state 1. The TriStateArray has
    // one slot per link of the template and starts unevaluated.
    try{
      activityInstance.setTransCondValues(arr);
    } catch (InvalidLengthException e) {
      Assert.assertion(false, "Invalid Branch");
    }
    
    // The evaluated-link counter starts at 0; addMessage increments it as condition values arrive,
    // and jumpToActivity may overwrite it with -3.
    activityInstance.setNumberLinksEvaluated(0);
    
    // fill fields
    if (ehiid != null)
      activityInstance.setEHIID(ehiid);
    // Event handler and for-each ids are copied only when given, so a null never overwrites a
    // value the factory may have set.
    if (startFEIID != null)
      activityInstance.setEnclosingFEIID(startFEIID);
    
    // look if we are contained in a scope
    if (activityTemplate.getParentSTID() != null) {
      // get enclosing scope instance
      startFEIID = BpelActivityStateInactive.getCorrectedFEIID(activityTemplate, 
                                                               activityInstance.getEnclosingFEIID(),
                                                               tom);
      // The FEIID is corrected for the template before the scope lookup. The corrected value
      // replaces startFEIID and is also used for the custom-property lookups below.
      ScopeInstanceB scopeInstance = tom.getScopeInstanceB(piid, activityTemplate.getParentSTID(), activityInstance.getEHIID(), startFEIID, activityTemplate.getKind()==41);
      // When no scope instance exists yet but the activity runs inside an event handler, the
      // handler instance's SIID is used as the scope context instead.
      if (scopeInstance != null)
      {
        activityInstance.setSIID(scopeInstance.getSIID());
      }
      else if (ehiid != null)
      {
        // no scope instance active right now, thus we are contained in the event handler
        EventHandlerInstanceB ehi = tom.getEventHandlerInstanceB(ehiid, false);
        // The event handler instance is expected to exist whenever an EHIID is given; getSIID is
        // called on the result without a null check.
        activityInstance.setSIID(ehi.getSIID());
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set SIID to SIID of surrounding event handler instance: "+ehi.getSIID());
      }
    }
    
    // set custom properties from the activity template
    if ( !BpelActivityKind.isComplexKindBegin(activityTemplate.getKind()) &&
         !BpelActivityKind.isComplexKindEnd(activityTemplate.getKind()) || 
         activityTemplate.getKind() == 36)
    {
      // look for activity instance properties that already exist (e.g. in case of skip)
      List aiaList = tom.getActivityInstanceAttrsB(piid, activityTemplate.getATID(), ehiid, startFEIID, true);
      // Properties are copied for basic activities and for kind 36, but not for the begin and end
      // activities of other complex kinds.
      List aiaKeys = new ArrayList(aiaList.size());
      
      // existing properties are moved to the new activity instance
      for (int i=0; i < aiaList.size(); i++)
      {
        ActivityInstanceAttrB aia = (ActivityInstanceAttrB)aiaList.get(i);
        // Properties left by an earlier instance of the same template, for example one replaced
        // after a skip, are re-pointed to the new instance so their values survive.
        aia.setAIID(activityInstance.getAIID());
        
        aiaKeys.add(aia.getAttrKey());
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity custom property updated: " + aia.getAttrKey());
      }
      
      // set the remaining activity instance properties from the template
      List atas = tom.getActivityTemplateAttrsB(activityTemplate.getPTID(), activityTemplate.getATID());
      
      for (int i=0; i < atas.size(); i++)
      {
        ActivityTemplateAttrB actTemplAttr = (ActivityTemplateAttrB)atas.get(i);
        
        // Template properties are added only for keys not already moved over. Example: with
        // template keys A and B and an existing instance property A, only B is created, and A
        // keeps its instance value.
        if (!aiaKeys.contains(actTemplAttr.getAttrKey()))
        {
          try
          {
            // Template defaults are written with null for the two trailing values; an overlong
            // value trips the assertion below after tracing.
            tom.setActivityInstanceAttrB(activityInstance.getPIID(),
                                         activityInstance.getATID(),
                                         ehiid,
                                         startFEIID,
                                         activityInstance.getAIID(), 
                                         actTemplAttr.getAttrKey(), 
                                         actTemplAttr.getAttrValue(),
                                         null,
                                         null);
          } catch (InvalidLengthException e) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            Assert.assertion(false, "Invalid Branch");
          }
          
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity custom property created: " + actTemplAttr.getAttrKey() + " " + actTemplAttr.getAttrValue());
        }
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created activity instance " + activityInstance.traceString());
    
    return activityInstance;
  }


  /**
   * Navigate outbound links for the given activity that have not been evaluated yet;
   * they are set to false.
   * @param pi
   * @param activity
   */
  static protected void navigateOutboundLinks(ProcessInstanceB pi, ActivityInstanceB activity, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = engine.getTom();
    
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    // Only outbound link templates are read, which the assertion below ties to end activities of
    // complex kinds.
    List linkTemplates = template.getOutboundLinkTemplatesB(tom);
    
    // outbound links only exist for end activities of complex activities
    if (linkTemplates.size() > 0) {
      Assert.assertion (BpelActivityKind.isComplexKindEnd(template.getKind()), 
                  "BpelActivityKind.isComplexKindEnd(activity.template.getKind())");
    } 
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of outbound links: " + Integer.toString(linkTemplates.size()));
    
    // Links whose outbound ATID names a different activity template are skipped, so each end
    // activity handles only its own outbound links.
    for (int i=0; i < linkTemplates.size(); i++) {
      LinkTemplateB link = (LinkTemplateB)linkTemplates.get(i);
      
      // if the outboundATID is set, then it must match the current activity template
      if (activity.getATID().equals(link.getOutboundATID()))
      {
        CrossingLinkInstanceB linkInst = tom.getCrossingLinkInstanceB( activity.getPIID(),
                                                                       link,
                                                                       activity.getEHIID(),
                                                                       activity.getEnclosingFEIID(),
                                                                       true);
        
        // Only links still at 0 (not yet evaluated) are forced; links already set keep their
        // value, so calling this twice sends no second message.
        if (linkInst.getConditionValue() == 0) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set link to false: " + link);
          
          // set condition value of link false
          linkInst.setConditionValue(2);

          // resolve link description
          if ((link.getDescription() != null) && link.getDescription().indexOf("%") != -1) {
            String description = BpelEngineCore.resolveDescription(link.getDescription(), activity.getPIID(), activity, null, null, engine);
            try {
              linkInst.setDescription(description);
            } catch (InvalidLengthException e) {
              Assert.assertion(false, "Invalid Branch");
            }
          }
          
          // In an isolated parent scope the link value is stored but no event or message is
          // produced.
          if (!template.getParentScopeTemplateB(tom).getIsolated()) {
            BpelStateObserverContextImpl context = new BpelStateObserverContextImpl(engine);
            context.setDescription( linkInst.getDescription() );
            context.setContextIDs(activity.getEHIID(), activity.getEnclosingFEIID());
            BpelStateObserver.linkEvaluatedToFalse(link, pi, tom, context);
            
            // The message carries condition value 1 (false), while the crossing-link instance
            // above stores 2, the inverted code used for crossing links.
            BpelContinueLinkMessage3 msg = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                        activity.getEHIID(),
                                                                        activity.getEnclosingFEIID(),
                                                                        // if we are inside a scope, then use the scope as context
                                                                        link.getOutboundATID() == null ? activity.getSIID() : null,
                                                                        link.getTargetATID(),
                                                                        1,
                                                                        link.getSequenceNumber());
            msg.setSourceAIID(activity.getAIID());
            
            msg.setIsLoopBackLink(link.getKind() == 3);
            
            // A suspended process (state 11) stores the message instead of queuing it and performs
            // the IOR-end check directly.
            if (pi.getState() == 11) {
              SuspendedMessageInstanceB smi = tom.newSuspendedMessageInstanceB(pi.getTopLevelPIID());
              smi.setPIID(pi.getTopLevelPIID());
              smi.setEngineMessage(msg);
              
              checkForIOREndAsTarget(activity, link, engine);
            } else {
              addMessage(msg, link, activity, engine);
            }
          }
        }
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Add a process state message for the target activity of the link.
   * @param message
   * @param link
   * @param activity
   * @param engine
   */
  static protected void addMessage(BpelEngineMessage message, LinkTemplateB link, ActivityInstanceB activity, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(link.traceString());
    
    Tom tom = engine.getTom();
    
    // persist starts false and is only raised by the rules below; each rule can only turn it on,
    // never off again.
    boolean persist = false;
    
    if (activity.getPIID().isPersistent())
    {
      // For kinds 23 and 36 in a persistent process, persistence is forced in two cases: the
      // process input activity of a template with schema below 620, or any other activity of a
      // process whose "generatedBy" attribute equals "BusinessStateMachine".
      if (   activity.getActivityTemplate(tom).getKind() == 23
          || activity.getActivityTemplate(tom).getKind() == 36)
      {
        ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
        if (activity.getATID().equals(pi.getInputATID()))
        { 
          // only force persistence for old processes
          if (tom.getProcessTemplateB(activity.getPTID()).getSchemaVersion() < 620)
          {
            persist = true;
          }
        }
        else  
        { // is it a business state machine?
          String generatedBy = tom.getProcessInstanceAttribute(activity.getPIID(), "generatedBy", false);
          
          if (generatedBy != null && "BusinessStateMachine".equals(generatedBy))
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Pick in a BSM, so commit.");
        
            persist = true;
          }
        }
      }
      
      // always persist if retry is required
      if (engine.getMessageRetryCount() >= 1)
      {
        // A message that is already being retried is always sent persistent.
        persist = true;
      }
      
      // The persist flag set on the engine for outgoing links is honoured here;
      // continueNavigationForcedImpl resets it after its loop.
      if (engine.getPersistOutGoingLinks())
      {
        persist = true;
      }  
      
      // Persistence is also forced when the target is a kind 40 activity whose scope template is
      // isolated.
      ActivityTemplateB ttemplate = link.getTargetActivityTemplateB(tom);
      
      if (ttemplate.getKind() == 40 
          && tom.getScopeTemplateB(ttemplate.getImplementsSTID()).getIsolated())
        persist = true;
      
      // A kind 41 target forces persistence when the current scope's parent scope instance is
      // read-only.
      if (ttemplate.getKind() == 41)
      {
        ScopeInstanceB currentScope = activity.getScopeInstanceB(tom, false);
        
        if (currentScope != null
            && currentScope.getParentSIID() != null 
            && tom.isScopeInstanceBReadOnly(currentScope.getParentSIID()))
        {
          persist = true;
        }
      }
    }
    
    // Shortcut for persistent processes: a continue-link message on a lifetime 3 link, without
    // forced persistence, may be folded into the target activity instance instead of being sent.
    if (activity.getPIID().isPersistent() &&
        message instanceof BpelContinueLinkMessage2 &&
        !persist &&
        link.getLifetime() == 3)
    {
      // the condition value is stored at an existing target activity instance
      // instead of sending the message, unless this is the last missing link
      ActivityTemplateB targetTemplate = link.getTargetActivityTemplateB(tom);
      
      // Only targets with more than one incoming link and of the listed kinds qualify; a
      // single-link target always gets the message.
      if (targetTemplate.getNumberOfLinks() > 1
          && (   targetTemplate.getKind() == 21
              || targetTemplate.getKind() == 23
              || targetTemplate.getKind() == 24
              || targetTemplate.getKind() == 25
              || targetTemplate.getKind() == 26
              || targetTemplate.getKind() == 27
              || targetTemplate.getKind() == 3
              || targetTemplate.getKind() == 29
              || targetTemplate.getKind() == 30
              || targetTemplate.getKind() == 32
              || targetTemplate.getKind() == 36
              || targetTemplate.getKind() == 38
              || targetTemplate.getKind() == 39
              || targetTemplate.getKind() == 40
              || targetTemplate.getKind() == 42
              || targetTemplate.getKind() == 43
              || targetTemplate.getKind() == 44
              || targetTemplate.getKind() == 45
              || targetTemplate.getKind() == 46))
      {
        // The target instance must already exist; when it does not, the message is sent normally
        // below.
        ActivityInstanceB targetActInst = tom.getActivityInstanceB(activity.getPIID(),
                                                                   targetTemplate.getATID(), 
                                                                   activity.getEHIID(), 
                                                                   activity.getEnclosingFEIID(),
                                                                   true);
        // The value is stored only while more than one link is still missing. Example: a target
        // with 3 links stores the values with counter 0 and 1, and with counter 2 the last missing
        // link is sent as a message that starts the target.
        if (targetActInst != null
            && targetActInst.getNumberLinksEvaluated() < targetTemplate.getNumberOfLinks() - 1)
        {
          BpelContinueLinkMessage2 linkMessage = (BpelContinueLinkMessage2) message;
          TriStateArray transCondValues = targetActInst.getTransCondValues();
          // The condition value is written into the slot given by the message's sequence number,
          // and the updated array is stored back.
          transCondValues.set(linkMessage.getSequenceNumber(), linkMessage.getConditionValue());
          try {
            targetActInst.setTransCondValues(transCondValues);
          } catch (InvalidLengthException e) {
            Assert.assertion(false, "Invalid Branch");
          }
          // A counter of -3, the marker jumpToActivity sets, is left unchanged so the marker is
          // not lost.
          if (targetActInst.getNumberLinksEvaluated() != -3) {
            targetActInst.setNumberLinksEvaluated(targetActInst.getNumberLinksEvaluated() + 1);
          }
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update target activity with conditionValue: " + Integer.toString(linkMessage.getConditionValue()));
          if (TraceLog.isTracing)
            TraceLog.exit();
          // The message is consumed by the target instance and is not queued, so the method
          // returns early.
          return;
        }
      }
    }
    
    // Without forced persistence, a lifetime 4 link is queued with priority -1 when its target is
    // a non-transactional invoke and -2 otherwise; a lifetime 1 link uses -2.
    if (link.getLifetime() == 4 && !persist)
    { 
      if (makeLinkLeadingToPotentiallyNonTransactionalServiceInvokePersistent(link, activity, engine))
      {
        addContinueLinkMessage(activity, link, -1, message, engine);
      }
      else
      {
        addContinueLinkMessage(activity, link, -2, message, engine);
      }
    }
    else if (link.getLifetime() == 1 && !persist)
    { 
      // Every other case, including any message for which persist was set above, is queued with
      // priority -1.
      addContinueLinkMessage(activity, link, -2, message, engine);      
    }
    else
    {
      addContinueLinkMessage(activity, link, -1, message, engine);      
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Check if a given link, targeting a persistent activity results 
   * in a non-transactional invoke being processed by the target.
   * @param link
   * @param activity
   * @param engine
   * @return true or false
   */
  static protected boolean makeLinkLeadingToPotentiallyNonTransactionalServiceInvokePersistent(LinkTemplateB link, 
                                                                                               ActivityInstanceB activity, 
                                                                                               EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = engine.getTom();
    
    // Only an invoke of target kind 21 can give true; every other target kind returns false
    // without further lookups.
    boolean nonTransactionalService = false;
    
    ActivityTemplateB targetActivityTemplate = link.getTargetActivityTemplateB(tom);
    if (targetActivityTemplate.getKind() == 21)
    {
      List activityServices = tom.getActivityServiceTemplatesB(targetActivityTemplate.getATID(),
                                                               1, 
                                                               targetActivityTemplate.getPTID());
      // A kind 21 template must have exactly one activity service template of type 1, and that one
      // decides whether the service is transacted.
      Assert.assertion(activityServices.size()==1, "activityServices.size() == 1");

      ActivityServiceTemplateB ast = (ActivityServiceTemplateB)activityServices.get(0); 
      ServiceTemplateB st = tom.getServiceTemplateB(ast.getVTID());
      
      try
      {
        PIID piid = activity.getPIID();
        // The result is the negation: true means the target service is not transacted, which
        // addMessage uses to choose priority -1 for lifetime 4 links.
        nonTransactionalService = (!BpelActivityKindInvoke.isServiceTransacted(piid, targetActivityTemplate, st, ast, engine));
      } 
      catch (BpelException e)
      { 
        // if the transactionality cannot be determined, the link is not made persistent
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      
        // When transactionality cannot be determined, the failure is reported to FFDC and the
        // method returns false.
        com.ibm.bpe.ffdc.FFDCFilter.processException(
          e, 
          "com.ibm.bpe.engine.BpelActivityState.makeLinkLeadingToPotentiallyNonTransactionalServiceInvokePersistent", 
          "165", 
          new Object[]{activity});
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(nonTransactionalService));
    
    return nonTransactionalService;
  }

  /**
   * Add a continue link message to the engine messages. If the message target activity
   * is an IOR end, this is remembered within the current activity.
   * @param activity
   * @param link
   * @param priority
   * @param message
   * @param engine
   */
  static protected void addContinueLinkMessage(ActivityInstanceB activity, LinkTemplateB link, int priority, BpelEngineMessage message, EngineNavigationContext engine)
  {
    // The IOR-end check has to run before the message is queued, so the source activity is marked
    // and kept persistent before the target runs.
    checkForIOREndAsTarget(activity, link, engine);
    
    // The priority is passed through unchanged; addMessage chooses -1 or -2.
    engine.addMessage(message, priority);
  }


  /**
   * Jump to an activity.
   * @param sourceActivity
   * @param targetActivityTemplate
   */
  static protected void jumpToActivity( ActivityInstanceB sourceActivity, 
                                        ActivityTemplateB targetActivityTemplate,
                                        String commandUser,
                                        EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(sourceActivity.traceString(), targetActivityTemplate.traceString());
    
    // determine if target activity is inside flow or sequence and reset the paths
    // from source to target activity
    Tom tom = engine.getTom();
    
    // The kind of the target's parent decides how the jump is prepared; only sequences (30) and
    // flows (38) are supported.
    ActivityTemplateB parentTemplate = tom.getActivityTemplateB(targetActivityTemplate.getParentATID());
    BpelEngineMessage msg = null;
    
    switch (parentTemplate.getKind() )
    {
      case 30: // sequence
      {
        // Inside a sequence the activities between target and source are reset first, then a true
        // continue-link message with sequence number 0 starts the target.
        prepareJumpInsideSequence(sourceActivity, targetActivityTemplate, engine);
        
        // create engine message to let the target activity start
        msg = new BpelContinueLinkMessage3(sourceActivity.getPIID(),
                                           sourceActivity.getEHIID(),
                                           sourceActivity.getEnclosingFEIID(),
                                           sourceActivity.getSIID(),
                                           targetActivityTemplate.getATID(),
                                           2,
                                           0);
        
        ((BpelContinueLinkMessage3)msg).setSourceAIID(sourceActivity.getAIID());
          
        break;
      }
        
      case 38: // flow
      { 
        // Inside a flow the paths are reset only when the flow's first outgoing link is not kind
        // 5; the target is always started through a split-link message.
        if (((LinkTemplateB) parentTemplate.getOutgoingLinkTemplatesBOrdered(tom).get(0)).getKind() != 5)
        {
          prepareJumpInsideFlow(sourceActivity, targetActivityTemplate, engine);
        }        
        msg = new BpelContinueSplitLinkEngineMessage(sourceActivity.getPIID(),
                                                     sourceActivity.getSIID(),
                                                     targetActivityTemplate.getATID(),
                                                     sourceActivity.getEHIID(),
                                                     sourceActivity.getEnclosingFEIID());
        ((BpelContinueSplitLinkEngineMessage)msg).setSourceAIID(sourceActivity.getAIID());
        
        break;
      }
        
      default:
      { 
        // A parent of any other kind is a caller error; msg stays null in that case.
        Assert.assertion(false, "Invalid Branch");
        break;
      }
    }  
    
    // The jump event carries the target name and the commanding user on the shared context; both
    // are reset afterwards so later events are unaffected.
    BpelStateObserverContextImpl context = (BpelStateObserverContextImpl)engine.getStateObserverContext();
    context.setJumpTargetActivityName(targetActivityTemplate.getName());
    context.setUsername(commandUser);
    BpelStateObserver.activityJumped(sourceActivity, tom, context);
    context.setJumpTargetActivityName(null);
    context.setUsername(engine.getContext().getPrincipal());
    
    ProcessInstanceB pi = tom.getProcessInstanceB(sourceActivity.getPIID(), false);

    // A suspended process (state 11) stores the jump message for later; otherwise a staff target
    // (43) is queued with priority -2 and every other target with -1.
    if (pi.getState() == 11)
    { // store message for later processing
      SuspendedMessageInstanceB smi = tom.newSuspendedMessageInstanceB(pi.getTopLevelPIID());
      smi.setPIID(pi.getTopLevelPIID());
      smi.setEngineMessage(msg);
    }
    else if (targetActivityTemplate.getKind() == 43)
    {
      engine.addMessage(msg, -2);
    }
    else
    {
      engine.addMessage(msg, -1);
    }
    
    // for an implicit scope continue with the invoke activity it contains
    if (targetActivityTemplate.getKind() == 40)
    {
      // For a kind 40 target whose scope template is implicit, the kind 21 activity inside that
      // scope becomes the template used for the exit-condition handling below; the message has
      // already been queued for the scope itself.
      ActivityTemplateB scopeActivityTemplate = targetActivityTemplate;
      ScopeTemplateB scopeTemplate = tom.getScopeTemplateB(targetActivityTemplate.getImplementsSTID());
      if (scopeTemplate.getIsImplicit())
      {
        // The invoke is found by a linear scan over all templates of the process template, taking
        // the first kind 21 template whose parent STID is the implicit scope.
        Iterator it = tom.getProcessTemplateB(targetActivityTemplate.getPTID()).getActivityTemplatesB(tom).iterator();
        ActivityTemplateB invokeTemplate = null;
        while (it.hasNext())
        {
          ActivityTemplateB at = (ActivityTemplateB) it.next();
          // Templates are compared by the value of their parent STID.
          if (scopeTemplate.getSTID().equals(at.getParentSTID()) && at.getKind() == 21)
          {
            invokeTemplate = at;
            break;
          }
        }
        if (invokeTemplate != null)
        {
          targetActivityTemplate = invokeTemplate;
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Jump to invoke with implicit scope: " + targetActivityTemplate.getName() + " " + targetActivityTemplate.getDisplayId() + " " + targetActivityTemplate.getDisplayIdExt());
          // The scope and the invoke it contains are expected to share the same name; the
          // assertion checks that the right template was found.
          Assert.assertion(targetActivityTemplate.getName().equals(scopeActivityTemplate.getName()),
                           "Name of activtiy and generated scope don't match: " + targetActivityTemplate.getName() + " " + scopeActivityTemplate.getName());
        }
      }
    }
    
    // if the target activity has an exit condition, create its instance now and mark it
    // so that the exit condition is not evaluated during the jump
    if (targetActivityTemplate.getExitConditionExecuteAt() == 1
        || targetActivityTemplate.getExitConditionExecuteAt() == 3)
    {
      // A target with an exit condition executed at setting 1 or 3 needs a pending skip request on
      // the process, set only when not already set.
      if (!pi.getPendingSkipRequest()) {
        // The process instance is fetched again with true here, while the earlier lookup used
        // false; only this second object is modified.
        ProcessInstanceB pInstance = tom.getProcessInstanceB(sourceActivity.getPIID(), true);
        pInstance.setPendingSkipRequest(true);
      }

      // The target instance is reused when it exists and created persistent otherwise, so the
      // marker below always has an instance to go on.
      ActivityInstanceB targeAI = tom.getActivityInstanceB(sourceActivity.getPIID(), targetActivityTemplate.getATID(),
          sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID(), true);
      if(targeAI == null) {
        targeAI=createActivityInstance(sourceActivity.getPIID(), targetActivityTemplate,
            sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID(),true, engine);      
      }
      // -3 is the marker that addMessage leaves unchanged and that the trace below ties to not
      // evaluating the exit condition.
      targeAI.setNumberLinksEvaluated(-3);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition will not be evaluated on activity: "+targeAI.getAIID()+" "+targetActivityTemplate.getName()+" "+targetActivityTemplate.getDisplayId()+" "+targetActivityTemplate.getDisplayIdExt());
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Reset all paths from source to target activity within a sequence.
   * @param sourceActivityInstance the activity that is left
   * @param targetActivityTemplate activity template of target activity
   */
  static protected void prepareJumpInsideSequence( ActivityInstanceB sourceActivityInstance,
                                                   ActivityTemplateB targetActivityTemplate,
                                                   EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = engine.getTom();
    
    // check precondition
    Assert.precondition(sourceActivityInstance != null, "sourceActivity!=null");
    Assert.precondition(targetActivityTemplate != null, "targetActivityTemplate!=null");
    // The target's parent must be a sequence (kind 30); jumpToActivity only calls this method in
    // that case.
    Assert.precondition(tom.getActivityTemplateB(targetActivityTemplate.getParentATID()).getKind()==30,"tom.getActivityTemplateB( targetActivityTemplate.getParentATID()).getKind() == ActivityTemplateB.KIND_SEQUENCE");
      
    ActivityTemplateB sourceActivityTemplate = sourceActivityInstance.getActivityTemplate(tom);
    
    // Jumping to the same activity only resets that activity; otherwise the sequence is searched
    // forward to find out whether the target lies before or after the source.
    if (!sourceActivityTemplate.getATID().equals(targetActivityTemplate.getATID()))
    {
      boolean findingTarget = false;
      
      // The forward walk starts at the source and ends at kind 31, which the loop comment names
      // the sequence end, or when the target is met.
      ActivityTemplateB continueActivityTemplate = sourceActivityTemplate;

      // follow the sequence from the source up to the sequence end
      while (continueActivityTemplate.getKind() != 31)
      {
        if (BpelActivityKind.isComplexKindBegin(continueActivityTemplate.getKind()))
        {
          // A complex begin activity is replaced by its end activity, so the walk steps over the
          // whole nested body in one move.
          continueActivityTemplate = continueActivityTemplate.getCorrespondingEndActivityTemplateB(tom);
        }
        
        List linksOrdered = continueActivityTemplate.getOutgoingLinkTemplatesBOrdered(tom);
        LinkTemplateB nextLinkTemplate = null;
        
        // Kind 53 has two ordered outgoing links and the walk continues along the second; every
        // other kind must have exactly one.
        if ( continueActivityTemplate.getKind() == 53 ) 
        {
          // take the second link
          Assert.assertion(linksOrdered.size() == 2, "linksOrdered.size()==2");
          nextLinkTemplate = (LinkTemplateB)linksOrdered.get(1);
        }  
        else
        {
          Assert.assertion(linksOrdered.size() == 1, "linksOrdered.size()==1");
          nextLinkTemplate = (LinkTemplateB)linksOrdered.get(0);
        }
        // The check happens after each step, so a target directly after the source is found on the
        // first pass.
        continueActivityTemplate = tom.getActivityTemplateB(nextLinkTemplate.getTargetATID());
        if (continueActivityTemplate.getATID().equals(targetActivityTemplate.getATID()))
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is successor of source");
          findingTarget = true;
          break;
        }
      }
      
      // Reaching the sequence end without meeting the target means the target lies before the
      // source. When the target lies after the source, nothing is reset.
      if (!findingTarget) 
      {
        // i.e. activity is predecessor of the source activity
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is predeccessor of source");
        
        // Example: for a sequence A, B, C with source C and target A, the forward walk from C
        // finds no A, so A, B and C are reset in that order by the loop below.
        continueActivityTemplate = targetActivityTemplate;
        
        // reset all activities from the target up to the source
        prepareActivityForReiteration(continueActivityTemplate, 
                                      sourceActivityInstance.getPIID(), 
                                      sourceActivityInstance.getEHIID(), 
                                      sourceActivityInstance.getEnclosingFEIID(),
                                      engine);
        
        // The reset walk runs from the target forward until it reaches the source template,
        // resetting each activity it steps onto, the source included.
        while (!continueActivityTemplate.getATID().equals(sourceActivityTemplate.getATID()))
        {
          // When the source lies inside a scope, the walk reaches the kind 40 activity
          // implementing that scope instead of the source itself and stops there.
          if (continueActivityTemplate.getKind() == 40 &&
              continueActivityTemplate.getImplementsSTID().equals(sourceActivityTemplate.getParentSTID()))
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "jump to activity inside scope");
            break;
          }
          
          // Complex bodies are stepped over using their end template, as in the forward walk
          // above.
          if (BpelActivityKind.isComplexKindBegin(continueActivityTemplate.getKind())) {
            continueActivityTemplate = continueActivityTemplate.getCorrespondingEndActivityTemplateB(tom);
          }
          
          List linksOrdered = continueActivityTemplate.getOutgoingLinkTemplatesBOrdered(tom);
          
          LinkTemplateB nextLinkTemplate = null;
          
          if ( continueActivityTemplate.getKind() == 53 ) 
          {
            Assert.assertion(linksOrdered.size() == 2, "linksOrdered.size()==2 but is "+linksOrdered.size() + " for "+continueActivityTemplate.traceString());
            nextLinkTemplate = (LinkTemplateB)linksOrdered.get(1);
          }  
          else
          {
            Assert.assertion(linksOrdered.size() == 1, "linksOrdered.size()==1 but is "+linksOrdered.size() + " for "+continueActivityTemplate.traceString());
            nextLinkTemplate = (LinkTemplateB)linksOrdered.get(0);
          }
          
          // The link target is reset right after stepping onto it, so the source template is
          // itself reset just before the loop ends.
          continueActivityTemplate = tom.getActivityTemplateB(nextLinkTemplate.getTargetATID());
          
          prepareActivityForReiteration(continueActivityTemplate, 
                                        sourceActivityInstance.getPIID(), 
                                        sourceActivityInstance.getEHIID(), 
                                        sourceActivityInstance.getEnclosingFEIID(),
                                        engine);
        } 
      }
    } 
    else 
    {
      // source and target activity are the same
      prepareActivityForReiteration(sourceActivityTemplate, 
                                    sourceActivityInstance.getPIID(),
                                    sourceActivityInstance.getEHIID(), 
                                    sourceActivityInstance.getEnclosingFEIID(),
                                    engine);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Reset all paths from source to target activity within a flow.
   * @param sourceActivityInstance the activity that is left
   * @param targetActivityTemplate activity template of target activity
   */
  static protected void prepareJumpInsideFlow( ActivityInstanceB sourceActivityInstance,
                                               ActivityTemplateB targetActivityTemplate,
                                               EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = engine.getTom();
    
    // check precondition
    Assert.precondition(sourceActivityInstance != null, "sourceActivity!=null");
    Assert.precondition(targetActivityTemplate != null, "targetActivityTemplate!=null");
    Assert.precondition(tom.getActivityTemplateB(targetActivityTemplate.getParentATID()).getKind()==38,"tom.getActivityTemplateB( targetActivityTemplate.getParentATID()).getKind() == ActivityTemplateB.KIND_FLOW");
      
    ActivityTemplateB sourceActivityTemplate = sourceActivityInstance.getActivityTemplate(tom);
    
    // Jumping to the same activity in a flow only resets that activity.
    if (sourceActivityTemplate.getATID().equals(targetActivityTemplate.getATID()))
    {
      // source and target activity are the same
      prepareActivityForReiteration(sourceActivityTemplate, 
                                    sourceActivityInstance.getPIID(), 
                                    sourceActivityInstance.getEHIID(), 
                                    sourceActivityInstance.getEnclosingFEIID(),
                                    engine);
    }
    else 
    {      
      // the position in the jump targets tells whether the target is a predecessor or successor
      ArrayList jumpTargets = BpelEngineCore.getJumpTargets(engine, sourceActivityTemplate, tom);
      
      // The order of names in the jump-target list tells which activity comes first; both names
      // must be in it, and source and target must differ.
      int activityPathOrder_source = jumpTargets.indexOf(sourceActivityTemplate.getName());
      int activityPathOrder_target = jumpTargets.indexOf(targetActivityTemplate.getName());
      
      Assert.assertion(activityPathOrder_source > -1, "index of source > -1");
      Assert.assertion(activityPathOrder_target > -1, "index of target > -1");
      Assert.assertion(activityPathOrder_source != activityPathOrder_target, "source index != target index");
      
      // When the target comes after the source nothing is reset, as in the sequence case.
      boolean targetIsSuccessorOfSource = activityPathOrder_source < activityPathOrder_target;
      
      if (!targetIsSuccessorOfSource) 
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is predecessor of source");
        
        // reset all activities from the source back to the target
        int nextIndex = activityPathOrder_source;
        // The reset runs from the source index down to the target index, both included. Example:
        // for jump targets [X, Y, Z] with source Z (2) and target X (0), Z, Y and X are reset.
        while (nextIndex >= activityPathOrder_target)
        {
          String activityName = (String)jumpTargets.get(nextIndex);
          // Templates are looked up by name in the source's process template, and every template
          // with that name is reset.
          List<ActivityTemplateB> matchingTemplates = (List) tom.getActivityTemplatesB(sourceActivityInstance.getPTID(), activityName);
          
          for (int i=0; i < matchingTemplates.size(); i++)
          {
            ActivityTemplateB currentActTemplateB = matchingTemplates.get(i);
            prepareActivityForReiteration(currentActTemplateB, 
                                          sourceActivityInstance.getPIID(), 
                                          sourceActivityInstance.getEHIID(), 
                                          sourceActivityInstance.getEnclosingFEIID(),
                                          engine);
          }
          
          nextIndex--;
        }    
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Delete the activity instance of the given template and the instances of all activities
   * that are reset with it, so that they can be run again.
   */
  protected static void prepareActivityForReiteration( ActivityTemplateB sourceActivityTemplate, 
                                                       PIID piid, 
                                                       EHIID startEHIID, 
                                                       FEIID startFEIID,
                                                       EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(sourceActivityTemplate.traceString());
    
    Tom tom = engine.getTom();
    
    // activities marked for skipping; they are recreated with the skip flag at the end
    ArrayList atids = new ArrayList(20);
    
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
    
    // Inline human tasks are deleted with the activity unless the environment flag is set to true;
    // a missing flag counts as false.
    Boolean value = Environment.getBoolean("InlineHumanTasks.KeepOverMultipleWhileLoopIterations");
    boolean deleteInlineTasks = value == null || !value;
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete inline tasks: " + deleteInlineTasks);

    // Resetting a kind 40 activity first deactivates the scope instance it implements, if one
    // exists.
    if (sourceActivityTemplate.getKind() == 40)
    {
      ScopeInstanceB scopeInstance = tom.getScopeInstanceB(piid, 
                                                           sourceActivityTemplate.getImplementsSTID(), 
                                                           startEHIID, 
                                                           startFEIID,
                                                           true);                                
      if (scopeInstance != null)
        BpelScopeState.deActivateScopeInstance( scopeInstance, engine);
    }
    
    // clean recovery requests over multiple iterations
    if (piid.isPersistent() && (sourceActivityTemplate.getKind() == 21))
    {
      try {
        // For a persistent kind 21 activity, stored recovery requests are removed in a separate
        // transaction so they do not apply to the next iteration.
        RecoveryHandler.removeInNewTx ( sourceActivityTemplate.getATID(), 
                                        piid, 
                                        startEHIID, 
                                        startFEIID, 
                                        engine);
      } catch (UnexpectedFailureException e) {             
        com.ibm.bpe.ffdc.FFDCFilter.processException(
          e, 
          "com.ibm.bpe.engine.BpelActivityStateFinished.prepareActivityForReiteration", 
          "2307", 
          new Object[]{sourceActivityTemplate, piid});
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // A failure to clean recovery data aborts the reset with a ProcessError after it is
        // reported.
        throw new ProcessError(e);
      }
    }
    
    // The source activity's own instance is deleted. A skip request on it is remembered so that
    // the instance is recreated with the flag at the end.
    ActivityInstanceB currentActInst = tom.getActivityInstanceB(piid, sourceActivityTemplate.getATID(), startEHIID, startFEIID, true);
    if (currentActInst != null)
    {
      if (currentActInst.getSkipRequested())
      {
        // remember the activities that are marked for skipping
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found activity that is marked for skip: " + currentActInst.traceString());
        
        atids.add(currentActInst.getATID());
      }
      
      if (deleteInlineTasks)
      {
        deleteInlineTasksForActivity(currentActInst, engine);
      }
      // Child tasks are deleted in every case, while inline tasks are deleted only when
      // deleteInlineTasks is set.
      BpelAssignmentHandler.deleteChildTask(currentActInst, engine);
      
      tom.deleteActivityInstanceB(currentActInst);    
    }  
    
    // Activities outside a generalised flow and not at a region begin reset the loop body listed
    // in their reset templates; region begins use the else branch.
    if (   !sourceActivityTemplate.getIsInGFlow()
        && !sourceActivityTemplate.getIsRegionBegin()) 
    {
      // Reset templates of type 1 for this loop entry list every loop-body activity whose instance
      // must be deleted.
      List resetTemplates = tom.getResetTemplatesBForLoopEntryATID(sourceActivityTemplate.getATID(), 1); 

      // the activities are processed in chunks of at most 500
      int size = resetTemplates.size();
      int count;
      // Chunks hold at most 500 entries; count is the number handled in the current chunk and
      // moves startIndex forward. Example: 1200 entries give chunks of 500, 500 and 200.
      for (int startIndex = 0; startIndex < size; startIndex += count)
      {
        count = 0;
        List atids2 = new ArrayList(500);
        List displayIds = new ArrayList(500);
        int chunkSize = Math.min(500, size - startIndex);
        
        for (; count < chunkSize; count++)
        {
          // Each loop-body template of kind 40 gets its scope instance deactivated before the
          // instances are deleted.
          ATID loopBodyATID = ((ResetTemplateB)resetTemplates.get(count + startIndex)).getLoopBodyATID();
          ActivityTemplateB bulkDelTemplate = tom.getActivityTemplateB(loopBodyATID);
          if (bulkDelTemplate.getKind() == 40) {
            ScopeInstanceB scopeInstance = tom.getScopeInstanceB(piid, 
                                                                 bulkDelTemplate.getImplementsSTID(), 
                                                                 startEHIID, 
                                                                 startFEIID,
                                                                 true);
            if (scopeInstance != null) {
              BpelScopeState.deActivateScopeInstance(scopeInstance, engine);
            }
          }
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, count + startIndex + ", atid= " + loopBodyATID);
          atids2.add(loopBodyATID);
          displayIds.add(bulkDelTemplate.getDisplayIdExt());
        }
        
        // fetch all activity instances and delete them
        List currentActInsts = tom.getActivityInstancesB(piid, atids2, startEHIID, startFEIID, false);
        // All instances of the chunk's templates are fetched in one call and deleted one by one.
        int instanceCount = currentActInsts.size();
        for (int j = 0; j < instanceCount; j++)
        {
          ActivityInstanceB loopBodyActivity = (ActivityInstanceB)currentActInsts.get(j);
          ActivityTemplateB actTemplate = loopBodyActivity.getActivityTemplate(tom);
        
          if (loopBodyActivity != null)
          {
            // Recovery data of persistent kind 21 instances is removed unless the engine has
            // disabled the recovery handler.
            if ( piid.isPersistent() && actTemplate.getKind() == 21 && !engine.getIsRecoveryHandlerDisabled())
            {
              RecoveryHandler.remove( loopBodyActivity.getATID(), 
                                      piid, 
                                      loopBodyActivity.getEHIID(), 
                                      loopBodyActivity.getEnclosingFEIID(), 
                                      engine);
            }
            
            // Skip-requested loop-body instances must lie outside event handlers and for-each
            // loops, because they are recreated at the end with the start EHIID and FEIID.
            if (loopBodyActivity.getSkipRequested())
            {
              Assert.assertion(loopBodyActivity.getEHIID() == null && loopBodyActivity.getEnclosingFEIID() == null,
                               "loopBodyActivity.getEHIID() == null && loopBodyActivity.getEnclosingFEIID() == null");
              
              // remember the activities that are marked for skipping
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found activity that is marked for skip: " + loopBodyActivity.traceString());
              
              atids.add(loopBodyActivity.getATID());
            }
            
            if (deleteInlineTasks)
              deleteInlineTasksForActivity(loopBodyActivity, engine);
            BpelAssignmentHandler.deleteChildTask(loopBodyActivity, engine);
            
            tom.deleteActivityInstanceB(loopBodyActivity);    
          }  
        }
        
        // for migrated processes activities of older process versions are deleted as well
        if (pi.getIsMigrated()) {
          // In a migrated process, instances created under an older template version have other
          // ATIDs. They are found by extended display id and deleted when their PTID differs from
          // the process's current one.
          List activityInstancesOlder = tom.getActivityInstancesBByDisplayIdExtended(piid, 
                                                                                      displayIds, 
                                                                                      startEHIID, 
                                                                                      startFEIID,
                                                                                      false);                        
          int olderCount = activityInstancesOlder.size();
          for (int i = 0; i < olderCount; i++) {
            ActivityInstanceB activityInstanceB = (ActivityInstanceB)activityInstancesOlder.get(i);
            try 
            {
              if (!activityInstanceB.getPTID().equals(pi.getPTID()))
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete activity " + activityInstanceB.getAIID());
                
                if (deleteInlineTasks)
                  deleteInlineTasksForActivity(activityInstanceB, engine);
                BpelAssignmentHandler.deleteChildTask(activityInstanceB, engine);
                
                tom.deleteActivityInstanceB(activityInstanceB);      
              }
            }
            catch (Exception e)
            {
              // A failure to delete an older-version instance is only traced; the reset continues
              // with the next instance.
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete activity failed " + activityInstanceB.traceString());
              }
            }
          }
        }
      }
    }
    else
    { // find all activities of the same parallel regions and reset them as well
      // At a region begin, the begin activity and every activity of its type 0 regions are reset
      // together.
      List regionTemplates = tom.getRegionTemplatesBeginActivity(sourceActivityTemplate.getATID(), 
                                                                 sourceActivityTemplate.getPTID());
      // contains all atids of activities between begin and end of a region
      List atidsBetweenRegions = new ArrayList();
      atidsBetweenRegions.add(sourceActivityTemplate.getATID());
      
      for (RegionTemplate rt : (List<RegionTemplate>) regionTemplates)
      {
        if (rt.getRegionType() == 0)
          atidsBetweenRegions.addAll(tom.getContainedActivitiesInRegion(rt.getRTID(), rt.getPTID()));
      }
      
      if (TraceLog.isTracing)
      {
        StringBuffer traceOutput = new StringBuffer();
        for (int i=0; i < atidsBetweenRegions.size(); i++)
        {
          traceOutput.append(i);
          traceOutput.append(". ");
          traceOutput.append(atidsBetweenRegions.get(i));
          traceOutput.append(",");
        }
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activities contained in parallel regions : " + traceOutput.toString());
      }
      
      List atids2 = new ArrayList();
      List displayIds = new ArrayList();
      
      // Every collected activity adds its own loop-body activities and then itself; the display
      // ids are collected in the same order so the two lists stay aligned for chunking.
      for (ATID atid : (List<ATID>) atidsBetweenRegions)
      {
        for (ResetTemplateB rt : (List<ResetTemplateB>) (List) tom.getResetTemplatesBForLoopEntryATID(atid, 1))
        {
          ATID loopBodyATID = rt.getLoopBodyATID();
          ActivityTemplateB bulkDelTemplate = tom.getActivityTemplateB(loopBodyATID);
          if (bulkDelTemplate.getKind() == 40) {
            ScopeInstanceB scopeInstance = tom.getScopeInstanceB(piid, 
                                                                 bulkDelTemplate.getImplementsSTID(), 
                                                                 startEHIID, 
                                                                 startFEIID,
                                                                 true);
            if (scopeInstance != null) {
              BpelScopeState.deActivateScopeInstance(scopeInstance, engine);
            }
          }
          atids2.add(loopBodyATID);
          displayIds.add(bulkDelTemplate.getDisplayIdExt());
        }
        atids2.add(atid);
        displayIds.add(tom.getActivityTemplateB(atid).getDisplayIdExt());
      }
      
      // join activities within the regions
      List joinActivities = new ArrayList(0);
      // Join activities enclosed by the parent that lie inside the reset regions are collected so
      // they can be recreated after deletion.
      ActivityTemplateB parentTemplate = tom.getActivityTemplateB(sourceActivityTemplate.getParentATID());
      if (parentTemplate != null)
      {
        joinActivities = calculateIntersection(parentTemplate.getEnclosedJoinActivityTemplatesB(tom), atidsBetweenRegions);
      }
      
      // the activities are processed in chunks of at most 500
      int size = atids2.size();
      int count;
      for (int startIndex = 0; startIndex < size; startIndex += count)
      {
        // Chunks of at most 500 are cut with subList from the aligned ATID and display id lists.
        // Example: 730 entries give chunks 0 to 499 and 500 to 729.
        count = Math.min(500, size - startIndex);
        List atidsChunk = atids2.subList(startIndex, startIndex + count);
        List displayIdsChunk = displayIds.subList(startIndex, startIndex + count);
        
        if (TraceLog.isTracing)
        {
          StringBuffer traceOutput = new StringBuffer();
          for (int i = 0; i < atidsChunk.size(); i++)
          {
            traceOutput.append(i + startIndex);
            traceOutput.append(". ");
            traceOutput.append(atidsChunk.get(i));
            traceOutput.append(",");
          }
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete these activities: " + traceOutput.toString());
        }
        
        for (ActivityInstanceB regionActInst : (List<ActivityInstanceB>) (List) tom.getActivityInstancesB(piid, atidsChunk, startEHIID, startFEIID, false))
        {
          if (piid.isPersistent() && regionActInst.getActivityTemplate(tom).getKind() == 21 && !engine.getIsRecoveryHandlerDisabled())
          {
            RecoveryHandler.remove(regionActInst.getATID(), piid, regionActInst.getEHIID(), regionActInst.getEnclosingFEIID(), engine);
          }
          
          if (regionActInst.getSkipRequested())
          {
            Assert.assertion(regionActInst.getEHIID() == null && regionActInst.getEnclosingFEIID() == null,
                             "currentActInst.getEHIID() == null && currentActInst.getEnclosingFEIID() == null");
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found activity that is marked for skip: " + regionActInst.traceString());
            
            // join activities are recreated separately below
            if (!joinActivities.contains(regionActInst.getActivityTemplate(tom)))
            {
              // Skip-requested join activities are not put in the skip list, because they are
              // recreated below without the skip flag.
              atids.add(regionActInst.getATID());
            }
          }
          
          if (deleteInlineTasks)
            deleteInlineTasksForActivity(regionActInst, engine);
          BpelAssignmentHandler.deleteChildTask(regionActInst, engine);
          
          tom.deleteActivityInstanceB(regionActInst);
        }
        
        // for migrated processes activities of older process versions are deleted as well
        if (pi.getIsMigrated()) {
          // Older-version instances are matched only against the display ids of the current chunk,
          // as in the non-region branch.
          List activityInstancesOlder = tom.getActivityInstancesBByDisplayIdExtended(piid, 
                                                                                      displayIdsChunk, 
                                                                                      startEHIID, 
                                                                                      startFEIID,
                                                                                      false);
          int olderCount = activityInstancesOlder.size();
          for (int i = 0; i < olderCount; i++) {
            ActivityInstanceB activityInstanceB = (ActivityInstanceB)activityInstancesOlder.get(i);
            try 
            {
              if (!activityInstanceB.getPTID().equals(pi.getPTID()))
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete activity " + activityInstanceB.getAIID());
                
                if (deleteInlineTasks)
                  deleteInlineTasksForActivity(activityInstanceB, engine);
                BpelAssignmentHandler.deleteChildTask(activityInstanceB, engine);
                
                tom.deleteActivityInstanceB(activityInstanceB);      
              }
            }
            catch (Exception e)
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete activity failed " + activityInstanceB.traceString());
              }
            }
          }
        }
      }
      
      for (ActivityTemplateB joinTemplate : (List<ActivityTemplateB>) joinActivities)
      {
        // Every join activity except the source itself is recreated as a persistent instance and
        // removed from the engine's potential-transient list so it is kept.
        if (!joinTemplate.getATID().equals(sourceActivityTemplate.getATID()))
        {
          engine.removePersistentActivityFromPotentialTransientActivityList(
              createActivityInstance(piid, joinTemplate, startEHIID, startFEIID, true, engine).getAIID());
        }
      }
    }

    // recreate the activities that were marked for skipping
    int currSize = atids.size();
    // Each remembered skip-requested activity gets a new persistent instance with the skip flag
    // set again, so a skip requested before the reset still applies in the next iteration.
    for (int i = 0; i < currSize; i++) {
      ActivityInstanceB previousAct = createActivityInstance(piid,
                                                             tom.getActivityTemplateB((ATID)atids.get(i)),
                                                             startEHIID,
                                                             startFEIID,
                                                             true,
                                                             engine);
      
      engine.removePersistentActivityFromPotentialTransientActivityList(previousAct.getAIID());
      previousAct.setSkipRequested(true);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  protected static final List<ActivityTemplateB> calculateIntersection(List<ActivityTemplateB> allJoinActs, 
                                                                       List<ATID> atidsBetweenRegions) {
    // The result keeps the order of allJoinActs and contains only templates whose ATID is among
    // the region ATIDs; the list lookup is linear for each template.
    List<ActivityTemplateB> result = new ArrayList<ActivityTemplateB>(allJoinActs.size());
    
    for (ActivityTemplateB currT : allJoinActs) {
      if (atidsBetweenRegions.contains(currT.getATID())) {
        result.add(currT);
      }
    }
    
    return result;
  }

  /**
   * Get the activity state for the activity state code.
   */
  protected static final BpelActivityState state( int state )
  {
    // Codes map to fixed positions of STATE_MAP. Example: state(13) returns STATE_MAP[9], the
    // stopped handler. Codes 9, 10 and any unknown code get a new base instance, which rejects
    // every request.
    final BpelActivityState result;
    switch ( state ) 
    {
      case 1 : // inactive
        result = STATE_MAP[0]; 
        break;
      case 2 : // ready
        result = STATE_MAP[8]; 
        break;
      case 3 : // running
        result = STATE_MAP[4]; 
        break;
      case 4 : // skipped
        result = STATE_MAP[2]; 
        break;
      case 5 : // finished
        result = STATE_MAP[1]; 
        break;
      case 6 : // failed
        result = STATE_MAP[5]; 
        break;
      case 7 : // terminated
        result = STATE_MAP[10]; 
        break;
      case 8 : // claimed
        result = STATE_MAP[7]; 
        break;
      case 11 : // waiting
        result = STATE_MAP[3]; 
        break;
      case 12 : // expired
        result = STATE_MAP[6]; 
        break;
      case 13 : // stopped
        result = STATE_MAP[9]; 
        break;
      case 14 : // processing undo
        result = STATE_MAP[11]; 
        break;
      default : 
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No activity state class for state " + Integer.toString(state));
        
        result = new BpelActivityState();
        break;
    }
    return result;
  }

  /**
   * Stop the current activity or, if it is not to be stopped, fail it and call the fault handler.
   * @param activityInstanceB the activity that put in stop state
   * @param fault the fault that put the activity in stop state
   * @param engine
   * @return true if the activity was stopped, otherwise a fault handler was called.
   * @throws EngineEnforceRollbackError
   */
  protected static boolean stopOrFail( ActivityInstanceB activityInstanceB, 
                                       BpelException fault, 
                                       int stopReason, 
                                       EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("fault = " + fault);
    
    Tom tom = engine.getTom();
    
    // activityStopped becomes true only once the admin task has been handled; it is the method's
    // return value.
    boolean activityStopped = false;
    
    ProcessTemplateB pt = tom.getProcessTemplateB(activityInstanceB.getPTID());
    // Whether to stop rather than fail depends on the engine's continue-on-error setting and
    // possibly the template; see shouldStop.
    boolean stop = shouldStop(pt, engine);
    
    // unwrap an unhandled fault
    BpelException nestedFault = fault;
    // An unhandled fault is unwrapped to its cause, which is used for the stop event and the
    // stopped-state transition.
    if ( fault instanceof UnhandledFaultException ) {
      nestedFault = (BpelException)fault.getCause();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "nested fault = " + nestedFault);
    }
    
    // the fault handler is searched for the fault nested in a java execution failure
    BpelException faultForFaultHandler = nestedFault;
    // A failed Java execution is unwrapped once more, and its BpelException cause is the fault the
    // fault handler is searched for.
    if ( nestedFault instanceof EngineJavaExecutionFailedException ) {
      Throwable nestedException = nestedFault.getCause();
      Assert.assertion (nestedException instanceof BpelException, "nested instanceof BpelException");
      faultForFaultHandler = (BpelException)nestedException;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault for fault handler = " + faultForFaultHandler);
    }
    
    ScopeInstanceB scopeInstance = activityInstanceB.getScopeInstanceB(tom, false);
    // With stop reason 3 the activity itself is passed to the search; for any other reason null is
    // passed.
    FaultHandlerTemplateB fht = BpelScopeState.findFaultHandler(scopeInstance, 
                                                                scopeInstance.getScopeTemplateB(tom).getIsImplicit(), 
                                                                stopReason == 3 ? activityInstanceB : null,
                                                                faultForFaultHandler, 
                                                                engine);
    String name = "<null>";
    if (fht!=null) { name = fht.traceString(); }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault handler found = " + name);
    
    // if the fault handler is reached by a fault link of this activity, follow the fault link
    if (fht!=null && activityInstanceB.getATID().equals(fht.getFaultLinkSourceATID())) {
      // A handler reached through a fault link of this very activity wins over stopping: the
      // activity is failed and navigation follows the fault link.
      setActivityState(activityInstanceB, 6, faultForFaultHandler, engine);
      
      if (DebugIF.isDebugging)
        engine.getDebugIF().sendActivityEvent( activityInstanceB, 16, engine); 
      
      // After the state change state(6) returns the failed handler, which carries the fault-link
      // navigation.
      state(activityInstanceB.getState()).continueNavigationOnFaultLink(activityInstanceB, 
                                                                        faultForFaultHandler, 
                                                                        fht, 
                                                                        engine);
    } else {
      ActivityTemplateB at = activityInstanceB.getActivityTemplate(tom);
      ActivityTemplateB stopActivityTemplate = at;
      ActivityInstanceB stopActivityInstance = activityInstanceB;
      
      // Stopping requires the stop setting, a persistent process, and either no fault handler or
      // an activity affiliation other than 1.
      if (stop && activityInstanceB.getPIID().isPersistent() && 
          (at.getAffiliation() != 1 || fht == null)) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No fault handler found -> trying to stop activity");
        
        // an end activity is stopped by its begin activity
        if (BpelActivityKind.isComplexKindEnd(at.getKind())) {
          // A faulted complex end activity is stopped through its begin activity, found by a
          // linear scan for the template whose corresponding end ATID matches.
          ATID endATID = at.getATID();
          Iterator it = pt.getActivityTemplatesB(tom).iterator(); 
          while (it.hasNext()) {
            ActivityTemplateB o = (ActivityTemplateB)it.next();
            if (endATID.equals(o.getCorrespondingEndATID())) {
              stopActivityTemplate = o;
              break;
            }  
          }        
          stopActivityInstance = tom.getActivityInstanceB(activityInstanceB.getPIID(), 
                                                          stopActivityTemplate.getATID(), 
                                                          activityInstanceB.getEHIID(), 
                                                          activityInstanceB.getEnclosingFEIID(), 
                                                          true);
          // The begin instance may already be gone, so it is recreated persistent to carry the
          // stopped state.
          if (stopActivityInstance == null) {
            stopActivityInstance = createActivityInstance(activityInstanceB.getPIID(), 
                                                          stopActivityTemplate, 
                                                          activityInstanceB.getEHIID(), 
                                                          activityInstanceB.getEnclosingFEIID(),
                                                          true,
                                                          engine);
          }
        } 
        
        // create or restart the admin task; roll back if this fails
        try {
          // An existing admin task is restarted when possible, otherwise a new one is created;
          // either way the activity counts as stopped.
          activityStopped = true;
          if (!BpelAssignmentHandler.restartATask(stopActivityInstance, engine)) {
            BpelAssignmentHandler.createActivityAdminTask(stopActivityInstance, engine);
          }
        } catch (ProcessException pe) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
            
          ProcessInstanceB pi = activityInstanceB.getProcessInstanceB(tom, false);
          
          com.ibm.bpe.ffdc.FFDCFilter.processException(
            pe, 
            "com.ibm.bpe.engine.BpelActivityState.stopOrFail", 
            "1745", 
            new Object[]{pi.getProcessTemplate(tom), pi, activityInstanceB.getActivityTemplate(tom), activityInstanceB});
            
          // If the admin task cannot be provided, the transaction is marked for rollback and an
          // error is thrown, so the method never returns normally in that case.
          engine.setEnforceRollback(true);
          throw new EngineEnforceRollbackError(null, pe);
        } 
      }
      
      if (activityStopped) {
        engine.removePersistentActivityFromPotentialTransientActivityList(stopActivityInstance.getAIID());
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to \n "+getExceptionCauseStack(fault));
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting stopReason to "+stopReason);
        }
        
        // The stopped instance keeps the original, still wrapped fault as its unhandled exception,
        // while events use the unwrapped nestedFault.
        stopActivityInstance.setUnhandledException(fault);
        stopActivityInstance.setStopReason(stopReason);
        
        // a stopped scope activity also stops its scope instance
        ActivityTemplateB ait = stopActivityInstance.getActivityTemplate(tom);
        // Stopping a kind 40 activity also puts the scope instance it implements into state 14,
        // creating that instance when none exists.
        if(ait.getKind()==40) {
          STID stid = ait.getImplementsSTID();
          ScopeInstanceB si = tom.getScopeInstanceB(stopActivityInstance.getPIID(), stid, stopActivityInstance.getEHIID(), stopActivityInstance.getEnclosingFEIID(), false);
          // A new scope instance is linked to the stopped activity's for-each, event handler and,
          // when present, parent scope.
          if(si==null){
            si = tom.newScopeInstanceB(stid, stopActivityInstance.getPIID());
            si.setEnclosingFEIID(stopActivityInstance.getEnclosingFEIID());
            si.setEHIID(stopActivityInstance.getEHIID());
            SIID parentSIID = stopActivityInstance.getSIID();
            if(parentSIID != null) {
              si.setParentSIID(parentSIID);
            }
          }
          si.setState(14);
          
          // The stop reason is placed on the shared context only for the scopeStopped event and
          // cleared afterwards.
          StateObserverContext context = engine.getStateObserverContext();
          ((BpelStateObserverContextImpl)context).setStopReason(ActivityInstanceB.getStopReasonAsString(stopReason));
          BpelStateObserver.scopeStopped(si, tom, nestedFault, context);
          ((BpelStateObserverContextImpl)context).setStopReason(null);
        }
        
        // save the current state to restore it later
        if (!Environment.isRuntimeVersionLessThan(6,2,0,0) && 
            activityInstanceB.getState() != 13) {
          // On a 6.2 or later runtime the state before stopping is saved so a later stop with
          // reason 4 can restore it; an activity already stopped keeps its earlier value.
          activityInstanceB.setPreviousState(new Integer(activityInstanceB.getState()));
        }
        
        // The state change to stopped fires the stop event; the fault is required here because
        // setActivityState asserts one for every reason except 5.
        setActivityState(stopActivityInstance, 13, nestedFault, engine);

        try {
          // Cancelling the activity's alarm is attempted; any failure is only traced, since the
          // activity is stopped either way.
          BpelAlarmHandler.cancelAlarm(activityInstanceB, engine);
        } catch (Exception bue) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, bue);
        }
        
        // The stop is logged as EngineActivityStoppedException only when no rollback is pending,
        // so a rolled-back stop leaves no log entry.
        if (engine.getTransactionalContext() == null || ! engine.getTransactionalContext().isRollbackRequired())
        {
          Object[] parms = {
              stopActivityInstance.getActivityTemplate(tom).getName(), 
              stopActivityInstance.getProcessInstanceB(tom, false).getName() };
          // The log message names the stopped activity and its process instance, with the
          // unwrapped fault as cause.
          engine.logExceptionText(new EngineActivityStoppedException(parms, nestedFault));
        }

        if (DebugIF.isDebugging)
          engine.getDebugIF().sendActivityEvent( stopActivityInstance, 19, engine); 
      } else {
        // if stopped from claimed, the task has to be deactivated
        BpelAssignmentHandler.aTaskCompleted(stopActivityInstance, engine);
        
        // When not stopping, the state entered depends on the stop reason: reasons 3 and 5 fail or
        // expire, 2 returns to inactive, 4 restores the saved state, any other reason keeps the
        // current state.
        switch (stopReason) {
          case 3:
          case 5:
          {
            // A standard fault named "timeout" expires the activity (12); any other fault fails it
            // (6) with the fault-handler fault.
            if (   (faultForFaultHandler instanceof StandardFaultException) 
                && ( ((StandardFaultException)faultForFaultHandler).getFaultName().equals("timeout"))) {
              setActivityState(stopActivityInstance, 12, engine);
            } else {
              setActivityState(stopActivityInstance, 6, faultForFaultHandler, engine);
              if (DebugIF.isDebugging)
                engine.getDebugIF().sendActivityEvent( activityInstanceB, 16, engine); 
            }
            break;
          }
          case 2:
          {
            // Reason 2 puts the activity back to inactive while still recording the fault.
            setActivityState(stopActivityInstance, 1, faultForFaultHandler, engine);
            break;
          }
          case 4:
          {
            // Reason 4 restores the saved previous state, or finished (5) when none was saved, and
            // only when the instance is currently stopped.
            int previousState = 5;
            Integer prevState = activityInstanceB.getPreviousState();
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "found previous state "+prevState);
            if (prevState != null) {
              previousState = prevState.intValue();
            }

            if (stopActivityInstance.getState() == 13) {
              setActivityState(stopActivityInstance, previousState, faultForFaultHandler, engine);
            }
            break;
          }
          default:
            break;
        }
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to \n "+getExceptionCauseStack(faultForFaultHandler));
        // Here the unhandled exception is the fault the handler was searched for, unlike the stop
        // branch, which keeps the original fault.
        stopActivityInstance.setUnhandledException(faultForFaultHandler);
        
        if (DebugIF.isDebugging)
          engine.getDebugIF().sendActivityEvent( stopActivityInstance, 16, engine); 
        
        // add message to call the fault handler
        BpelActivityKind.invokeFaultHandler(stopActivityInstance, faultForFaultHandler, engine);
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    // Returns true only on the stop path; on every fail path a fault handler has been invoked
    // instead.
    return activityStopped;
  }


  /**
   * Stop an activity whose exit condition evaluated to false.
   * @param activityInstanceB
   * @param engine
   * @return true if the activity was stopped
   * @throws EngineEnforceRollbackError
   */
  protected static boolean stopOnExit(ActivityInstanceB activityInstanceB, EngineNavigationContext engine) 
  {
    // Only activities stopped by their exit condition (reason 5) may come here; the stop reason
    // must be set before the call.
    Assert.precondition(activityInstanceB != null, " activity != null");
    Assert.precondition(activityInstanceB.getStopReason() == 5, " stopReason != exit condition false");
    
    if (TraceLog.isTracing)
      TraceLog.entry(activityInstanceB.getAIID());
      
    Tom tom = engine.getTom();
    boolean activityStopped;
    
    // create or restart the admin task; roll back if this fails
    try {
      // The flag is set before the admin task is handled; if that fails, a rollback error is
      // thrown, so this method returns true whenever it returns at all.
      activityStopped = true;
      if (!BpelAssignmentHandler.restartATask(activityInstanceB, engine)) {
        BpelAssignmentHandler.createActivityAdminTask(activityInstanceB, engine);
      }
    } 
    catch (ProcessException pe) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
      
      ProcessInstanceB pi = activityInstanceB.getProcessInstanceB(tom, false);
    
      com.ibm.bpe.ffdc.FFDCFilter.processException(
        pe, 
        "com.ibm.bpe.engine.BpelActivityState.stopOnExit", 
        "2270", 
        new Object[]{pi.getProcessTemplate(tom), pi, activityInstanceB.getActivityTemplate(tom), activityInstanceB});
        
      engine.setEnforceRollback(true);
      throw new EngineEnforceRollbackError(null, pe);
    }
    
    if (activityStopped) {
      engine.removePersistentActivityFromPotentialTransientActivityList(activityInstanceB.getAIID());
      
      // save the current state to restore it later
      if (!Environment.isRuntimeVersionLessThan(6,2,0,0) && activityInstanceB.getState() != 13)
      {
        // The state before stopping is saved for a later restore, as in stopOrFail; an already
        // stopped activity keeps its earlier value.
        activityInstanceB.setPreviousState(new Integer(activityInstanceB.getState()));
      }
      
      // A null fault is accepted because setActivityState does not require one for stop reason 5.
      setActivityState(activityInstanceB, 13, null, engine);
      
      try {
        BpelAlarmHandler.cancelAlarm(activityInstanceB, engine);
      } catch (Exception bue) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, bue);
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return activityStopped;
  }


  /**
   * Determine whether a faulted activity is stopped instead of being failed.
   * Depends on the continue-on-error setting of the engine and, in configured mode,
   * on the process template.
   */
  static boolean shouldStop(ProcessTemplateB pt , EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
      
    // A template setting counts only for templates in execution mode 2 with a schema version of
    // 612 or higher; for all others it stays false.
    boolean advancedProcessId = false;
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplate = " + pt.traceString());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Engine.getContinueOnError() = " + engine.getContinueOnError());
    
    // the process template setting only counts for advanced mode
    if ( pt.getExecutionMode() == 2 && pt.getSchemaVersion() >= 612) {
      // The template's continue-on-error flag is inverted: a template that does not continue on
      // error asks to stop.
      advancedProcessId = !pt.getContinueOnError();
    }
    
    boolean result = false;
    // Engine setting 27 defers to the template, 28 never stops and 29 always stops. Example: with
    // 27 and a mode 2 template of schema 700 whose continue-on-error is false, the result is true;
    // with a mode 1 template it is false.
    if (engine.getContinueOnError() == 27) {
      // configuration of the process template
      result = advancedProcessId;
    } else if (engine.getContinueOnError() == 28) {
      // always continue
      result = false;
    } else if (engine.getContinueOnError() == 29) {
      // always stop
      result = true;
    } else {
      // Any other engine value trips the assertion; the result then stays false.
      Assert.assertion(false, "invalid value for engine.getContinueOnError");
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit("shouldStop = "+result);
    
    return result;
  }


  /**
   * Get the name of the activity. If it is an end activity then the name
   * is retrieved from the begin activity.
   * @param activityTemplateB
   * @return
   */
  protected static String getActivityName(ActivityTemplateB activityTemplateB, Tom tom)
  {
    // The template's own name is the default; only complex end activities are resolved further.
    String actName = activityTemplateB.getName();
    
    if (BpelActivityKind.isComplexKindEnd(activityTemplateB.getKind()))
    { 
      ProcessTemplateB pt = tom.getProcessTemplateB(activityTemplateB.getPTID());
      
      ATID endATID = activityTemplateB.getATID();
      
      Iterator it = pt.getActivityTemplatesB(tom).iterator();
      
      while (it.hasNext())
      {
        ActivityTemplateB at = (ActivityTemplateB)it.next();
        // The begin activity is the template whose corresponding end ATID equals this end
        // template's ATID; if none is found, the end template's own name is returned.
        if ( endATID.equals(at.getCorrespondingEndATID()) )
        {
          actName = at.getName();
          break;
        }
      }      
    }
    
    return actName;
  }

  /**
   * Check if the current link target is an IOR end; if yes, then mark the activity instance 
   * with the associated IOR activity instance.
   * @param activity current activity
   * @param link the outgoing link
   * @param engine
   */
  protected static void checkForIOREndAsTarget(ActivityInstanceB activity, LinkTemplateB link, EngineNavigationContext engine) {
    // Only persistent processes are marked; transient ones skip the check entirely.
    if (activity.getPIID().isPersistent()) {
      Tom tom = engine.getTom();
      ActivityTemplateB aTemplate = activity.getActivityTemplate(tom);
      ActivityTemplateB nextActTemplate = link.getTargetActivityTemplateB(tom);
      
      // The mark is set only when a non-IOR-end activity links into an IOR end (kind 54); links
      // between two kind 54 activities are not marked.
      if ( aTemplate.getKind() != 54 && nextActTemplate.getKind() == 54 ) {
        // get corresponding activity instance
        ActivityInstanceB endActivityInstance = tom.getActivityInstanceB(
            activity.getPIID(), 
            nextActTemplate.getCorrespondingIORATID(), 
            activity.getEHIID(), 
            activity.getEnclosingFEIID(), 
            false);
                    
        // The instance belonging to the IOR end's corresponding IOR ATID is looked up in the same
        // event handler and for-each context and is expected to exist, since its AIID is read
        // without a null check.
        activity.setTargetIORAIID(endActivityInstance.getAIID());
        
        // the activity instance must be kept
        engine.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity "+activity.getAIID()+" marked with targetIORAIID: "+endActivityInstance.getAIID());
      } 
    }
  }

  /**
   * one shared state object per activity state, see state(int)
   */
  private static final BpelActivityState[] STATE_MAP =
  {
    new BpelActivityStateInactive(),
    new BpelActivityStateFinished(),
    new BpelActivityStateSkipped(),
    new BpelActivityStateWaiting(),
    new BpelActivityStateRunning(),
    new BpelActivityStateFailed(),
    new BpelActivityStateExpired(),
    new BpelActivityStateClaimed(),
    new BpelActivityStateReady(),
    new BpelActivityStateStopped(),
    new BpelActivityStateTerminated(),
    new BpelActivityStateProcessingUndo() 
  };  


  /**
   * The class names of the exception and all its causes.
   * @param ex
   * @return
   */
  protected static String getExceptionCauseStack(Throwable ex)
  {
    // Lists only class names, from the top exception down through getCause, without messages; a
    // null argument is not allowed.
    StringBuffer result = new StringBuffer(500);
    Throwable tex = ex;
    result.append("\n TopLevel Exception : ");
    result.append(tex.getClass().getName());
    
    // Example: an UnhandledFaultException wrapping a StandardFaultException gives one TopLevel
    // line for the first and one Nested line for the second.
    while( (tex = tex.getCause())!= null)
    {
      // append the nested cause to return value
      result.append("\n Nested : ");
      result.append( tex.getClass().getName());
    }
    
    return result.toString();
  }

  /**
   * Force retry staff activity.
   * The current task is terminated and deleted, and the activity is activated again.
   * @param activityInstanceB Activity to retry.
   */
  protected void forceRetryStaffActivity(ActivityInstanceB activityInstanceB, int timeoutCount, EngineNavigationContext engine)
  {
    // Only staff activities (kind 43) are retried here; the current human task is discarded and
    // the activity is activated again.
    Assert.precondition(activityInstanceB!=null, "activity!=null");
    
    Tom tom = engine.getTom();
    
    if (TraceLog.isTracing)
      TraceLog.entry(activityInstanceB.getActivityTemplate(tom).getName());
    
    Assert.assertion(activityInstanceB.getActivityTemplate(tom).getKind()==43,
                "activityTemplate.getKind()==ActivityTemplateB.KIND_STAFF");
    
    // do the timeout handling if there is the timeout declaration
    try {
      // Timeout handling runs first. If the timeout expression fails, the activity is stopped or
      // failed through BpelActivityKind.stopOrFail and the task is left untouched.
      BpelAlarmHandler.handleAlarmOnRetry(activityInstanceB, timeoutCount, engine);
    } catch ( BpelException bpelE )   {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelE);
      BpelActivityKind.stopOrFail(activityInstanceB, 
                                  new EngineTimeoutExpressionEvaluationFailedException(new Object[]{activityInstanceB.getActivityTemplate(tom).getName()}, bpelE), 
                                  engine);
      return;
    }
    
    // set owner empty
    try {
      // The owner is cleared so the next activation starts without an owner.
      activityInstanceB.setOwner(null);
    } catch (InvalidLengthException e) {
      Assert.assertion(false, "Invalid branch");
    }
    
    // Cancel current task at task manager plugin
    TKIID tkiid = activityInstanceB.getPTKIID();
    
    // The activity must have a task id and the engine a human task manager plugin; both are
    // asserted before the plugin calls.
    Assert.assertion(tkiid != null, "tkiid != null");
    
    final HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    Assert.assertion(htm!=null, "htm != null");
    
    try {
      // The task is terminated and then deleted; a failure in either call is reported to FFDC and
      // traced, and the retry continues.
      htm.terminateTask( tkiid, new HumanTaskManagerPluginContext(engine));
      htm.deleteTask( tkiid, new HumanTaskManagerPluginContext(engine));
    } catch (Exception e) {
      com.ibm.bpe.ffdc.FFDCFilter.processException(
        e, 
        "com.ibm.bpe.engine.BpelActivityStateClaimed.forceRetryActivity", 
        "178", 
        new Object[]{activityInstanceB.getActivityTemplate(engine.getTom()), activityInstanceB});
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
    // The link to the invoked instance is cleared so the new activation does not refer to the
    // discarded task.
    activityInstanceB.setInvokedInstanceID(null);
    activityInstanceB.setInvokedInstanceType(0);
    
    // The state is set to stopped directly, without timestamps or events, so a following
    // setActivityState call sees old state 13, which the staff branch reports as a forced retry
    // rather than as ready.
    activityInstanceB.setState(13);
    
    try {
      BpelActivityKind.kind(activityInstanceB.getActivityTemplate(tom).getKind()).doActivate(
                           activityInstanceB,
                           engine);
    } catch ( ProcessException pe) {
      // A ProcessException from the reactivation is treated as unreachable.
      Assert.assertion(false, "Invalid branch");
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Force complete staff activity
   * @param activityInstanceB
   * @param output
   */
  protected void forceCompleteStaffActivity( ActivityInstanceB activityInstanceB, 
                                             Serializable output, 
                                             String undoFaultName, 
                                             UTID undoFaultNameSpaceID, 
                                             EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // Cancel current task at task manager plugin
    TKIID tkiid = activityInstanceB.getPTKIID();
    // A force-complete needs the activity's task id; the task is terminated with the given output
    // and optional undo fault.
    Assert.assertion(tkiid != null, "tkiid != null");
    
    QName qName = null;
    
    // The undo fault name becomes a QName; its namespace comes from the URI template only when a
    // namespace id is given and is null otherwise.
    if (undoFaultName!=null) {      
      // resolve qname
      String namespace = null;
      if (undoFaultNameSpaceID != null) {
        namespace = engine.getTom().getUriTemplateB(undoFaultNameSpaceID).getURI();
      }
      qName = new QName(namespace, undoFaultName);
    }    
    final HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    Assert.assertion(htm!=null, "htm != null");

    try {
      // A termination failure at the plugin is reported and traced, and completion continues
      // regardless.
      htm.terminateTask( tkiid,
                         output, 
                         qName,
                         new HumanTaskManagerPluginContext(engine));
    } catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        
      com.ibm.bpe.ffdc.FFDCFilter.processException(
        e, 
        "com.ibm.bpe.engine.BpelActivityStateClaimed.forceComplete", 
        "240", 
        new Object[]{activityInstanceB.getActivityTemplate(engine.getTom()), activityInstanceB});
    }
    
    // The state is set to stopped directly, and stop reason 3 is recorded only when an undo fault
    // was given, before the stopped state's handler finishes the forced completion.
    activityInstanceB.setState(13);
    if (undoFaultName!=null) {
      activityInstanceB.setStopReason(3);
    }
    
    // state(13) returns the stopped handler, so the forced completion is carried out by the
    // stopped state's implementation.
    state(13).forceCompleteActivity(activityInstanceB, 
                                    output, 
                                    undoFaultName, 
                                    undoFaultNameSpaceID, 
                                    engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Delete the inline tasks and the workitems of the given activity.
   * @param activity
   * @param engine
   */
  protected static void deleteInlineTasksForActivity(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    // Nothing is done when the activity has neither a task id nor an admin task id, so the work
    // items are then not deleted either.
    if ((activity.getPTKIID() != null) || (activity.getATKIID() != null))
    {
      final HumanTaskManagerPlugin htm1 = engine.getHumanTaskManagerPlugin();
      Assert.assertion(htm1!=null, "htm != null");
            
      if ( activity.getPTKIID() != null)
      {
        try {
          // A failure to delete the task is traced and reported to FFDC, and deletion of the admin
          // task and work items still goes ahead.
          htm1.deleteTask(activity.getPTKIID(), new HumanTaskManagerPluginContext(engine));
        } catch (ProcessException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          FFDCFilter.processException(
            e, 
            "com.ibm.bpe.engine.BpelActivityState.deleteTasksForActivity", 
            "3384", 
            new Object[]{activity}); 
        }
      }
      
      if ( activity.getATKIID() != null)
      {
        // The admin task is completed through the assignment handler before it is deleted at the
        // plugin.
        BpelAssignmentHandler.aTaskCompleted(activity, engine);
        try {
          htm1.deleteTask(activity.getATKIID(), new HumanTaskManagerPluginContext(engine));
        } catch (ProcessException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          FFDCFilter.processException(
            e, 
            "com.ibm.bpe.engine.BpelActivityState.deleteTasksForActivity", 
            "3399", 
            new Object[]{activity}); 
        }
      }
      
      // delete the workitems of the activity
      htm1.deleteActivityWorkitems(activity.getAIID(), new HumanTaskManagerPluginContext(engine));
    }
  }
}
