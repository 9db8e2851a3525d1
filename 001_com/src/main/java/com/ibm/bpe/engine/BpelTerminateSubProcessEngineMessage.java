package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;

/**
 * Engine message to terminate a subprocess instance. 
 */
public final class BpelTerminateSubProcessEngineMessage
   extends BpelEngineMessage
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

   private static final long serialVersionUID = 1L;

  /**
   * Constructs a BpelTerminateSubProcessEngineMessage
   * @param piid of the ProcessInstance to be terminated 
   */
   public BpelTerminateSubProcessEngineMessage(PIID piid) {
      // No scope is addressed here, so the message applies to the whole process instance.
      super(piid, null);
   }
   
  @Override
protected void execute(EngineNavigationContext ctx)  {
      // The retry count is passed on before the core terminates the subprocess.
      ctx.setMessageRetryCount(getRetryCount());
      BpelEngineCore.terminateSubProcess(getPiid(), ctx); 
   }
}
