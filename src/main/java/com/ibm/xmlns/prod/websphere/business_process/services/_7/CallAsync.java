package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ReplyToType;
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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}processTemplateName"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}portType"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}operation"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}input"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}replyTo"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}processInstanceName" minOccurs="0"/>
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
    "processTemplateName",
    "portType",
    "operation",
    "input",
    "replyTo",
    "processInstanceName"
})
@XmlRootElement(name = "callAsync")
public class CallAsync {

    // Every element except processInstanceName is required in the asynchronous call. This differs
    // from Call, where portType and operation may be omitted.
    @XmlElement(required = true)
    protected String processTemplateName;
    // Required here, whereas Call treats it as optional. The value is a qualified name, so its
    // namespace URI is written with it.
    @XmlElement(required = true)
    protected QName portType;
    // Required here, whereas Call treats it as optional. A null value still marshals without an
    // exception; the setter does no checking.
    @XmlElement(required = true)
    protected String operation;
    @XmlElement(required = true)
    protected UserDataType input;
    // Only the asynchronous variant has this field. The reply destination is required, and
    // propOrder places it between input and processInstanceName.
    @XmlElement(required = true)
    protected ReplyToType replyTo;
    // Optional, and it is the last element in propOrder. It is null when absent.
    protected String processInstanceName;

    /**
     * Gets the value of the processTemplateName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessTemplateName() {
        return processTemplateName;
    }

    /**
     * Sets the value of the processTemplateName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessTemplateName(String value) {
        this.processTemplateName = value;
    }

    /**
     * Gets the value of the portType property.
     * 
     * @return
     *     possible object is
     *     {@link QName }
     *     
     */
    public QName getPortType() {
        return portType;
    }

    /**
     * Sets the value of the portType property.
     * 
     * @param value
     *     allowed object is
     *     {@link QName }
     *     
     */
    public void setPortType(QName value) {
        this.portType = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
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

    /**
     * Gets the value of the processInstanceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessInstanceName() {
        return processInstanceName;
    }

    /**
     * Sets the value of the processInstanceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessInstanceName(String value) {
        this.processInstanceName = value;
    }

}
