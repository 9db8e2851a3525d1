/*
 * Carries a thrown error event's ATID and its BpelException for a process instance, and on execute
 * hands both to the engine core to interrupt that instance. The exception is wrapped in a
 * ClientObjectWrapper when the message is built and unwrapped again in execute.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;
import com.ibm.bpe.util.Assert;

/**
 * Interrupts the process instance for a thrown error event.
 * 
 */
public class BpmnInterruptProcessEngineMessage extends BpmnEngineMessage
{

   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Ltd 2010.\n\n"; //$NON-NLS-1$

   public BpmnInterruptProcessEngineMessage(PIID piid, ATID errorEventAtid, BpelException fault)
   {
      super(piid);
      this._errorEventAtid = errorEventAtid;
      this._fault = new ClientObjectWrapper(fault);
   }

   protected void execute(EngineNavigationContext engine)
   {
      // Stays null if unwrapping throws ProcessException; that path goes through the assertion in
      // the catch block instead.
      BpelException bpelException = null;
      try
      {
         bpelException = (BpelException) _fault.getObject();
      }
      catch (ProcessException exception)
      {
         Assert.assertion(false, "Invalid Branch");
      }
      BpmnEngineCore.getInstance().interruptProcess(getPIID(), _errorEventAtid, bpelException, engine);
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append(super.toString());
      sb.append(" errorEventAtid: ");
      sb.append(_errorEventAtid);
      return sb.toString();
   }

   public ATID getErrorEventATID()
   {
      return _errorEventAtid;
   }

   public ClientObjectWrapper getFault()
   {
      return this._fault;
   }

   private ATID _errorEventAtid = null;

   /**
    * Package-private, so other classes in this package can read it directly as well as through
    * getFault.
    */
   ClientObjectWrapper _fault = null;

   private static final long serialVersionUID = 1L;
}
