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
 *         &lt;element name="aiid" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "aiid"
})
@XmlRootElement(name = "getActivityInstance")
public class GetActivityInstance {

    // Required element. A null aiid is omitted on output, and the resulting request does not
    // satisfy the schema.
    @XmlElement(required = true)
    protected String aiid;

    /**
     * Gets the value of the aiid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAiid() {
        // Null until set or unmarshalled.
        return aiid;
    }

    /**
     * Sets the value of the aiid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAiid(String value) {
        // Stores the value without validation. Emptiness and format are not checked here.
        this.aiid = value;
    }

}
