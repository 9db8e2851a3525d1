/*
 * Engine message for a terminated subprocess. When executed, it copies its retry count to the
 * engine and passes its process ID and scope ID to BpelEngineCore.subProcessTerminated.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;

public final class BpelSubProcessTerminatedEngineMessage extends BpelEngineMessage {

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

  public BpelSubProcessTerminatedEngineMessage(PIID piid, SIID siid) {
    super(piid, siid);
  }

  /**
   * {@inheritDoc}
   *
   */
  protected void execute(EngineNavigationContext engine) {
    // The retry count goes to the engine before the core call, so the called code can read it.
    engine.setMessageRetryCount(getRetryCount());

    BpelEngineCore.subProcessTerminated(getPiid(), getSiid(), engine);
  }
}
