package com.ibm.xmlns.prod.websphere.human_task.callback_services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 This represents a generic business fault to be returned to a caller.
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
 *         &lt;element name="businessFault" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}BusinessFaultType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "businessFault"
})
@XmlRootElement(name = "callbackAsyncBusinessFault")
public class CallbackAsyncBusinessFault {

    // The element is declared as required, but a null value is not checked here. Marshalling with
    // a null leaves out the businessFault element, and the wrapper is then invalid against the
    // schema.
    @XmlElement(required = true)
    protected BusinessFaultType businessFault;

    /**
     * Gets the value of the businessFault property.
     * 
     * @return
     *     possible object is
     *     {@link BusinessFaultType }
     *     
     */
    public BusinessFaultType getBusinessFault() {
        return businessFault;
    }

    /**
     * Sets the value of the businessFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusinessFaultType }
     *     
     */
    public void setBusinessFault(BusinessFaultType value) {
        this.businessFault = value;
    }

}
