package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;

public final class BpelForceTerminateProcessCompletedEngineMessage
    extends BpelEngineMessage
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2003, 2008.\n\n";

  /**
   * Reports that the given (sub)process instance has been aborted.
   * 
   * @param piid
   *          the aborted process instance.
   */
  public BpelForceTerminateProcessCompletedEngineMessage(PIID piid)
  {
    // The message targets the aborted process instance as a whole, so no scope instance id is
    // given.
    super(piid, null);
  }

  protected void execute(EngineNavigationContext engine)
      throws ProcessException
  {
    // The retry count is handed to the engine before the core call so a redelivered message is
    // navigated as a retry.
    engine.setMessageRetryCount(getRetryCount());
    BpelEngineCore.subProcessAborted(getPiid(), engine);
  }

  /**
   * Has Update Lock.
   * 
   */

  protected boolean setUpdateLockWhenGettingServiceContext()
  {
    // The service context for this message is obtained with an update lock.
    return true;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(getClass().getName());
    sb.append(": ");
    sb.append(" PIID: ");
    sb.append(getPiid());

    return sb.toString();
  }

  // Do not alter this serialized version ID
  private static final long serialVersionUID = 1L;
}
