/*
 * Asks the engine core to force-terminate a whole process instance and carries an integer code for
 * the request that was pending. execute first restores the message's retry count on the context,
 * then passes the PIID and the code to the core.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;

public final class BpmnForceTerminateProcessEngineMessage extends BpmnEngineMessage
{

   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Ltd 2010.\n\n"; //$NON-NLS-1$

   /**
    * @param piid PIID
    * @param pendingRequest int pending request code
    */
   public BpmnForceTerminateProcessEngineMessage(PIID piid, int pendingRequest)
   {
      super(piid);
      _pendingRequest = pendingRequest;
   }

   protected void execute(EngineNavigationContext engine)
   {
      // restore retry count from this message
      engine.setMessageRetryCount(getRetryCount());
      BpmnEngineCore.getInstance().forceTerminateProcessImpl(getPiid(), _pendingRequest, engine);
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer(200);
      sb.append(getClass().getName());
      sb.append(": "); //$NON-NLS-1$
      sb.append(" PIID: "); //$NON-NLS-1$
      sb.append(getPiid());

      sb.append(" peding request "); //$NON-NLS-1$
      // Codes 0 to 4 are printed by name and any other value as its number, so 1 gives
      // PENDING_REQUEST_TERMINATE and 7 gives 7.
      switch (_pendingRequest)
      {
      case 0:
         sb.append("PENDING_REQUEST_NONE");
         break;
      case 1:
         sb.append("PENDING_REQUEST_TERMINATE");
         break;
      case 2:
         sb.append("PENDING_REQUEST_CANCEL");
         break;
      case 3:
         sb.append("PENDING_REQUEST_TERMINATE_ACTIVITY");
         break;
      case 4:
         sb.append("PENDING_REQUEST_PARENT_PROCESS_SOFT_TERMINATE");
         break;
      default:
         sb.append(_pendingRequest);
      }
      return sb.toString();
   }

   /**
    * Passed to the core unchanged; toString is the only place here that interprets it.
    */
   protected int _pendingRequest;

   private static final long serialVersionUID = 1L;
}
