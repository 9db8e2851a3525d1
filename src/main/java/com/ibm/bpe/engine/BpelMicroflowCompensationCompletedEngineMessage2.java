/*
 * Extends the compensation-completed message with a FEIID, which execute passes to
 * BpelEngineCore.microflowCompensationCompleted in place of the parent's null. It inherits the
 * exclusive process lock and the update-lock behavior, and adds setATID so the stored activity
 * template ID can be changed after construction.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;

/**
 * Reports the completion of a compensation microflow, additionally carrying
 * the FEIID.
 */
public class BpelMicroflowCompensationCompletedEngineMessage2 extends
    BpelMicroflowCompensationCompletedEngineMessage
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2006, 2009.\n\n";

  public BpelMicroflowCompensationCompletedEngineMessage2(PIID piid, ATID atid,
      EHIID ehiid, FEIID feiid, AIID aiid)
  {
    super(piid, atid, ehiid, aiid);
    _feiid = feiid;
  }

  protected void execute(EngineNavigationContext engine)
      throws ProcessException
  {
    // Same call as the parent but with the stored FEIID, which is null if the constructor was
    // given null.
    BpelEngineCore.microflowCompensationCompleted(getPiid(), _atid, _ehiid,
        _feiid, _aiid, engine);
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append("FEIID ");
    sb.append(_feiid);
    return sb.toString();
  }

  public ATID getATID()
  {
    return _atid;
  }

  public void setATID(ATID newATID)
  {
    _atid = newATID;
  }

  // Do not alter this serialized version ID
  private static final long serialVersionUID = 1L;

  protected FEIID _feiid;

}
