/*
 * Binds the completeWithFollowOnTask root element, written as tkiid, followOnID and output in
 * propOrder order. The two strings are required, while output may be absent.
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
    "followOnID",
    "output"
})
@XmlRootElement(name = "completeWithFollowOnTask")
public class CompleteWithFollowOnTask {

    @XmlElement(required = true)
    protected String tkiid;
    @XmlElement(required = true)
    protected String followOnID;
    // This field has no @XmlElement, yet JAXB still binds it under FIELD access with the element
    // name output, and it is optional: a null value simply leaves the element out.
    protected UserDataType output;
    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }

    public String getFollowOnID() {
        return followOnID;
    }

    public void setFollowOnID(String value) {
        this.followOnID = value;
    }

    public UserDataType getOutput() {
        return output;
    }

    public void setOutput(UserDataType value) {
        this.output = value;
    }

}
