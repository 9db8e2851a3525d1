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
 * <p>Java class for EntityType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EntityType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributeValues" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}AttributeValuesType"/>
 *         &lt;element name="keyAttributeValues" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}AttributeValuesType"/>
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
@XmlType(name = "EntityType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "attributeValues",
    "keyAttributeValues",
    "endOfV7003",
    "any"
})
public class EntityType {

    // Required; holds the attribute values, with the key values kept apart in keyAttributeValues.
    @XmlElement(required = true)
    protected AttributeValuesType attributeValues;
    // Same type as attributeValues; the order in propOrder puts it after them on the wire.
    @XmlElement(required = true)
    protected AttributeValuesType keyAttributeValues;
    // Required marker after the fixed fields; trailing content goes into any.
    @XmlElement(required = true)
    protected SeparatorType endOfV7003;
    // Lax wildcard holding unknown trailing elements, typed when bound.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the attributeValues property.
     * 
     * @return
     *     possible object is
     *     {@link AttributeValuesType }
     *     
     */
    public AttributeValuesType getAttributeValues() {
        // May return null when the element was missing; no empty value is created.
        return attributeValues;
    }

    /**
     * Sets the value of the attributeValues property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttributeValuesType }
     *     
     */
    public void setAttributeValues(AttributeValuesType value) {
        this.attributeValues = value;
    }

    /**
     * Gets the value of the keyAttributeValues property.
     * 
     * @return
     *     possible object is
     *     {@link AttributeValuesType }
     *     
     */
    public AttributeValuesType getKeyAttributeValues() {
        return keyAttributeValues;
    }

    /**
     * Sets the value of the keyAttributeValues property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttributeValuesType }
     *     
     */
    public void setKeyAttributeValues(AttributeValuesType value) {
        this.keyAttributeValues = value;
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
