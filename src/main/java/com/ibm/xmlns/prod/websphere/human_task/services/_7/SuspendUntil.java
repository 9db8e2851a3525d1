package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tkiid",
    "deadline"
})
@XmlRootElement(name = "suspendUntil")
public class SuspendUntil {

    // Both elements are required; the order on the wire is tkiid, then deadline.
    @XmlElement(required = true)
    protected String tkiid;
    // An absolute xs:dateTime-style point in time, unlike the relative duration in SuspendFor.
    @XmlElement(required = true)
    protected XMLGregorianCalendar deadline;

    /**
     * The task identifier
     * 
     */
    public String getTkiid() {
        return tkiid;
    }

    /**
     * Sets the value of the tkiid property.
     * 
     */
    public void setTkiid(String value) {
        this.tkiid = value;
    }

    /**
     * Gets the value of the deadline property.
     * 
     */
    public XMLGregorianCalendar getDeadline() {
        return deadline;
    }

    /**
     * Sets the value of the deadline property.
     * 
     */
    public void setDeadline(XMLGregorianCalendar value) {
        this.deadline = value;
    }

}
