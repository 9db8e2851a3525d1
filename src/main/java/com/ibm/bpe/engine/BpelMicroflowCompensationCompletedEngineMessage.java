/*
 * Reports to the engine that a compensation microflow has finished for one activity template,
 * event handler instance and activity instance of a process. execute forwards these IDs, with no
 * FEIID, to BpelEngineCore.microflowCompensationCompleted and, unlike the other messages, does not
 * set the retry count. Before that work runs, avoidDeadlocks takes an exclusive database lock on
 * the process instance, and the service context is always fetched with an update lock.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;

/**
 * Reports the completion of a compensation microflow for the given activity
 * template and activity instance.
 */
public class BpelMicroflowCompensationCompletedEngineMessage extends
    BpelEngineMessage
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2004, 2008.\n\n";

  public BpelMicroflowCompensationCompletedEngineMessage(PIID piid, ATID atid,
      EHIID ehiid, AIID aiid)
  {
    super(piid, null);
    _atid = atid;
    _aiid = aiid;
    _ehiid = ehiid;
  }

  protected void execute(EngineNavigationContext engine)
      throws ProcessException
  {
    // Passes null for the FEIID, and the subclass overrides this method to supply one.
    BpelEngineCore.microflowCompensationCompleted(getPiid(), _atid, _ehiid,
        null, _aiid, engine);
  }

  void avoidDeadlocks(Tom tom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Takes an exclusive database lock on the process instance by its PIID, since the constructor
    // passes a null SIID.
    ProcessInstanceB.getXLockOnDb(tom, getPiid());

    if (TraceLog.isTracing)
      TraceLog.exit();

  }

  public AIID getAIID()
  {
    return _aiid;
  }

  public ATID getATID()
  {
    return _atid;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append("ATID ");
    sb.append(_atid);
    sb.append("EHIID ");
    sb.append(_ehiid);
    sb.append("AIID ");
    sb.append(_aiid);
    return sb.toString();
  }

  // Do not alter this serialized version ID
  private static final long serialVersionUID = 1L;

  protected ATID _atid;

  protected EHIID _ehiid;

  protected AIID _aiid;

  protected boolean setUpdateLockWhenGettingServiceContext()
  {
    return true;

  }
}
