package com.ibm.xmlns.prod.websphere.human_task.callback_services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 This type represents the WSDL response type returned by an async callback.
 *             
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>&lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="output" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}UserDataType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "output"
})
@XmlRootElement(name = "callbackAsyncResponse")
public class CallbackAsyncResponse {

    // This wrapper has no XmlType name, so it binds only as the root element
    // callbackAsyncResponse. The port type uses it as its request wrapper, and its class name must
    // match the RequestWrapper className.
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
        this.output = value;
    }

}
