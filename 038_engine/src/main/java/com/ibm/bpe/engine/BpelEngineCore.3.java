/*
 * Receives engine messages addressed by process, scope and activity identifiers, loads the
 * matching records through the Tom taken from the navigation context, and hands each request to
 * the state object picked by the record's current state. Process-level requests go to static
 * BpelProcessState methods, scope-level ones to the BpelScopeState for the scope's state, and
 * activity-level ones to the BpelActivityState for the activity's state. Most handlers drop a
 * request with a debug trace when the record cannot be found, while several compensation handlers
 * assert that the process and scope exist. Where a handler makes a second state call after the
 * first, it looks the state object up again, so the second call follows any transition the first
 * one made.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

// Static handlers that route incoming engine messages for processes, scopes and
// activities to the matching state objects.
final class BpelEngineCore {

  /**
   * Reacts to the end of an event handler on an activity. The scope is reached through the
   * activity record rather than looked up by siid, so a missing activity also gives a null scope
   * and ends the call at the first check. The request is passed on when the scope state is 2 or 13
   * and the activity state is 5.
   */
  protected static void processEventHandlerEndMessage(final PIID piid, final SIID siid,
      final AIID aiid, final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final Tom tom = engine.getTom();
    final ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
    // If activity is null the scope stays null, and the first branch below handles both cases.
    final ScopeInstanceB scope = activity == null ? null : activity.getScopeInstanceB(tom, true);

    if (scope == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, scope is null");
        // The exit trace is written here because the method returns early and would otherwise skip
        // the exit at the end.
        TraceLog.exit();
      }
      return;
    } else if (scope.getState() != 2 && scope.getState() != 13) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, scope has wrong state "+scope.getState());
        TraceLog.exit();
      }
      return;
    }
    if (activity != null && activity.getState() == 5) {
      // the request is handled independently from the state of the event handler
      final BpelActivityState activityState = BpelActivityState.state(activity.getState());
      activityState.processEventHandlerEnd(activity, engine);
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, activity is null or not finished ");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Delivers a reply to an activity waiting for an asynchronous response. The request is dropped
   * at the first failing step: missing activity, activity without a scope id, scope record not
   * found, or checkAffiliationAndScopeState returning false. Otherwise the reply and correlation
   * id go to the state object for the activity's current state.
   */
  protected static void processAsynchronousResponseMessage(final PIID piid, final AIID aiid,
      final CorrelationId correlationId, final Object replyMessage, final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final Tom tom = engine.getTom();

    ActivityInstanceB activity;
    activity = tom.getActivityInstanceB(aiid, true);

    if (activity == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Asynchronous response message ignored, because activity instance is null");
      }
    } else {
      final SIID siid = activity.getSIID();
      if (siid == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "AsynchronousResponseMessage ignored, siid is null");
        }
      } else {
        // the activity may still exist while its scope instance is no longer available
        final ScopeInstanceB scope = tom.getScopeInstanceB(siid, false);

        if (scope == null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "AsynchronousResponseMessage ignored, scope instance not found.");
          }
        } else {
          // The activity's template and the scope are passed to checkAffiliationAndScopeState, and
          // its result alone decides whether the reply is delivered.
          final ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
          if (checkAffiliationAndScopeState(activityTemplate,scope)){
            final BpelActivityState activityState = BpelActivityState.state(activity.getState());
            activityState.processAsynchronousResponse(activity, correlationId, replyMessage, engine);
          }
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Terminates a persistent sub-process by handing its record to BpelProcessState. A process that
   * cannot be found is only traced, so a request for an unknown process has no effect.
   */
  protected static void terminateSubProcess(final PIID piid, final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // A null or non-persistent identifier fails this precondition before any lookup is made.
    Assert.precondition(piid != null && piid.isPersistent(), "piid != null && piid.isPersistent()");
    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, true);

    if (process == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process termination request ignored because process cannot be found: "
            + piid);
      }
    } else {
      BpelProcessState.terminateSubProcess(process, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Notifies the parent scope that a sub-process has terminated. The process record is looked up
   * first, and a missing one ends the request. The scope record for siid is then expected to
   * exist, and the notification goes to the state object for the scope's current state.
   */
  protected static void subProcessTerminated(final PIID piid, final SIID siid,
      final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(piid != null && siid != null, "piid != null && siid != null");
    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, false);

    if (process == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "sub-process terminated request ignored because process cannot be found: " + piid);
      }
    } else {
      final ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
      // Unlike the process, a missing scope is not ignored but checked by assertion.
      Assert.assertion(scope != null, "scope != null");
      final BpelScopeState scopeState = BpelScopeState.state(scope.getState());
      scopeState.subProcessTerminated(scope, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Completes an activity with an output message, or with a fault given by faultName and
   * faultUTID. What completion means in each case is left to the state object for the activity's
   * current state, and an unknown aiid is ignored.
   */
  protected static void completeActivity(final AIID aiid, final Serializable message,
      final String faultName, final UTID faultUTID, final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(engine != null, "engine != null");

    final Tom tom = engine.getTom();
    final ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
    if (activity == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        TraceLog.exit();
      }
      return;
    }

    final BpelActivityState activityState = BpelActivityState.state(activity.getState());
    activityState.completeActivity(activity, message, faultName, faultUTID, engine);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
/**
 * Forces completion of an activity and then resumes navigation from it. continueOnError is stored
 * on the activity before either state call is made.
 */
protected static void forceCompleteActivity(final AIID aiid, final Serializable message,
      final String faultName, final UTID faultUTID, final boolean continueOnError,final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(engine != null, "engine != null");

    final Tom tom = engine.getTom();
    final ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
    if (activity == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        TraceLog.exit();
      }
      return;
    }

    activity.setContinueOnError(continueOnError);
    final BpelActivityState activityState = BpelActivityState.state(activity.getState());
    activityState.forceCompleteActivity(activity, message, faultName, faultUTID,engine);
    // The state is read again because forceCompleteActivity may move the activity to another
    // state. Reusing the state object from before that call would continue navigation from the old
    // state.
    BpelActivityState.state(activity.getState()).continueNavigation(activity, engine); 

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
/**
 * Forces a retry of an activity and then continues navigation. The engine's force-retry flag is
 * raised before these two state calls and lowered after them, so code they reach can tell that it
 * runs inside a forced retry. expirationBehavior is passed unchanged to the state object.
 */
protected static void forceRetryActivity(final AIID aiid, final boolean continueOnError,final int expirationBehavior,final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(engine != null, "engine != null");

    final Tom tom = engine.getTom();
    final ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
    if (activity == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        TraceLog.exit();
      }
      return;
    }

    engine.setIsInsideForceRetry(true);
    activity.setContinueOnError(continueOnError);
    BpelActivityState.state(activity.getState()).forceRetryActivity(activity, expirationBehavior, engine);
    // As in forceCompleteActivity, the state object is fetched again, so navigation continues from
    // whatever state the retry left the activity in.
    BpelActivityState.state(activity.getState()).continueNavigation(activity,engine);
    engine.setIsInsideForceRetry(false);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Aborts a process. pendingRequest is forwarded unchanged to BpelProcessState.abortProcess, and
   * a missing process is only traced.
   */
  protected static void abortProcess(final PIID piid, final int pendingRequest,
      final EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    }
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engine != null, "engine != null");
    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, true);

    if (process == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "abortProcess request ignored, because process was not found.");
      }
    } else {
      BpelProcessState.abortProcess(process, pendingRequest, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Forwards a forced terminate-and-compensate request for the process to BpelProcessState. A
   * process that cannot be found is only traced.
   */
  protected static void forceTerminateAndCompensateProcess(final PIID piid, final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    }
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engine != null, "engine != null");

    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, true);

    if (process == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "request ignored, because process was not found.");
      }
    } else {
      BpelProcessState.forceTerminateAndCompensate(process, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Reports to the process that a sub-process was aborted, through
   * BpelProcessState.subProcessAborted. An unknown piid is only traced.
   */
  protected static void subProcessAborted(final PIID piid, final EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    }
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engine != null, "engine != null");
    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, true);

    if (process == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "subProcessAborted request ignored, because process instance was not found." + piid);
      }
    } else {
      BpelProcessState.subProcessAborted(process, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Suspends the process as a sub-process through BpelProcessState. If the record is missing, the
   * request is only traced.
   */
  protected static void suspendSubProcess(final PIID piid, final EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    }
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engine != null, "engine != null");
    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, true);

    if (process == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "abortProcess request ignored, because process was not found.");
      }
    } else {
      BpelProcessState.suspendSubProcess(process, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Moves the process's compensation state to newState through BpelProcessState. The value is
   * passed on without any range check here.
   */
  protected static void changeCompensationProcessState51(final PIID piid, final int newState,
      final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engine != null, "engine != null");

    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, true);

    if (process == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "change compensation process state request ignored, because process instance was not found " + piid);
      }
    } else {
      BpelProcessState.changeCompensationProcessState51(process, newState, engine);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  protected static void closeCompensationSphere51(final PIID piid, final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    }
    // only the precondition is checked, nothing else is done
    Assert.precondition(piid != null, "piid != null");
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Starts the compensation handler of scope siid and passes compensateAIID through to the scope's
   * state object. The process id must be persistent, and both the process and the scope are
   * asserted to exist.
   */
  protected static void activateCompensationHandler(final PIID piid, final SIID siid,
      final AIID compensateAIID, final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(siid != null, "siid != null");
    Assert.precondition(piid.isPersistent(), "piid.isPersistent()");

    // ensure that process instance exists
    final Tom tom = engine.getTom();
    // The process record is fetched only for the assertion below, and the scope lookup that
    // follows does not use it.
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
    Assert.assertion(process != null, "process != null");

    final ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
    Assert.assertion(scope != null, "scope != null");

    final BpelScopeState scopeState = BpelScopeState.state(scope.getState());
    scopeState.activateCompensationHandler(scope, compensateAIID, engine);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Routes the completion of a compensation handler, with an optional fault. A non-null aiid sends
   * it to the state of that activity, and a missing activity ends the call with an exit trace. A
   * null aiid sends it to the state of scope siid. The process and scope are asserted to exist in
   * both cases.
   */
  protected static void compensationHandlerCompleted(final PIID piid, final SIID siid,
      final AIID aiid, final BpelException fault, final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
    Assert.assertion(process != null, "process != null");

    final ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
    Assert.assertion(scope != null, "scope != null");

    if (aiid != null) {
      final ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
      if (activity == null) {
        // The message is written as the exit trace because the method returns here.
        if (TraceLog.isTracing)
          TraceLog
              .exit("Compensation handler completed message ignored, because activity is not found " + aiid);
        return;
      }
      BpelActivityState.state(activity.getState()).compensationHandlerCompleted(activity, fault, engine);
    } else {
      BpelScopeState.state(scope.getState()).compensationHandlerCompleted(scope, fault, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Starts compensation of the process as a sub-process. Unlike the termination handlers, a
   * missing process is checked by assertion rather than ignored, and piid itself has no
   * precondition.
   */
  protected static void compensateProcess(final PIID piid, final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    }

    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, true);

    Assert.assertion(process != null, "process != null");
    BpelProcessState.compensateSubProcess(process, engine);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  /**
   * Tells the scope that compensation of a sub-process has finished. After the process and scope
   * are asserted to exist, aiid and the fault are forwarded to the scope state's
   * processCompensationCompleted.
   */
  protected static void subProcessCompensationCompleted(final PIID piid, final SIID siid,
      final AIID aiid, final BpelException bpelFault, final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    }
    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, false);

    Assert.assertion(process != null, "process != null");
    final ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
    Assert.assertion(scope != null, "scope != null");
    final BpelScopeState scopeState = BpelScopeState.state(scope.getState());
    scopeState.processCompensationCompleted(scope, aiid, bpelFault, engine);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Handles the end of a microflow's compensation in one of two ways. If a compensation parent
   * activity record exists for aiid, its scope is told that compensation completed with a null
   * fault. Otherwise the invoking activity is looked up by process, template, event handler and
   * for-each ids; if it is in state 14, it is activated or skipped and navigation continues. Any
   * other case is only traced, as is a missing process.
   */
  protected static void microflowCompensationCompleted(final PIID piid, final ATID atid,
      final EHIID ehiid, final FEIID feiid, final AIID aiid, final EngineNavigationContext engine)
      throws ProcessException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(piid != null && atid != null && aiid != null,
        "piid != null && atid != null && aiid != null");

    ActivityInstanceB activity = null;
    final Tom tom = engine.getTom();
    final ProcessInstanceB process = tom.getProcessInstanceB(piid, false);

    if (process == null) {
      if (TraceLog.isTracing)
        TraceLog
            .trace(TraceLogger.TYPE_DEBUG,
                "Ignored microflow compensation completed notification, because parent process is already deleted: "
                    + piid);
      return;
    } else {
      CompParentActivityInstB compParentActivity;
      compParentActivity = tom.getCompParentActivityInstB(aiid, false);
      if (compParentActivity != null) { // compensation of the parent activity's microflow is done

        // The scope comes from the parent record's SIID, not from a parameter of this call.
        final ScopeInstanceB scope = tom.getScopeInstanceB(compParentActivity.getSIID(), true);
        Assert.assertion(scope != null, "scope != null");
        BpelScopeState.state(scope.getState()).processCompensationCompleted(scope, aiid, null,
            engine);

      } else { // otherwise correlate with the invoking activity instance

        // The four ids together select the activity instance. ehiid and feiid are not covered by
        // the precondition, unlike piid, atid and aiid.
        activity = tom.getActivityInstanceB(piid, atid, ehiid, feiid, true);

        if ((activity != null) && (activity.getState() == 14)) {
          // The assertion's own message names kind 21 as the invoke kind, so only an invoke
          // activity is expected on this path.
          Assert
              .assertion(
                  activity.getActivityTemplate(tom).getKind() == 21,
                  "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_INVOKE");

          // the activity instance exists and is in the expected state, so it can be notified
          BpelActivityState.state(activity.getState()).activateOrSkip(activity, engine);
          // The state is fetched again because activateOrSkip may change it, so navigation
          // continues from the state the activity has afterwards.
          BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
        } else {

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Ignoring microflow completion request, cannot correlate.");
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
