package com.ibm.xmlns.prod.websphere.business_process.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Parameter class for the Query API getQueryProperties.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ptid" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "ptid"
})
@XmlRootElement(name = "getQueryProperties")
public class GetQueryProperties {

    // The ptid element is required and not nillable. A null ptid leaves the element out, and the
    // request then fails schema validation.
    @XmlElement(required = true)
    protected String ptid;

    /**
     * Gets the value of the ptid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPtid() {
        // Can be null until set, or after unmarshalling without validation.
        return ptid;
    }

    /**
     * Sets the value of the ptid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPtid(String value) {
        // Stores the value with no check on null, emptiness or format.
        this.ptid = value;
    }

}
