package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;

/**
 * Message to abort and compensate a process instance.
 *  
 */
public final class BpelForceTerminateAndCompensateProcessEngineMessage extends BpelEngineMessage
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2005.\n\n";
   
   /**
    * Aborts and compensates a process instance.
    * <p>
    * Retry is not set by this constructor.
    * 
    * @param piid
    *                  the process instance to abort and compensate.
    */
   public BpelForceTerminateAndCompensateProcessEngineMessage(PIID piid)
   {
      // Only the process instance is targeted, so no scope instance id is passed to the base
      // message.
      super(piid, null);
   }

   protected void execute(EngineNavigationContext engine)
         throws ProcessException
   {
      // The retry count is handed to the engine before the core call so a redelivered message is
      // navigated as a retry.
      engine.setMessageRetryCount(getRetryCount());
      BpelEngineCore.forceTerminateAndCompensateProcess(getPiid(), engine);
   }

   public String toString()
   {
      // The capacity of 200 is only a sizing hint for the trace string.
      StringBuffer sb = new StringBuffer(200);
      sb.append(getClass().getName());
      sb.append(": ");
      sb.append(" PIID: ");
      sb.append(getPiid());
      return sb.toString();
   }

   // Do not alter this serialized version ID
   private static final long serialVersionUID = 1L;
}
