/*
 * Delivers an alarm for one activity of a process instance to the engine core, together with an
 * expiration count. execute first puts the message's retry count on the navigation context, then
 * calls onAlarm with the PIID, the AIID and the count.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;

public final class BpmnOnAlarmEngineMessage extends BpmnEngineMessage
{

   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Ltd 2010.\n\n"; //$NON-NLS-1$

   /**
    * @param piid PIID
    * @param aiid the activity's AIID
    * @param expirationCount expiration count
    */
   public BpmnOnAlarmEngineMessage(PIID piid, AIID aiid, int expirationCount)
   {
      super(piid);
      _aiid = aiid;
      _expirationCount = expirationCount;
   }

   protected void execute(EngineNavigationContext engine)
   {
      // restore retry count from this message
      engine.setMessageRetryCount(getRetryCount());
      BpmnEngineCore.getInstance().onAlarm(getPiid(), _aiid, _expirationCount, engine);
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append(super.toString());
      sb.append(" AIID: "); //$NON-NLS-1$
      sb.append(_aiid);
      sb.append(" expirationCount "); //$NON-NLS-1$
      sb.append(_expirationCount);
      return sb.toString();
   }

   protected AIID _aiid;

   /**
    * Marker value -1 for a count that has no value; it is also the field's initial value before
    * the constructor assigns the count it is given.
    */
   public static final int EXPIRATION_COUNT_NOT_SET = -1;

   protected int _expirationCount = EXPIRATION_COUNT_NOT_SET;

   private static final long serialVersionUID = 1L;
}
