/*
 * Engine message addressed only to a process instance. When executed, it copies its retry count to
 * the engine and asks BpelEngineCore to suspend the subprocess identified by its PIID.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;

public final class BpelSuspendSubProcessEngineMessage extends BpelEngineMessage
{
  /** The serial ID */
  private static final long serialVersionUID = 1L;

  /** The copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

  /**
   * Constructor
   *
   * @param piid The process instance id
   */
  public BpelSuspendSubProcessEngineMessage(final PIID piid)
  {
    // No scope is involved, so the scope ID is null.
    super(piid, null);
  }

  /**
   * {@inheritDoc}
   */
  protected void execute(final EngineNavigationContext engine)
  {
    engine.setMessageRetryCount(getRetryCount());

    BpelEngineCore.suspendSubProcess(getPiid(), engine);
  }

  /**
   * @see com.ibm.bpe.engine.BpelEngineMessage#toString()
   */
  public String toString()
  {
    // The text is built from the class name and PIID alone, not from the base toString, so other
    // base fields do not appear.
    final StringBuffer sb = new StringBuffer(200);

    sb.append(getClass().getName());
    sb.append(": ");
    sb.append(" PIID: ");
    sb.append(getPiid());

    return sb.toString();
  }
}
