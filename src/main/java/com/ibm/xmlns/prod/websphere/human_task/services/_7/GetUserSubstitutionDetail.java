/*
 * Holds the single userid argument of getUserSubstitutionDetail, bound as that root element with
 * field access.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message of the getUserSubstitutionDetail operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "userid"
})
@XmlRootElement(name = "getUserSubstitutionDetail")
public class GetUserSubstitutionDetail {

    // No format check is done on the userid. A null value marshals as a nil element.
    @XmlElement(required = true, nillable = true)
    protected String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String value) {
        this.userid = value;
    }

}
