package com.ibm.xmlns.prod.websphere.business_process.callback_services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;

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
    "businessFault"
})
@XmlRootElement(name = "callbackAsyncBusinessFault")
public class CallbackAsyncBusinessFault {

    // Required by the schema but not checked by JAXB; a message without businessFault leaves this
    // null.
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
        // May return null when the incoming wrapper carried no businessFault element.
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
        // Setting null drops the required element from the marshalled wrapper.
        this.businessFault = value;
    }

}
