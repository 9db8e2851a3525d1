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
 * 
 *             This type represents application data. It can either contain a T value or an E value. A T value is a runtime representation of data when an application script is T-Mode. An E value is an xml representation of data when the application script is E-Mode.
 *         
 * 
 * <p>Java class for VariableDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>&lt;complexType name="VariableDataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="tValue" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;any namespace='##other' minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="eValue" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}UserDataType" minOccurs="0"/&gt;
 *         &lt;element name="endOfV7000" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}SeparatorType"/&gt;
 *         &lt;any/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariableDataType", namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", propOrder = {
        "tValue",
        "eValue",
        "endOfV7000",
        "any"
})
public class VariableDataType {

    // This field is declared as Object with no element mapping, so JAXB binds it from the tValue
    // element by its field name. The schema lets tValue wrap one foreign-namespace element, and
    // what ends up here is decided by the JAXB runtime.
    protected Object tValue;
    // Both tValue and eValue are optional, and the code does not enforce that exactly one is set.
    // Readers should check both fields for null.
    protected UserDataType eValue;
    // This separator is always required and comes after the two value elements. Extensions follow
    // it in the any list.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;
    // Unknown trailing elements are kept here, so a round trip through this class keeps content
    // defined by later schema versions.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the tValue property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getTValue() {
        return tValue;
    }

    /**
     * Sets the value of the tValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setTValue(Object value) {
        this.tValue = value;
    }

    /**
     * Gets the value of the eValue property.
     * 
     * @return
     *     possible object is
     *     {@link UserDataType }
     *     
     */
    public UserDataType getEValue() {
        return eValue;
    }

    /**
     * Sets the value of the eValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserDataType }
     *     
     */
    public void setEValue(UserDataType value) {
        this.eValue = value;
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
     * 
     * 
     */
    public List<Object> getAny() {
        // The list is created only when first requested, so an untouched object marshals no extra
        // elements.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
