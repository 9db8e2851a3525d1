/*
 * Implements the STOPPED state (14). startScopeInstance performs a forced retry using the same
 * sequence as the READY state: it creates variable instances, sets the scope to 2 and initializes
 * its event handlers. It reports scopeForceRetried instead of a start. finishScopeInstance
 * completes a stopped scope through the shared finishScopeInstanceImpl once no event handler is
 * running.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The state machine entry for scopes in state 'STOPPED'.
 */
class BpelScopeStateStopped extends BpelScopeState {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

  /**
   * Restart scope (forced retry).  The running scope will initiate the initialization of event handler(s).
   */
  protected void startScopeInstance(ScopeInstanceB scope, ActivityInstanceB activity, EngineNavigationContext engine) {
    Tom tom = engine.getTom();

    // create variable instances
    try {
      // If variable creation fails, the scope stays in state 14 and the method returns before any
      // event handler work.
      BpelVariableHandler.createVariableInstancesForScope(scope, tom.getProcessInstanceB(scope.getPIID(), false), engine);
    }
    catch (StandardFaultException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "A failure occurred while initializing the scope variables:");
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      // The activity is stopped or failed when fault handlers are executed; otherwise the fault is
      // only recorded on the engine for the caller.
      if ( engine.getExecuteFaultHandler() )
        BpelActivityState.stopOrFail(activity, e, ActivityInstanceB.STATE_RUNNING, engine);
      else engine.addException(e);
      return;
    }

    // The state is set to RUNNING before event handlers are initialized, so a later fault leaves
    // the retried scope in state 2 rather than 14.
    scope.setState(2);

    // resolve activity description
    String resolvedDescription = BpelActivityKind.resolveDescription( activity, null, null, engine );

    try
    {
      // A fault in initialization skips the forced-retry observer notification that follows.
      BpelEventHandlerImpl.initialize(scope, engine);

      final StateObserverContextImpl stateObserverContext = new StateObserverContextImpl(engine);
      stateObserverContext.setDescription(resolvedDescription);

      BpelStateObserver.scopeForceRetried(scope, engine.getTom(), stateObserverContext);
    }
    catch (RuntimeFaultException e)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught fault when enabling eventhandler ");
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      // As in the READY state, a runtime fault from setup is wrapped with the scope
      // activity's name here.
      if ( engine.getExecuteFaultHandler() )
      {
        // create new exception with information about the failed scope activity
        EngineTimeoutExpressionEvaluationFailedException wrapperExcp =
            new EngineTimeoutExpressionEvaluationFailedException(new Object[] { activity.getActivityTemplate(tom).getName() }, e);

        BpelActivityState.stopOrFail(activity, wrapperExcp, ActivityInstanceB.STATE_RUNNING, engine);
      }
      else engine.addException(e);
    }
    catch (BpelException e)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught fault when enabling eventhandler ");
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      // Any BpelException other than a runtime fault is passed on without wrapping.
      if ( engine.getExecuteFaultHandler() )
        BpelActivityState.stopOrFail(activity, e, ActivityInstanceB.STATE_RUNNING, engine);
      else engine.addException(e);
    }
  }

  /**
   * Finish scope.
   */
  protected void finishScopeInstance(ScopeInstanceB scope, EngineNavigationContext engine) {
    if (TraceLog.isTracing) TraceLog.entry(scope.traceString());

    // Finishing is only allowed while the scope is STOPPED and no event handler is running.
    Assert.precondition(scope.getState() == 14, "scope.getState() == ScopeInstanceB.STATE_STOPPED");
    Assert.precondition(scope.getRunningEventHandlers() == 0, "scope.getRunningEventHandlers() == 0");

    finishScopeInstanceImpl(scope, engine);

    if (TraceLog.isTracing) TraceLog.exit();
    return;
  }
}
