/*
 * Carries a request to run the fault handler of one scope instance, along with the fault, the
 * scope state to hand over and whether the parent should be notified. execute unwraps the fault
 * from its ClientObjectWrapper and passes it, with those values, to
 * BpelEngineCore.invokeFaultHandler, always with the forEach-termination flag set to false. An
 * optional source AIID also travels with the message. That field is transient, so writeObject and
 * readObject write and read it by hand after the default fields, and a stream that lacks it can
 * still be read.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class BpelInvokeFaultHandlerEngineMessage2
    extends BpelEngineMessage
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2005, 2009.\n\n";

  /**
   * Invoke the fault-handler from the given Scope Instance with the given
   * fault and scope state.
   */
  public BpelInvokeFaultHandlerEngineMessage2(PIID piid, SIID siid,
      BpelException fault, int scopeState, boolean notifyParent)
  {
    super(piid, siid);
    // The fault is kept wrapped, and both execute and toString unwrap it through getObject, which
    // can throw ProcessException.
    _fault = new ClientObjectWrapper(fault);
    _notifyParent = notifyParent;
    _scopeState = scopeState;
  }

  protected void execute(EngineNavigationContext engine)
  {
    engine.setMessageRetryCount(getRetryCount());

    BpelException fault = null;
    try
    {
      fault = (BpelException) _fault.getObject();
    } catch (ProcessException ex)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      // Unlike the sibling fault-handler messages, an unwrap failure here is recorded as a
      // first-failure data capture keyed by the PIID and then rethrown as an unchecked
      // ProcessError, so execute ends without calling the engine.
      FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelInvokeFaultHandlerEngineMessage2.execute",
          "92", new Object[] { getPiid() });
      throw new ProcessError(ex);
    }

    BpelEngineCore.invokeFaultHandler(getPiid(), getSiid(), fault, _scopeState,
        _notifyParent, false, engine);
  }

  public String toString()
  {

    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append("  fault:  ");
    // Fallback name shown when the fault cannot be unwrapped, so toString does not throw for that
    // reason.
    String faultName = "<custom class>";
    try
    {
      faultName = _fault.getObject().getClass().getName();
    } catch (Exception ex)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
    }
    sb.append(faultName);
    sb.append(" scope state ");
    sb.append(ScopeInstanceB.getStateAsString(_scopeState));
    sb.append(" notifyParent: ");
    sb.append(_notifyParent);
    return sb.toString();
  }

  public AIID getSourceAIID()
  {
    return _sourceAIID;
  }

  protected void setSourceAIID(AIID sourceAiid)
  {
    _sourceAIID = sourceAiid;
  }

  private void writeObject(ObjectOutputStream out)
      throws IOException
  {
    out.defaultWriteObject();
    // Written after the default fields because _sourceAIID is transient, and readObject must read
    // in the same order.
    out.writeObject(_sourceAIID);
  }

  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    try
    {
      // An IOException here, such as from a stream written without this extra object, is ignored
      // and _sourceAIID stays null.
      _sourceAIID = (AIID) in.readObject();
    } catch (IOException ex)
    {
      // happens, when deserializing old stream 
    }
  }

  boolean _notifyParent = false;

  ClientObjectWrapper _fault = null;

  /**
   * Starts at -1, the same value as UNINITIALIZED_SCOPE_STATE, and the public constructor always
   * overwrites it.
   */
  protected int _scopeState = -1;
  // Do not alter this serialized version ID
  private static final long serialVersionUID = 1L;

  public static final int UNINITIALIZED_SCOPE_STATE = -1;
  
  protected transient AIID _sourceAIID = null;
  
}
