/*
 * Engine message for a terminated scope. When executed, it copies its retry count to the engine
 * and passes its process ID and scope ID to BpelEngineCore.scopeTerminated. BpelScopeStateFinished
 * queues it with the parent scope's SIID to tell the parent that a child scope has finished.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;

/**
 * Notifies the engine that a scope has terminated.
 */
public final class BpelScopeTerminatedEngineMessage extends BpelEngineMessage {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

  public BpelScopeTerminatedEngineMessage(PIID piid, SIID siid) {
    super(piid, siid);
  }

  /**
   * {@inheritDoc}
   *
   */
  protected void execute(EngineNavigationContext engine) {
    // The retry count is set before the core call, so code reached from scopeTerminated can read
    // it.
    engine.setMessageRetryCount(getRetryCount());

    BpelEngineCore.scopeTerminated(getPiid(), getSiid(), engine);
  }
}
