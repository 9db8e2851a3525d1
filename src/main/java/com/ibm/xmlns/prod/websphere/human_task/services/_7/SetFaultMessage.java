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
    "faultName",
    "fault"
})
@XmlRootElement(name = "setFaultMessage")
public class SetFaultMessage {

    // Required in the schema, so a JAXB schema-validating unmarshaller rejects a message without
    // it; without validation the field simply stays null.
    @XmlElement(required = true)
    protected String tkiid;
    // Element order on the wire follows propOrder, so tkiid, faultName and fault must appear in
    // that sequence.
    @XmlElement(required = true)
    protected String faultName;
    // The fault payload is a required element; the setter performs no null check, so a null value
    // is written out as a missing element.
    @XmlElement(required = true)
    protected UserDataType fault;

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
     * Gets the value of the faultName property.
     * 
     */
    public String getFaultName() {
        return faultName;
    }

    /**
     * Sets the value of the faultName property.
     * 
     */
    public void setFaultName(String value) {
        this.faultName = value;
    }

    /**
     * Gets the value of the fault property.
     * 
     */
    public UserDataType getFault() {
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     */
    public void setFault(UserDataType value) {
        this.fault = value;
    }

}
