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
 *         &lt;element name="piid" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "piid"
})
@XmlRootElement(name = "getCustomPropertiesOfProcessInstance")
public class GetCustomPropertiesOfProcessInstance {

    // Required element. A null piid is omitted rather than reported, which produces a request the
    // schema rejects.
    @XmlElement(required = true)
    protected String piid;

    /**
     * Gets the value of the piid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiid() {
        // Null until set or unmarshalled.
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
        // Stores the value with no validation. An empty string is still emitted as an element.
        this.piid = value;
    }

}
