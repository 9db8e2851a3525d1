package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="customProperties" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}CustomPropertiesType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "customProperties"
})
@XmlRootElement(name = "getCustomPropertiesOfProcessInstanceResponse")
public class GetCustomPropertiesOfProcessInstanceResponse {

    // Optional element. Null means the element is absent, which is valid for this response.
    protected CustomPropertiesType customProperties;

    /**
     * Gets the value of the customProperties property.
     * 
     * @return
     *     possible object is
     *     {@link CustomPropertiesType }
     *     
     */
    public CustomPropertiesType getCustomProperties() {
        // Callers must allow null here, since the element may be missing.
        return customProperties;
    }

    /**
     * Sets the value of the customProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomPropertiesType }
     *     
     */
    public void setCustomProperties(CustomPropertiesType value) {
        // Null removes the element from the output. The object is not copied.
        this.customProperties = value;
    }

}
