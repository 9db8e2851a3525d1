package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ReplyToType;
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
    "input",
    "replyTo"
})
@XmlRootElement(name = "startTask")
public class StartTask {

    // Only tkiid is required; input and replyTo are optional and stay null when absent.
    @XmlElement(required = true)
    protected String tkiid;
    // Optional because it has no required flag; a null value is left out of the marshalled
    // message.
    protected UserDataType input;
    // Optional; when null, no replyTo element is written, and it must come last as propOrder lists
    // it.
    protected ReplyToType replyTo;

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

    /**
     * Gets the value of the replyTo property.
     * 
     * @return
     *     possible object is
     *     {@link ReplyToType }
     *     
     */
    public ReplyToType getReplyTo() {
        return replyTo;
    }

    /**
     * Sets the value of the replyTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplyToType }
     *     
     */
    public void setReplyTo(ReplyToType value) {
        this.replyTo = value;
    }

}
