/*
 * Holds the single tkiid argument of the human-task resume request, bound as the resume root
 * element.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message of the resume operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tkiid"
})
@XmlRootElement(name = "resume")
public class Resume {

    // Passed through unchecked, and a null tkiid is sent as a nil element.
    @XmlElement(required = true, nillable = true)
    protected String tkiid;

    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }

}
