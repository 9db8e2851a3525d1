package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

/**
 * The state machine entry for scopes in state 'RUNNING'.
 * The only transition when it leaves the RUNNING state is the FINISHING or FINISHED state
 * (dependent on the number of running event handlers).
 */
final class BpelScopeStateRunning extends BpelScopeState {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";

  /**
   * Set scope from RUNNING to FINISHED state.  If there are active event handlers they are de-initialized
   * and the scope goes to FINISHING state instead.
   */
  protected void finishScopeInstance(ScopeInstanceB scope, EngineNavigationContext engine) {
    if (TraceLog.isTracing) TraceLog.entry(scope.traceString());

    Assert.precondition(scope.getState() == 2, "scope.getState() == ScopeInstanceB.STATE_RUNNING");

    // Without running event handlers the scope can finish at once; otherwise it waits in FINISHING
    // (13) until they end.
    if (scope.getRunningEventHandlers() == 0) { // no active event handler - scope can immediately be finished
      finishScopeInstanceImpl(scope, engine);
    }
    else { // active event handlers have to be de-initialized before scope can be finished
      BpelEventHandlerImpl.deInitialize(scope, engine);
      // Set at once so events arriving before the handlers have ended find the scope in FINISHING.
      scope.setState(13); // immediately set state
    }

    if (TraceLog.isTracing) TraceLog.exit();
    return;
  }

  protected void invokeFaultHandler(ScopeInstanceB scope, BpelException fault, boolean notifyParent, boolean isTerminationFromForEach,
                          EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) TraceLog.entry(scope.traceString());

    invokeFaultHandlerImpl(scope, fault, notifyParent, isTerminationFromForEach, engine);

    if (TraceLog.isTracing) TraceLog.exit();
    return;
  }
}
