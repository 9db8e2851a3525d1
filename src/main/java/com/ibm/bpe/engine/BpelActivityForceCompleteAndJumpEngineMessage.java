package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

import java.io.Serializable;

/**
 * This class represents an engine message that force-completes an activity and jumps to a target
 * activity via
 * {@link com.ibm.bpe.engine.BpelEngineCore#forceCompleteActivityAndJump}
 */
public final class BpelActivityForceCompleteAndJumpEngineMessage extends BpelEngineMessage {

  public static final String COPYRIGHT = ""
      + "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  /**
   * Builds a message that force-completes activity aiid and jumps to targetAtid. Unlike the other
   * completion messages, the user name and target ATID here are not transient and are serialized
   * with the message.
   */
  public BpelActivityForceCompleteAndJumpEngineMessage(PIID piid, SIID siid, AIID aiid,
	Serializable message, String userName, ATID targetAtid) {
    super(piid, siid);
    _aiid = aiid;
    _message = message;
    _userName = userName;
    _targetAtid = targetAtid;
  }

  protected void execute(EngineNavigationContext engine) throws ProcessException {
    engine.setMessageRetryCount(getRetryCount());
    // The target ATID comes before the user name here, which is the reverse of the constructor
    // order.
    BpelEngineCore.forceCompleteActivityAndJump(_aiid, _message, _targetAtid, _userName, engine);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append(" AIID: ");
    sb.append(_aiid);
    sb.append(" message ");
    sb.append(_message);
    sb.append(" user name ");
    sb.append(_userName);
    sb.append(" target ATID: ");
    sb.append(_targetAtid);
    return sb.toString();
  }

  /** AIID of the activity to complete */
  protected AIID _aiid;

  /** Optional message passed on to the activity */
  protected Serializable _message;

  /**
   * UserName for whom the forceCompleteActivityAndJump() method was called
   */
  protected String _userName;

  /**
   * Target ATID to jump to
   */
  protected ATID _targetAtid;

  private final static long serialVersionUID = 1L;
}
