package com.ibm.xmlns.prod.websphere.business_process.types._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.LocalizedTextsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * The inbound operation template representing an activity that is instantiated upon receipt of a message.
 *             
 *             
 * <p>Java class for InboundOperationTemplateType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InboundOperationTemplateType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="partnerLinkName" type="{http://www.w3.org/2001/XMLSchema}NCName" minOccurs="0"/&gt;
 *         &lt;element name="portType" type="{http://www.w3.org/2001/XMLSchema}QName"/&gt;
 *         &lt;element name="operationName" type="{http://www.w3.org/2001/XMLSchema}NCName"/&gt;
 *         &lt;element name="processTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType"/&gt;
 *         &lt;element name="processTemplateName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}NameType"/&gt;
 *         &lt;element name="activityName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="activityDisplayName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}LocalizedTextsType" minOccurs="0"/&gt;
 *         &lt;element name="activityDescription" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}LocalizedTextsType" minOccurs="0"/&gt;
 *         &lt;element name="inputType" type="{http://www.w3.org/2001/XMLSchema}QName"/&gt;
 *         &lt;element name="isTwoWayOperation" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="activityTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType"/&gt;
 *         &lt;element name="serviceTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType"/&gt;
 *         &lt;element name="taskTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType" minOccurs="0"/&gt;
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
@XmlType(name = "InboundOperationTemplateType",
    namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
    propOrder = {"partnerLinkName",
        "portType",
        "operationName",
        "processTemplateID",
        "processTemplateName",
        "activityName",
        "activityDisplayName",
        "activityDescription",
        "inputType",
        "isTwoWayOperation",
        "activityTemplateID",
        "serviceTemplateID",
        "taskTemplateID",
        "endOfV7000",
        "any"})
public class InboundOperationTemplateType {

  // partnerLinkName is optional in the schema, so null means the element is left out.
  protected String partnerLinkName;
  // The port type is a QName, so its namespace matters when comparing values, not just the local
  // part.
  @XmlElement(required = true)
  protected QName portType;
  // The schema types this as an NCName, but it is held as a String here with no format check.
  @XmlElement(required = true)
  protected String operationName;
  @XmlElement(required = true)
  protected String processTemplateID;
  @XmlElement(required = true)
  protected String processTemplateName;
  protected String activityName;
  protected LocalizedTextsType activityDisplayName;
  protected LocalizedTextsType activityDescription;
  // This is the QName of the input message type and is required in the schema, but nothing checks
  // it on set.
  @XmlElement(required = true)
  protected QName inputType;
  // A primitive boolean defaults to false, so an unset value marshals as a one-way operation.
  protected boolean isTwoWayOperation;
  @XmlElement(required = true)
  protected String activityTemplateID;
  // These template IDs are required in the schema but are not enforced by the setters.
  @XmlElement(required = true)
  protected String serviceTemplateID;
  // This ID is optional, and null means the element is absent.
  protected String taskTemplateID;
  // The required separator marks the end of the known fields. Later extensions are collected in
  // any.
  @XmlElement(required = true)
  protected SeparatorType endOfV7000;
  // The lax wildcard takes any trailing elements; known types bind to objects and others stay DOM
  // elements.
  @XmlAnyElement(lax = true)
  protected List<Object> any;

  /**
   * Gets the value of the partnerLinkName property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getPartnerLinkName() {
    return partnerLinkName;
  }

  /**
   * Sets the value of the partnerLinkName property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setPartnerLinkName(String value) {
    this.partnerLinkName = value;
  }

  /**
   * Gets the value of the portType property.
   * 
   * @return
   *     possible object is
   *     {@link QName }
   *     
   */
  public QName getPortType() {
    return portType;
  }

  /**
   * Sets the value of the portType property.
   * 
   * @param value
   *     allowed object is
   *     {@link QName }
   *     
   */
  public void setPortType(QName value) {
    this.portType = value;
  }

  /**
   * Gets the value of the operationName property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getOperationName() {
    return operationName;
  }

  /**
   * Sets the value of the operationName property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setOperationName(String value) {
    this.operationName = value;
  }

  /**
   * Gets the value of the processTemplateID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getProcessTemplateID() {
    return processTemplateID;
  }

  /**
   * Sets the value of the processTemplateID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setProcessTemplateID(String value) {
    this.processTemplateID = value;
  }

  /**
   * Gets the value of the processTemplateName property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getProcessTemplateName() {
    return processTemplateName;
  }

  /**
   * Sets the value of the processTemplateName property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setProcessTemplateName(String value) {
    this.processTemplateName = value;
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
   * Gets the value of the activityDisplayName property.
   * 
   * @return
   *     possible object is
   *     {@link LocalizedTextsType }
   *     
   */
  public LocalizedTextsType getActivityDisplayName() {
    return activityDisplayName;
  }

  /**
   * Sets the value of the activityDisplayName property.
   * 
   * @param value
   *     allowed object is
   *     {@link LocalizedTextsType }
   *     
   */
  public void setActivityDisplayName(LocalizedTextsType value) {
    this.activityDisplayName = value;
  }

  /**
   * Gets the value of the activityDescription property.
   * 
   * @return
   *     possible object is
   *     {@link LocalizedTextsType }
   *     
   */
  public LocalizedTextsType getActivityDescription() {
    return activityDescription;
  }

  /**
   * Sets the value of the activityDescription property.
   * 
   * @param value
   *     allowed object is
   *     {@link LocalizedTextsType }
   *     
   */
  public void setActivityDescription(LocalizedTextsType value) {
    this.activityDescription = value;
  }

  /**
   * Gets the value of the inputType property.
   * 
   * @return
   *     possible object is
   *     {@link QName }
   *     
   */
  public QName getInputType() {
    return inputType;
  }

  /**
   * Sets the value of the inputType property.
   * 
   * @param value
   *     allowed object is
   *     {@link QName }
   *     
   */
  public void setInputType(QName value) {
    this.inputType = value;
  }

  /**
   * Gets the value of the isTwoWayOperation property.
   * 
   */
  public boolean isIsTwoWayOperation() {
    return isTwoWayOperation;
  }

  /**
   * Sets the value of the isTwoWayOperation property.
   * 
   */
  public void setIsTwoWayOperation(boolean value) {
    this.isTwoWayOperation = value;
  }

  /**
   * Gets the value of the activityTemplateID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getActivityTemplateID() {
    return activityTemplateID;
  }

  /**
   * Sets the value of the activityTemplateID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setActivityTemplateID(String value) {
    this.activityTemplateID = value;
  }

  /**
   * Gets the value of the serviceTemplateID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getServiceTemplateID() {
    return serviceTemplateID;
  }

  /**
   * Sets the value of the serviceTemplateID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setServiceTemplateID(String value) {
    this.serviceTemplateID = value;
  }

  /**
   * Gets the value of the taskTemplateID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getTaskTemplateID() {
    return taskTemplateID;
  }

  /**
   * Sets the value of the taskTemplateID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setTaskTemplateID(String value) {
    this.taskTemplateID = value;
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
    // The list is created on first call so the getter never returns null.
    if (any == null) {
      any = new ArrayList<Object>();
    }
    // Returns the live list, not a snapshot, so changes by callers write straight into this
    // object.
    return this.any;
  }

}
