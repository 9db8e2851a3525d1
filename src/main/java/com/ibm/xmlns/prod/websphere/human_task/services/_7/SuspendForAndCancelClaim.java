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
    "duration",
    "keepTaskData"
})
@XmlRootElement(name = "suspendForAndCancelClaim")
public class SuspendForAndCancelClaim {

    // All three elements are marshalled in propOrder sequence: tkiid, duration, keepTaskData.
    @XmlElement(required = true)
    protected String tkiid;
    // A relative xs:duration, as in SuspendFor.
    @XmlElement(required = true)
    protected Duration duration;
    // A primitive boolean is never null, so it is always marshalled; when never set it defaults to
    // false.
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
