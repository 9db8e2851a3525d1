/*
 * Extends the plain force-retry message with a caller-chosen expiration behavior and user name,
 * reusing the parent's activity id, its continue-on-error field and its toString text.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * This class represents an engine message that force-retries an activity with a given
 * expiration behavior via
 * {@link com.ibm.bpe.engine.BpelEngineCore#forceRetryActivity}
 */
public class BpelActivityForceRetryEngineMessage2 extends BpelActivityForceRetryEngineMessage
{
  public static final String COPYRIGHT = ""
    + "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

  public BpelActivityForceRetryEngineMessage2(PIID piid, SIID siid, AIID aiid, boolean continueOnError, int expirationBehavior, String username)
  {
    super(piid, siid, aiid, continueOnError);
    _expirationBehavior = expirationBehavior;
    _userName = username;
  }

  protected void execute(EngineNavigationContext engine) throws ProcessException {
    engine.setMessageRetryCount(getRetryCount());
    // Same core call as the parent, but with the stored expiration behavior and user name in place
    // of the fixed 2 and null.
    BpelEngineCore.forceRetryActivity(_aiid, _continueOnError, _expirationBehavior, _userName, engine);
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    // The extra fields are appended after the parent's AIID and continueOnError text.
    sb.append(super.toString());
    sb.append(" expirationBehavior ");
    sb.append(_expirationBehavior);
    sb.append(" user name ");
    sb.append(_userName);
    return sb.toString();
  }

  /** Expiration behavior used when retrying the activity */
  protected int _expirationBehavior;
  /**
   * Transient, so after the message is serialized and restored it is null, and execute then passes
   * a null user name just as the parent's form does.
   */
  protected transient String _userName;
  private final static long serialVersionUID = 1L;
}
