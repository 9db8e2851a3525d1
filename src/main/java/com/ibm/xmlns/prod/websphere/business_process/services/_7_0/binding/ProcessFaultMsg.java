/*
 * A checked exception that carries a BPCFaultType payload next to its message and optional cause.
 * Its @WebFault annotation binds it to the bpcFault element, which lets JAX-WS map it to and from
 * a SOAP fault.
 */
package com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;

import javax.xml.ws.WebFault;

/**
 * Indicates a process-specific fault.
 *             
 *             
 */
@WebFault(name = "bpcFault",
    targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0")
public class ProcessFaultMsg extends
    java.lang.Exception {

  /**
   * Set only by the constructors without a null check.
   */
  private BPCFaultType faultInfo;

  public ProcessFaultMsg(
      java.lang.String message,
      BPCFaultType faultInfo) {
    super(message);
    this.faultInfo = faultInfo;
  }

  public ProcessFaultMsg(
      java.lang.String message,
      BPCFaultType faultInfo,
      java.lang.Throwable cause) {
    super(message,
        cause);
    this.faultInfo = faultInfo;
  }

  /**
   * 
   * @return the fault information about the service-specific process-level fault
   */
  public BPCFaultType getFaultInfo() {
    // Returns the stored reference itself, not a copy.
    return faultInfo;
  }

}
