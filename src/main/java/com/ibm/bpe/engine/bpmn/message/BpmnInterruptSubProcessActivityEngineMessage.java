/*
 * Interrupts one sub-process activity, identified by its AIID, for a thrown error event within a
 * process instance. The constructor wraps the BpelException in a ClientObjectWrapper, and execute
 * unwraps it and passes the activity AIID, the error event ATID and the exception to the engine
 * core. Unlike the process-level interrupt, the PIID given to the constructor is not passed to the
 * core here.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;
import com.ibm.bpe.util.Assert;

/**
 * Interrupts a sub-process activity for a thrown error event.
 * 
 */
public class BpmnInterruptSubProcessActivityEngineMessage extends BpmnEngineMessage
{

   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Ltd 2010.\n\n"; //$NON-NLS-1$

   public BpmnInterruptSubProcessActivityEngineMessage(PIID piid, AIID subProcessAiid, ATID errorEventAtid, BpelException fault)
   {
      super(piid);
      _subProcessAiid = subProcessAiid;
      _errorEventAtid = errorEventAtid;
      this._fault = new ClientObjectWrapper(fault);
   }

   protected void execute(EngineNavigationContext engine)
   {
      // Left null when getObject throws ProcessException, after the assertion in the catch block.
      BpelException bpelException = null;
      try
      {
         bpelException = (BpelException) _fault.getObject();
      }
      catch (ProcessException exception)
      {
         Assert.assertion(false, "Invalid Branch");
      }
      BpmnEngineCore.getInstance().interruptSubProcessActivity(_subProcessAiid, _errorEventAtid, bpelException, engine);
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      // Appends the sub-process AIID and then the error event ATID to the superclass text; the
      // fault itself is not printed.
      sb.append(super.toString());
      sb.append(" subProcessAiid: ");
      sb.append(_subProcessAiid);
      sb.append(" errorEventAtid: ");
      sb.append(_errorEventAtid);
      return sb.toString();
   }

   public AIID getSubProcessAIID()
   {
      return _subProcessAiid;
   }

   public ATID getErrorEventATID()
   {
      return _errorEventAtid;
   }

   public ClientObjectWrapper getFault()
   {
      return this._fault;
   }

   private AIID _subProcessAiid = null;

   private ATID _errorEventAtid = null;

   ClientObjectWrapper _fault = null;

   private static final long serialVersionUID = 1L;
}
