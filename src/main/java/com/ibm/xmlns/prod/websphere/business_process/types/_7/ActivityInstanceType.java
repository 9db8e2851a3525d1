package com.ibm.xmlns.prod.websphere.business_process.types._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.FaultsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.LocalizedTextsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * The information about an activity instance.
 *             
 *             
 * <p>Java class for ActivityInstanceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActivityInstanceType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="aiid" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType"/&gt;
 *         &lt;element name="name" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}NameType" minOccurs="0"/&gt;
 *         &lt;element name="displayName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}LocalizedTextsType" minOccurs="0"/&gt;
 *         &lt;element name="description" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}LocalizedTextsType" minOccurs="0"/&gt;
 *         &lt;element name="kind" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ActivityKindEnum"/&gt;
 *         &lt;element name="executionState" type="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0}ActivityExecutionStateEnum"/&gt;
 *         &lt;element name="processInstanceID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType"/&gt;
 *         &lt;element name="processInstanceName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}NameType"/&gt;
 *         &lt;element name="processTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType"/&gt;
 *         &lt;element name="processTemplateName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}NameType"/&gt;
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="activationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="completionTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="lastModificationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="lastStateChangeTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="expirationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="inputType" type="{http://www.w3.org/2001/XMLSchema}QName"/&gt;
 *         &lt;element name="outputType" type="{http://www.w3.org/2001/XMLSchema}QName"/&gt;
 *         &lt;element name="unhandledFault" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}BusinessFaultType" minOccurs="0"/&gt;
 *         &lt;element name="faults" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}FaultsType" minOccurs="0"/&gt;
 *         &lt;element name="isBusinessRelevant" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="taskID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType" minOccurs="0"/&gt;
 *         &lt;element name="adminTaskID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType" minOccurs="0"/&gt;
 *         &lt;element name="activityTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType"/&gt;
 *         &lt;element name="applicationName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}NameType"/&gt;
 *         &lt;element name="enclosingForEachID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType" minOccurs="0"/&gt;
 *         &lt;element name="eventHandlerInstanceID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType" minOccurs="0"/&gt;
 *         &lt;element name="invokedInstanceID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType" minOccurs="0"/&gt;
 *         &lt;element name="invokedInstanceType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="owner" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="previousExpirationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="processAdminTaskID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType" minOccurs="0"/&gt;
 *         &lt;element name="scopeID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType" minOccurs="0"/&gt;
 *         &lt;element name="scopeTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}ObjectIDType" minOccurs="0"/&gt;
 *         &lt;element name="stopReason" type="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0}ActivityStopReasonEnum" minOccurs="0"/&gt;
 *         &lt;element name="subState" type="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0}ActivitySubStateEnum" minOccurs="0"/&gt;
 *         &lt;element name="isContinueOnError" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="isSkipRequested" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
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
@XmlType(name = "ActivityInstanceType",
    namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
    propOrder = {"aiid",
        "name",
        "displayName",
        "description",
        "kind",
        "executionState",
        "processInstanceID",
        "processInstanceName",
        "processTemplateID",
        "processTemplateName",
        "startTime",
        "activationTime",
        "completionTime",
        "lastModificationTime",
        "lastStateChangeTime",
        "expirationTime",
        "inputType",
        "outputType",
        "unhandledFault",
        "faults",
        "isBusinessRelevant",
        "taskID",
        "adminTaskID",
        "activityTemplateID",
        "applicationName",
        "enclosingForEachID",
        "eventHandlerInstanceID",
        "invokedInstanceID",
        "invokedInstanceType",
        "owner",
        "previousExpirationTime",
        "processAdminTaskID",
        "scopeID",
        "scopeTemplateID",
        "stopReason",
        "subState",
        "isContinueOnError",
        "isSkipRequested",
        "endOfV7000",
        "any"})
public class ActivityInstanceType {

