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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}piid"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "piid"
})
@XmlRootElement(name = "suspend")
public class Suspend {

    // The only element. With field access, JAXB sets this field directly on unmarshal, and a
    // missing piid element leaves it null rather than raising an error.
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

}
