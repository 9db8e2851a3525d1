/*
 * A JAXB-bound fault given by two qualified names, its name and its type, both required in the
 * schema and written in that order.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * A fault of an activity: its name and type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "faultName", "faultType" })
public class FaultType {

    // As QNames the values are written as prefixed names, with JAXB declaring the namespace each
    // prefix needs.
    @XmlElement(required = true)
    protected QName faultName;
    @XmlElement(required = true)
    protected QName faultType;

    public QName getFaultName() {
        return faultName;
    }

    public void setFaultName(QName value) {
        this.faultName = value;
    }

    public QName getFaultType() {
        return faultType;
    }

    public void setFaultType(QName value) {
        this.faultType = value;
    }

}
