/*
 * Maps the InitiateAndClaimFirstResultType complex type to a field-bound JAXB class. Elements are
 * written in propOrder: piid and aiid, the optional activity name, atid, the optional input, the
 * endOfV7000 element, then any extension elements. Unlike the service wrappers, the required
 * fields here are not nillable. Apart from the list of extension elements, the class holds plain
 * references with no logic.
 */
package com.ibm.xmlns.prod.websphere.business_process.types._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The result of initiating a process instance and claiming its first activity: the new
 * instance, the claimed activity and that activity's input.
 *
 * <p>Java class for InitiateAndClaimFirstResultType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InitiateAndClaimFirstResultType",
    namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
    propOrder = {"piid",
        "aiid",
        "activityName",
        "atid",
        "input",
        "endOfV7000",
        "any"})
public class InitiateAndClaimFirstResultType {

  // Required but not nillable. JAXB does not enforce required at runtime, so a null piid is simply
  // left out when marshalled.
  @XmlElement(required = true)
  protected String piid;
  @XmlElement(required = true)
  protected String aiid;
  // No annotation, so the element is optional and is omitted when null.
  protected String activityName;
  @XmlElement(required = true)
  protected String atid;
  // Optional as well; a null input writes no element at all.
  protected UserDataType input;
  // Required element placed just before the open content, so its position in propOrder keeps the
  // extension elements after it.
  @XmlElement(required = true)
  protected SeparatorType endOfV7000;
  // Collects every trailing element that no named field matches. With lax set, elements that JAXB
  // knows as root elements become bound objects, and the rest stay DOM elements.
  @XmlAnyElement(lax = true)
  protected List<Object> any;

  public String getPiid() {
    return piid;
  }

  public void setPiid(String value) {
    this.piid = value;
  }

  public String getAiid() {
    return aiid;
  }

  public void setAiid(String value) {
    this.aiid = value;
  }

  public String getActivityName() {
    return activityName;
  }

  public void setActivityName(String value) {
    this.activityName = value;
  }

  public String getAtid() {
    return atid;
  }

  public void setAtid(String value) {
    this.atid = value;
  }

  public UserDataType getInput() {
    return input;
  }

  public void setInput(UserDataType value) {
    this.input = value;
  }

  public SeparatorType getEndOfV7000() {
    return endOfV7000;
  }

  public void setEndOfV7000(SeparatorType value) {
    this.endOfV7000 = value;
  }

  /**
   * Gets the live list of the extension elements.
   */
  public List<Object> getAny() {
    // Created on first access and then kept, so the list returned is the one JAXB marshals. There
    // is no setter, so callers add extension elements directly to this list.
    if (any == null) {
      any = new ArrayList<Object>();
    }
    return this.any;
  }

}
