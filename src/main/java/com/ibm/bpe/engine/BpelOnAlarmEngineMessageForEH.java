/*
 * Delivers an expired alarm to an event handler instance within a scope: execute records the retry
 * count and calls the onAlarm overload of BpelEngineCore that takes the EHIID in place of an
 * activity, a count and a transaction ID.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

public class BpelOnAlarmEngineMessageForEH extends BpelEngineMessage
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2003, 2005.\n\n";
   
   public BpelOnAlarmEngineMessageForEH(PIID piid, SIID siid, EHIID ehiid)
   {
      super(piid, siid);
      _ehiid = ehiid;
   }

   protected void execute(EngineNavigationContext engine)
         throws ProcessException
   {
      engine.setMessageRetryCount(getRetryCount());
      BpelEngineCore.onAlarm(getPiid(), getSiid(), _ehiid, engine);
   }

   protected EHIID _ehiid = null;

   // Do not alter this serialized version ID
   private static final long serialVersionUID = 1L;
}
