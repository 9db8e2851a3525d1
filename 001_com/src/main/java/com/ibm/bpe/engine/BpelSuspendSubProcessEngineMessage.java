package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;

/**
 * Engine message to suspend a subprocess instance 
 */
public final class BpelSuspendSubProcessEngineMessage
extends BpelEngineMessage
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

   private static final long serialVersionUID = 1L;

  /**
   * Constructs a BpelSuspendSubProcessEngineMessage
   * @param piid of the ProcessInstance to be suspended
   */
  public BpelSuspendSubProcessEngineMessage(PIID piid) {
      // No scope is addressed here; the message applies to the whole process instance.
      super(piid, null);
   }
   
  @Override
protected void execute(EngineNavigationContext ctx)  {
    ctx.setMessageRetryCount(getRetryCount());
      BpelEngineCore.suspendSubProcess(getPiid(), ctx); 
  }

  /**
   * @see Object#toString()
   */
  @Override
public String toString() {
    // Only the class name and PIID are printed, because the SIID is always null.
    StringBuffer sb =  new StringBuffer(200);
    sb.append(getClass().getName());
    sb.append(": ");
    sb.append(" PIID: ");
    sb.append(getPiid());
    return sb.toString();
 }

  
}