  // Field access means JAXB reads these fields directly, so getters and setters add no logic on
  // marshalling. The field order must match propOrder, which follows the schema sequence.
  @XmlElement(required = true)
  protected String aiid;
  // Optional elements stay null when absent, and a null value is left out on output.
  protected String name;
  protected LocalizedTextsType displayName;
  protected LocalizedTextsType description;
  // kind, executionState, stopReason and subState are plain strings, so the enum values in the
  // schema are not checked on the Java side.
  @XmlElement(required = true)
  protected String kind;
  @XmlElement(required = true)
  protected String executionState;
  @XmlElement(required = true)
  protected String processInstanceID;
  @XmlElement(required = true)
  protected String processInstanceName;
  @XmlElement(required = true)
  protected String processTemplateID;
  @XmlElement(required = true)
  protected String processTemplateName;
  protected XMLGregorianCalendar startTime;
  protected XMLGregorianCalendar activationTime;
  protected XMLGregorianCalendar completionTime;
  protected XMLGregorianCalendar lastModificationTime;
  protected XMLGregorianCalendar lastStateChangeTime;
  protected XMLGregorianCalendar expirationTime;
  // required only shapes the schema, and JAXB does not refuse to marshal when this QName is null.
  @XmlElement(required = true)
  protected QName inputType;
  @XmlElement(required = true)
  protected QName outputType;
  protected BusinessFaultType unhandledFault;
  protected FaultsType faults;
  // A primitive boolean defaults to false, so an instance never set still writes false. Absence
  // and false cannot be told apart.
  protected boolean isBusinessRelevant;
  protected String taskID;
  protected String adminTaskID;
  @XmlElement(required = true)
  protected String activityTemplateID;
  @XmlElement(required = true)
  protected String applicationName;
  protected String enclosingForEachID;
  protected String eventHandlerInstanceID;
  protected String invokedInstanceID;
  protected String invokedInstanceType;
  protected String owner;
  // This is an optional timestamp; null means no previous expiration was reported.
  protected XMLGregorianCalendar previousExpirationTime;
  protected String processAdminTaskID;
  protected String scopeID;
  protected String scopeTemplateID;
  protected String stopReason;
  protected String subState;
  // These two primitive flags are required in the schema and default to false when they are not
  // set.
  protected boolean isContinueOnError;
  protected boolean isSkipRequested;
  // The required separator element sits before the any wildcard in the sequence, so unknown
  // trailing elements can be told apart from the known fields.
  @XmlElement(required = true)
  protected SeparatorType endOfV7000;
  // lax means elements whose types are known to the JAXB context bind to objects and others stay
  // DOM elements. Anything after the separator lands here.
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
   * Gets the value of the name property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the value of the name property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * Gets the value of the displayName property.
   * 
   * @return
   *     possible object is
   *     {@link LocalizedTextsType }
   *     
   */
  public LocalizedTextsType getDisplayName() {
    return displayName;
  }

  /**
   * Sets the value of the displayName property.
   * 
   * @param value
   *     allowed object is
   *     {@link LocalizedTextsType }
   *     
   */
  public void setDisplayName(LocalizedTextsType value) {
    this.displayName = value;
  }

  /**
   * Gets the value of the description property.
   * 
   * @return
   *     possible object is
   *     {@link LocalizedTextsType }
   *     
   */
  public LocalizedTextsType getDescription() {
    return description;
  }

  /**
   * Sets the value of the description property.
   * 
   * @param value
   *     allowed object is
   *     {@link LocalizedTextsType }
   *     
   */
  public void setDescription(LocalizedTextsType value) {
    this.description = value;
  }

