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
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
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
 * Base class of the activity instance states (state pattern).
 * <p>
 * {@link #state(int)} returns the object that handles requests for a given
 * activity state. The implementations in this class reject requests that are
 * not valid in the current state; the subclasses override the valid ones.
 */
public class BpelActivityState {

  public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2003, 2011.\n\n"; //$NON-NLS-1$


  /**
   * List of activity states of an end activity instance.
   */
  protected static final short[] END_STATES = {4, 6, 7, 5};

  /**
   * List of activity state values identifying an activity instance is in active
   * state.
   */
  protected static final short[] ACTIVE_STATES = {2, 3, 11, 8, 13};


  /**
   * Sets the activity state field in an activity and sets the last updated time.
   * If the new state is active, then set the activated and the first_activated
   * time. If the new state is closed, then set the finished time.
   * 
   * @param activity
   *            Activity instance to change state for.
   * @param newState
   *            New activity state.
   * @param engine
   *            Current engine.
   */
  protected static final void setActivityState(ActivityInstanceB activity, int newState,
      EngineNavigationContext engine) {
    BpelActivityState.setActivityState(activity, newState, null, engine);
  }

  /**
   * Sets the activity state field in an activity and sets the last updated time.
   * If the new state is active, then set the activated and the first_activated
   * time. If the new state is closed, then set the finished time.
   * 
   * @param activity
   *            Activity instance to change state for.
   * @param newState
   *            New activity state.
   * @param fault
   *            Fault that occurred for the activity.
   * @param engine
   *            Current engine.
   */
  protected static final void setActivityState(ActivityInstanceB activity, int newState,
      BpelException fault, EngineNavigationContext engine) {
    setActivityState(activity, newState, fault, null, engine);
  }

  /**
   * Sets the activity state, associates a fault that occurred, and uses the given
   * StateObserverContext.
   * 
   * @param activity
   *            Activity instance to change state for.
   * @param newState
   *            New activity state.
   * @param fault
   *            Fault that occurred for the activity.
   * @param context
   *            StateObserverContext to be used.
   * @param engine
   *            Current engine.
   */
  protected static final void setActivityState(ActivityInstanceB activity, int newState,
      BpelException fault, StateObserverContext context, EngineNavigationContext engine) {
    setActivityState(activity, newState, fault, false, context, engine);
  }

  /**
   * Sets the activity state field in an activity and sets the last updated time.
   * If the new state is active, then set the activated and the first_activated
   * time. If the new state is closed, then set the finished time.
   * 
   * @param activity
   *            Activity instance to change state for.
   * @param newState
   *            New activity state.
   * @param fault
   *            Fault that occurred for the activity.
   * @param skipOnExit
   *            If the skip of the activity is due to its exit condition.
   * @param context
   *            StateObserverContext to be used.
   * @param engine
   *            Current engine.
   */
  public static final void setActivityState(ActivityInstanceB activity, int newState,
      BpelException fault, boolean skipOnExit, StateObserverContext context,
      EngineNavigationContext engine) {
    // The old state is read before it is overwritten because the events published below depend on
    // it, e.g. a move out of stopped (13) is reported as a forced retry or forced completion.
    int oldState = activity.getState();
    boolean isAtLeast620 = !Environment.isRuntimeVersionLessThan(6, 2, 0, 0);

    if (context == null) {
      context = engine.getStateObserverContext();
    }

    Tom tom = engine.getTom();

    // Protocol
    if (TraceLog.isTracing && isAtLeast620) {
      Integer prevStateInt = activity.getPreviousState();
      String prevStateString = "null"; //$NON-NLS-1$
      if (prevStateInt != null) {
        prevStateString = ActivityInstanceB.getStateAsString((prevStateInt).intValue());
      }
      ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "\nBpelActivityState AIID: " + activity.getAIID() //$NON-NLS-1$
          + ", Name = " + getActivityName(actTempl, tom) //$NON-NLS-1$
          + ", kind = " + actTempl.getKindAsString() //$NON-NLS-1$
          + "\nBpelActivityState Current  State: " + activity.getStateAsString() //$NON-NLS-1$
          + "\nBpelActivityState Previous State: " + prevStateString //$NON-NLS-1$
          + "\nBpelActivityState New      State: " + ActivityInstanceB.getStateAsString(newState)); //$NON-NLS-1$
    }

    // Set the state and the activity and the updated time stamp.
    activity.setState(newState);
    UTCDate now = new UTCDate();
    activity.setLastStateChange(now);
    activity.setLastModified(now);

    // Set the activated, started and finished time stamps
    switch (newState) {
      case 2: {
        if (activity.getFirstActivated() == null) {
          activity.setFirstActivated(now);
        }

        activity.setActivated(now);
        //reset the started time stamp (set activity to fresh state)
        activity.setStarted(null);

        break;
      }

      case 3:
      case 11: {

        // might either have to do with the microflow or the in memory part of a
        // long running process
        if (activity.getAIID().isPersistent()) {
          activity.setStarted(now);
          // beside started, must also set the activate
          activity.setActivated(now);

          if (activity.getFirstActivated() == null) {
            activity.setFirstActivated(now);
          }
        }

        break;
      }

      case 4: {
        int activityKind = activity.getActivityTemplate(tom).getKind();
        // No skipped event for scope begins, IOR ends and ends of complex activities
        if (activityKind != 40
            && activityKind != 54
            && !BpelActivityKind.isComplexKindEnd(activityKind)) {
          if (activity.getSkipRequested())
            BpelStateObserver.activitySkippedOnRequest(activity, tom, context);
          else if (skipOnExit)
            BpelStateObserver.activitySkippedOnExitCondition(activity, tom, engine
                .getStateObserverContext());
          else
            BpelStateObserver.activitySkipped(activity, tom, context);
        }

        break;
      }

      case 5:
      case 6:
      case 7:
      case 12: {

        // might either have to do with the microflow or the in memory part of a
        // long running process
        if (activity.getAIID().isPersistent()) {
          activity.setFinished(now);

          if (activity.getActivated() == null) {
            activity.setActivated(now);
            activity.setFirstActivated(now);
          }
        }

        break;
      }

      case 8: {

        activity.setStarted(now);

        break;
      }

      case 13: {
        // a stopped activity needs a fault unless it stopped on its exit condition
        if (activity.getStopReason() != 5) {
          Assert.assertion(fault != null, "fault != null StopReason " + activity.getStopReasonAsString());
        }

        if (activity.getStopReason() == 2 && activity.getActivated() == null) {
          activity.setActivated(now);
          activity.setFirstActivated(now);
        }

        if (ActivityTemplateB.KIND_SCOPE != activity.getActivityTemplate(tom).getKind()
            && 54 != activity.getActivityTemplate(tom).getKind()) {
          ((StateObserverContextImpl) context).setStopReason(ActivityInstanceB
              .getStopReasonAsString(activity.getStopReason()));
          BpelStateObserver.activityStopped(activity, tom, fault, context);
          ((StateObserverContextImpl) context).setStopReason(null);
        }

        break;
      }

      default:
        break;
    }

    // Activity kinds that are not handled completely below use the common events
    boolean observeCommonStates = false;

    // Call switch for the right activity kind
    switch (activity.getActivityTemplate(tom).getKind()) {

      case 3:
      case ActivityTemplateB.KIND_TERMINATE:
      case ActivityTemplateB.KIND_RETHROW: {

        switch (newState) {
          case 3:
            // Leaving the stopped state is a user action, so the event is published with the API
            // user and the principal is restored afterwards.
            if (oldState != 13) {
              BpelStateObserver.activityStarted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 5:
            if (oldState != 13) {
              BpelStateObserver.activityCompleted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          default:
            break;
        }

        break;
      }

      // invoke
      case ActivityTemplateB.KIND_INVOKE: {
        switch (newState) {
          case 12:
            BpelStateObserver.activityExpired(activity, tom, context);

            break;
          default:
            break;
        }

        observeCommonStates = true;

        break;
      }

      case ActivityTemplateB.KIND_RECEIVE: {

        switch (newState) {
          case 5:
            // API requests 3017 and 3038 are reported as forced completions even when the activity
            // was not stopped.
            if (oldState != 13 && engine.getApiRequest() != 3017
                && engine.getApiRequest() != 3038) {
              BpelStateObserver.activityCompleted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 7:
            BpelStateObserver.activityTerminated(activity, tom, context);

            break;
          case 11:
            if (oldState != 13) {
              BpelStateObserver.activityStarted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          default:
            break;
        }

        break;
      }

      case ActivityTemplateB.KIND_REPLY:
      case ActivityTemplateB.KIND_THROW: {

        switch (newState) {
          case 3:
            if (oldState != 13) {
              BpelStateObserver.activityStarted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 5:
            if (oldState != 13) {
              BpelStateObserver.activityCompleted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 6:
            BpelStateObserver.activityFailed(activity, tom, fault, context);

            break;
          default:
            break;
        }

        break;
      }

      case ActivityTemplateB.KIND_WAIT: {

        switch (newState) {
          case 5:
            if (oldState != 13 && engine.getApiRequest() != 3017
                && engine.getApiRequest() != 3038) {
              BpelStateObserver.activityCompleted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 6:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(activity, tom, fault, context);

            break;
          case 7:
            BpelStateObserver.activityTerminated(activity, tom, context);

            break;
          case 11:
            if (oldState != 13) {
              BpelStateObserver.activityStarted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          default:
            break;
        }

        break;
      }

      case 29: {

        switch (newState) {
          case 3:
            if (oldState != 13) {
              BpelStateObserver.activityStarted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 5:
            if (oldState != 13) {
              BpelStateObserver.activityCompleted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 6:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(activity, tom, fault, context);

            break;
          case 7:
            BpelStateObserver.activityTerminated(activity, tom, context);

            break;
          default:
            break;
        }

        break;
      }

      case ActivityTemplateB.KIND_PICK: {

        switch (newState) {

          case 5:
            BpelStateObserver.activityMessageReceived(activity, tom, context);

            break;
          case 6:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(activity, tom, fault, context);

            break;
          case 7:
            BpelStateObserver.activityTerminated(activity, tom, context);

            break;
          case 11:
            if (oldState != 13) {
              BpelStateObserver.activityStarted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 12:
            BpelStateObserver.activityExpired(activity, tom, context);

            break;
          default:
            break;
        }

        break;
      }

      case ActivityTemplateB.KIND_SCRIPT:
      case 45:
        observeCommonStates = true;
        break;

      // staff activity
      case ActivityTemplateB.KIND_STAFF: {
        switch (newState) {
          case 2:
            if (oldState == 13) {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }
            else if (oldState == 8) {
              BpelStateObserver.activityCancelClaim(activity, tom, context);
            }
            else {
              BpelStateObserver.activityReady(activity, tom, context);
            }

            break;
          case 5:
            if (oldState != 13 && engine.getApiRequest() != 3017
                && engine.getApiRequest() != 3038) {
              BpelStateObserver.activityCompleted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 6:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(activity, tom, fault, context);

            break;
          case 7:
            BpelStateObserver.activityTerminated(activity, tom, context);

            break;
          case 8:
            BpelStateObserver.activityClaimed(activity, tom, context);

            break;
          case 12:
            BpelStateObserver.activityExpired(activity, tom, context);

            break;
          default:
            break;
        }

        break;
      }

      case 44: {

        switch (newState) {

          case 3:
            if (oldState != 13) {
              BpelStateObserver.activityStarted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceRetried(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 5:
            if (oldState != 13) {
              BpelStateObserver.activityCompleted(activity, tom, context);
            }
            else {
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
              BpelStateObserver.activityForceCompleted(activity, tom, context);
              ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
            }

            break;
          case 6:
            Assert.assertion(fault != null, "fault != null");
            BpelStateObserver.activityFailed(activity, tom, fault, context);

            break;
          default:
            break;

        }

        break;
      }

      default:
        break;
    }

    // observe some state
    if (observeCommonStates) {
      switch (newState) {
        case 5:
          if (oldState != 13
              && engine.getApiRequest() != 3017
              && engine.getApiRequest() != 3038) {
            BpelStateObserver.activityCompleted(activity, tom, context);
          }
          else {
            ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
            BpelStateObserver.activityForceCompleted(activity, tom, context);
            ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
          }

          break;
        case 10:
          BpelStateObserver.activityFailing(activity, tom, fault, context);
          break;
        case 3:
          if (oldState == 13) {
            ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
            BpelStateObserver.activityForceRetried(activity, tom, context);
            ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
          }
          else if (oldState != 14) {
            BpelStateObserver.activityStarted(activity, tom, context);
          }
          break;
        case 6:
          Assert.assertion(fault != null, "fault != null");
          BpelStateObserver.activityFailed(activity, tom, fault, context);

          break;
        case 7:
          BpelStateObserver.activityTerminated(activity, tom, context);
          break;
        default:
          break;
      }
    }

    if (isAtLeast620) {
      // Activity leaving the stopped state...
      if (oldState == 13
          && activity.getState() != ActivityInstanceB.STATE_STOPPED) {
        // ... previous state needs to be nulled
        if (activity.getPreviousState() != null) {
          activity.setPreviousState(null);
        }
      }
    }
  }

  /**
   * Sets the activity state and publishes the given state observer event.
   * 
   * @param activity
   * @param newState
   * @param fault
   * @param context
   * @param stateObserverEvent Identifier of the state observer event to be published
   * @param engine
   */
  protected static final void setActivityState(ActivityInstanceB activity, int newState,
      BpelException fault, StateObserverContext context, int stateObserverEvent,
      EngineNavigationContext engine) {
    final int oldState = activity.getState();

    if (context == null) {
      context = engine.getStateObserverContext();
    }

    Tom tom = engine.getTom();

    // Set the state and the activity and the updated time stamp.
    activity.setState(newState);
    UTCDate now = new UTCDate();
    activity.setLastStateChange(now);
    activity.setLastModified(now);

    if (ActivityTemplateB.KIND_SCOPE != activity.getActivityTemplate(tom).getKind()) {
      switch (stateObserverEvent) {
        case 21027:
          BpelStateObserver.activityTerminated(activity, tom, context);
          break;

        case 21080:
          BpelStateObserver.activityFailed(activity, tom, fault, context);
          break;

        case 42005:
          BpelStateObserver.activitySkipped(activity, tom, context);
          break;

        case 42031:
          ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
          BpelStateObserver.activityForceRetried(activity, tom, context);
          ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
          break;

        case 42032:
          ((StateObserverContextImpl) context).setUsername(engine.getContext().getAPIuser());
          BpelStateObserver.activityForceCompleted(activity, tom, context);
          ((StateObserverContextImpl) context).setUsername(engine.getContext().getPrincipal());
          break;

        default:
          Assert.assertion(false, "invalid state observer event ");
          break;
      }
    }

    boolean isAtLeast620 = !Environment.isRuntimeVersionLessThan(6, 2, 0, 0);
    if (isAtLeast620) {
      // Activity leaving the stopped state...
      if (oldState == 13
          && activity.getState() != ActivityInstanceB.STATE_STOPPED) {
        // ... previous state needs to be nulled
        if (activity.getPreviousState() != null) {
          activity.setPreviousState(null);
        }
      }
    }
  }

  /**
   * Activates or skips the activity. Not valid in this state.
   * 
   * @param activity
   *            Activity to be activated or skipped.
   * @param isLoopBackLink
   *            If the activity is reached by a loop-back link.
   * @param engine
   *            BpelEngine.
   */
  protected void activateOrSkip(ActivityInstanceB activity, @SuppressWarnings("unused")
  boolean isLoopBackLink, EngineNavigationContext engine) throws ProcessException {

    Assert.assertion(false, "wrong state."); //$NON-NLS-1$
  }

  /**
   * Change to active status of the activity. Not valid in this state.
   */
  protected void activate(ActivityInstanceB activity, EngineNavigationContext engine)
    throws ProcessException {

    Assert.assertion(false, "wrong state. " + activity.getStateAsString()); //$NON-NLS-1$
  }

  /**
   * Continue navigation of an activity. The request is ignored in this state.
   * 
   * @param activity
   *            Activity to be continued.
   * @param engine
   *            Engine.
   */
  protected void continueNavigation(ActivityInstanceB activity,
      @SuppressWarnings("unused") EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "continueNavigation request ignored."); //$NON-NLS-1$
    }
  }

  /**
   * Continue navigation with a particular branch of an if-then-else defined by
   * positionOfBranch.
   * 
   * @param activity
   *            Activity to be continued.
   * @param positionOfBranch
   *            Position of the branch to be chosen.
   * @param engine
   */
  protected void continueNavigationForced(ActivityInstanceB activity,
      @SuppressWarnings("unused") int positionOfBranch, @SuppressWarnings("unused")
      EngineNavigationContext engine) {

    Assert.assertion(false, "wrong state. " + activity.getStateAsString()); //$NON-NLS-1$
  }

  /**
   * Continue navigation with a particular branch of a flow defined by
   * linksToBeFollowed.
   * 
   * @param activity
   *            Activity to be continued.
   * @param linksToBeFollowed
   *            The links that should be followed. Links not included here will be
   *            evaluated to false.
   * @param engine
   *            The engine.
   */
  protected void continueNavigationForced(ActivityInstanceB activity, String[] linksToBeFollowed,
      EngineNavigationContext engine) {

    Assert.assertion(false, "wrong state. " + activity.getStateAsString()); //$NON-NLS-1$
  }

  /**
   * Continue navigation of an activity with a given loop condition value.
   * 
   * @param activity
   *            Activity to be continued.
   * @param loopConditionValue
   *            Value of the loop condition to decide if loop is left or not.
   * @param engine
   *            The engine.
   */
  protected void continueNavigationForced(ActivityInstanceB activity,
      @SuppressWarnings("unused") boolean loopConditionValue, @SuppressWarnings("unused")
      EngineNavigationContext engine) {

    Assert.assertion(false, "wrong state. " + activity.getStateAsString()); //$NON-NLS-1$
  }

  /**
   * Implementation of Continue navigation with a particular branch of a flow defined by
   * linksToBeFollowed.
   * 
   * @param activity
   *            Activity to be continued.
   * @param linksToBeFollowed
   *            The links that should be followed. Links not included here will be
   *            evaluated to false.
   * @param engine
   *            The engine.
   */
  protected void continueNavigationForcedImpl(ActivityInstanceB activity, String[] linksToBeFollowed,
      EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    Tom tom = engine.getTom();
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    List<LinkTemplateB> linksOrdered = template.getOutgoingLinkTemplatesBOrdered(tom);

    ProcessTemplateB procTempl = process.getProcessTemplate(tom);

    if (procTempl.getSchemaVersion() < 700) {
      StateObserverContextImpl sopCtx = (StateObserverContextImpl) engine.getStateObserverContext();
      sopCtx.setIsLinkEvaluationForced(true);
      Iterator iter = linksOrdered.iterator();
      while (iter.hasNext()) {
        LinkTemplateB link = (LinkTemplateB) iter.next();
        int transCondValue = 0;
        if (isNameContained(link.getName(), linksToBeFollowed)) {
          transCondValue = 2;
        }
        else {
          transCondValue = 1;
        }

        String resolvedDescription = null;

        if (link.getDescription() != null && link.getDescription().indexOf("%") != -1) { //$NON-NLS-1$
          resolvedDescription = BpelEngineCore.resolveDescription(link.getDescription(), activity
              .getPIID(), activity, null, null, engine);
          // The resolved description is cut to 254 UTF-8 bytes so it fits the crossing link's
          // description column.
          if (StringUtilities.getLengthUTF8(resolvedDescription) > 254) {
            resolvedDescription = StringUtilities.truncateUTF8(resolvedDescription,
                254);
          }
          sopCtx.setDescription(resolvedDescription);
        }

        if (link.getIsInboundLink() || link.getOutboundATID() != null) {
          CrossingLinkInstanceB crossingLinkInstance = tom.getCrossingLinkInstanceB(activity
              .getPIID(), link, activity.getEHIID(), activity.getEnclosingFEIID(), true);

          crossingLinkInstance
              .setConditionValue(transCondValue == 1 ? 2
                  : 1);
          try {
            crossingLinkInstance.setDescription(resolvedDescription);
          }
          catch (InvalidLengthException e) {
            FFDCFilter
                .processException(
                    e,
                    "com.ibm.bpe.engine.BpelActivityStateFinished.continueNavigationForced", "623", new Object[] { activity, crossingLinkInstance, resolvedDescription }); //$NON-NLS-1$ //$NON-NLS-2$
            Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
          }
        }

        if (link.getKind() == 1
            || link.getKind() == LinkTemplateB.KIND_SPLIT_LINK) {
          if (transCondValue == 2) {
            BpelStateObserver.linkEvaluatedToTrue(link, process, tom, sopCtx);
          }
          else {
            BpelStateObserver.linkEvaluatedToFalse(link, process, tom, sopCtx);
          }
        }
        sopCtx.setDescription(null);

        BpelEngineMessage msg = null;
        if (link.getKind() == LinkTemplateB.KIND_SPLIT_LINK) {
          if (transCondValue == 2) {
            msg = new BpelContinueSplitLinkEngineMessage(activity.getPIID(), activity.getSIID(),
                link.getTargetATID(), activity.getEHIID(), activity.getEnclosingFEIID());
            ((BpelContinueSplitLinkEngineMessage) msg).setSourceAIID(activity.getAIID());
          }
        }
        else {
          msg = new BpelContinueLinkMessage3(activity.getPIID(), activity.getEHIID(), activity
            .getEnclosingFEIID(), link.getOutboundATID() == null ? activity.getSIID() : null, link
            .getTargetATID(), transCondValue, link.getSequenceNumber());
          ((BpelContinueLinkMessage3) msg).setSourceAIID(activity.getAIID());
          ((BpelContinueLinkMessage3) msg).setIsLoopBackLink(link.getKind() == 3);
        }

        if (msg != null) {

          // take care of suspended processes
          if (process.getState() == 11) {
            SuspendedMessageInstanceB suspendedMessageInstance = tom
              .newSuspendedMessageInstanceB(process.getTopLevelPIID());
            suspendedMessageInstance.setPIID(process.getTopLevelPIID());
            suspendedMessageInstance.setEngineMessage(msg);
            checkForIOREndAsTarget(activity, link, engine);
          }
          else {
            this.addMessage(msg, link, activity, engine);
          }
        }
      }
      sopCtx.setIsLinkEvaluationForced(false);
    }
    else {
      try {
        // in forced mode all the transition conditions of the outgoing links are determined
        // according to the links that should be followed
        BpelActivityStateFinished.navigateOutgoingLinks(null, activity,
          new BpelActivityStateFinished.TargetActivityOfFailingLinkHolder(), linksToBeFollowed,
          engine);
      }
      catch (ProcessException processException) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, processException);
        }
        FFDCFilter
            .processException(
                processException,
                "com.ibm.bpe.engine.BpelActivityState.continueNavigation", "900", new Object[] { procTempl, process, activity, linksToBeFollowed }); //$NON-NLS-1$ //$NON-NLS-2$
      }  
    }
    
    engine.resetPersistOutGoingLinks();
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
  }

  /**
   * checks if the name is contained in the array
   * @param name
   * @param arrayOfNames
   * @return true if a non-empty name is contained in the array
   */
  static protected boolean isNameContained(String name, String[] arrayOfNames) {

    if (name == null) {
      return false;
    }
    
    if (name != null && name.equals("")) {
      return false;
    }
    
    boolean found = false;

    for (int i = 0; i < arrayOfNames.length && !found; i++) {

      String candidate = arrayOfNames[i];

      if (name.equals(candidate)) {
        found = true;
      }
    }

    return found;
  }

  /**
   * Continue navigating the outgoing links of the activity on the fault link of
   * the given fault handler. Not valid in this state.
   * 
   * @param activity
   *            Activity that triggered the fault.
   * @param bpelException
   *            Fault describing the Fault-name and Fault-Data.
   * @param faultHandler
   *            FaultHandler from which to continue on the fault link.
   */
  protected void continueNavigationOnFaultLink(ActivityInstanceB activity,
      BpelException bpelException, FaultHandlerTemplateB faultHandler,
      @SuppressWarnings("unused") EngineNavigationContext engine) {

    Assert.assertion(false, "wrong state. " + activity.getStateAsString()); //$NON-NLS-1$
  }

  /**
   * Receive and process the event message for an event-handler.
   * 
   * @param event
   *            Event instance of the event handler.
   * @param engine
   *            BpelEngine.
   * @param oTkiid
   *            TKIID of the object, that waits for the event.
   * @param message
   *            Serializable message entering the Engine.
   * @param isProcessCreating
   *            If the message should be able to create a process instance.
   * @throws StandardFaultException
   * @throws DataHandlingException
   * @throws EngineWrongMessageTypeException
   * @throws TaskManagerNotFoundException
   * @throws EngineCannotCreateWorkItemException
   * @throws ObjectDoesNotExistException
   * @throws EngineWrongKindException
   * @throws EngineWrongStateException
   * @throws UnexpectedFailureException
   * @throws EngineAdministratorCannotBeResolvedException
   */
  protected void receiveEvent(EventInstanceB event,
      @SuppressWarnings("unused") EngineNavigationContext engine, @SuppressWarnings("unused")
      TKIID oTkiid, @SuppressWarnings("unused")
      Serializable message, boolean isProcessCreating) throws StandardFaultException,
      DataHandlingException, EngineWrongMessageTypeException, TaskManagerNotFoundException,
      EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException,
      UnexpectedFailureException, EngineCannotCreateWorkItemException,
      TaskManagerNotFoundException, EngineAdministratorCannotBeResolvedException {

    Assert.assertion(false, "wrong state."); //$NON-NLS-1$
  }

  /**
   * Signals the end of an event handler for the activity. Not valid in this state.
   * 
   * @param activity
   *            Activity instance.
   * @param engine
   *            BpelEngine.
   */
  public void processEventHandlerEnd(ActivityInstanceB activity,
      @SuppressWarnings("unused") EngineNavigationContext engine) {

    Assert.assertion(false, "wrong state."); //$NON-NLS-1$
  }

  /**
   * Processes event of alarm that is associated with the ActivityInstance.
   * 
   * @param activity
   *            Activity that's on alarm.
   * @param xtid
   *            Timer that expired.
   * @param engine
   *            Current engine.
   */
  protected void onAlarm(ActivityInstanceB activity,
      @SuppressWarnings("unused") XTID xtid, @SuppressWarnings("unused")
      EngineNavigationContext engine) {

    Assert.assertion(false, "wrong state"); //$NON-NLS-1$
  }

  /**
   * Processes the asynchronous response of an activity. The request is ignored in
   * this state.
   * 
   * @param activity
   *            BPEL activity instance that receives the response.
   * @param correlationId
   *            The Correlation ID associated with this response.
   * @param replyMessage
   *            The reply message.
   * @param engine
   *            Engine to be used.
   */
  protected void processAsynchronousResponse(ActivityInstanceB activity,
      @SuppressWarnings("unused") CorrelationId correlationId, @SuppressWarnings("unused")
      Object replyMessage, @SuppressWarnings("unused") EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored, invalid state"); //$NON-NLS-1$
    }
  }

  /**
   * Terminate an activity. Not valid in this state.
   * 
   * @param activity
   *            Activity instance to be terminated.
   * @param engine
   *            Engine parameter.
   */
  protected void terminateActivity(ActivityInstanceB activity,
      @SuppressWarnings("unused") EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "TerminatActivity in state: " //$NON-NLS-1$
          + activity.getStateAsString());
    }

    Assert.assertion(false, "Wrong State"); //$NON-NLS-1$
  }

  /**
   * Tell the activity to complete itself. Not valid in this state.
   * 
   * @param activity
   *            The activity to be completed.
   * @param message
   *            Data that needs to be validated against the outputVariableTemplate
   *            of the activity.
   * @param faultName
   *            name of the fault the activity should finish with.
   * @param faultUTID
   *            namespace UTID of the fault the activity should finish with.
   * @param username
   *            identifies the user.
   * @param targetAtid
   *            ATID of a target activity, or null.
   * @param engine
   *            The Engine running this request.
   */
  protected void completeActivity(ActivityInstanceB activity,
      @SuppressWarnings("unused") Serializable message, @SuppressWarnings("unused")
      String faultName, @SuppressWarnings("unused") UTID faultUTID,
      @SuppressWarnings("unused") String username, @SuppressWarnings("unused") ATID targetAtid,
      EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "completeActivity request in state " //$NON-NLS-1$
          + activity.getState());
    }

    Assert.assertion(false, "Wrong State"); //$NON-NLS-1$

  }

  /**
   * Tell the activity to force-complete itself. Not valid in this state.
   * 
   * @param activity
   *            The activity to be force-completed.
   * @param message
   *            Data that needs to be validated against the outputVariableTemplate
   *            of the activity.
   * @param faultName
   *            of the fault, or null, if no fault
   * @param faultUTID
   *            namespace UTID of the fault
   * @param engine
   *            The Engine running this request.
   */
  protected void forceCompleteActivity(ActivityInstanceB activity,
      @SuppressWarnings("unused") Serializable message, @SuppressWarnings("unused")
      String faultName, @SuppressWarnings("unused") UTID faultUTID, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "forceCompleteActivity request in state " //$NON-NLS-1$
          + activity.getState());
    }

    Assert.assertion(false, "Wrong State"); //$NON-NLS-1$
  }

  /**
   * Forcing retrying of activity. Not valid in this state.
   * 
   * @param activity
   *            Activity to be retried.
   * @param expirationBehavior
   *            Expiration behavior.
   * @param engine
   *            Engine instance.
   */
  protected void forceRetryActivity(ActivityInstanceB activity,
      @SuppressWarnings("unused") int expirationBehavior, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "forceRetryActivity request in state " //$NON-NLS-1$
          + activity.getState());
    }

    Assert.assertion(false, "Wrong State"); //$NON-NLS-1$
  }

  /**
   * Force-Navigate an activity. Not valid in this state.
   */
  protected void forceNavigateActivity(ActivityInstanceB activity,
      @SuppressWarnings("unused") Boolean conditionValue, @SuppressWarnings("unused")
      Integer startCounter, @SuppressWarnings("unused")
      Integer finalCounter, @SuppressWarnings("unused")
      Integer maxCompletedBranches, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "forceCompleteActivity request in state " //$NON-NLS-1$
          + activity.getState());
    }

    Assert.assertion(false, "Wrong State"); //$NON-NLS-1$
  }

  /**
   * Signals that the compensation handler of the activity has completed. Not valid
   * in this state.
   * 
   * @param activity
   *            Activity triggering the compensation.
   * @param engine
   *            Engine navigation context.
   */
  protected void compensationHandlerCompleted(ActivityInstanceB activity,
      @SuppressWarnings("unused") BpelException fault, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "compensation handler completed request in sate " //$NON-NLS-1$
          + activity.getStateAsString());

    }

    Assert.assertion(false, "Wrong state " + activity.getStateAsString()); //$NON-NLS-1$
  }

  /**
   * Skip the activity and evaluate the outgoing links leaving the activity.
   * 
   * @param activity
   *            : activity to be skipped.
   * @param jumpTargetATID
   *            : ATID of the activity where to jump to. Should be null if link
   *            evaluation has to be performed.
   * @param user
   *            user name or NULL
   * @param engine
   *            Engine navigation context.
   */
  protected void skipActivity(ActivityInstanceB activity,
      @SuppressWarnings("unused") ATID jumpTargetATID, @SuppressWarnings("unused")
      String user, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "skipActivity called in state: "
          + activity.getStateAsString());

      Assert.assertion(false, "Wrong state " + activity.getStateAsString());
    }

  }

  /**
   * Marks an activity in an end state for skip and marks the process instance as
   * having a pending skip request.
   * 
   * @param activity
   *            : activity to be skipped.
   * @param jumpTargetATID
   *            : must be null.
   * @param user
   *            user name or NULL
   * @param engine
   *            Engine navigation context.
   */
  protected void skipActivityInEndStateImpl(ActivityInstanceB activity, ATID jumpTargetATID,
      String user, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Assert
        .precondition(activity != null && engine != null, "activity(" + activity + ") != null && engine(" + engine + ") != null"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    Assert.precondition(jumpTargetATID == null, "jumpTargetATID == null"); //$NON-NLS-1$

    Tom tom = engine.getTom();

    // Make sure AI skip flag is up
    activity.setSkipRequested(true);

    ProcessInstanceB process = activity.getProcessInstanceB(tom, true);

    // Mark ProcessInstanceB as pending for skip.
    if (!process.getPendingSkipRequest()) {
      process.setPendingSkipRequest(true);
    }

    StateObserverContextImpl sopContext = (StateObserverContextImpl) engine
        .getStateObserverContext();

    if (user != null) {
      sopContext.setUsername(user);
    }

    // publish skip requested event
    BpelStateObserver.activitySkipRequested(activity, tom, true, sopContext);
    sopContext.setUsername(engine.getContext().getPrincipal());

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
  }
  
  /**
   * Request to cause a navigation of the outbound links of an activity with an
   * exception occuring.
   * 
   * @param activity
   *            Activity which outbound links should be navigated with an
   *            exception.
   * @param bpelException
   *            Fault to be thrown on fault links.
   * @param faultHandler
   *            FaultHandler from which to continue on the fault link.
   * @param engine
   *            BpelEngine.
   */
  protected void continueNavigationOnFaultLinkImpl(ActivityInstanceB activity,
      BpelException bpelException, FaultHandlerTemplateB faultHandler,
      EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry(activity.traceString());
    }
    
    Tom tom = engine.getTom();

    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    
    Assert
        .assertion(
            BpelActivityKind.isBasicActivity(template.getKind())
                || (template.getKind() == ActivityTemplateB.KIND_SCOPE_END),
            "BpelActivityKind.isBasicActivity( template.getKind()) || (template.getKind()==ActivityTemplateB.KIND_SCOPE_END)"); //$NON-NLS-1$

    // Set fault in BPEL fault variable.
    if (faultHandler.getCTID() != null) {
      try {
        if (bpelException instanceof ApplicationFaultException) {
          BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(), activity
              .getEnclosingFEIID(), null, null, faultHandler.getCTID(),
              ((ApplicationFaultException) bpelException).getFaultMessage(),
              engine);
        }
        else {
          BpelVariableHandler.setBpelFaultVariable(activity.getPIID(), activity.getEHIID(),
              activity.getEnclosingFEIID(), faultHandler.getCTID(), bpelException, engine);
        }
      }
      catch (EngineWrongMessageTypeException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter
            .processException(
                e,
                "com.ibm.bpe.engine.BpelActivityState.continueNavigationOnFaultLinkImpl", "1180", new Object[] { activity, faultHandler, bpelException }); //$NON-NLS-1$ //$NON-NLS-2$
        Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
      }
      catch (DataHandlingException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter
            .processException(
                e,
                "com.ibm.bpe.engine.BpelActivityState.continueNavigationOnFaultLinkImpl", "1188", new Object[] { activity, faultHandler, bpelException }); //$NON-NLS-1$ //$NON-NLS-2$
        Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
      }
    }

    ProcessTemplateB procTempl = process.getProcessTemplate(tom);

    if (procTempl.getSchemaVersion() < 700) {

      // source activity is the one where the fault/exception has occured (the failed activity)
      // target activity is specified by the fault link to be followed
      ATID targetATID = faultHandler.getFaultLinkTargetATID();

      int triStateTransCondition = 0;

      List linksOrdered = template.getOutgoingLinkTemplatesBOrdered(tom);

      // Whether the outgoing links are split links is decided from the first ordered link only;
      // the method expects at least one outgoing link.
      boolean splitLink = ((LinkTemplateB) linksOrdered.get(0)).getKind() == LinkTemplateB.KIND_SPLIT_LINK
        || ((LinkTemplateB) linksOrdered.get(0)).getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK;
      int size = linksOrdered.size();

      for (int i = 0; i < size; i++) {

        LinkTemplateB link = (LinkTemplateB) linksOrdered.get(i);

        if (link.getTargetATID().equals(targetATID)) {
          triStateTransCondition = 2;
        }
        else {
          triStateTransCondition = 1;
        }

        // for split links only the fault link is followed
        if (!splitLink || triStateTransCondition == 2) {
          String resolvedDescription = null;
          if (link.getKind() == 1 && link.getDescription() != null
              && link.getDescription().indexOf("%") != -1) { //$NON-NLS-1$
            resolvedDescription = BpelEngineCore.resolveDescription(link.getDescription(), activity
                .getPIID(), activity, null, null, engine);
          }

          if (link.getIsInboundLink() || link.getOutboundATID() != null) {
            CrossingLinkInstanceB crossingLinkInstance = tom.getCrossingLinkInstanceB(activity
                .getPIID(), link, activity.getEHIID(), activity.getEnclosingFEIID(), true);

            crossingLinkInstance
                .setConditionValue(triStateTransCondition == 1 ? 2
                    : 1);
            try {
              crossingLinkInstance.setDescription(resolvedDescription);
            }
            catch (InvalidLengthException e) {
              FFDCFilter
                  .processException(
                      e,
                      "com.ibm.bpe.engine.BpelActivityState.continueNavigationOnFaultLinkImpl", "1240", new Object[] { activity, crossingLinkInstance, resolvedDescription }); //$NON-NLS-1$ //$NON-NLS-2$
              Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
            }
          }

          // outbound links of an isolated scope are not navigated here
          if (link.getOutboundATID() == null
              || !template.getParentScopeTemplateB(tom).getIsolated()) {
            if (link.getKind() == 1) {
              StateObserverContextImpl soContext = new StateObserverContextImpl(engine);
              soContext.setDescription(resolvedDescription);
              soContext.setContextIDs(activity.getEHIID(), activity.getEnclosingFEIID());

              if (triStateTransCondition == 2) {
                BpelStateObserver.linkEvaluatedToTrue(link, process, tom, soContext);
              }
              else {
                BpelStateObserver.linkEvaluatedToFalse(link, process, tom, soContext);
              }
            }

            FEIID feiid = activity.getEnclosingFEIID();

            if (template.getKind() == ActivityTemplateB.KIND_SCOPE_END) {
              ActivityTemplateB targetActivity = tom.getActivityTemplateB(link.getTargetATID());
              if ((targetActivity.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL && link
                  .getKind() == 3)
                  || (targetActivity.getKind() == 50 && link
                      .getKind() == 2)) {
                // A scope end whose link loops back into a for-each, or leaves one, belongs to the
                // outer for-each, so the parent for-each instance id is used.
                Assert.assertion(feiid != null, "feiid!=null");

                feiid = tom.getForEachInstanceB(feiid, false).getParentFEIID();
              }
            }

            BpelEngineMessage msg = null;

            if (splitLink) {
              msg = new BpelContinueSplitLinkEngineMessage(activity.getPIID(), link
                  .getOutboundATID() == null ? activity.getSIID() : null, link.getTargetATID(),
                  activity.getEHIID(), feiid);
              ((BpelContinueSplitLinkEngineMessage) msg).setSourceAIID(activity.getAIID());
            }
            else {
              msg = new BpelContinueLinkMessage3(activity.getPIID(), activity.getEHIID(), feiid,
                  link.getOutboundATID() == null ? activity.getSIID() : null, link.getTargetATID(),
                  triStateTransCondition, link.getSequenceNumber());
              ((BpelContinueLinkMessage3) msg).setSourceAIID(activity.getAIID());
              ((BpelContinueLinkMessage3) msg)
                  .setIsLoopBackLink(link.getKind() == 3);
            }

            // take care of suspended processes
            if (process.getState() == 11) {
              SuspendedMessageInstanceB suspendedMessageInstance = tom
                  .newSuspendedMessageInstanceB(process.getTopLevelPIID());
              suspendedMessageInstance.setPIID(process.getTopLevelPIID());
              suspendedMessageInstance.setEngineMessage(msg);

              this.checkForIOREndAsTarget(activity, link, engine);
            }
            else {
              BpelActivityState.addMessage(msg, link, activity, engine);
            }
          }
        }

      }

    }
    else {
      ATID targetATID = faultHandler.getFaultLinkTargetATID();

      List<LinkTemplateB> linksOrdered = template.getOutgoingLinkTemplatesBOrdered(tom);

      LinkTemplateB faultLink = null;
      List<LinkTemplateB> flowLinksToBeFollowed = new ArrayList<LinkTemplateB>(linksOrdered.size());

      for (LinkTemplateB link : linksOrdered) {

        if (link.getTargetATID().equals(targetATID)) {
          faultLink = link;
        }
        else {
          // the other flow links are navigated with a false transition condition
          if (link.getKind() == 1
              || link.getKind() == 2) {
            flowLinksToBeFollowed.add(link);
          }
        }
      }

      Assert.assertion(faultLink != null, "faultLink != null");

      FEIID feiid = activity.getEnclosingFEIID();

      BpelActivityStateFinished.resolveDescriptionAndFireEvent(activity, faultLink, true, false,
        engine);

      if (faultLink.getKind() == LinkTemplateB.KIND_SPLIT_LINK) {

        BpelContinueSplitLinkEngineMessage msg = new BpelContinueSplitLinkEngineMessage(activity
          .getPIID(), activity.getSIID(), faultLink.getTargetATID(), activity.getEHIID(), feiid);
        msg.setSourceAIID(activity.getAIID());

        BpelActivityStateFinished.addMessageTemp(null, msg, faultLink, activity, engine);
      }
      else {
        BpelContinueLinkMessage3 msg = new BpelContinueLinkMessage3(activity.getPIID(), activity
          .getEHIID(), feiid, faultLink.getOutboundATID() == null ? activity.getSIID() : null,
          faultLink.getTargetATID(), 2, faultLink
            .getSequenceNumber());
        msg.setSourceAIID(activity.getAIID());
        msg.setIsLoopBackLink(faultLink.getKind() == 3);

        BpelActivityStateFinished.addMessageTemp(null, msg, faultLink, activity, engine);
      }

      // A split fault link excludes all other branches, so the other flow links are only navigated
      // with a false condition for non-split fault links.
      if (faultLink.getKind() != LinkTemplateB.KIND_SPLIT_LINK) {

        for (LinkTemplateB link : flowLinksToBeFollowed) {

          BpelActivityStateFinished.resolveDescriptionAndFireEvent(activity, link, false, false,
            engine);

          BpelContinueLinkMessage3 msg3 = new BpelContinueLinkMessage3(activity.getPIID(), activity
            .getEHIID(), feiid, activity.getSIID(), link.getTargetATID(),
            1, link.getSequenceNumber());
          msg3.setSourceAIID(activity.getAIID());
          msg3.setIsLoopBackLink(link.getKind() == 3);

          BpelActivityStateFinished.addMessageTemp(null, msg3, link, activity, engine);
        }
      }
    }

    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  } // continueNavigationOnFaultLinkImpl
  
  /**
   * Reschedule alarm for activity currently on alarm.
   * 
   * @param activity
   *            activity instance on alarm, or to go on alarm.
   * @param username
   *            user who changed the timer specification
   * @param timerSpecification
   *            specification with the new parameters.
   * @param engine
   *            Engine navigation context.
   */
  protected void rescheduleTimer(ActivityInstanceB activity, @SuppressWarnings("unused")
  String username, @SuppressWarnings("unused")
  TimerSpecification timerSpecification, @SuppressWarnings("unused")
  EngineNavigationContext engine)
    throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException,
    EngineInvalidDurationException {
    
    Assert.assertion(false, "wrong state " + activity.getStateAsString()); //$NON-NLS-1$
    
  }

  /**
   * Checks if this state can handle the request for the activity template.
   * 
   * @param request
   *            Request to be handled.
   * @param actTempl
   *            Activity template.
   * @return always false in this state.
   */
  protected boolean isValidState(int request,
      @SuppressWarnings("unused") ActivityTemplateB actTempl) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "isValidState on BpelActivityState."); //$NON-NLS-1$
    }

    return false;
  }

  /**
   * Check it the int state argument is in the ACTIVE_STATES list.
   * <p>
   * 
   * @param state
   *            State value to check for.
   * @return true if state is found in the list false otherwise.
   */
  protected static final boolean isActiveState(int state) {

    for (int i = 0; i < ACTIVE_STATES.length; i++) {
      if (ACTIVE_STATES[i] == state) {
        return true;
      }
    }

    return false;
  }

  /**
   * Create a new activity instance of the provided activity template. This
   * attaches this activity instance to the process instance.
   * 
   * @param piid
   *            PIID of the containing process instance.
   * @param activityTemplate
   *            Activity template of this activity instance.
   * @param ehiid
   *            EHIID of this instance.
   * @param feiid
   *            FEIID of the containing for-each instance.
   * @param createPersistent
   *            Boolean indicating if the activity instance shall be created
   *            persistent, or in-memory. Event handler end activities are always
   *            created persistent.
   * @param engine
   *            Engine.
   * @return Newly created activity instance instance.
   */
  public static ActivityInstanceB createActivityInstance(PIID piid,
      ActivityTemplateB activityTemplate, EHIID ehiid, FEIID feiid, boolean createPersistent,
      EngineNavigationContext engine) {

    Assert
        .precondition((piid != null) && (activityTemplate != null),
            "piid != null && activityTemplate != null"); //$NON-NLS-1$

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to create new activity instance for " //$NON-NLS-1$
          + activityTemplate.getName() + " and piid: " + piid + " and ehiid: " + ehiid //$NON-NLS-1$ //$NON-NLS-2$
          + " and feiid: " + feiid); //$NON-NLS-1$
    }

    Tom tom = engine.getTom();

    ActivityInstanceB activity = null;

    // Event handler end activities are always persistent, whatever createPersistent says.
    if (createPersistent || activityTemplate.getIsEventHandlerEndActivity()) {
      activity = tom.newActivityInstanceB(true, activityTemplate, piid);

      if (!activityTemplate.getBusinessRelevance()
          || BpelActivityKind.isComplexKindEnd(activityTemplate.getKind())) {
        engine.registerPersistentActivityInstanceCreation(activity.getAIID());
      }
    }
    else {
      activity = tom.newActivityInstanceB(false, activityTemplate, piid);
    }

    // first state is initialized
    BpelActivityState.setActivityState(activity, 1, engine);

    TriStateArray transitionConditionValues = new TriStateArray(activityTemplate
        .getNumberOfLinks());
    try {
      activity.setTransCondValues(transitionConditionValues);
    }
    catch (InvalidLengthException e) {
      Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
    }

    activity.setNumberLinksEvaluated(0);

    // EHIID and enclosingFEIID
    if (ehiid != null) {
      activity.setEHIID(ehiid);
    }

    if (feiid != null) {
      activity.setEnclosingFEIID(feiid);
    }

    // set the SIID of the enclosing scope instance
    if (activityTemplate.getParentSTID() != null) {
      // The for-each instance id is corrected before looking up the enclosing scope; scope end
      // activities (41) ask for the scope with a different lookup flag.
      feiid = BpelActivityStateInactive.getCorrectedFEIID(activityTemplate, activity
          .getEnclosingFEIID(), tom);

      ScopeInstanceB scope = tom.getScopeInstanceB(piid, activityTemplate.getParentSTID(),
          activity.getEHIID(), feiid, activityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE_END);
      if (scope != null) {
        activity.setSIID(scope.getSIID());
      }
      else {
        // fall back to the scope of the surrounding event handler instance
        if (ehiid != null) {
          EventHandlerInstanceB ehi = tom.getEventHandlerInstanceB(ehiid, false);
          activity.setSIID(ehi.getSIID());
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Set SIID to SIID of surrounding event handler instance: " + ehi.getSIID()); //$NON-NLS-1$
          }
        }
      }
    }

    ActivityInstanceAttrB activityInstanceAttribute;
    ActivityTemplateAttrB activityTemplateAttribute;

    // Get activity custom properties.
    // Complex activities don't have custom properties.
    if ((BpelActivityKind.isComplexKindBegin(activityTemplate.getKind()) == false && BpelActivityKind
        .isComplexKindEnd(activityTemplate.getKind()) == false)
        || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK) {

      // attach the already existing activity instance properties to the new activity
      List activityInstanceAttributes = tom.getActivityInstanceAttrsB(piid, activityTemplate
          .getATID(), ehiid, feiid, true);
      ArrayList attributes = new ArrayList(activityInstanceAttributes.size());
      for (int i = 0; i < activityInstanceAttributes.size(); i++) {
        activityInstanceAttribute = (ActivityInstanceAttrB) activityInstanceAttributes.get(i);
        activityInstanceAttribute.setAIID(activity.getAIID());
        attributes.add(activityInstanceAttribute.getAttrKey());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity custom property updated: " //$NON-NLS-1$
              + activityInstanceAttribute.getAttrKey());
        }
      }

      List activityTemplateAttributes = tom.getActivityTemplateAttrsB(activityTemplate.getPTID(),
          activityTemplate.getATID());
      for (int i = 0; i < activityTemplateAttributes.size(); i++) {
        activityTemplateAttribute = (ActivityTemplateAttrB) activityTemplateAttributes.get(i);
        // do not create property from this template if also an attribute copied from instance table exists
        if (!attributes.contains(activityTemplateAttribute.getAttrKey())) {
          try {
            tom.setActivityInstanceAttrB(activity.getPIID(), activity.getATID(), ehiid, feiid,
                activity.getAIID(), activityTemplateAttribute.getAttrKey(),
                activityTemplateAttribute.getAttrValue(), null, null);
          }
          catch (InvalidLengthException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
          }
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity custom property created: " //$NON-NLS-1$
                + activityTemplateAttribute.getAttrKey() + " " //$NON-NLS-1$
                + activityTemplateAttribute.getAttrValue());
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created activity instance " //$NON-NLS-1$
          + activity.traceString());
    }

    return activity;
  }

  /**
   * Navigates the outbound links that originate at this activity and whose
   * crossing link instance is still undetermined. These links are set to false
   * and a continue link message is posted for each of them.
   * 
   * @param process
   *            Process instance where this activity is contained.
   * @param activity
   *            Activity which outbound links should be navigated.
   * @param engine
   *            BpelEngine.
   */
  protected static void navigateOutboundLinks(ProcessInstanceB process, ActivityInstanceB activity,
      EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    Tom tom = engine.getTom();

    ActivityTemplateB template = activity.getActivityTemplate(tom);

    // Get all link templates. If the activity does not have
    // outbound links there will be no entries in this array.
    List linkTemplates = template.getOutboundLinkTemplatesB(tom);

    LinkTemplateB linkTemplate = null;

    // only ends of complex activities have outbound links
    if (linkTemplates.size() > 0) {
      Assert.assertion(BpelActivityKind.isComplexKindEnd(template.getKind()),
          "BpelActivityKind.isComplexKindEnd(activity.template.getKind())"); //$NON-NLS-1$
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of outbound links: " //$NON-NLS-1$
          + Integer.toString(linkTemplates.size()));
    }

    for (int i = 0; i < linkTemplates.size(); i++) {

      linkTemplate = (LinkTemplateB) linkTemplates.get(i);

      // if link originated at this activity
      if (activity.getATID().equals(linkTemplate.getOutboundATID())) {

        CrossingLinkInstanceB crossingLinkInstance = tom.getCrossingLinkInstanceB(activity.getPIID(),
            linkTemplate, activity.getEHIID(), activity.getEnclosingFEIID(), true);

        if (crossingLinkInstance.getConditionValue() == 0) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set link to false: " + linkTemplate); //$NON-NLS-1$
          }

          crossingLinkInstance.setConditionValue(2);

          if (linkTemplate.getDescription() != null
              && linkTemplate.getDescription().indexOf("%") != -1) { //$NON-NLS-1$
            String resolvedDescription = BpelEngineCore.resolveDescription(linkTemplate
                .getDescription(), activity.getPIID(), activity, null, null, engine);
            try {
              crossingLinkInstance.setDescription(resolvedDescription);
            }
            catch (InvalidLengthException e) {
              Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
            }
          }

          // outbound links of an isolated scope are not navigated here
          if (!template.getParentScopeTemplateB(tom).getIsolated()) {

            StateObserverContextImpl soContext = new StateObserverContextImpl(engine);
            soContext.setDescription(crossingLinkInstance.getDescription());
            soContext.setContextIDs(activity.getEHIID(), activity.getEnclosingFEIID());
            BpelStateObserver.linkEvaluatedToFalse(linkTemplate, process, tom, soContext);

            BpelContinueLinkMessage3 msg = new BpelContinueLinkMessage3(activity.getPIID(), activity
                .getEHIID(), activity.getEnclosingFEIID(),
                linkTemplate.getOutboundATID() == null ? activity.getSIID() : null, linkTemplate
                    .getTargetATID(), 1, linkTemplate
                    .getSequenceNumber());
            msg.setSourceAIID(activity.getAIID());
            msg.setIsLoopBackLink(linkTemplate.getKind() == 3);

            // take care of suspended processes
            if (process.getState() == 11) {
              SuspendedMessageInstanceB suspendedMessageInstance = tom
                  .newSuspendedMessageInstanceB(process.getTopLevelPIID());
              suspendedMessageInstance.setPIID(process.getTopLevelPIID());
              suspendedMessageInstance.setEngineMessage(msg);

              checkForIOREndAsTarget(activity, linkTemplate, engine);
            }
            else {
              // Add message to the engine.
              BpelActivityState.addMessage(msg, linkTemplate, activity, engine);
            }
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  }

  /**
   * add message and decide whether to make it persistent or not.
   */
  protected static void addMessage(BpelEngineMessage msg, LinkTemplateB link,
      ActivityInstanceB activity, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry(link.traceString());
    }

    Tom tom = engine.getTom();

    boolean addPersistentMessage = false;

    if (activity.getPIID().isPersistent()) {

      if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_RECEIVE
          || activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_PICK) {

        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

        if (activity.getATID().equals(process.getInputATID())) {

          ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());

          if (processTemplate.getSchemaVersion() < 620) {
            addPersistentMessage = true;
          }
        }
        // persist the message if the process was generated by a business state machine
        else {
          String bsmProp = tom.getProcessInstanceAttribute(activity.getPIID(),
              "generatedBy", false);
          if (bsmProp != null && "BusinessStateMachine".equals(bsmProp)) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Pick in a BSM, so commit."); //$NON-NLS-1$
            }
            addPersistentMessage = true;
          }
        }
      }

      if (engine.getMessageRetryCount() >= 1) {
        addPersistentMessage = true;
      }

      if (engine.getPersistOutGoingLinks()) {
        addPersistentMessage = true;
      }

      ActivityTemplateB targetActTemplate = link.getTargetActivityTemplateB(tom);

      // messages targeted at an isolated scope are made persistent
      if (targetActTemplate.getKind() == ActivityTemplateB.KIND_SCOPE) {
        ScopeTemplateB scopeTempl = tom.getScopeTemplateB(targetActTemplate.getImplementsSTID());
        if (scopeTempl.getIsolated()) {
          addPersistentMessage = true;
        }
      }
      // Messages affecting read-only scopes should be persistent
      if (targetActTemplate.getKind() == ActivityTemplateB.KIND_SCOPE_END) {
        ScopeInstanceB currScope = activity.getScopeInstanceB(tom, false);
        if (currScope != null
            && currScope.getParentSIID() != null
            && tom.isScopeInstanceBReadOnly(currScope.getParentSIID())) {
          addPersistentMessage = true;
        }
      }

    }

    // smart spawn
    if (activity.getPIID().isPersistent() && msg instanceof BpelContinueLinkMessage2
        && !addPersistentMessage && link.getLifetime() == 3) {

      ActivityTemplateB targetActTemplate = link.getTargetActivityTemplateB(tom);

      // only targets with more than one incoming link
      if (targetActTemplate.getNumberOfLinks() > 1
          && (targetActTemplate.getKind() == ActivityTemplateB.KIND_INVOKE
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_REPLY
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_THROW
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_TERMINATE
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_WAIT
              || targetActTemplate.getKind() == 3
              || targetActTemplate.getKind() == 29
              || targetActTemplate.getKind() == 30
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_SWITCH
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_PICK
              || targetActTemplate.getKind() == 38
              || targetActTemplate.getKind() == 39
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_SCOPE
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_SCRIPT
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_STAFF
              || targetActTemplate.getKind() == 44
              || targetActTemplate.getKind() == 45
              || targetActTemplate.getKind() == ActivityTemplateB.KIND_RETHROW)) {

        ActivityInstanceB targetActivity = tom.getActivityInstanceB(activity.getPIID(),
            targetActTemplate.getATID(), activity.getEHIID(), activity.getEnclosingFEIID(), true);

        // The update is applied in place only while at least two links are still open, e.g. with 4
        // incoming links and 2 evaluated, 2 < 3 holds; the last arriving link always travels as a
        // message so it can trigger the target.
        if (targetActivity != null
            && targetActivity.getNumberLinksEvaluated() < targetActTemplate.getNumberOfLinks() - 1) {

          BpelContinueLinkMessage2 continueLinkMsg = (BpelContinueLinkMessage2) msg;

          TriStateArray transCondValues = targetActivity.getTransCondValues();

          // The condition value is written at the link's sequence number in the target's tri-state
          // array; the target then counts one more evaluated link unless it is marked -3.
          transCondValues.set(continueLinkMsg.getSequenceNumber(), continueLinkMsg
              .getConditionValue());

          try {
            targetActivity.setTransCondValues(transCondValues);
          }
          catch (InvalidLengthException e) {
            Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
          }

          // -3 marks a target whose exit condition is not evaluated after a jump; counting would
          // overwrite that marker.
          if (targetActivity.getNumberLinksEvaluated() != -3) {
            // not skip on exit in progress
            targetActivity.setNumberLinksEvaluated(targetActivity.getNumberLinksEvaluated() + 1);
          }

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update target activity with conditionValue: " //$NON-NLS-1$
                + Integer.toString(continueLinkMsg.getConditionValue()));
          }

          if (TraceLog.isTracing) {
            TraceLog.exit();
          }

          // The target activity is updated directly; no message is needed.
          return;
        }
        // else: fall through and add the ContinueLinkMessage
      }
    }

    // Messages leading to activities that may invoke non-transacted services should be persistent
    if (link.getLifetime() == 4 && !addPersistentMessage) {
      if (makeLinkLeadingToPotentiallyNonTransactionalServiceInvokePersistent(link, activity,
          engine)) {
        BpelActivityState.addContinueLinkMessage(activity, link, -1, msg, engine);
      }
      else {
        BpelActivityState.addContinueLinkMessage(activity, link,
            -2, msg, engine);
      }
    }
    else if (link.getLifetime() == 1 && !addPersistentMessage) {
      BpelActivityState.addContinueLinkMessage(activity, link, -2, msg, engine);
    }
    else {
      BpelActivityState.addContinueLinkMessage(activity, link, -1, msg, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
  } // addMessage

  /**
   * Checks for an IOR end as link target and adds the message to the engine.
   * @param activity
   * @param link
   * @param mode
   * @param msg
   */
  protected static void addContinueLinkMessage(ActivityInstanceB activity, LinkTemplateB link,
      int mode, BpelEngineMessage msg, EngineNavigationContext engine) {
    checkForIOREndAsTarget(activity, link, engine);
    engine.addMessage(msg, mode);
  }

  /**
   * Returns true if the link leads to an invoke activity whose service is not
   * transacted, so that the link has to be made persistent.
   */
  protected static boolean makeLinkLeadingToPotentiallyNonTransactionalServiceInvokePersistent(
      LinkTemplateB link, ActivityInstanceB activity, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    Tom tom = engine.getTom();

    boolean makeLinkPersistent = false;

    ActivityTemplateB targetActTemplate = link.getTargetActivityTemplateB(tom);

    if (targetActTemplate.getKind() == ActivityTemplateB.KIND_INVOKE) {
      List activityServices = tom.getActivityServiceTemplatesB(targetActTemplate.getATID(),
          ProcessTemplateB.LANGUAGE_TYPE_BPEL, targetActTemplate.getPTID());
      Assert.assertion(activityServices.size() == 1, "activityServices.size() == 1"); //$NON-NLS-1$
      ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServices
          .get(0);
      ServiceTemplateB service = tom.getServiceTemplateB(activityService.getVTID());

      try {
        makeLinkPersistent = !BpelActivityKindInvoke.isServiceTransacted(activity.getPIID(),
            targetActTemplate, service, activityService, engine);
      }
      catch (BpelException fault) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
        }
        FFDCFilter
            .processException(
                fault,
                "com.ibm.bpe.engine.BpelActivityState.makeLinkLeadingToPotentiallyNonTransactionalServiceInvokePersistent", "165", //$NON-NLS-1$ //$NON-NLS-2$
                new Object[] { activity });
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(makeLinkPersistent));
    }
    
    return makeLinkPersistent;
  }
  
  /**
   * Implementation of jumping from the currently activated activity to the new activity ensuring the correct state of the surrounding structure.
   */
  protected static void jumpToActivity(ActivityInstanceB sourceActivity,
      ActivityTemplateB targetActivityTemplate, String userName, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry(sourceActivity.traceString(), targetActivityTemplate.traceString());
    }

    Tom tom = engine.getTom();

    ActivityTemplateB surroundingActivityTemplate = tom.getActivityTemplateB(targetActivityTemplate
        .getParentATID());

    BpelEngineMessage msg = null;
    switch (surroundingActivityTemplate.getKind()) {
      // prepare surrounding sequence
      case 30:
        prepareJumpInsideSequence(sourceActivity, targetActivityTemplate, engine);

        msg = new BpelContinueLinkMessage3(sourceActivity.getPIID(), sourceActivity.getEHIID(),
            sourceActivity.getEnclosingFEIID(), sourceActivity.getSIID(), targetActivityTemplate
                .getATID(), 2, 0);
        ((BpelContinueLinkMessage3) msg).setSourceAIID(sourceActivity.getAIID());
        break;

      // prepare all linked activities inside a flow
      case 38:

        List linksOrdered = surroundingActivityTemplate.getOutgoingLinkTemplatesBOrdered(tom);

        // A flow whose first outgoing link is kind 5 needs no reiteration preparation before the
        // jump.
        LinkTemplateB link = (LinkTemplateB) linksOrdered.get(0);

        if (link.getKind() != LinkTemplateB.KIND_GENERATED_SPLIT_LINK) {
          prepareJumpInsideFlow(sourceActivity, targetActivityTemplate, engine);
        }

        msg = new BpelContinueSplitLinkEngineMessage(sourceActivity.getPIID(), sourceActivity
            .getSIID(), targetActivityTemplate.getATID(), sourceActivity.getEHIID(),
            sourceActivity.getEnclosingFEIID());
        ((BpelContinueSplitLinkEngineMessage) msg).setSourceAIID(sourceActivity.getAIID());
        break;
      default:
        Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
        break;
    }

    StateObserverContextImpl sopContext = (StateObserverContextImpl) engine
        .getStateObserverContext();
    sopContext.setJumpTargetActivityName(targetActivityTemplate.getName());
    sopContext.setUsername(userName);

    // publish jumped event
    BpelStateObserver.activityJumped(sourceActivity, tom, sopContext);

    sopContext.setJumpTargetActivityName(null);
    sopContext.setUsername(engine.getContext().getPrincipal());

    // if process is in suspended state postpone message target
    ProcessInstanceB process = tom.getProcessInstanceB(sourceActivity.getPIID(), false);
    if (process.getState() == 11) {
      SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process
          .getTopLevelPIID());
      suspendedMessageInstance.setPIID(process.getTopLevelPIID());
      suspendedMessageInstance.setEngineMessage(msg);
    }
    else {
      // staff activities are targeted with a transient message
      if (targetActivityTemplate.getKind() == ActivityTemplateB.KIND_STAFF) {
        engine.addMessage(msg, -2);
      }
      else {
        engine.addMessage(msg, -1);
      }
    }

    // handle implicit parent scopes of activities
    if (targetActivityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE) {
      ActivityTemplateB scopeAt = targetActivityTemplate;
      ScopeTemplateB scopeTempl = tom.getScopeTemplateB(targetActivityTemplate
          .getImplementsSTID());

      // for an implicit scope the jump target is the generated invoke inside it
      if (scopeTempl.getIsImplicit()) {
        ProcessTemplateB processTempl = tom.getProcessTemplateB(targetActivityTemplate.getPTID());

        List templates = processTempl.getActivityTemplatesB(tom);
        Iterator iter = templates.iterator();

        while (iter.hasNext()) {
          ActivityTemplateB tempAt = (ActivityTemplateB) iter.next();
          if (scopeTempl.getSTID().equals(tempAt.getParentSTID())) {
            if (tempAt.getKind() == ActivityTemplateB.KIND_INVOKE) {
              // found generated activity
              targetActivityTemplate = tempAt;
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Jump to invoke with implicit scope: " //$NON-NLS-1$
                    + targetActivityTemplate.getName() + " " //$NON-NLS-1$
                    + targetActivityTemplate.getDisplayId() + " " //$NON-NLS-1$
                    + targetActivityTemplate.getDisplayIdExt());
              }

              // sanity check
              Assert
                  .assertion(
                      targetActivityTemplate.getName().equals(scopeAt.getName()),
                      "Name of activtiy and generated scope don't match: " + targetActivityTemplate.getName() + " " + scopeAt.getName()); //$NON-NLS-1$ //$NON-NLS-2$

              // found generated activity: done
              break;
            }
          }
        }

      }
    }

    // the exit condition of the jump target is not evaluated
    if (targetActivityTemplate.getExitConditionExecuteAt() == 1
        || targetActivityTemplate.getExitConditionExecuteAt() == 3) {

      if (!process.getPendingSkipRequest()) {
        process = tom.getProcessInstanceB(sourceActivity.getPIID(), true);
        process.setPendingSkipRequest(true);
      }

      ActivityInstanceB activity = tom.getActivityInstanceB(sourceActivity.getPIID(),
          targetActivityTemplate.getATID(), sourceActivity.getEHIID(), sourceActivity
              .getEnclosingFEIID(), true);

      if (activity == null) {
        activity = BpelActivityState.createActivityInstance(sourceActivity.getPIID(),
            targetActivityTemplate, sourceActivity.getEHIID(), sourceActivity
                .getEnclosingFEIID(), true, engine);
      }

      // -3 in the evaluated-links counter tells later navigation not to evaluate this activity's
      // exit condition; addMessage keeps the marker by not counting links on it.
      activity.setNumberLinksEvaluated(-3);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition will not be evaluated on activity: " //$NON-NLS-1$
            + activity.getAIID() + " " + targetActivityTemplate.getName() + " " //$NON-NLS-1$ //$NON-NLS-2$
            + targetActivityTemplate.getDisplayId() + " " //$NON-NLS-1$
            + targetActivityTemplate.getDisplayIdExt());
      }

    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  } // jumpToActivity

  /**
   * Implementation of jumping from the currently activated activity to the new activity ensuring the correct state of the surrounding sequence.
   */
  protected static void prepareJumpInsideSequence(ActivityInstanceB sourceActivity,
      ActivityTemplateB targetActivityTemplate, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = engine.getTom();

    Assert.precondition(sourceActivity != null, "sourceActivity!=null"); //$NON-NLS-1$

    Assert.precondition(targetActivityTemplate != null, "targetActivityTemplate!=null");

    // verify correct enclosing activity template
    Assert.precondition(tom.getActivityTemplateB(targetActivityTemplate.getParentATID()).getKind() == 30,
        "tom.getActivityTemplateB( targetActivityTemplate.getParentATID()).getKind() == ActivityTemplateB.KIND_SEQUENCE");

    ActivityTemplateB sourceActivityTemplate = sourceActivity.getActivityTemplate(tom);

    if (!sourceActivityTemplate.getATID().equals(targetActivityTemplate.getATID())) {
      boolean targetIsSuccessorOfSource = false;

      // verification if target comes before or after source
      ActivityTemplateB currentTemplate = sourceActivityTemplate;

      // walk along the activity templates linked by outgoing links up to the sequence end
      while (currentTemplate.getKind() != 31) {

        // complex activities are jumped over by virtual links defined between begin and end element
        if (BpelActivityKind.isComplexKindBegin(currentTemplate.getKind())) {
          currentTemplate = currentTemplate.getCorrespondingEndActivityTemplateB(tom);
        }
        List linksOrdered = currentTemplate.getOutgoingLinkTemplatesBOrdered(tom);

        LinkTemplateB link = null;

        // Kind 53 has two outgoing links and the sequence continues on the second one.
        if (currentTemplate.getKind() == 53) {
          Assert.assertion(linksOrdered.size() == 2, "linksOrdered.size()==2");
          link = (LinkTemplateB) linksOrdered.get(1);
        }
        else {
          Assert.assertion(linksOrdered.size() == 1, "linksOrdered.size()==1");
          link = (LinkTemplateB) linksOrdered.get(0);
        }

        currentTemplate = tom.getActivityTemplateB(link.getTargetATID());

        if (currentTemplate.getATID().equals(targetActivityTemplate.getATID())) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is successor of source"); //$NON-NLS-1$
          }
          targetIsSuccessorOfSource = true;
          break;
        }
      }

      // if target is before source in the sequence then all activities from target
      // to source have to be prepared for reiteration
      if (!targetIsSuccessorOfSource) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is predeccessor of source"); //$NON-NLS-1$
        }

        currentTemplate = targetActivityTemplate;

        prepareActivityForReiteration(currentTemplate, sourceActivity.getPIID(), sourceActivity
            .getEHIID(), sourceActivity.getEnclosingFEIID(), engine);

        // loop to walk along activities of this sequence is ended by found source
        while (!currentTemplate.getATID().equals(sourceActivityTemplate.getATID())) {

          // stop at the scope that contains the source
          if (currentTemplate.getKind() == ActivityTemplateB.KIND_SCOPE
              && currentTemplate.getImplementsSTID().equals(sourceActivityTemplate.getParentSTID())) {

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "jump to activity inside scope"); //$NON-NLS-1$
            }
            break;
          }

          // complex activities are jumped over by virtual links defined between begin and end element
          if (BpelActivityKind.isComplexKindBegin(currentTemplate.getKind())) {
            currentTemplate = currentTemplate.getCorrespondingEndActivityTemplateB(tom);
          }
          List linksOrdered = currentTemplate.getOutgoingLinkTemplatesBOrdered(tom);

          LinkTemplateB link = null;

          if (currentTemplate.getKind() == 53) {
            Assert.assertion(linksOrdered.size() == 2, "linksOrdered.size()==2"
                + " but is "
                + linksOrdered.size() + " for " + currentTemplate.traceString());
            link = (LinkTemplateB) linksOrdered.get(1);
          }
          else {
            Assert.assertion(linksOrdered.size() == 1,
                "linksOrdered.size()==1" + " but is " + linksOrdered.size() + " for "
                    + currentTemplate.traceString());
            link = (LinkTemplateB) linksOrdered.get(0);
          }

          currentTemplate = tom.getActivityTemplateB(link.getTargetATID());

          prepareActivityForReiteration(currentTemplate, sourceActivity.getPIID(), sourceActivity
              .getEHIID(), sourceActivity.getEnclosingFEIID(), engine);
        }
      }
    }
    // target is source, just prepare this for reiteration
    else {
      prepareActivityForReiteration(sourceActivityTemplate, sourceActivity.getPIID(), sourceActivity
          .getEHIID(), sourceActivity.getEnclosingFEIID(), engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  } // prepareJumpInsideSequence 

  /**
   * Implementation of jumping from the currently activated activity to the new activity ensuring the correct state of the surrounding flow.
   */
  protected static void prepareJumpInsideFlow(ActivityInstanceB sourceActivity,
      ActivityTemplateB targetActivityTemplate, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = engine.getTom();

    Assert.precondition(sourceActivity != null, "sourceActivity!=null"); //$NON-NLS-1$

    Assert.precondition(targetActivityTemplate != null, "targetActivityTemplate!=null");

    // verify correct enclosing activity template
    Assert.precondition(tom.getActivityTemplateB(targetActivityTemplate.getParentATID()).getKind() == 38,
        "tom.getActivityTemplateB( targetActivityTemplate.getParentATID()).getKind() == ActivityTemplateB.KIND_FLOW");

    ActivityTemplateB sourceActivityTemplate = sourceActivity.getActivityTemplate(tom);

    if (sourceActivityTemplate.getATID().equals(targetActivityTemplate.getATID())) {

      prepareActivityForReiteration(sourceActivityTemplate, sourceActivity.getPIID(), sourceActivity
          .getEHIID(), sourceActivity.getEnclosingFEIID(), engine);
    }
    // target and source differ: determine their order in the jump group
    else {

      ArrayList jumpGroup = BpelEngineCore.getJumpTargets(engine, sourceActivityTemplate, tom);

      int indexSource = jumpGroup.indexOf(sourceActivityTemplate.getName());
      int indexTarget = jumpGroup.indexOf(targetActivityTemplate.getName());

      Assert.assertion(indexSource > -1, "index of source > -1");
      Assert.assertion(indexTarget > -1, "index of target > -1");
      Assert.assertion(indexSource != indexTarget, "source index != target index");

      boolean targetIsSuccessorOfSource = false;

      if (indexSource < indexTarget) {
        targetIsSuccessorOfSource = true;
      }

      // on a backward jump all activities from source back to target are prepared for reiteration
      if (!targetIsSuccessorOfSource) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is predecessor of source"); //$NON-NLS-1$
        }

        // On a backward jump every jump group member from source back to target, both included, is
        // reset.
        for (int i = indexSource; i >= indexTarget; i--) {
          List templates = tom.getActivityTemplatesB(sourceActivity.getPTID(),
              (String) jumpGroup.get(i));

          Iterator iter = templates.iterator();
          while (iter.hasNext()) {
            ActivityTemplateB currentTemplate = (ActivityTemplateB) iter.next();
            prepareActivityForReiteration(currentTemplate, sourceActivity.getPIID(), sourceActivity
                .getEHIID(), sourceActivity.getEnclosingFEIID(), engine);
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  } // prepareJumpInsideFlow 

  /**
   * Deletes the activity instance of activityTemplate and the instances of the
   * activities of its loop body, so that they can be run again. Scopes are
   * de-activated. Activities that were marked for skip are recreated and marked
   * again.
   */
  protected static void prepareActivityForReiteration(ActivityTemplateB activityTemplate, PIID piid,
      EHIID ehiid, FEIID feiid, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry(activityTemplate.traceString());
    }

    Tom tom = engine.getTom();

    ArrayList activitiesToBeRecreatedAndMarkedForSkip = new ArrayList(20);

    ProcessInstanceB process = tom.getProcessInstanceB(piid, false);

    // Inline human tasks are deleted on reiteration unless the environment flag explicitly asks to
    // keep them.
    Boolean keepTasksRef = Environment.getBoolean("InlineHumanTasks.KeepOverMultipleWhileLoopIterations");
    boolean deleteTasks = keepTasksRef == null || !keepTasksRef;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete inline tasks: " + deleteTasks);
    }

    if (activityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE) {
      ScopeInstanceB scope = tom.getScopeInstanceB(piid, activityTemplate.getImplementsSTID(),
          ehiid, feiid, true);
      if (scope != null) {
        BpelScopeState.deActivateScopeInstance(scope, engine);
      }
    }

    // get rid of old recovery information.
    if (piid.isPersistent() && activityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE) {
      try {
        RecoveryHandler.removeInNewTx(activityTemplate.getATID(), piid, ehiid, feiid, engine);
      }
      catch (UnexpectedFailureException e) {
        FFDCFilter
            .processException(
                e,
                "com.ibm.bpe.engine.BpelActivityStateFinished.prepareActivityForReiteration", "2307", new Object[] { activityTemplate, piid }); //$NON-NLS-1$ //$NON-NLS-2$
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new ProcessError(e);
      }
    }

    ActivityInstanceB activity = tom.getActivityInstanceB(piid, activityTemplate.getATID(), ehiid,
        feiid, true);
    if (activity != null) {

      if (activity.getSkipRequested()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found activity that is marked for skip: " //$NON-NLS-1$
              + activity.traceString());
        }
        activitiesToBeRecreatedAndMarkedForSkip.add(activity.getATID());
      }

      if (deleteTasks) {
        deleteInlineTasksForActivity(activity, engine);
      }
      BpelAssignmentHandler.deleteChildTask(activity, engine);
      tom.deleteActivityInstanceB(activity);
    }

    // delete the activities that are enclosed in the loop
    if (activityTemplate.getIsInGFlow() || activityTemplate.getIsRegionBegin()) {

      List<RegionTemplate> regions = tom.getRegionTemplatesBeginActivity(
          activityTemplate.getATID(), activityTemplate.getPTID());
      List<ATID> attidsInParallelRegions = new ArrayList<ATID>();
      attidsInParallelRegions.add(activityTemplate.getATID());

      // only consider activities belonging to parallel regions
      for (RegionTemplate region : regions) {

        if (region.getRegionType() == 0) {

          List<ATID> atidsInThisRegion = tom.getContainedActivitiesInRegion(region.getRTID(),
              region.getPTID());

          attidsInParallelRegions.addAll(atidsInThisRegion);
        }
      }

      if (TraceLog.isTracing) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < attidsInParallelRegions.size(); i++) {
          sb.append(i);
          sb.append(". ");//$NON-NLS-1$
          sb.append(attidsInParallelRegions.get(i));
          sb.append(","); //$NON-NLS-1$
        }
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activities contained in parallel regions : "
            + sb.toString());
      }

      // Now delete all contained activities
      List<ATID> reallyAllContainedATIDs = new ArrayList<ATID>();
      List<String> reallyAllContainedDisplayIds = new ArrayList<String>();
      List<ResetTemplateB> resetTempls = null;
      ATID currentATID = null;
      ActivityTemplateB currentActTempl = null;
      ScopeInstanceB loopScope = null;

      for (ATID loopEntryATID : attidsInParallelRegions) {
        currentActTempl = tom.getActivityTemplateB(loopEntryATID);

        if (currentActTempl.getKind() == ActivityTemplateB.KIND_SCOPE) {
          loopScope = tom.getScopeInstanceB(piid, currentActTempl.getImplementsSTID(), ehiid, feiid,
              true);
          if (loopScope != null) {
            BpelScopeState.deActivateScopeInstance(loopScope, engine);
          }
        }

        resetTempls = tom.getResetTemplatesBForLoopEntryATID(loopEntryATID,
            1);

        for (ResetTemplateB resetTempl : resetTempls) {

          currentATID = resetTempl.getLoopBodyATID();

          currentActTempl = tom.getActivityTemplateB(currentATID);

          if (currentActTempl.getKind() == ActivityTemplateB.KIND_SCOPE) {
            loopScope = tom.getScopeInstanceB(piid, currentActTempl.getImplementsSTID(), ehiid,
                feiid, true);
            if (loopScope != null) {
              BpelScopeState.deActivateScopeInstance(loopScope, engine);
            }
          }

          reallyAllContainedATIDs.add(currentATID);
          reallyAllContainedDisplayIds.add(currentActTempl.getDisplayIdExt());
        }

        // also the entry point of the loop has to be reset
        reallyAllContainedATIDs.add(loopEntryATID);

        ActivityTemplateB loopEntryActTempl = tom.getActivityTemplateB(loopEntryATID);
        reallyAllContainedDisplayIds.add(loopEntryActTempl.getDisplayIdExt());
      }

      // join activities of the enclosing flow that belong to the reiterated activities
      // are recreated after the deletion
      List<ActivityTemplateB> joinActivitiesToBeRecreated = new ArrayList<ActivityTemplateB>(0);

      ActivityTemplateB flowBeginTempl = tom.getActivityTemplateB(activityTemplate
          .getParentATID());

      if (flowBeginTempl != null) {
        List<ActivityTemplateB> joinActivitiesInGFlow = flowBeginTempl
            .getEnclosedJoinActivityTemplatesB(tom);

        joinActivitiesToBeRecreated = calculateIntersection(joinActivitiesInGFlow,
            attidsInParallelRegions);
      }
      // Delete the activities in chunks of 500
      int size = reallyAllContainedATIDs.size();
      int localSize;
      List<ATID> bulkOfATIDs;
      List<String> displayIds;

      // Instances are fetched and deleted in batches of at most 500 ids, e.g. 1200 ids give
      // batches of 500, 500 and 200.
      for (int index = 0; index < size; index += localSize) {

        localSize = Math.min(500, size - index);
        bulkOfATIDs = reallyAllContainedATIDs.subList(index, localSize + index);
        displayIds = reallyAllContainedDisplayIds.subList(index, localSize + index);

        if (TraceLog.isTracing) {
          StringBuffer sb = new StringBuffer();
          for (int i = 0; i < bulkOfATIDs.size(); i++) {
            sb.append(i + index);
            sb.append(". ");//$NON-NLS-1$
            sb.append(bulkOfATIDs.get(i));
            sb.append(","); //$NON-NLS-1$
          }
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete these activities: "
              + sb.toString());
        }

        List<ActivityInstanceB> activityInstances = tom.getActivityInstancesB(piid, bulkOfATIDs,
            ehiid, feiid, false);

        for (ActivityInstanceB currentActInst : activityInstances) {

          if (piid.isPersistent() && currentActInst.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE
              && !engine.getIsRecoveryHandlerDisabled()) {

            RecoveryHandler.remove(currentActInst.getATID(), piid, currentActInst.getEHIID(),
                currentActInst.getEnclosingFEIID(), engine);
          }

          if (currentActInst.getSkipRequested()) {
            Assert.assertion(currentActInst.getEHIID() == null
                && currentActInst.getEnclosingFEIID() == null,
                "currentActInst.getEHIID() == null && currentActInst.getEnclosingFEIID() == null");
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found activity that is marked for skip: " //$NON-NLS-1$
                  + currentActInst.traceString());
            }

            ActivityTemplateB tempActTempl = currentActInst.getActivityTemplate(tom);

            // join activities are recreated separately
            if (!joinActivitiesToBeRecreated.contains(tempActTempl)) {
              activitiesToBeRecreatedAndMarkedForSkip.add(currentActInst.getATID());
            }
          }

          if (deleteTasks) {
            deleteInlineTasksForActivity(currentActInst, engine);
          }
          BpelAssignmentHandler.deleteChildTask(currentActInst, engine);
          tom.deleteActivityInstanceB(currentActInst);
        }

        // for migrated processes also delete the instances of older template versions
        if (process.getIsMigrated()) {
          activityInstances = tom.getActivityInstancesBByDisplayIdExtended(piid, displayIds, ehiid,
              feiid, false);

          int migratedSize = activityInstances.size();
          for (int j = 0; j < migratedSize; j++) {
            ActivityInstanceB loopBodyActivity = activityInstances.get(j);
            try {
              if (!loopBodyActivity.getPTID().equals(process.getPTID())) {
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "Delete activity " + loopBodyActivity.getAIID());
                }

                if (deleteTasks) {
                  deleteInlineTasksForActivity(loopBodyActivity, engine);
                }
                BpelAssignmentHandler.deleteChildTask(loopBodyActivity, engine);
                tom.deleteActivityInstanceB(loopBodyActivity);
              }
            }
            catch (Exception e) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Delete activity failed " + loopBodyActivity.traceString());
              }
            }
          }
        }
      }

      // recreate the join activities, except the one that starts the reiteration
      for (ActivityTemplateB actTemplToBeRecreated : joinActivitiesToBeRecreated) {
        // The activity that starts the reiteration is not recreated here; it is created again when
        // navigation reaches it.
        if (!actTemplToBeRecreated.getATID().equals(activityTemplate.getATID())) {
          ActivityInstanceB newAct = BpelActivityState.createActivityInstance(piid, actTemplToBeRecreated,
              ehiid, feiid, piid.isPersistent(), engine);
          engine.removePersistentActivityFromPotentialTransientActivityList(newAct.getAIID());
        }
      }
    }
    // Not in GFlow (non parallel)
    else {
      List resetTempls = tom.getResetTemplatesBForLoopEntryATID(activityTemplate.getATID(),
          1);

      ATID loopBodyATID = null;
      ActivityInstanceB loopBodyActivity = null;
      ActivityTemplateB loopActivityTemplate = null;
      ScopeInstanceB loopScope = null;
      int size = resetTempls.size();
      int localIndex;

      // Loop over the reset templates in chunks of 500
      for (int index = 0; index < size; index += localIndex) {

        localIndex = 0;

        ArrayList atids = new ArrayList(500);
        ArrayList<String> displayIds = new ArrayList<String>(500);

        int localSize = Math.min(500, size - index);

        for (; localIndex < localSize; localIndex++) {
          ResetTemplateB resetTemplate = (ResetTemplateB) resetTempls.get(localIndex + index);

          loopBodyATID = resetTemplate.getLoopBodyATID();
          loopActivityTemplate = tom.getActivityTemplateB(loopBodyATID);

          if (loopActivityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE) {
            loopScope = tom.getScopeInstanceB(piid, loopActivityTemplate.getImplementsSTID(),
                ehiid, feiid, true);
            if (loopScope != null) {
              BpelScopeState.deActivateScopeInstance(loopScope, engine);
            }
          }

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, localIndex + index + ", atid= " + loopBodyATID);
          }
          atids.add(loopBodyATID);
          displayIds.add(loopActivityTemplate.getDisplayIdExt());
        }

        List activityInstances = tom.getActivityInstancesB(piid, atids, ehiid, feiid, false);

        int activitySize = activityInstances.size();

        for (int j = 0; j < activitySize; j++) {
          loopBodyActivity = (ActivityInstanceB) activityInstances.get(j);
          loopActivityTemplate = loopBodyActivity.getActivityTemplate(tom);

          // Template is read before the null check, so a null element would already fail above;
          // the check has no effect on that.
          if (loopBodyActivity != null) {

            if (piid.isPersistent() && loopActivityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE
                && !engine.getIsRecoveryHandlerDisabled()) {

              RecoveryHandler.remove(loopBodyActivity.getATID(), piid, loopBodyActivity.getEHIID(),
                  loopBodyActivity.getEnclosingFEIID(), engine);
            }

            // an activity marked for skip is recreated and marked again
            if (loopBodyActivity.getSkipRequested()) {
              Assert.assertion(loopBodyActivity.getEHIID() == null
                  && loopBodyActivity.getEnclosingFEIID() == null,
                  "loopBodyActivity.getEHIID() == null && loopBodyActivity.getEnclosingFEIID() == null");

              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found activity that is marked for skip: " //$NON-NLS-1$
                    + loopBodyActivity.traceString());
              }
              activitiesToBeRecreatedAndMarkedForSkip.add(loopBodyActivity.getATID());

            }

            if (deleteTasks) {
              deleteInlineTasksForActivity(loopBodyActivity, engine);
            }
            BpelAssignmentHandler.deleteChildTask(loopBodyActivity, engine);
            tom.deleteActivityInstanceB(loopBodyActivity);
          }
        }

        // for migrated processes also delete the instances of older template versions
        if (process.getIsMigrated()) {
          activityInstances = tom.getActivityInstancesBByDisplayIdExtended(piid, displayIds, ehiid,
              feiid, false);

          int migratedSize = activityInstances.size();
          for (int j = 0; j < migratedSize; j++) {
            loopBodyActivity = (ActivityInstanceB) activityInstances.get(j);
            try {
              if (!loopBodyActivity.getPTID().equals(process.getPTID())) {
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "Delete activity " + loopBodyActivity.getAIID());
                }

                if (deleteTasks) {
                  deleteInlineTasksForActivity(loopBodyActivity, engine);
                }
                BpelAssignmentHandler.deleteChildTask(loopBodyActivity, engine);
                tom.deleteActivityInstanceB(loopBodyActivity);
              }
            }
            catch (Exception e) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Delete activity failed " + loopBodyActivity.traceString());
              }
            }
          }
        }
      }
    }

    // recreate the activities that were marked for skip
    int lsize = activitiesToBeRecreatedAndMarkedForSkip.size();
    // Activities that were marked for skip are recreated persistent and flagged again so the skip
    // survives the reiteration.
    for (int i = 0; i < lsize; i++) {
      ATID atidToBeRecreated = (ATID) activitiesToBeRecreatedAndMarkedForSkip.get(i);
      ActivityTemplateB actTemplToBeRecreated = tom.getActivityTemplateB(atidToBeRecreated);
      activity = BpelActivityState.createActivityInstance(piid, actTemplToBeRecreated, ehiid,
          feiid, true, engine);
      engine.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());
      activity.setSkipRequested(true);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  } // prepareActivityForReiteration

  /**
   * Returns the activity templates of list1 whose ATID is contained in list2.
   */
  protected static final List<ActivityTemplateB> calculateIntersection(
      List<ActivityTemplateB> list1, List<ATID> list2) {
    List<ActivityTemplateB> intersec = new ArrayList<ActivityTemplateB>(list1.size());

    for (ActivityTemplateB template : list1) {
      if (list2.contains(template.getATID())) {
        intersec.add(template);
      }
    }
    return intersec;
  }

  /**
   * Return the state object for an activity state. This serves as basis for the
   * state pattern.
   * <p>
   * 
   * @param state
   *            Activity instance state.
   * @return State object handling the state.
   */
  protected static final BpelActivityState state(int state) {
    // Unknown states get a fresh base object that rejects every request.
    BpelActivityState activityState = null;
    switch (state) {
      case 1: {
        activityState = BpelActivityState.STATE_MAP[0];
        break;
      }
      case 2: {
        activityState = BpelActivityState.STATE_MAP[8];
        break;
      }
      case 3: {
        activityState = BpelActivityState.STATE_MAP[4];
        break;
      }
      case 4: {
        activityState = BpelActivityState.STATE_MAP[2];
        break;
      }
      case 5: {
        activityState = BpelActivityState.STATE_MAP[1];
        break;
      }
      case 6: {
        activityState = BpelActivityState.STATE_MAP[5];
        break;
      }
      case 7: {
        activityState = BpelActivityState.STATE_MAP[10];
        break;
      }
      case 8: {
        activityState = BpelActivityState.STATE_MAP[7];
        break;
      }
      case 11: {
        activityState = BpelActivityState.STATE_MAP[3];
        break;
      }
      case 12: {
        activityState = BpelActivityState.STATE_MAP[6];
        break;
      }
      case 13: {
        activityState = BpelActivityState.STATE_MAP[9];
        break;
      }
      case 14: {
        activityState = BpelActivityState.STATE_MAP[11];
        break;
      }
      default:
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No activity state class for state " //$NON-NLS-1$
              + Integer.toString(state));
        }
        activityState = new BpelActivityState();
        break;
    }

    return activityState;
  }

  /**
   * Stops the activity or lets it fail. If a fault handler with a fault link from
   * this activity exists, navigation continues on the fault link. Otherwise, if
   * the activity should stop, an administration task is created and the activity
   * is stopped; if not, the activity is closed and the fault handler is invoked.
   * @param activity  the activity, which failed or stopped for some other reason
   * @param wrappedFault the fault, possibly wrapped
   * @param stopReason the stop reason
   * @param engine
   * @return true, if the activity has been stopped
   */
  protected static boolean stopOrFail(ActivityInstanceB activity,
    BpelException wrappedFault, int stopReason, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry("fault = "+ wrappedFault); //$NON-NLS-1$
    }
    
    Tom tom = engine.getTom();

    boolean stopActivity = false; // do we need to stop this activity?

    // retrieve process template
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());

    boolean shouldStop = BpelActivityState.shouldStop(processTemplate, engine);

    BpelException fault = wrappedFault;

    // An unhandled-fault wrapper is unwrapped so the fault handler search sees the original fault;
    // the wrapper itself is kept as the activity's unhandled exception when stopped.
    if (wrappedFault instanceof UnhandledFaultException) {
      fault = (BpelException) wrappedFault.getCause();

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "nested fault = " + fault); //$NON-NLS-1$
      }
    }

    BpelException faultToPropagate = fault;

    // A failed Java execution carries the real BPEL fault as its cause, and that fault is what
    // fault handlers match on.
    if (fault instanceof EngineJavaExecutionFailedException) {
      Throwable nested = fault.getCause();
      Assert.assertion(nested instanceof BpelException, "nested instanceof BpelException");
      faultToPropagate = (BpelException) nested;

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault for fault handler = " + faultToPropagate); //$NON-NLS-1$
      }
    }

    ScopeInstanceB enclosingScope = activity.getScopeInstanceB(tom, false);

    FaultHandlerTemplateB fh = BpelScopeState.findFaultHandler(enclosingScope, enclosingScope
        .getScopeTemplateB(tom).getIsImplicit(), stopReason == 3 ? activity : null, faultToPropagate, engine);

    String fhTraceString = "<null>"; //$NON-NLS-1$

    if (fh != null) {
      fhTraceString = fh.traceString();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault handler found = " + fhTraceString); //$NON-NLS-1$
    }
    
    if (fh != null && activity.getATID().equals(fh.getFaultLinkSourceATID())) {

      // continue on the fault link
      BpelActivityState.setActivityState(activity, 6,
          faultToPropagate, engine);
      if (DebugIF.isDebugging) {
        engine.getDebugIF().sendActivityEvent(activity, 16, engine);
      }

      BpelActivityState.state(activity.getState()).continueNavigationOnFaultLink(activity,
          faultToPropagate, fh, engine);
    }
    else {

      ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
      ActivityTemplateB activityTemplateToStop = activityTemplate;
      ActivityInstanceB activityToManipulate = activity;

      // Only persistent process instances can be stopped; an activity with affiliation 1 is
      // stopped only when no fault handler exists.
      if (shouldStop && activity.getPIID().isPersistent()
          && (activityTemplate.getAffiliation() != 1 || fh == null)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No fault handler found -> trying to stop activity"); //$NON-NLS-1$
        }

        int kind = activityTemplate.getKind();

        // the end of a complex activity is stopped by its begin activity
        if (BpelActivityKind.isComplexKindEnd(kind)) {

          ATID endATID = activityTemplate.getATID();

          List activityTemplates = processTemplate.getActivityTemplatesB(tom);

          Iterator iter = activityTemplates.iterator();

          while (iter.hasNext()) {

            ActivityTemplateB element = (ActivityTemplateB) iter.next();

            if (endATID.equals(element.getCorrespondingEndATID())) {
              activityTemplateToStop = element;
              break;
            }
          }

          activityToManipulate = tom.getActivityInstanceB(activity.getPIID(),
              activityTemplateToStop.getATID(), activity.getEHIID(), activity
                  .getEnclosingFEIID(), true);

          if (activityToManipulate == null) {
            activityToManipulate = BpelActivityState.createActivityInstance(activity.getPIID(),
                activityTemplateToStop, activity.getEHIID(), activity.getEnclosingFEIID(), true,
                engine);
          }
        }

        // try to restart the activity task or create an activity administrator task
        try {
          // Set before the task call so a successful restart or admin task creation always results
          // in a stop; a failure forces rollback instead.
          stopActivity = true;

          if (!BpelAssignmentHandler.restartATask(activityToManipulate, engine)) {
            BpelAssignmentHandler.createActivityAdminTask(activityToManipulate, engine);
          }
        }
        catch (ProcessException workItemException) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, workItemException);
          }
          ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

          FFDCFilter
              .processException(
                  workItemException,
                  "com.ibm.bpe.engine.BpelActivityState.stopOrFail", "1745", new Object[] { process.getProcessTemplate(tom), process, activity.getActivityTemplate(tom), activity }); //$NON-NLS-1$ //$NON-NLS-2$

          engine.setEnforceRollback(true);
          throw new EngineEnforceRollbackError(null, workItemException);
        }
      }

      if (stopActivity) {
        engine.removePersistentActivityFromPotentialTransientActivityList(activityToManipulate.getAIID());

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to \n "
              + getExceptionCauseStack(wrappedFault));
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting stopReason to " //$NON-NLS-1$
              + stopReason);
        }
        activityToManipulate.setUnhandledException(wrappedFault);

        activityToManipulate.setStopReason(stopReason);

        ActivityTemplateB actTempl = activityToManipulate.getActivityTemplate(tom);
        if (actTempl.getKind() == ActivityTemplateB.KIND_SCOPE) {
          STID stid = actTempl.getImplementsSTID();
          ScopeInstanceB scope = tom.getScopeInstanceB(activityToManipulate.getPIID(), stid,
              activityToManipulate.getEHIID(), activityToManipulate.getEnclosingFEIID(), false);
          if (scope == null) {
            scope = tom.newScopeInstanceB(stid, activityToManipulate.getPIID());
            scope.setEnclosingFEIID(activityToManipulate.getEnclosingFEIID());
            scope.setEHIID(activityToManipulate.getEHIID());

            SIID parentSIID = activityToManipulate.getSIID();
            if (parentSIID != null) {
              scope.setParentSIID(parentSIID);
            }
          }
          scope.setState(14);

          StateObserverContext context = engine.getStateObserverContext();
          ((StateObserverContextImpl) context).setStopReason(ActivityInstanceB.getStopReasonAsString(stopReason));
          BpelStateObserver.scopeStopped(scope, tom, fault, context);
          ((StateObserverContextImpl) context).setStopReason(null);
        }

        // remember the state before stopping
        boolean isAtLeast620 = !Environment.isRuntimeVersionLessThan(6, 2, 0, 0);
        // The state before stopping is remembered so a later return to it (stop reason 4) can
        // restore it; already stopped activities keep the earlier value.
        if (isAtLeast620 && activity.getState() != ActivityInstanceB.STATE_STOPPED) {
          activity.setPreviousState(new Integer(activity.getState()));
        }
        
        BpelActivityState.setActivityState(activityToManipulate,
            13, fault, engine);

        // delete any scheduled alarm associated with this activity
        try {
          BpelAlarmHandler.cancelAlarm(activity, engine);
        }
        catch (Exception exception) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
          }
        }

        // The stop is only logged when the transaction will not be rolled back.
        if (engine.getTransactionalContext() == null
            || engine.getTransactionalContext().isRollbackRequired() == false) {
          Object[] parameters = { activityToManipulate.getActivityTemplate(tom).getName(),
              activityToManipulate.getProcessInstanceB(tom, false).getName() };
          engine.logExceptionText(new EngineActivityStoppedException(parameters, fault));
        }

        if (DebugIF.isDebugging) {
          engine
              .getDebugIF()
              .sendActivityEvent(activityToManipulate, 19, engine);
        }
      }
      else {
        BpelAssignmentHandler.aTaskCompleted(activityToManipulate, engine);

        if (stopReason == 3
            || stopReason == 5) {
          // A standard timeout fault ends the activity as expired (12) instead of failed (6).
          if (faultToPropagate instanceof StandardFaultException
              && faultToPropagate.getFaultName().equals(
                  "timeout")) {
            BpelActivityState.setActivityState(activityToManipulate,
                12, engine);
          }
          else {
            BpelActivityState.setActivityState(activityToManipulate, 6,
                faultToPropagate, engine);
            if (DebugIF.isDebugging) {
              engine.getDebugIF().sendActivityEvent(activity, 16,
                  engine);
            }
          }
        }
        else if (stopReason == 2) {
          BpelActivityState.setActivityState(activityToManipulate, 1,
              faultToPropagate, engine);
        }
        else if (stopReason == 4) {
          // return to the state the activity had before it was stopped
          int newState = 5;
          Integer previousState = activity.getPreviousState();
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "found previous state " + previousState);
          }
          if (previousState != null) {
            newState = previousState.intValue();
          }
          
          if (activityToManipulate.getState() == ActivityInstanceB.STATE_STOPPED) {
            BpelActivityState.setActivityState(activityToManipulate, newState,
                faultToPropagate, engine);
          }
        }
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to \n "
              + getExceptionCauseStack(faultToPropagate));
        }
        activityToManipulate.setUnhandledException(faultToPropagate);

        if (DebugIF.isDebugging) {
          engine.getDebugIF().sendActivityEvent(activityToManipulate, 16,
              engine);
        }

        // invoke a fault handler, if availible
        BpelActivityKind.invokeFaultHandler(activityToManipulate, faultToPropagate, engine);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return stopActivity;
  }

  /**
   * Stops an activity whose stop reason is its exit condition. The activity task
   * is restarted or an administration task is created, and the activity is set to
   * the stopped state.
   * @param activity the activity which exit condition was evaluated to false
   * @param engine
   * @return true, if the activity has been stopped
   */
  protected static boolean stopOnExit(ActivityInstanceB activity, EngineNavigationContext engine) {

    Assert.precondition(activity != null, " activity != null");
    Assert.precondition(activity.getStopReason() == 5,
        " stopReason != exit condition false");

    if (TraceLog.isTracing) {
      TraceLog.entry(activity.getAIID());
    }
    
    Tom tom = engine.getTom();

    boolean stopActivity = false;
    try {
      stopActivity = true;

      // try to restart the activity task or create an activity administrator task
      if (!BpelAssignmentHandler.restartATask(activity, engine)) {
        BpelAssignmentHandler.createActivityAdminTask(activity, engine);
      }
    }
    catch (ProcessException workItemException) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, workItemException);
      }
      ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

      FFDCFilter
          .processException(
              workItemException,
              "com.ibm.bpe.engine.BpelActivityState.stopOnExit", "2270", new Object[] { process.getProcessTemplate(tom), process, activity.getActivityTemplate(tom), activity }); //$NON-NLS-1$ //$NON-NLS-2$

      engine.setEnforceRollback(true);
      throw new EngineEnforceRollbackError(null, workItemException);
    }

    if (stopActivity) {

      engine.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());

      boolean isAtLeast620 = !Environment.isRuntimeVersionLessThan(6, 2, 0, 0);
      if (isAtLeast620 && activity.getState() != ActivityInstanceB.STATE_STOPPED) {
        activity.setPreviousState(new Integer(activity.getState()));
      }
      BpelActivityState.setActivityState(activity, 13, null,
          engine);

      if (DebugIF.isDebugging) {
        engine.getDebugIF().sendActivityEvent(activity, 20,
            engine);
      }

      // delete any scheduled alarm associated with this activity
      try {
        BpelAlarmHandler.cancelAlarm(activity, engine);
      }
      catch (Exception exception) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return stopActivity;
  }

  /**
   * Determines whether a failing activity should be stopped. Depending on the
   * continue-on-error setting of the engine, the process template setting is
   * used, the activity is never stopped, or it is always stopped.
   * 
   * @param processTemplate
   *            processTemplate to be checked.
   * @param engine
   *            Engine.
   * @return true if the current activity should stop.
   */
  static boolean shouldStop(ProcessTemplateB processTemplate, EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    boolean stopOnErrorProcessSetting = false;
  
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplate = " + processTemplate.traceString()); //$NON-NLS-1$
    }
  
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Engine.getContinueOnError() = " //$NON-NLS-1$
          + engine.getContinueOnError());
    }
    
    if (processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING
        && processTemplate.getSchemaVersion() >= 612) {
      stopOnErrorProcessSetting = (!processTemplate.getContinueOnError());
    }
  
    boolean shouldStop = false;
  
    // 27 defers to the process template, which asks to stop only for execution mode 2 templates of
    // schema 612 or later that do not continue on error; 28 never stops and 29 always stops.
    if (engine.getContinueOnError() == 27) {
      shouldStop = stopOnErrorProcessSetting;
    }
    else if (engine.getContinueOnError() == 28) {
      shouldStop = false;
    }
    else if (engine.getContinueOnError() == 29) {
      shouldStop = true;
    }
    else {
      Assert.assertion(false, "invalid value for engine.getContinueOnError"); //$NON-NLS-1$
    }
  
    if (TraceLog.isTracing) {
      TraceLog.exit("shouldStop = " + shouldStop); //$NON-NLS-1$
    }
    
    return shouldStop;
  }

  /**
   * Returns activity name. If the activity is complex structured activity end,
   * then the name of the corresponding activity begin activity is returned.
   * Otherwise the activity name is returned.
   * 
   * @param activityTemplate
   *            activity template.
   * @param tom
   *            database layer.
   * @return activity name.
   */
  protected static String getActivityName(ActivityTemplateB activityTemplate, Tom tom) {

    String activityName = activityTemplate.getName();

    if (BpelActivityKind.isComplexKindEnd(activityTemplate.getKind()))
    {

      ProcessTemplateB processTemplate = tom.getProcessTemplateB(activityTemplate.getPTID());

      ATID endATID = activityTemplate.getATID();

      List activityTemplates = processTemplate.getActivityTemplatesB(tom);

      Iterator iter = activityTemplates.iterator();

      while (iter.hasNext()) {

        ActivityTemplateB element = (ActivityTemplateB) iter.next();

        if (endATID.equals(element.getCorrespondingEndATID())) {
          activityName = element.getName();
          break;
        }
      }
    }

    return activityName;
  } // getActivityName( ActivityTemplateB, Tom)

  /**
   * Check whether the target of the link is an IOR end. If so, then mark the
   * source activity with the AIID of the corresponding IOR activity instance.
   * 
   * @param sourceActivity
   * @param link
   * @param engine
   */
  protected static void checkForIOREndAsTarget(ActivityInstanceB sourceActivity, LinkTemplateB link, EngineNavigationContext engine) {

    Tom tom = engine.getTom();

    if (sourceActivity.getPIID().isPersistent()) {
      ActivityTemplateB sourceActTempl = sourceActivity.getActivityTemplate(tom);

      ActivityTemplateB targetActTempl = link.getTargetActivityTemplateB(tom);

      if (sourceActTempl.getKind() != 54
          && targetActTempl.getKind() == 54) {

        ActivityInstanceB iorTarget = tom.getActivityInstanceB(sourceActivity.getPIID(), targetActTempl
            .getCorrespondingIORATID(), sourceActivity.getEHIID(), sourceActivity
            .getEnclosingFEIID(), false);

        // The IOR instance is looked up without creating it, so it must already exist when its end
        // is the link target.
        sourceActivity.setTargetIORAIID(iorTarget.getAIID());
        
        engine.removePersistentActivityFromPotentialTransientActivityList(sourceActivity.getAIID());

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity " + sourceActivity.getAIID() //$NON-NLS-1$
              + " marked with targetIORAIID: " + iorTarget.getAIID()); //$NON-NLS-1$
        }
      }
    }

  }

  /*
   * Shared state objects returned by state(int).
   */
  private static final BpelActivityState[] STATE_MAP = {new BpelActivityStateInactive(),
      new BpelActivityStateFinished(), new BpelActivityStateSkipped(), new BpelActivityStateWaiting(),
      new BpelActivityStateRunning(), new BpelActivityStateFailed(), new BpelActivityStateExpired(),
      new BpelActivityStateClaimed(), new BpelActivityStateReady(), new BpelActivityStateStopped(),
      new BpelActivityStateTerminated(), new BpelActivityStateProcessingUndo()};
  
  /**
   * return String containing the stack of exceptions chained by cause.
   * @param fault base exception that should be traced.
   * @return the string.
   */
  protected static String getExceptionCauseStack(Throwable fault) {
    StringBuffer sb = new StringBuffer(500);
    Throwable e = fault;
    sb.append("\n TopLevel Exception : "); //$NON-NLS-1$
    sb.append(e.getClass().getName());
    
    e = e.getCause();
    
    while (e != null) {
      sb.append("\n Nested : "); //$NON-NLS-1$
      sb.append(e.getClass().getName());
      
      e = e.getCause();
    }
    
    return sb.toString();
  }
  
  /**
   * Forcing retrying of a staff activity.
   * The task is terminated and deleted and the activity is activated again.
   * @param activity
   *            Staff activity to be retried
   * @param expirationBehavior
   *            Expiration behavior
   * @param engine
   *            Engine instance.
   */
  protected void forceRetryStaffActivity(ActivityInstanceB activity, int expirationBehavior, EngineNavigationContext engine) {

    Assert.precondition(activity != null, "activity!=null"); //$NON-NLS-1$

    Tom tom = engine.getTom();
    if (TraceLog.isTracing) {
      TraceLog.entry(activity.getActivityTemplate(tom).getName());
    }
    
    // we may only force retry a staff activity
    Assert.assertion(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF,
        "activityTemplate.getKind()==ActivityTemplateB.KIND_STAFF"); //$NON-NLS-1$

    try {
      BpelAlarmHandler.handleAlarmOnRetry(activity, expirationBehavior, engine);

    }
    catch (BpelException bpelException) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
      }

      EngineTimeoutExpressionEvaluationFailedException wrapperExcp = new EngineTimeoutExpressionEvaluationFailedException(
          new Object[] { activity.getActivityTemplate(tom).getName() }, bpelException);

      // at this point the execution of activity failed.
      BpelActivityKind.stopOrFail(activity, wrapperExcp, engine);

      return;
    }

    // reset the owner
    try {
      activity.setOwner(null);
    }
    catch (InvalidLengthException e) {
      Assert.assertion(false, "Invalid branch"); //$NON-NLS-1$
    }
    
    // try to clean up task in task manager
    TKIID tkiid = activity.getPTKIID();
    Assert.assertion(tkiid != null, "tkiid != null"); //$NON-NLS-1$
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    Assert.assertion(htm != null, "htm != null"); //$NON-NLS-1$
    
    try {
      // terminate (in case it is not terminated yet
      htm.terminateTask(tkiid, new HumanTaskManagerPluginContext(engine));
      // delete task in TaskManager
      htm.deleteTask(tkiid, new HumanTaskManagerPluginContext(engine));
    }
    catch (Exception ignoreIt) {
      FFDCFilter
          .processException(ignoreIt, "com.ibm.bpe.engine.BpelActivityStateClaimed.forceRetryActivity", "178", new Object[] { activity.getActivityTemplate(engine.getTom()), activity }); //$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
      }
    }


    activity.setInvokedInstanceID(null);
    activity.setInvokedInstanceType(0);

    // The stopped state is set first so doActivate sees a move out of stopped and reports a forced
    // retry.
    activity.setState(ActivityInstanceB.STATE_STOPPED);
    // activate the activity again
    try {
      BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind()).doActivate(activity,
          engine);
    }
    catch (ProcessException e) {
      Assert.assertion(false, "Invalid branch"); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
  }

  /**
   * Force-complete a staff activity. The task is terminated with the given message
   * or fault and the stopped state completes the activity.
   * @param activity Activity to be completed
   * @param message
   *            Data that needs to be validated against the outputVariableTemplate
   *            of the activity.
   * @param faultName
   *            of the fault, or null, if no fault
   * @param faultUTID
   *            namespace UTID of the fault
   * @param engine
   *            The Engine running this request.
   */
  protected void forceCompleteStaffActivity(ActivityInstanceB activity, Serializable message,
                                            String faultName, UTID faultUTID, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    TKIID tkiid = activity.getPTKIID();
    Assert.assertion(tkiid != null, "tkiid != null"); //$NON-NLS-1$

    QName faultQName = null;
    if (faultName != null) {
      String faultNamespace = null;
      if (faultUTID != null) {
        faultNamespace = engine.getTom().getUriTemplateB(faultUTID).getURI();
      }
      faultQName = new QName(faultNamespace, faultName);
    }

    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    Assert.assertion(htm != null, "htm != null"); //$NON-NLS-1$
    try {
      htm.terminateTask(tkiid, message, faultQName, new HumanTaskManagerPluginContext(engine));
    }
    catch (Exception ignoreIt) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
      }
      FFDCFilter
              .processException(ignoreIt, "com.ibm.bpe.engine.BpelActivityStateClaimed.forceComplete", "240", new Object[] { activity.getActivityTemplate(engine.getTom()), activity }); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // hand over to the stopped state
    activity.setState(ActivityInstanceB.STATE_STOPPED);

    if (faultName != null) {
      activity.setStopReason(3);
    }

    BpelActivityState.state(13).forceCompleteActivity(activity, message, faultName, faultUTID, engine);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  static protected void deleteInlineTasksForActivity(ActivityInstanceB activity,
                                                     EngineNavigationContext engine) {
    if (activity.getPTKIID() != null || activity.getATKIID() != null) {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      Assert.assertion(htm != null, "htm != null"); //$NON-NLS-1$
      if (activity.getPTKIID() != null) {
        try {
          htm.deleteTask(activity.getPTKIID(), new HumanTaskManagerPluginContext(engine));
        }
        catch (ProcessException procExc) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, procExc);
          }
          FFDCFilter
                  .processException(procExc, "com.ibm.bpe.engine.BpelActivityState.deleteTasksForActivity", "3384", new Object[] { activity });
        }
      }

      // The admin task is marked completed before it is deleted.
      if (activity.getATKIID() != null) {
        // cancel the task
        BpelAssignmentHandler.aTaskCompleted(activity, engine);

        try {
          htm.deleteTask(activity.getATKIID(), new HumanTaskManagerPluginContext(engine));
        }
        catch (ProcessException procExc) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, procExc);
          }
          FFDCFilter
                  .processException(procExc, "com.ibm.bpe.engine.BpelActivityState.deleteTasksForActivity", "3399", new Object[] { activity });
        }
      }

      // explicitly delete the work items connected to the activity
      htm.deleteActivityWorkitems(activity.getAIID(), new HumanTaskManagerPluginContext(engine));
    }
  }
}
