/*
 * A JAXB-bound business fault: a required name element followed by one arbitrary element holding
 * the fault data, both read and written straight from the fields.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A business fault: its name and the fault message as an element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BusinessFaultType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "name", "any" })
public class BusinessFaultType {

    @XmlElement(required = true)
    protected String name;
    // With lax set, a known root element unmarshals to its bound Java object and an unknown one
    // stays a DOM Element.
    @XmlAnyElement(lax = true)
    protected Object any;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Object getAny() {
        return any;
    }

    public void setAny(Object value) {
        this.any = value;
    }

}
