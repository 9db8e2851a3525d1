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
    "output"
})
@XmlRootElement(name = "setOutputMessage")
public class SetOutputMessage {

    // With field access, JAXB reads and writes this field directly and does not call the getter or
    // setter.
    @XmlElement(required = true)
    protected String tkiid;
    // The output payload is required and must follow tkiid, as propOrder lists them.
    @XmlElement(required = true)
    protected UserDataType output;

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
     * Gets the value of the output property.
     * 
     */
    public UserDataType getOutput() {
        return output;
    }

    /**
     * Sets the value of the output property.
     * 
     */
    public void setOutput(UserDataType value) {
        this.output = value;
    }

}
