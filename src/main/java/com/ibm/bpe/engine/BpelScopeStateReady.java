/*
 * Implements the READY state, whose only transition is starting the scope. Starting creates the
 * scope's variable instances, sets the scope to RUNNING (2), initializes its event handlers and
 * reports the start to the state observer. Any failure either stops or fails the scope's activity
 * or is recorded on the engine, depending on engine.getExecuteFaultHandler().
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
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The state machine entry for scopes in state 'READY'.
 * The only transition when it leaves the ready state is the start of the scope.
 */
class BpelScopeStateReady extends BpelScopeState {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

  /**
   * Start scope and initialize scope.
   */
  protected void startScopeInstance(ScopeInstanceB scope, ActivityInstanceB activity, EngineNavigationContext engine) {
    Tom tom = engine.getTom();

    // create variable instances
    try {
      // Variables are created first. If this fails, the method returns before the state changes,
      // so the scope is never marked RUNNING and no event handler is initialized.
      BpelVariableHandler.createVariableInstancesForScope(scope, tom.getProcessInstanceB(scope.getPIID(), false), engine);
    }
    catch (StandardFaultException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "A failure occurred while initializing the scope variables:");
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      // When fault handlers are executed, the activity is stopped or failed from STATE_RUNNING.
      // Otherwise the exception is only recorded on the engine.
      if ( engine.getExecuteFaultHandler() )
        BpelActivityState.stopOrFail(activity, e, ActivityInstanceB.STATE_RUNNING, engine);
      else engine.addException(e);
      return;
    }

    // The scope becomes RUNNING before its event handlers are initialized. A fault in the next
    // block therefore leaves it in state 2.
    scope.setState(2);

    // resolve activity description
    String resolvedDescription = BpelActivityKind.resolveDescription( activity, null, null, engine );

    try
    {
      // Event handler initialization and the observer call share one try block, so a fault during
      // initialization means scopeStarted is never reported.
      BpelEventHandlerImpl.initialize(scope, engine);

      final StateObserverContextImpl stateObserverContext = new StateObserverContextImpl(engine);
      stateObserverContext.setDescription(resolvedDescription);

      BpelStateObserver.scopeStarted(scope, engine.getTom(), stateObserverContext);
    }
    catch (RuntimeFaultException e)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught fault when enabling eventhandler ");
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      // A RuntimeFaultException is wrapped with the scope activity's template name only when fault
      // handlers run. When they do not, the original fault is recorded unwrapped.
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
      // Any other BpelException is passed on unwrapped in both branches.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught fault when enabling eventhandler ");
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      if ( engine.getExecuteFaultHandler() )
        BpelActivityState.stopOrFail(activity, e, ActivityInstanceB.STATE_RUNNING, engine);
      else engine.addException(e);
    }
  }
}
