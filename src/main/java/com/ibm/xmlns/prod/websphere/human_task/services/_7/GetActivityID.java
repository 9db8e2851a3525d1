/*
 * Carries the tkiid string of a getActivityID request, and JAXB reads and writes the field
 * directly.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "tkiid")
@XmlRootElement(name = "getActivityID")
public class GetActivityID {
    /**
     * The element is not nillable, so a null field omits the tkiid element from the request.
     */
    @XmlElement(required = true)
    protected String tkiid;

    public String getTkiid() {
        return this.tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }

}
