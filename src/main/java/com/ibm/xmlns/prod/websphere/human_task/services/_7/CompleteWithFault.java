/*
 * Binds the completeWithFault root element, with tkiid, faultName and fault written in that order.
 * The first two are plain strings and fault carries a UserDataType payload.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tkiid",
    "faultName",
    "fault"
})
@XmlRootElement(name = "completeWithFault")
public class CompleteWithFault {

    @XmlElement(required = true)
    protected String tkiid;
    // A null value here is left out on marshal rather than written as nil, because nillable is not
    // set.
    @XmlElement(required = true)
    protected String faultName;
    // This holds the structured content that goes with faultName, and it uses the same
    // UserDataType as the input and output fields elsewhere in the package.
    @XmlElement(required = true)
    protected UserDataType fault;
    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }
    public String getFaultName() {
        return faultName;
    }
    public void setFaultName(String value) {
        this.faultName = value;
    }
    public UserDataType getFault() {
        return fault;
    }
    public void setFault(UserDataType value) {
        this.fault = value;
    }

}
