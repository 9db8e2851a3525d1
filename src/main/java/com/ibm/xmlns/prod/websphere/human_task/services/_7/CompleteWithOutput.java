/*
 * Binds the completeWithOutput root element, with tkiid written before a UserDataType output.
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
    "output"
})
@XmlRootElement(name = "completeWithOutput")
public class CompleteWithOutput {

    @XmlElement(required = true)
    protected String tkiid;
    // This is marked required, unlike the optional output in the follow-on task elements, but a
    // null value is still left out on marshal unless a schema is attached.
    @XmlElement(required = true)
    protected UserDataType output;
    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }
    public UserDataType getOutput() {
        return output;
    }

    public void setOutput(UserDataType value) {
        this.output = value;
    }

}
