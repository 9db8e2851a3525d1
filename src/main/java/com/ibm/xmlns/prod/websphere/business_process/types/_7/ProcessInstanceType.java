package com.ibm.xmlns.prod.websphere.business_process.types._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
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
 * <p>
 * Java class for ProcessInstanceType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ProcessInstanceType" >
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="piid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0/}LocalizedTextsType" minOccurs="0"/>
 *         &lt;element name="processTemplateID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="processTemplateName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="processTemplateDisplayName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0/}LocalizedTextsType" minOccurs="0"/>
 *         &lt;element name="creationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="completionTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="lastModificationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="lastStateChangeTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="executionState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="topLevelProcessInstanceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="topLevelProcessInstanceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="starter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="faultName" type="{http://www.w3.org/2001/XMLSchema}QName" minOccurs="0"/>
 *         &lt;element name="adminTaskID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isBusinessRelevant" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="resumptionTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="inputType" type="{http://www.w3.org/2001/XMLSchema}QName" minOccurs="0"/>
 *         &lt;element name="outputType" type="{http://www.w3.org/2001/XMLSchema}QName" minOccurs="0"/>
 *         &lt;element name="compensationSphereName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parentActivityInstanceID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parentProcessInstanceID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parentProcessInstanceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="unhandledFault" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0/}BusinessFaultType" minOccurs="0"/>
 *         &lt;element name="validFromTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="isCompensationDefined" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isContinueOnError" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isMigrated" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="endOfV7000" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0/}SeparatorType"/>
 *         &lt;any processContents='lax' namespace='##other' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessInstanceType", namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", propOrder = {
	"piid",
	"name",
	"description",
	"processTemplateID",
	"processTemplateName",
	"processTemplateDisplayName",
	"creationTime",
	"startTime",
	"completionTime",
	"lastModificationTime",
	"lastStateChangeTime",
	"executionState",
	"topLevelProcessInstanceID",
	"topLevelProcessInstanceName",
	"starter",
	"faultName",
	"adminTaskID",
	"isBusinessRelevant",
	"resumptionTime",
	"inputType",
	"outputType",
	"compensationSphereName",
	"parentActivityInstanceID",
	"parentProcessInstanceID",
	"parentProcessInstanceName",
	"unhandledFault",
	"validFromTime",
	"isCompensationDefined",
	"isContinueOnError",
	"isMigrated",
	"endOfV7000",
	"any" })
public class ProcessInstanceType {

