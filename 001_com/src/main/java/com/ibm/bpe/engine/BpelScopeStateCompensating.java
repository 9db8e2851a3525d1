package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * The scope state pattern class for the scope state
 * <code>STATE_COMPENSATING</code>. This state is entered when a scope is
 * compensated explicitly.
 */
final class BpelScopeStateCompensating extends BpelScopeState {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2009.\n\n";

  /**
   * Runs when the compensation handler of this scope raises a fault. Terminates still active
   * enclosed activities and sub-processes first. If any of them must be awaited, the scope stays
   * in state 11 and the count-down finishes the fault. Otherwise it moves straight to state 8 and
   * hands the fault upward.
   */
  protected void invokeFaultHandler(ScopeInstanceB scope, BpelException bpelException,
      boolean faultHasAlreadyBeenPropagated, boolean setFailedActivity,
      EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) TraceLog.entry();

    Tom tom = engineNavigationContext.getTom();
    // Callers inside this class always pass false. The fault is handed upward at most once, by
    // this scope.
    Assert.precondition(!faultHasAlreadyBeenPropagated, "!notifyParent");
    Assert.precondition(bpelException != null, "fault != null"); // must not be
    // called for an empty fault
    // the compensation handling may contain enclosed activities in scopes
    // active. These need to be terminated.
    // If there are active compensation handlers in sub scopes, set the current
    // scope state to failing. Within the failing state the number of awaited
    // sub scopes is counted.
    // If not then set state to failed and rethrow

    // set the current scope to failing and save the fault in the persistent
    // scope data
    scope.setState(11);
    // The fault is persisted with the scope because with awaited children it is only rethrown
    // later, in the failing state, after the counters reach zero.
    scope.setBpelException(bpelException);

    List enclosedActivityInstances = scope.getEnclosedActivityInstancesB(tom);

    // Counted fresh here, but sub-process terminations are added to any already stored on the
    // scope.
    int awaitedSubScopes = 0;
    int awaitedSubProcesses = scope.getAwaitedSubProcesses();

    int size = enclosedActivityInstances.size();

