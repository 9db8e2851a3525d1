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
    "deadline",
    "keepTaskData"
})
@XmlRootElement(name = "suspendUntilAndCancelClaim")
public class SuspendUntilAndCancelClaim {

    // All three elements are marshalled in propOrder sequence: tkiid, deadline, keepTaskData.
    @XmlElement(required = true)
    protected String tkiid;
    // An absolute point in time, as in SuspendUntil.
    @XmlElement(required = true)
    protected XMLGregorianCalendar deadline;
    // A primitive boolean, so it is always written; an unset flag is sent as false.
    protected boolean keepTaskData;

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

    /**
     * Gets the value of the keepTaskData property.
     * 
     */
    public boolean isKeepTaskData() {
        return keepTaskData;
    }

    /**
     * Sets the value of the keepTaskData property.
     * 
     */
    public void setKeepTaskData(boolean value) {
        this.keepTaskData = value;
    }

}
