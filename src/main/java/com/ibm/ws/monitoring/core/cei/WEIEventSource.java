/*
 * Static entry points for getting an event emitter and sending one Common Base Event with it. The
 * transaction mode is read from the given emitter filter.
 */
package com.ibm.ws.monitoring.core.cei;

import com.ibm.websphere.cem.ECSEmitter;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.CEIEmitRuntimeException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class WEIEventSource {

    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2005, 2006.";

    public static ECSEmitter unsafeGetECSEmitter() {
        return ECSAccess.unsafeGetECSEmitter();
    }

    public static void sendEvent(ECSEmitter ecsEmitter, CBEEmitter emitterFilter, CommonBaseEvent cbe) {
        try {
            // Any checked or unchecked exception is reported to FFDC and rethrown as a
            // CEIEmitRuntimeException, so callers only see that one exception type.
            ecsEmitter.sendEvent(cbe, 2, emitterFilter.getTransactionMode());
        } catch (Exception e) {
            FFDCFilter.processException(e, WEIEventSource.class.getName()+".sendEvent", "39");
            throw new CEIEmitRuntimeException(e);
        }
    }
}
