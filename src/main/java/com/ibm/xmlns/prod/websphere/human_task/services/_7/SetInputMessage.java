package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tkiid",
    "input"
})
@XmlRootElement(name = "setInputMessage")
public class SetInputMessage {

    // With field access, JAXB reads and writes this field directly and does not call the getter or
    // setter.
    @XmlElement(required = true)
    protected String tkiid;
    // The input payload is required and must follow tkiid, as propOrder lists them.
    @XmlElement(required = true)
    protected UserDataType input;

    /**
     * The task identifier
     * 
     */
    public String getTkiid() {
        return tkiid;
    }

    /**
     * Sets the value of the tkiid property.
     * 
     */
    public void setTkiid(String value) {
        this.tkiid = value;
    }

    /**
     * Gets the value of the input property.
     * 
     */
    public UserDataType getInput() {
        return input;
    }

    /**
     * Sets the value of the input property.
     * 
     */
    public void setInput(UserDataType value) {
        this.input = value;
    }

}
