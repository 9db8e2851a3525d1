/*
 * Carries a BPC fault across a JAX-WS call as a checked exception; the constructors store the
 * fault payload, which getFaultInfo returns as given.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;

import javax.xml.ws.WebFault;

/**
 * Maps this exception to the bpcFault element in the bpc-common 7.0 namespace for JAX-WS.
 */
@WebFault(name = "bpcFault", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0")
public class TaskFaultMsg extends Exception {

    /**
     * May be null, since neither constructor checks it.
     */
    private BPCFaultType faultInfo;

    /**
     * @param message
     * @param faultInfo
     */
    public TaskFaultMsg(String message, BPCFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * @param message
     * @param faultInfo
     * @param cause
     */
    public TaskFaultMsg(String message, BPCFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return faultInfo
     */
    public BPCFaultType getFaultInfo() {
        return faultInfo;
    }
}
