/*
 * Holds the aiid string answered in a getActivityIDResponse element, bound by field access.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "aiid")
@XmlRootElement(name = "getActivityIDResponse")
public class GetActivityIDResponse {
    /**
     * Because this element is nillable, a null aiid is written as an aiid element with xsi:nil
     * instead of being dropped.
     */
    @XmlElement(required = true, nillable = true)
    protected String aiid;

    public String getAiid() {
        return this.aiid;
    }

    public void setAiid(String value) {
        this.aiid = value;
    }

}
