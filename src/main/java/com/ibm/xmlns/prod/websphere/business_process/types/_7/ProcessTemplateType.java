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
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * Metadata of a business process template.
 * 
 * 
 *       <p>Java class for ProcessTemplateType complex type.
 *       
 *       <p>The following schema fragment specifies the expected content contained within this class.
 *       
 *       <pre>
 * &lt;complexType name="ProcessTemplateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ptid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="namespaceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="validFromTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="displayName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0/}LocalizedTextsType" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0/}LocalizedTextsType" minOccurs="0"/>
 *         &lt;element name="applicationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="schemaVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="executionMode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="inputType" type="{http://www.w3.org/2001/XMLSchema}QName" minOccurs="0"/>
 *         &lt;element name="creationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="lastModificationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="autonomy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isCompensationDefined" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isBusinessRelevant" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="autoDeletionMode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="adminTaskTemplateID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="outputType" type="{http://www.w3.org/2001/XMLSchema}QName" minOccurs="0"/>
 *         &lt;element name="isContinueOnError" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
@XmlType(name = "ProcessTemplateType", namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", propOrder = {
	"ptid",
	"name",
	"namespaceName",
	"validFromTime",
	"displayName",
	"description",
	"applicationName",
	"version",
	"schemaVersion",
	"state",
	"executionMode",
	"inputType",
	"creationTime",
	"lastModificationTime",
	"autonomy",
	"isCompensationDefined",
	"isBusinessRelevant",
	"autoDeletionMode",
	"adminTaskTemplateID",
	"outputType",
	"isContinueOnError",
	"endOfV7000",
	"any" })
public class ProcessTemplateType {

    // Field access binds these fields directly; the sequence in propOrder, not the field order,
    // fixes the output element order.
    @XmlElement(required = true)
    protected String ptid;
    @XmlElement(required = true)
    protected String name;
    // namespaceName and version are optional and are left out of the output when null.
    protected String namespaceName;
    @XmlElement(required = true)
    protected XMLGregorianCalendar validFromTime;
    // displayName and description share the localized text type and are both optional.
    protected LocalizedTextsType displayName;
    protected LocalizedTextsType description;
    @XmlElement(required = true)
    protected String applicationName;
    protected String version;
    // schemaVersion, state and executionMode are plain strings; no set of allowed values is
    // enforced here.
    @XmlElement(required = true)
    protected String schemaVersion;
    @XmlElement(required = true)
    protected String state;
    @XmlElement(required = true)
    protected String executionMode;
    protected QName inputType;
    // Both creationTime and lastModificationTime are required for templates, unlike on process
    // instances where the modification time is optional.
    @XmlElement(required = true)
    protected XMLGregorianCalendar creationTime;
    @XmlElement(required = true)
    protected XMLGregorianCalendar lastModificationTime;
    @XmlElement(required = true)
    protected String autonomy;
    // These primitive flags default to false and are always marshalled, so a missing flag in input
    // reads as false.
    protected boolean isCompensationDefined;
    protected boolean isBusinessRelevant;
    protected String autoDeletionMode;
    protected String adminTaskTemplateID;
    protected QName outputType;
    protected boolean isContinueOnError;
    // endOfV7000 must stay just before any in propOrder so the wildcard content comes after it, as
    // the sequence requires.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;
    // Lax wildcard content collects unknown trailing elements, keeping known bindings as objects
    // and the rest as DOM nodes.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the ptid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPtid() {
	return ptid;
    }

    /**
     * Sets the value of the ptid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPtid(String value) {
	// Setters store values unchecked; a null clears the element from the output.
	this.ptid = value;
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
     * Gets the value of the namespaceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNamespaceName() {
	return namespaceName;
    }

    /**
     * Sets the value of the namespaceName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNamespaceName(String value) {
	this.namespaceName = value;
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
     * Gets the value of the displayName property.
     * 
     * @return possible object is {@link LocalizedTextsType }
     * 
     */
    public LocalizedTextsType getDisplayName() {
	return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *            allowed object is {@link LocalizedTextsType }
     * 
     */
    public void setDisplayName(LocalizedTextsType value) {
	this.displayName = value;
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
     * Gets the value of the applicationName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getApplicationName() {
	return applicationName;
    }

    /**
     * Sets the value of the applicationName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setApplicationName(String value) {
	this.applicationName = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
	return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
	this.version = value;
    }

    /**
     * Gets the value of the schemaVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSchemaVersion() {
	return schemaVersion;
    }

    /**
     * Sets the value of the schemaVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSchemaVersion(String value) {
	this.schemaVersion = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getState() {
	return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setState(String value) {
	this.state = value;
    }

    /**
     * Gets the value of the executionMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExecutionMode() {
	return executionMode;
    }

    /**
     * Sets the value of the executionMode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExecutionMode(String value) {
	this.executionMode = value;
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
     * Gets the value of the autonomy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAutonomy() {
	return autonomy;
    }

    /**
     * Sets the value of the autonomy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAutonomy(String value) {
	this.autonomy = value;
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
     * Gets the value of the autoDeletionMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAutoDeletionMode() {
	return autoDeletionMode;
    }

    /**
     * Sets the value of the autoDeletionMode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAutoDeletionMode(String value) {
	this.autoDeletionMode = value;
    }

    /**
     * Gets the value of the adminTaskTemplateID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAdminTaskTemplateID() {
	return adminTaskTemplateID;
    }

    /**
     * Sets the value of the adminTaskTemplateID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAdminTaskTemplateID(String value) {
	this.adminTaskTemplateID = value;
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
	// Lazy creation means a template that never had wildcard content keeps a null field.
	if (any == null) {
	    any = new ArrayList<Object>();
	}
	// Returns the live list; changes through it alter this object's marshalled content.
	return this.any;
    }

}
