/*
 * A checked exception that carries a BusinessFaultType payload next to its message and optional
 * cause. Its @WebFault annotation binds it to the businessFault element, so the JAX-WS runtime can
 * map it to and from a SOAP fault.
 */
package com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;

import javax.xml.ws.WebFault;

/**
 * Indicates a business-level fault specific for particular operation.
 *             
 *             
 */
@WebFault(name = "businessFault",
    targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0")
public class BusinessFaultMsg extends
    java.lang.Exception {

  /**
   * Set only by the constructors and never checked, so it may be null.
   */
  private BusinessFaultType faultInfo;

  public BusinessFaultMsg(
      java.lang.String message,
      BusinessFaultType faultInfo) {
    super(message);
    this.faultInfo = faultInfo;
  }

  public BusinessFaultMsg(
      java.lang.String message,
      BusinessFaultType faultInfo,
      java.lang.Throwable cause) {
    super(message,
        cause);
    this.faultInfo = faultInfo;
  }

  /**
   * 
   * @return the fault information about the service-specific business-level fault
   */
  public BusinessFaultType getFaultInfo() {
    // Returns the stored reference itself, so changes to it show in this exception.
    return faultInfo;
  }

}
