package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public final class BpelInvokeFaultHandlerEngineMessage
    extends BpelEngineMessage
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2003, 2006.\n\n";

  /**
   * 
   * Invoke the fault-handler from the given Scope Instance with the given
   * fault.
   * 
   */
  public BpelInvokeFaultHandlerEngineMessage(PIID piid, SIID siid,
      BpelException fault, boolean notifyParent)
  {
    super(piid, siid);
    // The fault is kept wrapped rather than held directly, and execute and toString unwrap it.
    _fault = new ClientObjectWrapper(fault);
    _notifyParent = notifyParent;
  }

  protected void execute(EngineNavigationContext engine)
  {
    engine.setMessageRetryCount(getRetryCount());

    BpelException fault = null;
    try
    {
      // The wrapped object is cast back to BpelException; the constructor only ever wraps a
      // BpelException.
      fault = (BpelException) _fault.getObject();
    } catch (ProcessException ex)
    {
      // Should never throw an exception as it is passed in the public
      // constructor
      Assert.assertion(false, "Invalid Branch");
    }

    /*
     * Message is not a part of a foreach, pass isEngineMessageForForeach flag
     * as false.
     */
    BpelEngineCore.invokeFaultHandler(getPiid(), getSiid(), fault, -1,
        _notifyParent, false, engine);
  }

  public String toString()
  {

    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append("  fault:  ");
    String faultName = "<custom class>";
    try
    {
      // If the fault cannot be unwrapped, the placeholder name is printed and the failure is only
      // traced, so toString never throws here.
      faultName = _fault.getObject().getClass().getName();
    } catch (Exception ex)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
    }
    sb.append(faultName);
    sb.append(" notifyParent: ");
    sb.append(_notifyParent);
    return sb.toString();
  }

  boolean _notifyParent = false;

  ClientObjectWrapper _fault = null;

  // Do not alter this serialized version ID
  private static final long serialVersionUID = 1L;
}
