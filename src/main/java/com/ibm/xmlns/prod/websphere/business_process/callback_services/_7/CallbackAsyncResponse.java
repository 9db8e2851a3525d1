package com.ibm.xmlns.prod.websphere.business_process.callback_services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "output"
})
@XmlRootElement(name = "callbackAsyncResponse")
public class CallbackAsyncResponse {

    // Required by the schema; a missing output element leaves this field null.
    @XmlElement(required = true)
    protected UserDataType output;

    /**
     * Gets the value of the output property.
     * 
     * @return
     *     possible object is
     *     {@link UserDataType }
     *     
     */
    public UserDataType getOutput() {
        // May return null; the payload itself sits in the any property of UserDataType.
        return output;
    }

    /**
     * Sets the value of the output property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserDataType }
     *     
     */
    public void setOutput(UserDataType value) {
        // Setting null drops the required output element on marshal.
        this.output = value;
    }

}