    for (int i = 0; i < size; i++) {

      ActivityInstanceB activityInstance = (ActivityInstanceB) enclosedActivityInstances.get(i);
      // terminate all active enclosed activities
      if (BpelActivityState.isActiveState(activityInstance.getState())) {

        // Re-read through the tom with the second argument true before terminating, rather than
        // using the list entry directly.
        ActivityInstanceB activity = tom.getActivityInstanceB(activityInstance.getAIID(), true);
        BpelActivityState.state(activity.getState()).terminateActivity(activity,
            engineNavigationContext);

        // if the activity is a scope increase number of awaited sub scopes
        if (activity.getActivityTemplate(tom).getKind() == 29)
          awaitedSubScopes++;

        // if the activity instance starts a sub process increase the number
        // of awaited sub processes
        ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
        // Navigate only if subprocess exists and is active
        if ((subProcess != null)
            && ((subProcess.getState() == 2) || (subProcess.getState() == 9))) {
          // A terminate message is queued for the sub-process and its completion is counted on
          // this scope, so the sub-process must have a persistent id.
          Assert.assertion(subProcess.getPIID().isPersistent(), "subProcess.getPIID().isPersistent()");
          awaitedSubProcesses++;
          // terminate subprocess
          engineNavigationContext.addMessage(new BpelTerminateSubProcessEngineMessage(subProcess
              .getPIID()), -1);
        }

      } // If activity is expired, try to terminate a potential sub-process.
      // Consider state transition from ACTIVE to EXPIRED being ACTIVE for a
      // specific time only. During this time terminating the activity
      // must terminate the sub-process started by this activity.
      else if (activityInstance.getState() == 12
          && Environment.isRuntimeVersionLessThan(6, 1, 0, 1)) {
        // try to find sub process and terminate it
        ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activityInstance, false);
        // Only the sub-process state 2 is checked here, while the branch above also accepts state
        // 9. This branch applies only when the runtime version is below 6.1.0.1.
        if (subProcess != null && subProcess.getState() == 2) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found active sub-process for expired activity: " + subProcess);
          // Same rule as above: an awaited sub-process must have a persistent id.
          Assert.assertion(subProcess.getPIID().isPersistent(), "subProcess.getPIID().isPersistent()");
          awaitedSubProcesses++;
          // terminate subprocess
          engineNavigationContext.addMessage(new BpelTerminateSubProcessEngineMessage(subProcess
              .getPIID()), -1);
        }
      }

    }

    // Example: two terminated sub-scopes and one sub-process give awaited scopes 2 and awaited
    // sub-processes 1. Each later completion decrements one counter, and the fault continues when
    // both reach 0.
    if (awaitedSubProcesses > 0 || awaitedSubScopes > 0) {
      // wait for sub scopes or sub processes before entering the next step
      // of compensation fault handling
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Must wait for sub scopes or sub process before rethrowing the fault.");
      // These counters are what the failing state's completion handlers decrement.
      scope.setAwaitedScopes(awaitedSubScopes);
      scope.setAwaitedSubProcesses(awaitedSubProcesses);
    } else {

      // no active sub scopes go directly to state failed
      // set scope to failed
      scope.setState(8);
      // The stored fault is cleared once the scope has failed, because the local variable carries
      // it onward.
      scope.setBpelException(null); // unset fault
      if (DebugIF.isDebugging) {
        engineNavigationContext.getDebugIF().sendScopeEvent(scope, null,
            37, engineNavigationContext);
      }
      BpelStateObserver.scopeCompensationFailed(scope, (BpelException) bpelException,
          tom, engineNavigationContext.getStateObserverContext());

      // continue faulting, either with parent scope or rethrow
      if (scope.getParentSIID() != null)
        engineNavigationContext.addMessage(new BpelCompensationHandlerCompletedEngineMessage(scope
            .getPIID(), scope.getParentSIID(), scope.getCompensateAIID(),
            (BpelException) bpelException), -2);
      else
        BpelProcessState.compensationCompleted(tom.getProcessInstanceB(scope.getPIID(), true),
            (BpelException) bpelException, engineNavigationContext);
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * A repeated compensation of a scope that is already compensating. It never restarts the
   * handler, and only answers the parent so that the parent's bookkeeping does not hang.
   */
  protected void activateCompensationHandler(ScopeInstanceB scope, AIID compensationParentAIID,
      EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) TraceLog.entry();

    Tom tom = engineNavigationContext.getTom();
    ScopeTemplateB scopeTemplate = tom.getScopeTemplateB(scope.getSTID());

    // Used only as an argument to the repeatedCompensation fault.
    String compensationActivityName = scopeTemplate.getScopeBeginActivityTemplateB(tom).getName();

    // Scopes may be compensated repeatedly from within compensation handlers
    // of enclosing scopes only with process templates with schema version
    // 7.00 or higher. So only send the exception for processes with
    // schema version < 7.00.
    boolean sendFault = (scopeTemplate.getProcessTemplateB(tom).getSchemaVersion() < 700 ? true
        : false);

    // Prepare exception that will be send if required and causes
    // the compensation to fail
    StandardFaultException fault = StandardFaultException.create("repeatedCompensation",
        new Object[] {
            compensationActivityName,
            tom
                .getProcessInstanceB(scope.getPIID(), false).getProcessTemplate(tom).getName() },
        null); // rootException==null

    // Even if compensation handler has already been run or if the compensation
    // handler is already running, the parent scope always thinks that there
    // is a ongoing compensation for the current scope. So send a message
    // unconditioned to the parent scope to avoid synchronization problems.
    // Although there is no exception received for compensating this scope a
    // second time this scope remains in state compensating e.g. if there was an
    // active sub-scope. In that case the scope remains in this state until the
    // sub-scope is terminated by the parent scope and the parent scope
    // continues
    // compensation fault handling. If this is done before this scope is already
    // finished compensation handling we can go directly back to the parent
    // scope.
    if (scope.getParentSIID() != null) {
      // The fault is attached only for schema versions below 700. From 700 on, a repeated
      // compensation counts as completed with no fault.
      engineNavigationContext.addMessage(new BpelCompensationHandlerCompletedEngineMessage(scope
          .getPIID(), scope.getParentSIID(), compensationParentAIID, (sendFault ? fault : null)),
          -2); // return to parent scope or
      // rethrow
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Without a fault, compensation goes on with the next sub-scope. State 7 and notifying the
   * parent or process happen only when no sub-scope handler was started. With a fault, fault
   * handling begins.
   */
  protected void compensationHandlerCompleted(ScopeInstanceB scope, BpelException bpelException,
      EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) TraceLog.entry();

    Tom tom = engineNavigationContext.getTom();

    if (bpelException == null) {
      // no exception has been thrown in the compensation handler. So
      // invoke the compensation handlers of enclosed scopes
      boolean notCompensatedAllScopes = !compensateNextSubScope(scope, null,
          engineNavigationContext);

      if (notCompensatedAllScopes) {
        // No sub-scope compensation handler started. So set state to
        // compensated.
        scope.setState(7);
        // The parent is notified through its compensation scope id, not the plain parent id.
        BpelStateObserver.scopeCompensated(scope, tom, engineNavigationContext
            .getStateObserverContext());

        // Finaly we need to notify the parent scope, that compensation
        // has been completed
        if (scope.getParentSIID() != null) {
          // we have a parent scope so return there
          engineNavigationContext.addMessage(new BpelCompensationHandlerCompletedEngineMessage(
              scope.getPIID(), scope.getParentCompSIID(), scope.getCompensateAIID(), null),
              -2); // return to parent
          // scope
        } else {
          // There is no parent scope so inform the parent process about the
          // completion of compensation
          BpelProcessState.compensationCompleted(
              tom.getProcessInstanceB(scope.getPIID(), true), null, engineNavigationContext);
        }

      }

    } else {
      // an exception has been thrown in the compensation handler, so
      // continue the fault handling with this scope
      invokeFaultHandler(scope, bpelException, false, false, engineNavigationContext);
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Called when compensation of a sub-process ends. It resets the waiting activity, then either
   * propagates the fault or continues compensation. The way it continues depends on the template
   * schema version: 700 or above, versus below.
   */
  protected void processCompensationCompleted(ScopeInstanceB scopeInstance,
      AIID compensationParentAIID, BpelException fault,
      EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) TraceLog.entry();

    Tom tom = engineNavigationContext.getTom();

    // reset the appropriate ActActivity in the compensation context of this
    // scope
    ActivityInstanceB caai = tom
        .getCompParentActivityInstB(compensationParentAIID, true);
    // Resets the activity that waited on the sub-process. This must happen before navigation
    // continues, so it can be waited on again.
    caai.setState(2);

    // continue exception handling, if an exception occurred, or just
    // continue with compensation
    if (fault != null) {
      // In case of faults, throw the exception.
      // than invokeFaultHandler And continue faulting
      BpelScopeState.state(scopeInstance.getState()).invokeFaultHandler(scopeInstance,
          (BpelException) fault, false, false, engineNavigationContext);
    } else {
      // Continue successfully with compensation; the way depends on the
      // schema version of the process template
      if (tom.getProcessTemplateB(scopeInstance.getScopeTemplateB(tom).getPTID()).getSchemaVersion() >= 700) {
        // A false result means nothing further was started, so the scope has finished
        // compensating.
        if (!compensateNextSubScope(scopeInstance, null, engineNavigationContext)) {
          // no further scope to compensate so change state to compensated
          scopeInstance.setState(7);
          BpelStateObserver.scopeCompensated(scopeInstance, tom, engineNavigationContext
              .getStateObserverContext());
          // Finaly we need to notify the parent scope, that compensation
          // has been completed
          if (scopeInstance.getParentSIID() != null) {
            // we have a parent scope so return there
            engineNavigationContext.addMessage(new BpelCompensationHandlerCompletedEngineMessage(
                scopeInstance.getPIID(), scopeInstance.getParentCompSIID(), scopeInstance
                    .getCompensateAIID(), null), -2); // return
            // to
            // parent
            // scope
          } else {
            // There is no parent scope so inform the parent process about
            // the completion of compensation
            BpelProcessState.compensationCompleted(tom.getProcessInstanceB(
                scopeInstance.getPIID(), true), null, engineNavigationContext);
          }
        }
      } else {
        // For schema versions below 700, any further sub-process is compensated first. The scope's
        // own handler runs only when none is left.
        if (!compensateSubProcess(scopeInstance, engineNavigationContext)) {
          // check if there is a compensation handler for this scope
          ATID compensationHandlerATID = scopeInstance.getScopeTemplateB(tom).getCompHandlerATID();

          if (compensationHandlerATID != null) {
            // call the compensation handler of this scope
            if (DebugIF.isDebugging) {
              engineNavigationContext.getDebugIF().sendScopeEvent(scopeInstance,
                  compensationHandlerATID, 36,
                  engineNavigationContext);
            }

            // The handler is activated through a message. Its completion comes back later through
            // compensationHandlerCompleted.
            engineNavigationContext.addMessage(new BpelActivateActivityEngineMessage3(scopeInstance
                .getPIID(), scopeInstance.getEHIID(), scopeInstance.getEnclosingFEIID(),
                scopeInstance.getSIID(), compensationHandlerATID), -2);
          } else {
            // no compensation handler so invoke all enclosed
            // compensation handlers now
            int nbrRunningCompensationHandlers = 0;

            try {
              // A true result means at least one sub-scope handler is running. The value is 0 or
              // 1, not a real count.
              nbrRunningCompensationHandlers = (compensateAllSubScopes(scopeInstance, null,
                  engineNavigationContext) ? 1 : 0);
            } catch (StandardFaultException sfe) {
              // An exception has been thrown in compensating a sub scope.
              // The fault handling for the current scope must be
              // started immediately.
              FFDCFilter
                  .processException(
                      sfe,
                      "com.ibm.bpe.engine.BpelScopeStateFinished.activateCompensationHandler",
                      "115", new Object[] { scopeInstance });

              // The scope's current state decides how the fault is handled, because the state
              // object is looked up again.
              BpelScopeState.state(scopeInstance.getState()).invokeFaultHandler(scopeInstance,
                  (BpelException) sfe, false, false, engineNavigationContext);
              if (TraceLog.isTracing)
                TraceLog.exit(sfe.toString());
              // Returns early so that the fault path does not fall through and also mark the scope
              // as compensated.
              return;
            }

            if (nbrRunningCompensationHandlers == 0) {
              // no running handlers so set state to compensated
              scopeInstance.setState(7);
              BpelStateObserver.scopeCompensated(scopeInstance, tom, engineNavigationContext
                  .getStateObserverContext());

              // Finaly we need to notify the parent scope, that
              // compensation has been completed
              ScopeInstanceB parentScope = scopeInstance.getParentScopeInstanceB(tom, true);
              // This path looks up the parent scope instance, while the other paths use
              // getParentCompSIID.
              if (parentScope != null) {
                // we have a parent scope so return there
                engineNavigationContext
                    .addMessage(new BpelCompensationHandlerCompletedEngineMessage(scopeInstance
                        .getPIID(), parentScope.getSIID(), scopeInstance.getCompensateAIID(), null),
                        -2);
              } else {
                // There is no parent scope so inform the parent
                // process about the completion of compensation
                BpelProcessState.compensationCompleted(tom.getProcessInstanceB(scopeInstance
                    .getPIID(), true), null, engineNavigationContext);
              }
            }
          }
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

}
