/*
 * Carries a request to run the fault handler of one scope instance, like the Message2 variant but
 * with an extra flag that marks the fault handling as a termination coming from a forEach. execute
 * unwraps the stored fault and forwards it, together with the scope state, the notify-parent flag
 * and that forEach flag, to BpelEngineCore.invokeFaultHandler. All fields are set once in the
 * constructor and serialized by default, without custom writeObject or readObject.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public final class BpelInvokeFaultHandlerEngineMessage3
    extends BpelEngineMessage
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2006.\n\n";

  /**
   * Invoke the fault-handler from the given Scope Instance with the given
   * fault and scope state, optionally as a termination from a forEach.
   */
  public BpelInvokeFaultHandlerEngineMessage3(PIID piid, SIID siid,
      BpelException fault, int scopeState, boolean notifyParent,
      boolean isTerminationFromForEach)
  {
    super(piid, siid);
    
    _fault = new ClientObjectWrapper(fault);
    _notifyParent = notifyParent;
    _scopeState = scopeState;
    _isTerminationFromForEach = isTerminationFromForEach;    
  }

  protected void execute(EngineNavigationContext engine)
  {
    engine.setMessageRetryCount(getRetryCount());

    BpelException fault = null;
    try
    {
      // The constructor wrapped a BpelException, so this cast matches what was stored, and an
      // unwrap failure only raises an assertion here instead of being rethrown.
      fault = (BpelException) _fault.getObject();
    } catch (ProcessException ex)
    {
      // Should never throw an exception as it is passed in the public
      // constructor
      Assert.assertion(false, "Invalid Branch");
    }

    // Passes the forEach flag stored at construction, whereas the other fault-handler messages
    // pass a fixed false.
    BpelEngineCore.invokeFaultHandler(getPiid(), getSiid(), fault, _scopeState,
        _notifyParent, _isTerminationFromForEach, engine);
  }

  public String toString()
  {

    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append("  fault:  ");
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
    sb.append(" isTerminationFromForEach: ");
    sb.append(_isTerminationFromForEach);
    return sb.toString();
  }

  boolean _notifyParent = false;

  ClientObjectWrapper _fault = null;

  /**
   * Private, unlike the other fields, and read only by execute and toString.
   */
  private boolean _isTerminationFromForEach = false;

  protected int _scopeState = -1;

  // Do not alter this serialized version ID
  private static final long serialVersionUID = 1L;

  public static final int UNINITIALIZED_SCOPE_STATE = -1;
}
