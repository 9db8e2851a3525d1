/*
 * Tells the engine core that a sub-process tied to one activity of a process instance has
 * terminated. execute copies the message's retry count onto the context, then passes the PIID and
 * the activity's AIID to subProcessTerminatedImpl.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;

public final class BpmnSubProcessTerminatedEngineMessage extends BpmnEngineMessage
{

   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Ltd 2010.\n\n"; //$NON-NLS-1$

   /**
    * @param piid PIID
    * @param aiid the activity's AIID
    */
   public BpmnSubProcessTerminatedEngineMessage(PIID piid, AIID aiid)
   {
      super(piid);
      _aiid = aiid;
   }

   protected void execute(EngineNavigationContext engine)
   {
      // restore retry count from this message
      engine.setMessageRetryCount(getRetryCount());
      BpmnEngineCore.getInstance().subProcessTerminatedImpl(getPiid(), _aiid, engine);
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      // Appends the activity AIID to the superclass text.
      sb.append(super.toString());
      sb.append(" AIID: "); //$NON-NLS-1$
      sb.append(_aiid);
      return sb.toString();
   }

   protected AIID _aiid;
   private static final long serialVersionUID = 1L;
}
