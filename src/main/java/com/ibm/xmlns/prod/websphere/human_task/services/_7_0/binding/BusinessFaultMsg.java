/*
 * Carries a business fault across a JAX-WS call as a checked exception: the message and optional
 * cause go to Exception, while the fault payload is kept for getFaultInfo.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;

import javax.xml.ws.WebFault;

/**
 * Ties this exception to the businessFault element in the bpc-common 7.0 namespace.
 */
@WebFault(name = "businessFault", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0")
public class BusinessFaultMsg extends Exception {

    private BusinessFaultType faultInfo;

    /**
     * @param message
     * @param faultInfo
     */
    public BusinessFaultMsg(String message, BusinessFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * @param message
     * @param faultInfo
     * @param cause
     */
    public BusinessFaultMsg(String message, BusinessFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return faultInfo
     */
    public BusinessFaultType getFaultInfo() {
        return faultInfo;
    }
}
