/*
 * Holds the tkiid string returned in a createTaskResponse element, bound by field access.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "tkiid")
@XmlRootElement(name = "createTaskResponse")
public class CreateTaskResponse {
    /**
     * With no name given, the element is the lower-case tkiid, unlike the tKIID of the
     * create-and-start responses. A null value marshals as xsi:nil.
     */
    @XmlElement(required = true, nillable = true)
    protected String tkiid;

    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }

}
