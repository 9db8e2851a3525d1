package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTID;

import java.io.Serializable;

/**
 * This class represents an engine message that completes an activity in the engine via
 * {@link com.ibm.bpe.engine.BpelEngineCore#completeActivity(AIID, Serializable, String, UTID, String, ATID,
 * EngineNavigationContext)}
 */
public final class BpelActivityCompleteEngineMessage extends BpelEngineMessage {

  public static final String COPYRIGHT = ""
      + "\n\n(C) Copyright IBM Corporation 2003, 2008.\n\n";

  /**
   * Builds a message that completes activity aiid. The message, fault name and fault UTID may be
   * null. The user name and target ATID are transient, so they are null once the message is
   * deserialized.
   */
  public BpelActivityCompleteEngineMessage(PIID piid, SIID siid, AIID aiid, Serializable message,
      String faultName, UTID faultUtid, String username, ATID targetAtid) {
    super(piid, siid);
    _aiid = aiid;
    _message = message;
    _faultName = faultName;
    _faultUtid = faultUtid;
    _userName = username;
    _targetAtid = targetAtid;
  }

  protected void execute(EngineNavigationContext engine) throws ProcessException {
    // The retry count of this delivery is set on the navigation context before the core call,
    // which then runs with that context.
    engine.setMessageRetryCount(getRetryCount());
    BpelEngineCore.completeActivity(_aiid, _message, _faultName, _faultUtid, _userName,
        _targetAtid, engine);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append(" AIID: ");
    sb.append(_aiid);
    sb.append(" message ");
    sb.append(_message);
    sb.append(" fault name ");
    sb.append(_faultName);
    sb.append(" fault UTID ");
    sb.append(_faultUtid);
    sb.append(" user name ");
    sb.append(_userName);
    sb.append(" target ATID ");
    sb.append(_targetAtid);
    return sb.toString();
  }

  /** AIID of the activity to complete */
  protected AIID _aiid;

  /** Optional message passed on to the activity */
  protected Serializable _message;

  /** Optional fault name */
  protected String _faultName;

  /** Optional fault UTID */
  protected UTID _faultUtid;

  /**
   * UserName for whom the completeActivity() method was called
   */
  protected transient String _userName;

  /**
   * An ATID of the target activity
   */
  protected transient ATID _targetAtid;

  private final static long serialVersionUID = 1L;
}
