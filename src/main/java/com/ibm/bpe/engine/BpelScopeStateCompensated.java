package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.util.TraceLog;

/**
 * Implementation of state COMPENSATED for scope instances.
 *
 */
final class BpelScopeStateCompensated extends BpelScopeState {
  /** Used for intellectual property tracking. **/
  public static final String COPYRIGHT =
      "\n\n Copyright IBM Corporation 2004, 2009.\n\n";

  /**
   * In this state a compensation request is not run again; it is acknowledged straight away as
   * completed.
   */
  @Override
  protected void activateCompensationHandler(ScopeInstanceB scope,
                                             AIID compensateAIID, EngineNavigationContext engine) {
    //currently we consume a compensation in any state and just answer
    //with a compensationCompleted
    //TODO check if there is still a compensated scope below
    if (TraceLog.isTracing) {
      TraceLog.entry(scope.traceString());
    }

    //report the compensation as completed to the parent scope
    BpelCompensationHandlerCompletedEngineMessage msg = new
        BpelCompensationHandlerCompletedEngineMessage(scope.getPIID(), scope.
        getParentSIID(), compensateAIID, null);
    // The completion goes to the parent scope, so a parent waiting on this scope is not left
    // blocked.
    engine.addMessage(msg, -1);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

}
