/*
 * Implements the FINISHING state (13), in which a scope waits for its running event handlers to
 * end. finishScopeInstance completes the scope through the shared finishScopeInstanceImpl, but
 * only once no event handler is running. Faults are passed unchanged to the shared
 * invokeFaultHandlerImpl.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

/**
 * The state machine entry for scopes in state 'FINISHING' (waiting for completion of event handler execution).
 */
public class BpelScopeStateFinishing extends BpelScopeState {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n";

  /**
   * Finish the scope once no event handlers are running anymore.
   */
  protected void finishScopeInstance(ScopeInstanceB scope, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry(scope.traceString());
    }

    // Callers may invoke this only after the running event handler count has dropped to zero while
    // the scope is still in state 13.
    Assert.precondition(scope.getState() == 13, "scope.getState() == ScopeInstanceB.STATE_FINISHING");
    Assert.precondition(scope.getRunningEventHandlers() == 0, "scope.getRunningEventHandlers() == 0");

    finishScopeInstanceImpl(scope, engine);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return;
  }

  /**
   * Faults during FINISHING get the same handling as in RUNNING; only tracing is added around the
   * shared implementation.
   */
  protected void invokeFaultHandler(ScopeInstanceB scope, BpelException fault, boolean notifyParent,
                          boolean isTerminationFromForEach, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) TraceLog.entry(scope.traceString());

    invokeFaultHandlerImpl(scope, fault, notifyParent, isTerminationFromForEach, engine);

    if (TraceLog.isTracing) TraceLog.exit();
    return;
  }
}
