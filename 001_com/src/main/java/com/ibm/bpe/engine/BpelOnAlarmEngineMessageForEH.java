package com.ibm.bpe.engine;

import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * 
 * Engine message to signal an (internal) onAlarm (duration-based or deadline based) event for an event handler.
 */
public class BpelOnAlarmEngineMessageForEH extends BpelEngineMessage {

    /**
     * constructor
     * 
     * @param processInstance
     * @param instanceId
     *            the scope instance
     * @param ehiid
     *            the event handler instance to which the alarm is linked
     */
    public BpelOnAlarmEngineMessageForEH(PIID processInstance, SIID instanceId, EHIID ehiid) {

        super(processInstance, instanceId);
        this._ehiid = ehiid;

    }

    /**
     * execute the engine message.
     */
    protected void execute(EngineNavigationContext navContext) throws ProcessException {

        // save the number of delivery attempts to the navigation context
        navContext.setMessageRetryCount(getRetryCount());
        // This is a different onAlarm overload from the one BpelOnAlarmEngineMessage uses; it is
        // keyed by the event handler instance and carries no AIID, expiration count or XTID.
        BpelEngineCore.onAlarm(getPiid(), getSiid(), this._ehiid, navContext);
    }

    /**
     * target EHI
     */
    protected EHIID _ehiid = null;

    private static final long serialVersionUID = 1L;

    /**
     * COPYRIGHT STATEMENT
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2005.\n\n";

}
