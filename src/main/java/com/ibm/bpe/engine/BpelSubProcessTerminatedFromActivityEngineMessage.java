/*
 * Engine message for a terminated subprocess that also carries an activity instance ID. When
 * executed, it copies its retry count to the engine and calls
 * BpelEngineCore.subProcessTerminatedFromActivity with the process, scope and activity IDs.
 * getAIID and toString expose the carried AIID.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;

public final class BpelSubProcessTerminatedFromActivityEngineMessage extends BpelEngineMessage
{
  /**
   * Constructor
   *
   * @param piid
   * @param siid
   * @param aiid
   */
  public BpelSubProcessTerminatedFromActivityEngineMessage(PIID piid, SIID siid, AIID aiid)
  {
    super(piid, siid);
    // The AIID is kept as given and is passed to the core without any null check.
    _aiid = aiid;
  }

  /**
   * {@inheritDoc}
   *
   */
  protected void execute(EngineNavigationContext engine)
  {
    engine.setMessageRetryCount(getRetryCount());

    // The stored AIID goes to the core call alongside the base class's PIID and SIID.
    BpelEngineCore.subProcessTerminatedFromActivity(getPiid(), getSiid(), _aiid, engine);
  }

  /**
   * getAIID
   *
   * @return AIID
   */
  public AIID getAIID()
  {
    return _aiid;
  }

  /***
   * @see com.ibm.bpe.engine.BpelEngineMessage#toString()
   */
  public String toString()
  {
    final StringBuffer sb = new StringBuffer();
    // The output is the base description followed by the AIID, so a null AIID appears as "null".
    sb.append(super.toString());
    sb.append("  Aiid: ");
    sb.append(_aiid);
    return sb.toString();
  }

  /**
   * The field is assigned once, in the constructor.
   */
  private AIID _aiid = null;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
  private static final long serialVersionUID = 1L;
}
