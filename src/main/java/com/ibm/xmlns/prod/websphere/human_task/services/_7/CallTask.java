/*
 * JAXB binding for the callTask root element, whose tkiid string is written before the
 * UserDataType input, as propOrder requires.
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
    "input"
})
@XmlRootElement(name = "callTask")
public class CallTask {

    // The setter accepts null, and a null tkiid is then left out on marshal even though the schema
    // marks it as required.
    @XmlElement(required = true)
    protected String tkiid;
    @XmlElement(required = true)
    protected UserDataType input;
    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }

    public UserDataType getInput() {
        return input;
    }

    public void setInput(UserDataType value) {
        this.input = value;
    }

}
