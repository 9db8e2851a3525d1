package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}aiid"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}input"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}continueOnError"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aiid",
    "input",
    "continueOnError"
})
@XmlRootElement(name = "forceRetryWithInput")
public class ForceRetryWithInput {

    // Required. The id is stored as given.
    @XmlElement(required = true)
    protected String aiid;
    // Required. The new input replaces the previous one for the retry and must be present.
    @XmlElement(required = true)
    protected UserDataType input;
    // This is a primitive boolean, so it is always written and defaults to false when not set.
    protected boolean continueOnError;

    /**
     * Gets the value of the aiid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAiid() {
        return aiid;
    }

    /**
     * Sets the value of the aiid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAiid(String value) {
        this.aiid = value;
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
     * Gets the value of the continueOnError property.
     * 
     */
    public boolean isContinueOnError() {
        return continueOnError;
    }

    /**
     * Sets the value of the continueOnError property.
     * 
     */
    public void setContinueOnError(boolean value) {
        this.continueOnError = value;
    }

}
