package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;

public final class BpelResumeSubProcessEngineMessage extends BpelEngineMessage {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2012.\n\n";

  /**
   * Constructor to execute a resume subprocess message.
   * 
   * @param piid PIID of subprocess to be resumed.
   */
  public BpelResumeSubProcessEngineMessage(PIID piid) {
    // Addresses the whole subprocess instance, so no SIID is passed.
    super(piid, /*siid*/null);
  }

  /**
   * @see BpelEngineMessage#execute(EngineNavigationContext)
   */
  @Override
  protected void execute(EngineNavigationContext engine) {

    // Passes this message's retry count to the engine before the resume, so the resume can see how
    // often it has already been tried.
    engine.setMessageRetryCount(getRetryCount());
    
    BpelEngineCore.resumeSubProcess(getPiid(), engine);
  }

  /**
   * @see Object#toString()
   */
  @Override
  public String toString() {

    StringBuffer sb = new StringBuffer(200);

    sb.append(this.getClass().getName());

    sb.append(": ");
    sb.append(" PIID: ");
    sb.append(getPiid());

    return sb.toString();
  }

  private static final long serialVersionUID = 1L;
}
