package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes an attribute of a relation in the map.
 * 
 * <p>Java class for AttributeMetaDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttributeMetaDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isArray" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="description" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}LocalizedTextsType" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}LocalizedTextsType" minOccurs="0"/>
 *         &lt;element name="sourceAttributeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourceQueryTableID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourceQueryTableName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="endOfV7003" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}SeparatorType"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeMetaDataType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "name",
    "type",
    "isArray",
    "description",
    "displayName",
    "sourceAttributeName",
    "sourceQueryTableID",
    "sourceQueryTableName",
    "endOfV7003",
    "any"
})
public class AttributeMetaDataType {

    // Same field layout as AttributeInfoType with the optional description and displayName
    // inserted after isArray; the propOrder must match this sequence.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String type;
    // Primitive: an absent isArray reads as false.
    protected boolean isArray;
    // Optional (minOccurs 0) and not marked required, so it stays null when the element is missing
    // and is then omitted on output.
    protected LocalizedTextsType description;
    // Optional like description; null means no localized display name was sent.
    protected LocalizedTextsType displayName;
    @XmlElement(required = true)
    protected String sourceAttributeName;
    @XmlElement(required = true)
    protected String sourceQueryTableID;
    @XmlElement(required = true)
    protected String sourceQueryTableName;
    // Required marker that closes the fixed fields; anything after it goes into the any list.
    @XmlElement(required = true)
    protected SeparatorType endOfV7003;
    // Lax wildcard collecting trailing unknown elements, as typed objects when bound and as DOM
    // elements otherwise.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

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
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the isArray property.
     * 
     */
    public boolean isIsArray() {
        // Named isIsArray because the property is named isArray.
        return isArray;
    }

    /**
     * Sets the value of the isArray property.
     * 
     */
    public void setIsArray(boolean value) {
        this.isArray = value;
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
        // May be null, since the element is optional.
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
     * Gets the value of the sourceAttributeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceAttributeName() {
        return sourceAttributeName;
    }

    /**
     * Sets the value of the sourceAttributeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceAttributeName(String value) {
        this.sourceAttributeName = value;
    }

    /**
     * Gets the value of the sourceQueryTableID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceQueryTableID() {
        return sourceQueryTableID;
    }

    /**
     * Sets the value of the sourceQueryTableID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceQueryTableID(String value) {
        this.sourceQueryTableID = value;
    }

    /**
     * Gets the value of the sourceQueryTableName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceQueryTableName() {
        return sourceQueryTableName;
    }

    /**
     * Sets the value of the sourceQueryTableName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceQueryTableName(String value) {
        this.sourceQueryTableName = value;
    }

    /**
     * Gets the value of the endOfV7003 property.
     * 
     * @return
     *     possible object is
     *     {@link SeparatorType }
     *     
     */
    public SeparatorType getEndOfV7003() {
        return endOfV7003;
    }

    /**
     * Sets the value of the endOfV7003 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SeparatorType }
     *     
     */
    public void setEndOfV7003(SeparatorType value) {
        this.endOfV7003 = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     * @return
     *     The value of the any property.
     */
    public List<Object> getAny() {
        // Never returns null; the first call creates and keeps an empty list.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
