package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}fault"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}faultName"/>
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
    "fault",
    "faultName",
    "continueOnError"
})
@XmlRootElement(name = "forceCompleteWithFault")
public class ForceCompleteWithFault {

    // Required. This is the first element in propOrder.
    @XmlElement(required = true)
    protected String aiid;
    // Required. The fault data carries the same type as normal user data.
    @XmlElement(required = true)
    protected UserDataType fault;
    // Required. This is a qualified name, so the namespace prefix must resolve when the message is
    // unmarshalled.
    @XmlElement(required = true)
    protected QName faultName;
    // This is a primitive boolean, so it is always present on the wire and defaults to false.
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
     * Gets the value of the fault property.
     * 
     * @return
     *     possible object is
     *     {@link UserDataType }
     *     
     */
    public UserDataType getFault() {
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserDataType }
     *     
     */
    public void setFault(UserDataType value) {
        this.fault = value;
    }

    /**
     * Gets the value of the faultName property.
     * 
     * @return
     *     possible object is
     *     {@link QName }
     *     
     */
    public QName getFaultName() {
        return faultName;
    }

    /**
     * Sets the value of the faultName property.
     * 
     * @param value
     *     allowed object is
     *     {@link QName }
     *     
     */
    public void setFaultName(QName value) {
        this.faultName = value;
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
