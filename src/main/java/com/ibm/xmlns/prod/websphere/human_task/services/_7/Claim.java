/*
 * Binds the claim root element, whose only child is the tkiid string, read and written directly
 * through the field.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tkiid"
})
@XmlRootElement(name = "claim")
public class Claim {

    // Without validation, a null value leaves the element out rather than failing.
    @XmlElement(required = true)
    protected String tkiid;
    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }

}
