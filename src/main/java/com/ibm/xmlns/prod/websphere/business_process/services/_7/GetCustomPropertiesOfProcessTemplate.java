package com.ibm.xmlns.prod.websphere.business_process.services._7;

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
@XmlRootElement(name = "getCustomPropertiesOfProcessTemplate")
public class GetCustomPropertiesOfProcessTemplate {

    // Required element. If ptid is null, JAXB omits it and the request breaks the schema.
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
        // Null until set or unmarshalled.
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
        // No check is made on the value. An empty string is written as an empty element.
        this.ptid = value;
    }

}
