/*
 * Binds the completeWithNewFollowOnTask root element, with tkiid, name, namespaceName and output
 * in that order. The three strings are marked required and output is optional. Fields are bound
 * directly, so the accessors play no part in marshalling.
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
    "name",
    "namespaceName",
    "output"
})
@XmlRootElement(name = "completeWithNewFollowOnTask")
public class CompleteWithNewFollowOnTask {

    @XmlElement(required = true)
    protected String tkiid;
    // The name and namespaceName pair appears here in the same order as in callAsync and
    // createAndCallTask.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String namespaceName;
    // This field has no @XmlElement, so it is optional: when it is null the output element is left
    // out, and when the element is absent on input it stays null.
    protected UserDataType output;
    public String getTkiid() {
        return tkiid;
    }
    public void setTkiid(String value) {
        this.tkiid = value;
    }
    public String getName() {
        return name;
    }
    public void setName(String value) {
        this.name = value;
    }
    public String getNamespaceName() {
        return namespaceName;
    }
    public void setNamespaceName(String value) {
        this.namespaceName = value;
    }
    public UserDataType getOutput() {
        return output;
    }
    public void setOutput(UserDataType value) {
        this.output = value;
    }

}
