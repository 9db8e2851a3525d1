/*
 * Asks the engine core to suspend sub-process handling for a process instance and carries only the
 * PIID, mirroring the resume message. execute sets the retry count on the context before it calls
 * suspendSubProcess.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;

public final class BpmnSuspendSubProcessEngineMessage extends BpmnEngineMessage
{

   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Ltd 2010.\n\n"; //$NON-NLS-1$

   /**
    * @param piid  PIID
    */
   public BpmnSuspendSubProcessEngineMessage(PIID piid)
   {
      super(piid);
   }

   protected void execute(EngineNavigationContext engine)
   {
      // restore retry count from this message
      engine.setMessageRetryCount(getRetryCount());
      BpmnEngineCore.getInstance().suspendSubProcess(getPiid(), engine);
   }

   public String toString()
   {
      // Uses the same layout as the resume message, the class name followed by the PIID; 200 is
      // only the starting capacity.
      StringBuffer sb = new StringBuffer(200);
      sb.append(getClass().getName());
      sb.append(": "); //$NON-NLS-1$
      sb.append(" PIID: "); //$NON-NLS-1$
      sb.append(getPiid());

      return sb.toString();
   }

   private static final long serialVersionUID = 1L;
}
