package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTID;

import java.io.Serializable;

/**
 * This class represents an engine message that force-completes an activity via
 * {@link com.ibm.bpe.engine.BpelEngineCore#forceCompleteActivity}
 */
public final class BpelActivityForceCompleteEngineMessage extends BpelEngineMessage {

  public static final String COPYRIGHT = ""
      + "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

  /**
   * Builds a message that force-completes activity aiid, optionally with a fault given by name and
   * UTID.
   */
  public BpelActivityForceCompleteEngineMessage(PIID piid, SIID siid, AIID aiid,
                                                Serializable message, String faultName, UTID faultUtid, 
                                                boolean continueOnError, String userName) {
    super(piid, siid);
    _aiid = aiid;
    _message = message;
    _faultName = faultName;
    _faultUtid = faultUtid;
    _continueOnError = continueOnError;
    _userName = userName;
  }

  protected void execute(EngineNavigationContext engine) throws ProcessException {
    engine.setMessageRetryCount(getRetryCount());
    BpelEngineCore.forceCompleteActivity(_aiid, _message, _faultName, _faultUtid, _continueOnError, _userName, engine);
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
    sb.append(" continueOnError ");
    sb.append(_continueOnError);
    sb.append(" user name ");
    sb.append(_userName);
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
   * Passed unchanged to forceCompleteActivity. As a non-transient field, it survives serialization
   * of the message.
   */
  protected boolean _continueOnError;
  
  /**
   * UserName for whom the forceCompleteActivity() method was called
   */
  protected String _userName;

  private final static long serialVersionUID = 1L;
}