  /**
   * Gets the value of the kind property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getKind() {
    return kind;
  }

  /**
   * Sets the value of the kind property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setKind(String value) {
    this.kind = value;
  }

  /**
   * Gets the value of the executionState property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getExecutionState() {
    return executionState;
  }

  /**
   * Sets the value of the executionState property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setExecutionState(String value) {
    this.executionState = value;
  }

  /**
   * Gets the value of the processInstanceID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getProcessInstanceID() {
    return processInstanceID;
  }

  /**
   * Sets the value of the processInstanceID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setProcessInstanceID(String value) {
    this.processInstanceID = value;
  }

  /**
   * Gets the value of the processInstanceName property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getProcessInstanceName() {
    return processInstanceName;
  }

  /**
   * Sets the value of the processInstanceName property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setProcessInstanceName(String value) {
    this.processInstanceName = value;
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
   * Gets the value of the startTime property.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getStartTime() {
    return startTime;
  }

  /**
   * Sets the value of the startTime property.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setStartTime(XMLGregorianCalendar value) {
    this.startTime = value;
  }

  /**
   * Gets the value of the activationTime property.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getActivationTime() {
    return activationTime;
  }

  /**
   * Sets the value of the activationTime property.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setActivationTime(XMLGregorianCalendar value) {
    this.activationTime = value;
  }

  /**
   * Gets the value of the completionTime property.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getCompletionTime() {
    return completionTime;
  }

  /**
   * Sets the value of the completionTime property.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setCompletionTime(XMLGregorianCalendar value) {
    this.completionTime = value;
  }

  /**
   * Gets the value of the lastModificationTime property.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getLastModificationTime() {
    return lastModificationTime;
  }

  /**
   * Sets the value of the lastModificationTime property.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setLastModificationTime(XMLGregorianCalendar value) {
    this.lastModificationTime = value;
  }

  /**
   * Gets the value of the lastStateChangeTime property.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getLastStateChangeTime() {
    return lastStateChangeTime;
  }

  /**
   * Sets the value of the lastStateChangeTime property.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setLastStateChangeTime(XMLGregorianCalendar value) {
    this.lastStateChangeTime = value;
  }

  /**
   * Gets the value of the expirationTime property.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getExpirationTime() {
    return expirationTime;
  }

  /**
   * Sets the value of the expirationTime property.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setExpirationTime(XMLGregorianCalendar value) {
    this.expirationTime = value;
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
   * Gets the value of the outputType property.
   * 
   * @return
   *     possible object is
   *     {@link QName }
   *     
   */
  public QName getOutputType() {
    return outputType;
  }

  /**
   * Sets the value of the outputType property.
   * 
   * @param value
   *     allowed object is
   *     {@link QName }
   *     
   */
  public void setOutputType(QName value) {
    this.outputType = value;
  }

  /**
   * Gets the value of the unhandledFault property.
   * 
   * @return
   *     possible object is
   *     {@link BusinessFaultType }
   *     
   */
  public BusinessFaultType getUnhandledFault() {
    return unhandledFault;
  }

  /**
   * Sets the value of the unhandledFault property.
   * 
   * @param value
   *     allowed object is
   *     {@link BusinessFaultType }
   *     
   */
  public void setUnhandledFault(BusinessFaultType value) {
    this.unhandledFault = value;
  }

  /**
   * Gets the value of the faults property.
   * 
   * @return
   *     possible object is
   *     {@link FaultsType }
   *     
   */
  public FaultsType getFaults() {
    return faults;
  }

  /**
   * Sets the value of the faults property.
   * 
   * @param value
   *     allowed object is
   *     {@link FaultsType }
   *     
   */
  public void setFaults(FaultsType value) {
    this.faults = value;
  }

  /**
   * Gets the value of the isBusinessRelevant property.
   * 
   */
  public boolean isIsBusinessRelevant() {
    return isBusinessRelevant;
  }

  /**
   * Sets the value of the isBusinessRelevant property.
   * 
   */
  public void setIsBusinessRelevant(boolean value) {
    this.isBusinessRelevant = value;
  }

