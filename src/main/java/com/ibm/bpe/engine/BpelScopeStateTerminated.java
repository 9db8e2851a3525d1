package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The state machine entry for scopes abort processing.
 */
final class BpelScopeStateTerminated extends BpelScopeState {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";

  /**
   * Refuse to terminate an already terminated scope.
   */
  protected void invokeFaultHandler(ScopeInstanceB scope, BpelException fault, boolean notifyParent, boolean isTerminationFromForEach,
                          EngineNavigationContext engine)
  {
    // Ignore fault
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring invokeFaultHandler request in state TERMINATED");
  }
}
