package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes an entity.
 * 
 * <p>Java class for EntityInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EntityInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entityTypeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="keyAttributeInfoSet" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}AttributeInfoSetType"/>
 *         &lt;element name="attributeInfoSet" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}AttributeInfoSetType"/>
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
@XmlType(name = "EntityInfoType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "entityTypeName",
    "keyAttributeInfoSet",
    "attributeInfoSet",
    "endOfV7003",
    "any"
})
public class EntityInfoType {

    // Required, but a missing element leaves this null unless the schema is validated.
    @XmlElement(required = true)
    protected String entityTypeName;
    // Key attributes are held in a separate set from attributeInfoSet; both use
    // AttributeInfoSetType.
    @XmlElement(required = true)
    protected AttributeInfoSetType keyAttributeInfoSet;
    // Required; callers reading its list should still null-check this reference, since the getter
    // does not create it.
    @XmlElement(required = true)
    protected AttributeInfoSetType attributeInfoSet;
    // Required marker closing the fixed fields; anything after it goes into any.
    @XmlElement(required = true)
    protected SeparatorType endOfV7003;
    // Lax wildcard collecting trailing unknown elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the entityTypeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityTypeName() {
        return entityTypeName;
    }

    /**
     * Sets the value of the entityTypeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityTypeName(String value) {
        this.entityTypeName = value;
    }

    /**
     * Gets the value of the keyAttributeInfoSet property.
     * 
     * @return
     *     possible object is
     *     {@link AttributeInfoSetType }
     *     
     */
    public AttributeInfoSetType getKeyAttributeInfoSet() {
        // Unlike the list getters, this may return null when the element was missing.
        return keyAttributeInfoSet;
    }

    /**
     * Sets the value of the keyAttributeInfoSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttributeInfoSetType }
     *     
     */
    public void setKeyAttributeInfoSet(AttributeInfoSetType value) {
        this.keyAttributeInfoSet = value;
    }

    /**
     * Gets the value of the attributeInfoSet property.
     * 
     * @return
     *     possible object is
     *     {@link AttributeInfoSetType }
     *     
     */
    public AttributeInfoSetType getAttributeInfoSet() {
        return attributeInfoSet;
    }

    /**
     * Sets the value of the attributeInfoSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttributeInfoSetType }
     *     
     */
    public void setAttributeInfoSet(AttributeInfoSetType value) {
        this.attributeInfoSet = value;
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
        // Never returns null; allocates once on first call.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
