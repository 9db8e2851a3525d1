package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;

/**
 * Engine message reporting that a scope instance has been terminated. 
 */
public final class BpelScopeTerminatedEngineMessage
   extends BpelEngineMessage
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

   private static final long serialVersionUID = 1L;

  /**
   * Constructs a BpelScopeTerminatedEngineMessage
   * @param piid the ProcessInstance to which the scope belongs 
   * @param siid the ScopeInstance the message is addressed to 
   */
   public BpelScopeTerminatedEngineMessage(PIID piid, SIID siid) {
      super(piid, siid);
   }
   
   /**
    * The retry count is handed to the context so the core can tell when this message is being
    * redelivered.
    */
   protected void execute(EngineNavigationContext ctx)  {
      ctx.setMessageRetryCount(getRetryCount());
      BpelEngineCore.scopeTerminated(getPiid(), getSiid(), ctx); 
   }
}
