package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;

/**
 * Engine message that skips one activity of a process and, if a target template is given, jumps
 * there afterwards.
 */
public final class BpelActivitySkipEngineMessage extends BpelEngineMessage
{
  static public final String COPYRIGHT     = "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n"; //$NON-NLS-1$

  /**
   * AIID of the activity to be skipped
   */
  protected AIID _aiid;

  /**
   * User performing the operation.
   */
  protected String _user;

  /**
   * Activity template to jump to after the skip; may be null.
   */
  protected ATID _targetAtid;

  /**
   * Kept fixed so serialized messages still deserialize after compatible changes to this class.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor for BpelActivitySkipEngineMessage.
   */
  public BpelActivitySkipEngineMessage(PIID piid, AIID aiid, String user, ATID targetAtid)
  {
    super(piid, null);
    _aiid = aiid;
    _user = user;
    _targetAtid = targetAtid;
  }

  /**
   * Skips the activity.
   */
  protected void execute(EngineNavigationContext engine)
    throws ProcessException
  {
    // Set the retryCount
    engine.setMessageRetryCount(this.getRetryCount());
    // The retry count is recorded first so the skip runs with this message's retry state.
    BpelEngineCore.skipActivity(getPiid(), _aiid, _user, _targetAtid, engine);
  }

  /*
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append(" AIID: "); sb.append(_aiid); //$NON-NLS-1$
    sb.append(" user "); sb.append(_user); //$NON-NLS-1$
    sb.append(" target ATID: "); sb.append(_targetAtid); //$NON-NLS-1$
    return sb.toString();
  }

  public ATID getATID() {
    return _targetAtid;
  }

  /**
   * Replaces the jump target. A null target means no jump.
   */
  public void setATID(ATID newATID ) {
      _targetAtid=newATID;
	}

}