    // Field access is used, so JAXB reads and writes these fields directly and the getters and
    // setters are bypassed during binding.
    @XmlElement(required = true)
    protected String piid;
    @XmlElement(required = true)
    protected String name;
    // Optional elements have no required flag; a null value simply omits the element from the
    // output.
    protected LocalizedTextsType description;
    @XmlElement(required = true)
    protected String processTemplateID;
    @XmlElement(required = true)
    protected String processTemplateName;
    protected LocalizedTextsType processTemplateDisplayName;
    @XmlElement(required = true)
    protected XMLGregorianCalendar creationTime;
    @XmlElement(required = true)
    protected XMLGregorianCalendar startTime;
    // completionTime, lastModificationTime and lastStateChangeTime are optional, so null is a
    // normal state for an instance that has not reached those points.
    protected XMLGregorianCalendar completionTime;
    protected XMLGregorianCalendar lastModificationTime;
    protected XMLGregorianCalendar lastStateChangeTime;
    @XmlElement(required = true)
    protected String executionState;
    @XmlElement(required = true)
    protected String topLevelProcessInstanceID;
    @XmlElement(required = true)
    protected String topLevelProcessInstanceName;
    @XmlElement(required = true)
    protected String starter;
    // faultName is a QName, so marshalling writes it as a prefixed name and must declare the
    // namespace prefix it uses.
    protected QName faultName;
    protected String adminTaskID;
    // Primitive booleans cannot be null, so an unset flag marshals as false and absence cannot be
    // told apart from false after unmarshalling.
    protected boolean isBusinessRelevant;
    protected XMLGregorianCalendar resumptionTime;
    protected QName inputType;
    protected QName outputType;
    protected String compensationSphereName;
    protected String parentActivityInstanceID;
    protected String parentProcessInstanceID;
    protected String parentProcessInstanceName;
    // unhandledFault is optional and stays null unless the input carries that element.
    protected BusinessFaultType unhandledFault;
    // validFromTime is required by the schema even though it comes late in the sequence.
    @XmlElement(required = true)
    protected XMLGregorianCalendar validFromTime;
    // These three flags are primitives like isBusinessRelevant: always written, defaulting to
    // false.
    protected boolean isCompensationDefined;
    protected boolean isContinueOnError;
    protected boolean isMigrated;
    // endOfV7000 is a required marker placed right before the wildcard; it must stay in this
    // position in propOrder to keep the element sequence matching the schema.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;
    // lax = true makes JAXB bind unknown elements to known classes when it can and keep the rest
    // as DOM nodes, so the list can hold mixed object kinds.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the piid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPiid() {
	return piid;
    }

    /**
     * Sets the value of the piid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPiid(String value) {
	// The value is stored as given, with no check for null or format.
	this.piid = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
	return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
	this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link LocalizedTextsType }
     * 
     */
    public LocalizedTextsType getDescription() {
	return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link LocalizedTextsType }
     * 
     */
    public void setDescription(LocalizedTextsType value) {
	this.description = value;
    }

    /**
     * Gets the value of the processTemplateID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcessTemplateID() {
	return processTemplateID;
    }

    /**
     * Sets the value of the processTemplateID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProcessTemplateID(String value) {
	this.processTemplateID = value;
    }

    /**
     * Gets the value of the processTemplateName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcessTemplateName() {
	return processTemplateName;
    }

    /**
     * Sets the value of the processTemplateName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProcessTemplateName(String value) {
	this.processTemplateName = value;
    }

    /**
     * Gets the value of the processTemplateDisplayName property.
     * 
     * @return possible object is {@link LocalizedTextsType }
     * 
     */
    public LocalizedTextsType getProcessTemplateDisplayName() {
	return processTemplateDisplayName;
    }

    /**
     * Sets the value of the processTemplateDisplayName property.
     * 
     * @param value
     *            allowed object is {@link LocalizedTextsType }
     * 
     */
    public void setProcessTemplateDisplayName(LocalizedTextsType value) {
	this.processTemplateDisplayName = value;
    }

    /**
     * Gets the value of the creationTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getCreationTime() {
	return creationTime;
    }

    /**
     * Sets the value of the creationTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setCreationTime(XMLGregorianCalendar value) {
	this.creationTime = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getStartTime() {
	return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setStartTime(XMLGregorianCalendar value) {
	this.startTime = value;
    }

    /**
     * Gets the value of the completionTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getCompletionTime() {
	return completionTime;
    }

    /**
     * Sets the value of the completionTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setCompletionTime(XMLGregorianCalendar value) {
	this.completionTime = value;
    }

    /**
     * Gets the value of the lastModificationTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getLastModificationTime() {
	return lastModificationTime;
    }

    /**
     * Sets the value of the lastModificationTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setLastModificationTime(XMLGregorianCalendar value) {
	this.lastModificationTime = value;
    }

    /**
     * Gets the value of the lastStateChangeTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getLastStateChangeTime() {
	return lastStateChangeTime;
    }

    /**
     * Sets the value of the lastStateChangeTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setLastStateChangeTime(XMLGregorianCalendar value) {
	this.lastStateChangeTime = value;
    }

    /**
     * Gets the value of the executionState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExecutionState() {
	return executionState;
    }

    /**
     * Sets the value of the executionState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExecutionState(String value) {
	this.executionState = value;
    }

    /**
     * Gets the value of the topLevelProcessInstanceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTopLevelProcessInstanceID() {
	return topLevelProcessInstanceID;
    }

    /**
     * Sets the value of the topLevelProcessInstanceID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTopLevelProcessInstanceID(String value) {
	this.topLevelProcessInstanceID = value;
    }

    /**
     * Gets the value of the topLevelProcessInstanceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTopLevelProcessInstanceName() {
	return topLevelProcessInstanceName;
    }

    /**
     * Sets the value of the topLevelProcessInstanceName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTopLevelProcessInstanceName(String value) {
	this.topLevelProcessInstanceName = value;
    }

    /**
     * Gets the value of the starter property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStarter() {
	return starter;
    }

    /**
     * Sets the value of the starter property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStarter(String value) {
	this.starter = value;
    }

    /**
     * Gets the value of the faultName property.
     * 
     * @return possible object is {@link QName }
     * 
     */
    public QName getFaultName() {
	return faultName;
    }

    /**
     * Sets the value of the faultName property.
     * 
     * @param value
     *            allowed object is {@link QName }
     * 
     */
    public void setFaultName(QName value) {
	this.faultName = value;
    }

    /**
     * Gets the value of the adminTaskID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAdminTaskID() {
	return adminTaskID;
    }

    /**
     * Sets the value of the adminTaskID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAdminTaskID(String value) {
	this.adminTaskID = value;
    }

    /**
     * Gets the value of the isBusinessRelevant property.
     * 
     */
    public boolean isIsBusinessRelevant() {
	// The getter name carries the doubled "is" prefix because the property itself is named
	// isBusinessRelevant.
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
     * Gets the value of the resumptionTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getResumptionTime() {
	return resumptionTime;
    }

    /**
     * Sets the value of the resumptionTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setResumptionTime(XMLGregorianCalendar value) {
	this.resumptionTime = value;
    }

    /**
     * Gets the value of the inputType property.
     * 
     * @return possible object is {@link QName }
     * 
     */
    public QName getInputType() {
	return inputType;
    }

    /**
     * Sets the value of the inputType property.
     * 
     * @param value
     *            allowed object is {@link QName }
     * 
     */
    public void setInputType(QName value) {
	this.inputType = value;
    }

    /**
     * Gets the value of the outputType property.
     * 
     * @return possible object is {@link QName }
     * 
     */
    public QName getOutputType() {
	return outputType;
    }

    /**
     * Sets the value of the outputType property.
     * 
     * @param value
     *            allowed object is {@link QName }
     * 
     */
    public void setOutputType(QName value) {
	this.outputType = value;
    }

    /**
     * Gets the value of the compensationSphereName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCompensationSphereName() {
	return compensationSphereName;
    }

    /**
     * Sets the value of the compensationSphereName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCompensationSphereName(String value) {
	this.compensationSphereName = value;
    }

    /**
     * Gets the value of the parentActivityInstanceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getParentActivityInstanceID() {
	return parentActivityInstanceID;
    }

    /**
     * Sets the value of the parentActivityInstanceID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setParentActivityInstanceID(String value) {
	this.parentActivityInstanceID = value;
    }

    /**
     * Gets the value of the parentProcessInstanceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getParentProcessInstanceID() {
	return parentProcessInstanceID;
    }

    /**
     * Sets the value of the parentProcessInstanceID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setParentProcessInstanceID(String value) {
	this.parentProcessInstanceID = value;
    }

    /**
     * Gets the value of the parentProcessInstanceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getParentProcessInstanceName() {
	return parentProcessInstanceName;
    }

    /**
     * Sets the value of the parentProcessInstanceName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setParentProcessInstanceName(String value) {
	this.parentProcessInstanceName = value;
    }

    /**
     * Gets the value of the unhandledFault property.
     * 
     * @return possible object is {@link BusinessFaultType }
     * 
     */
    public BusinessFaultType getUnhandledFault() {
	return unhandledFault;
    }

    /**
     * Sets the value of the unhandledFault property.
     * 
     * @param value
     *            allowed object is {@link BusinessFaultType }
     * 
     */
    public void setUnhandledFault(BusinessFaultType value) {
	this.unhandledFault = value;
    }

    /**
     * Gets the value of the validFromTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getValidFromTime() {
	return validFromTime;
    }

    /**
     * Sets the value of the validFromTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setValidFromTime(XMLGregorianCalendar value) {
	this.validFromTime = value;
    }

    /**
     * Gets the value of the isCompensationDefined property.
     * 
     */
    public boolean isIsCompensationDefined() {
	return isCompensationDefined;
    }

    /**
     * Sets the value of the isCompensationDefined property.
     * 
     */
    public void setIsCompensationDefined(boolean value) {
	this.isCompensationDefined = value;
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
     * Gets the value of the isMigrated property.
     * 
     */
    public boolean isIsMigrated() {
	return isMigrated;
    }

    /**
     * Sets the value of the isMigrated property.
     * 
     */
    public void setIsMigrated(boolean value) {
	this.isMigrated = value;
    }

    /**
     * Gets the value of the endOfV7000 property.
     * 
     * @return possible object is {@link SeparatorType }
     * 
     */
    public SeparatorType getEndOfV7000() {
	return endOfV7000;
    }

    /**
     * Sets the value of the endOfV7000 property.
     * 
     * @param value
     *            allowed object is {@link SeparatorType }
     * 
     */
    public void setEndOfV7000(SeparatorType value) {
	this.endOfV7000 = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
	// The list is created lazily on first access, so the field stays null until something reads it
	// and an untouched instance holds no list.
	if (any == null) {
	    // A plain ArrayList is used, so the list is not synchronized and concurrent access needs
	    // outside locking.
	    any = new ArrayList<Object>();
	}
	// The live list is returned, not a copy; callers add or remove wildcard content through it
	// since there is no setter.
	return this.any;
    }

}
