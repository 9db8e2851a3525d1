/*
 * Holds a force-retry request for one activity and replays it against the engine core when
 * executed, passing the activity id and the continue-on-error flag.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * This class represents an engine message that force-retries an activity via
 * {@link com.ibm.bpe.engine.BpelEngineCore#forceRetryActivity}
 */
public class BpelActivityForceRetryEngineMessage extends BpelEngineMessage {

  public static final String COPYRIGHT = ""
      + "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

  public BpelActivityForceRetryEngineMessage(PIID piid, SIID siid, AIID aiid, boolean continueOnError) {
    super(piid, siid);
    _aiid = aiid;
    _continueOnError = continueOnError;
  }

  protected void execute(EngineNavigationContext engine) throws ProcessException {
    engine.setMessageRetryCount(getRetryCount());
    // This form passes no user name and the fixed value 2 in the position where
    // BpelActivityForceRetryEngineMessage2 passes its expiration behavior; that subclass overrides
    // execute to supply both.
    BpelEngineCore.forceRetryActivity(_aiid, _continueOnError, 2, null, engine);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append(" AIID: ");
    sb.append(_aiid);
    sb.append(" continueOnError ");
    sb.append(_continueOnError);
    return sb.toString();
  }

  /** AIID of the activity to retry */
  protected AIID _aiid;

  protected boolean _continueOnError;

  private final static long serialVersionUID = 1L;
}
