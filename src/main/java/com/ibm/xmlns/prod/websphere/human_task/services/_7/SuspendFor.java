package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.Duration;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tkiid",
    "duration"
})
@XmlRootElement(name = "suspendFor")
public class SuspendFor {

    // Both elements are required; the order on the wire is tkiid, then duration.
    @XmlElement(required = true)
    protected String tkiid;
    // Maps to xs:duration, so it holds a relative length such as P1DT2H (one day and two hours),
    // not a point in time.
    @XmlElement(required = true)
    protected Duration duration;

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
     * Gets the value of the duration property.
     * 
     */
    public Duration getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     */
    public void setDuration(Duration value) {
        this.duration = value;
    }

}
