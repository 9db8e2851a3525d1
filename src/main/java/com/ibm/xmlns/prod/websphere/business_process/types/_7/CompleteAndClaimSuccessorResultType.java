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
 * The result of completing the activity.
 *             
 *             
 * <p>Java class for CompleteAndClaimSuccessorResultType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CompleteAndClaimSuccessorResultType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="aiid" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType"/&gt;
 *         &lt;element name="activityName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="atid" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType"/&gt;
 *         &lt;element name="input" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}UserDataType" minOccurs="0"/&gt;
 *         &lt;element name="endOfV7000" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}SeparatorType"/&gt;
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteAndClaimSuccessorResultType",
    namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
    propOrder = {"aiid",
        "activityName",
        "atid",
        "input",
        "endOfV7000",
        "any"})
public class CompleteAndClaimSuccessorResultType {

  // aiid and atid are required IDs in the schema, but Java enforces nothing, so they stay null
  // until set.
  @XmlElement(required = true)
  protected String aiid;
  // This name is optional and may be null even when aiid is set.
  protected String activityName;
  @XmlElement(required = true)
  protected String atid;
  // The input is optional, so it is null when the element is absent.
  protected UserDataType input;
  // The required separator comes before the wildcard, which keeps the known fields apart from
  // extension content.
  @XmlElement(required = true)
  protected SeparatorType endOfV7000;
  // lax binds known elements to their classes and keeps unknown ones as DOM elements. The any list
  // comes last in propOrder.
  @XmlAnyElement(lax = true)
  protected List<Object> any;

  /**
   * Gets the value of the aiid property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getAiid() {
    return aiid;
  }

  /**
   * Sets the value of the aiid property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setAiid(String value) {
    this.aiid = value;
  }

  /**
   * Gets the value of the activityName property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getActivityName() {
    return activityName;
  }

  /**
   * Sets the value of the activityName property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setActivityName(String value) {
    this.activityName = value;
  }

  /**
   * Gets the value of the atid property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getAtid() {
    return atid;
  }

  /**
   * Sets the value of the atid property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setAtid(String value) {
    this.atid = value;
  }

  /**
   * Gets the value of the input property.
   * 
   * @return
   *     possible object is
   *     {@link UserDataType }
   *     
   */
  public UserDataType getInput() {
    return input;
  }

  /**
   * Sets the value of the input property.
   * 
   * @param value
   *     allowed object is
   *     {@link UserDataType }
   *     
   */
  public void setInput(UserDataType value) {
    this.input = value;
  }

  /**
   * Gets the value of the endOfV7000 property.
   * 
   * @return
   *     possible object is
   *     {@link SeparatorType }
   *     
   */
  public SeparatorType getEndOfV7000() {
    return endOfV7000;
  }

  /**
   * Sets the value of the endOfV7000 property.
   * 
   * @param value
   *     allowed object is
   *     {@link SeparatorType }
   *     
   */
  public void setEndOfV7000(SeparatorType value) {
    this.endOfV7000 = value;
  }

  /**
   * Gets the value of the any property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the any property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getAny().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link Object }
   * {@link Element }
   * 
   * 
   */
  public List<Object> getAny() {
    // The list is created lazily so the getter never returns null.
    if (any == null) {
      any = new ArrayList<Object>();
    }
    // Returns the live list, so changes by callers appear when the object is marshalled.
    return this.any;
  }

}
