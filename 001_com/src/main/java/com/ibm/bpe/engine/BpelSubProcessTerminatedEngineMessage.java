package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;

/**
 * Engine message reporting that a subprocess has been terminated. 
 */
public final class BpelSubProcessTerminatedEngineMessage
   extends BpelEngineMessage
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

   private static final long serialVersionUID = 1L;

  /**
   * Constructs a BpelSubProcessTerminatedEngineMessage
   * @param piid the ProcessInstance to which the scope belongs 
   * @param siid the ScopeInstance the message is addressed to
   */
   public BpelSubProcessTerminatedEngineMessage(PIID piid, SIID siid) {
      super(piid, siid);
   }
   
   /**
    * The retry count is passed to the context before the core handles the terminated subprocess.
    */
   protected void execute(EngineNavigationContext ctx)  {
      ctx.setMessageRetryCount(getRetryCount());
      BpelEngineCore.subProcessTerminated(getPiid(), getSiid(), ctx); 
   }
      
}
