package com.ibm.xmlns.prod.websphere.business_process.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}deadline"/&gt;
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
    "piid",
    "deadline"
})
@XmlRootElement(name = "suspendUntil")
public class SuspendUntil {

    // piid is written first, then deadline, as propOrder sets.
    @XmlElement(required = true)
    protected String piid;
    // Mapped to an XML date-time through XMLGregorianCalendar; the timezone is written only if the
    // calendar has one set, so a value without a timezone is sent without an offset.
    @XmlElement(required = true)
    protected XMLGregorianCalendar deadline;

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

    /**
     * Gets the value of the deadline property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDeadline() {
        return deadline;
    }

    /**
     * Sets the value of the deadline property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDeadline(XMLGregorianCalendar value) {
        this.deadline = value;
    }

}
