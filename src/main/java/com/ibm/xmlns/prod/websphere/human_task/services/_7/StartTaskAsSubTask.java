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
    "parentTaskID",
    "input"
})
@XmlRootElement(name = "startTaskAsSubTask")
public class StartTaskAsSubTask {

    // Both identifiers are required and must be sent in propOrder sequence, tkiid before
    // parentTaskID.
    @XmlElement(required = true)
    protected String tkiid;
    // A second task identifier, kept as a plain string like tkiid.
    @XmlElement(required = true)
    protected String parentTaskID;
    // Optional; when null, no input element is marshalled.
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
     * Gets the value of the parentTaskID property.
     * 
     */
    public String getParentTaskID() {
        return parentTaskID;
    }

    /**
     * Sets the value of the parentTaskID property.
     * 
     */
    public void setParentTaskID(String value) {
        this.parentTaskID = value;
    }

    /**
     * Gets the value of the input property.
     * 
     * @return
     *     possible object is
     *     {@link UserDataType }
     *     
     */
    public UserDataType getInput() {
        return input;
    }

    /**
     * Sets the value of the input property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserDataType }
     *     
     */
    public void setInput(UserDataType value) {
        this.input = value;
    }

}
