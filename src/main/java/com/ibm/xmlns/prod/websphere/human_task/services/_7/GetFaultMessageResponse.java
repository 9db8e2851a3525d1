/*
 * Binds the getFaultMessageResponse root element, whose single child is a fault of UserDataType.
 * Field access means JAXB reads and writes the field itself, not the getter and setter.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "fault")
@XmlRootElement(name = "getFaultMessageResponse")
public class GetFaultMessageResponse {

    /**
     * Required is recorded for the schema only, and nillable is not set, so a null fault is simply
     * left out when marshalled.
     */
    @XmlElement(required = true)
    protected UserDataType fault;

    public UserDataType getFault() {
        return fault;
    }

    public void setFault(UserDataType value) {
        this.fault = value;
    }

}
