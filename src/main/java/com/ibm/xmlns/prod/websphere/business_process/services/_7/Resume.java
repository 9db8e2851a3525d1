/*
 * Holds the single piid argument of the resume request, bound as the resume root element with
 * field access.
 */
package com.ibm.xmlns.prod.websphere.business_process.services._7;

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
    "piid"
})
@XmlRootElement(name = "resume")
public class Resume {

    // Nothing here parses or checks the piid. A null value is still sent, as an element marked
    // xsi:nil.
    @XmlElement(required = true, nillable = true)
    protected String piid;

    public String getPiid() {
        return piid;
    }

    public void setPiid(String value) {
        this.piid = value;
    }

}
