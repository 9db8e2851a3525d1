package com.ibm.xmlns.prod.websphere.business_process.services._7;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="piid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="invokeCompensation" type="{http://www.w3.org/2001/XMLSchema}integer"/>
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
    "piid",
    "invokeCompensation"
})
@XmlRootElement(name = "forceTerminate")
public class ForceTerminate {

    // Both fields are required by the schema and must be written in the propOrder sequence, piid
    // first. JAXB does not check this on marshalling unless a schema is set. A field left null is
    // simply left out, and the message then fails schema validation.
    @XmlElement(required = true)
    protected String piid;
    // BigInteger matches xs:integer, which has no size limit, so values beyond the long range
    // survive a round trip. A null here leaves the required element out.
    @XmlElement(required = true)
    protected BigInteger invokeCompensation;

    /**
     * Gets the value of the piid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiid() {
        // Returns null until the field is set or unmarshalled.
        return piid;
    }

    /**
     * Sets the value of the piid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiid(String value) {
        this.piid = value;
    }

    /**
     * Gets the value of the invokeCompensation property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getInvokeCompensation() {
        // Returns the stored reference as it is. Null means the element was absent or never set.
        return invokeCompensation;
    }

    /**
     * Sets the value of the invokeCompensation property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setInvokeCompensation(BigInteger value) {
        // Stores the value with no range or null check. Any integer, including negative ones, is
        // accepted here.
        this.invokeCompensation = value;
    }

}
