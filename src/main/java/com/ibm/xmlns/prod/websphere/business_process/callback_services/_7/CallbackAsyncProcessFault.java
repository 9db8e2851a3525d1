package com.ibm.xmlns.prod.websphere.business_process.callback_services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;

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
    "processFault"
})
@XmlRootElement(name = "callbackAsyncProcessFault")
public class CallbackAsyncProcessFault {

    // Required by the schema but not checked by JAXB; a message without processFault leaves this
    // null.
    @XmlElement(required = true)
    protected BPCFaultType processFault;

    /**
     * Gets the value of the processFault property.
     * 
     * @return
     *     possible object is
     *     {@link BPCFaultType }
     *     
     */
    public BPCFaultType getProcessFault() {
        // May return null when the incoming wrapper carried no processFault element.
        return processFault;
    }

    /**
     * Sets the value of the processFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link BPCFaultType }
     *     
     */
    public void setProcessFault(BPCFaultType value) {
        // Setting null drops the required element from the marshalled wrapper.
        this.processFault = value;
    }

}
