package com.ibm.xmlns.prod.websphere.human_task.callback_services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 This fault should only be returned to the caller if the task can't be invoked.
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
 *         &lt;element name="taskFault" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}BPCFaultType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "taskFault"
})
@XmlRootElement(name = "callbackAsyncTaskFault")
public class CallbackAsyncTaskFault {

    // The wrapper only makes sense with a fault in it. A null taskFault produces an empty
    // callbackAsyncTaskFault element, which the schema does not allow.
    @XmlElement(required = true)
    protected BPCFaultType taskFault;

    /**
     * Gets the value of the taskFault property.
     * 
     * @return
     *     possible object is
     *     {@link BPCFaultType }
     *     
     */
    public BPCFaultType getTaskFault() {
        return taskFault;
    }

    /**
     * Sets the value of the taskFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link BPCFaultType }
     *     
     */
    public void setTaskFault(BPCFaultType value) {
        this.taskFault = value;
    }

}
