package com.ibm.xmlns.prod.websphere.business_process.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of the Query API getParticipatingTaskID.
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
 *         &lt;element name="tkiid" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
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
    "tkiid"
})
@XmlRootElement(name = "getParticipatingTaskIDResponse")
public class GetParticipatingTaskIDResponse {

    // Required but nillable, so the element must always appear yet may carry xsi:nil. JAXB writes
    // a nil element for a null tkiid instead of dropping it, which keeps the required element
    // present.
    @XmlElement(required = true, nillable = true)
    protected String tkiid;

    /**
     * Gets the value of the tkiid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTkiid() {
        // Null means either the response carried an explicit nil tkiid or the element was missing.
        // This getter cannot tell the two apart.
        return tkiid;
    }

    /**
     * Sets the value of the tkiid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTkiid(String value) {
        // Setting null is valid here, because the field is nillable and marshals as an explicit
        // nil element.
        this.tkiid = value;
    }

}