  /**
   * Gets the value of the taskID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getTaskID() {
    return taskID;
  }

  /**
   * Sets the value of the taskID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setTaskID(String value) {
    this.taskID = value;
  }

  /**
   * Gets the value of the adminTaskID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getAdminTaskID() {
    return adminTaskID;
  }

  /**
   * Sets the value of the adminTaskID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setAdminTaskID(String value) {
    this.adminTaskID = value;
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
   * Gets the value of the applicationName property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getApplicationName() {
    return applicationName;
  }

  /**
   * Sets the value of the applicationName property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setApplicationName(String value) {
    this.applicationName = value;
  }

  /**
   * Gets the value of the enclosingForEachID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getEnclosingForEachID() {
    return enclosingForEachID;
  }

  /**
   * Sets the value of the enclosingForEachID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setEnclosingForEachID(String value) {
    this.enclosingForEachID = value;
  }

  /**
   * Gets the value of the eventHandlerInstanceID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getEventHandlerInstanceID() {
    return eventHandlerInstanceID;
  }

  /**
   * Sets the value of the eventHandlerInstanceID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setEventHandlerInstanceID(String value) {
    this.eventHandlerInstanceID = value;
  }

  /**
   * Gets the value of the invokedInstanceID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getInvokedInstanceID() {
    return invokedInstanceID;
  }

  /**
   * Sets the value of the invokedInstanceID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setInvokedInstanceID(String value) {
    this.invokedInstanceID = value;
  }

  /**
   * Gets the value of the invokedInstanceType property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getInvokedInstanceType() {
    return invokedInstanceType;
  }

  /**
   * Sets the value of the invokedInstanceType property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setInvokedInstanceType(String value) {
    this.invokedInstanceType = value;
  }

  /**
   * Gets the value of the owner property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getOwner() {
    return owner;
  }

  /**
   * Sets the value of the owner property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setOwner(String value) {
    this.owner = value;
  }

  /**
   * Gets the value of the previousExpirationTime property.
   * 
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public XMLGregorianCalendar getPreviousExpirationTime() {
    return previousExpirationTime;
  }

  /**
   * Sets the value of the previousExpirationTime property.
   * 
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *     
   */
  public void setPreviousExpirationTime(XMLGregorianCalendar value) {
    this.previousExpirationTime = value;
  }

  /**
   * Gets the value of the processAdminTaskID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getProcessAdminTaskID() {
    return processAdminTaskID;
  }

  /**
   * Sets the value of the processAdminTaskID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setProcessAdminTaskID(String value) {
    this.processAdminTaskID = value;
  }

  /**
   * Gets the value of the scopeID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getScopeID() {
    return scopeID;
  }

  /**
   * Sets the value of the scopeID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setScopeID(String value) {
    this.scopeID = value;
  }

  /**
   * Gets the value of the scopeTemplateID property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getScopeTemplateID() {
    return scopeTemplateID;
  }

  /**
   * Sets the value of the scopeTemplateID property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setScopeTemplateID(String value) {
    this.scopeTemplateID = value;
  }

  /**
   * Gets the value of the stopReason property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getStopReason() {
    return stopReason;
  }

  /**
   * Sets the value of the stopReason property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setStopReason(String value) {
    this.stopReason = value;
  }

  /**
   * Gets the value of the subState property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getSubState() {
    return subState;
  }

  /**
   * Sets the value of the subState property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setSubState(String value) {
    this.subState = value;
  }

  /**
   * Gets the value of the isContinueOnError property.
   * 
   */
  public boolean isIsContinueOnError() {
    return isContinueOnError;
  }

  /**
   * Sets the value of the isContinueOnError property.
   * 
   */
  public void setIsContinueOnError(boolean value) {
    this.isContinueOnError = value;
  }

  /**
   * Gets the value of the isSkipRequested property.
   * 
   */
  public boolean isIsSkipRequested() {
    return isSkipRequested;
  }

  /**
   * Sets the value of the isSkipRequested property.
   * 
   */
  public void setIsSkipRequested(boolean value) {
    this.isSkipRequested = value;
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
    // The list is created on first access, so callers never get null, although the field itself
    // may be null until then.
    if (any == null) {
      // An empty list set here still marshals to no elements, so calling the getter does not
      // change the output.
      any = new ArrayList<Object>();
    }
    // Returns the live list, so changes by callers write straight into this object.
    return this.any;
  }

}
